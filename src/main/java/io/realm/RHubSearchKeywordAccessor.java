package io.realm;

/**
 * Provides interface access to Realm proxy objects.
 */
public interface RHubSearchKeywordAccessor {
  /**
   * Getter only: keyword is the primary key, fixed after creation.
   */
  public String getKeyword();

  public long getTimeStamp();
  public void setTimeStamp(long value);
}
