/*
 * Holds one command's header fields as plain properties. Config and credentials can be replaced
 * through `setExpandedConfig` and `setExpandedCredentials`, which also raise flags saying they
 * were expanded; the plain setters leave those flags alone. Offsets, the command id and the commit
 * flag are public fields that are read and written directly.
 */
package com.alnetro.config;

/**
 * The header of a command, as the protocol reads it.
 */
public class PartitionInfo {
  /**
   * `DebeziumExtractor` reads this as the captured table, "database.table", and uses it as the
   * name of the single partition it lists.
   */
  private String connectionString;
  /**
   * For `DebeziumExtractor`, a JSON object of settings whose values must be JSON primitives. Null
   * or empty gives an empty configuration.
   */
  private String config;
  private String credentials;
  /**
   * `DebeziumExtractor` treats null or empty as a first batch. Otherwise the cookie holds a 4-byte
   * length, that many bytes of connector offsets, and then schema history.
   */
  private byte[] cookie;
  private String handle;
  /**
   * Zero means no sync is asked for; any other value makes `DebeziumExtractor` send a sync signal
   * carrying it.
   */
  private long syncId;
  private String pipelineJson;
  private String fileName;
  private String extraArgs;
  /**
   * These flags only ever turn true; nothing in this class clears them.
   */
  private boolean hasExpandedConfig;
  private boolean hasExpandedCredentials;

  public boolean m_willCommitMetadata;
  public long startOffset;
  public long endOffset;
  public int commandId;

  public String getConnectionString() {
    return connectionString;
  }

  public void setConnectionString(String connectionString) {
    this.connectionString = connectionString;
  }

  public String getConfig() {
    return config;
  }

  /**
   * Unlike `setExpandedConfig`, this does not mark the config as expanded.
   */
  public void setConfig(String config) {
    this.config = config;
  }

  public String getCredentials() {
    return credentials;
  }

  public void setCredentials(String credentials) {
    this.credentials = credentials;
  }

  public byte[] getCookie() {
    return cookie;
  }

  public void setCookie(byte[] cookie) {
    this.cookie = cookie;
  }

  /**
   * Hexadecimal.
   */
  public String getHandle() {
    return handle;
  }

  public void setHandle(String handle) {
    this.handle = handle;
  }

  public long getSyncId() {
    return syncId;
  }

  public void setSyncId(long syncId) {
    this.syncId = syncId;
  }

  public String getPipelineJson() {
    return pipelineJson;
  }

  public void setPipelineJson(String pipelineJson) {
    this.pipelineJson = pipelineJson;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public String getExtraArgs() {
    return extraArgs;
  }

  public void setExtraArgs(String extraArgs) {
    this.extraArgs = extraArgs;
  }

  public boolean getHasExpandedConfig() {
    return hasExpandedConfig;
  }

  /**
   * Replaces the config and marks it expanded, so the protocol answers it.
   */
  public void setExpandedConfig(String config) {
    this.config = config;
    this.hasExpandedConfig = true;
  }

  public boolean getHasExpandedCredentials() {
    return hasExpandedCredentials;
  }

  /**
   * Replaces the credentials and marks them expanded, so the protocol answers them.
   */
  public void setExpandedCredentials(String credentials) {
    this.credentials = credentials;
    this.hasExpandedCredentials = true;
  }
}
