package com.alnetro.extractor.impl;

/**
 * The driver's arguments: {@code --max-batches N} (commands served before the program ends;
 * unlimited when not given) and {@code --debug} (logs each batch on stderr).
 */
public class CommandLineArgs {
  private int maxBatches = Integer.MAX_VALUE;
  private boolean debugLogging = false;

  public static CommandLineArgs parse(String[] args) {
    CommandLineArgs cla = new CommandLineArgs();
    for (int i = 0; i < args.length; i++) {
      switch (args[i]) {
        case "--max-batches":
          cla.maxBatches = Integer.parseInt(args[++i]);
          break;
        case "--debug":
          cla.debugLogging = true;
          break;
        default:
          throw new IllegalArgumentException("Unknown argument: " + args[i]);
      }
    }
    return cla;
  }

  public int getMaxBatches() {
    return maxBatches;
  }

  public boolean getDebugLogging() {
    return debugLogging;
  }
}
