package io.realm;

/**
 * Provides interface access to Realm proxy objects.
 */
public interface RHubSearchKeywordAccessor {
  /**
   * Getter only: keyword is the primary key, fixed after creation.
   */
  public String realmGet$keyword();

  public long realmGet$timeStamp();
  public void realmSet$timeStamp(long value);
}
