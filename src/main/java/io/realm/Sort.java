/*
 * Enum of sort directions, each mapped to a boolean flag.
 */
package io.realm;

public enum Sort
{
  ASCENDING (true),
  DESCENDING (false);

  private final boolean value;

  Sort(boolean value)
  {
    this.value = value;
  }

  /**
   * Returns true only for ASCENDING.
   */
  public boolean getValue()
  {
    return value;
  }
}
