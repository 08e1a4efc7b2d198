package com.alnetro.extractor.impl;

import com.alnetro.extractor.debezium.MySqlExtractor;

/**
 * The extractor program: reads commands on stdin and answers in frames on stdout (see Protocol).
 */
public class ExtractorDriver {
  public static void main(String[] args) throws Exception {
    CommandLineArgs cla = CommandLineArgs.parse(args);
    Protocol.runExtractFileProtocol(new MySqlExtractor(), cla);
    // The extractor's library threads must not keep the program alive after the last command.
    System.exit(0);
  }

  /**
   * Ends the process; never returns.
   */
  public static void exitOnException(String what, Exception e) {
    Protocol.logMessage("Error while " + what + ": " + e);
    e.printStackTrace(System.err);
    System.exit(1);
  }

  /**
   * Ends the process with the formatted message; never returns.
   */
  public static void exitOnError(String format, Object... args) {
    Protocol.logMessage(String.format(format, args));
    System.exit(1);
  }
}
