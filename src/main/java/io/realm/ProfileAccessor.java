/*
 * Declares accessors over two boolean flags, a group of int numbers and a group of String texts.
 * Reads go through is/get methods and writes through set methods, so implementers keep the stored
 * values while callers depend only on this contract. The declarations are not grouped by value:
 * setFirstFlag and isFirstFlag, for example, sit far apart, so search by name rather than by
 * position.
 */
package io.realm;

public interface ProfileAccessor {

    public String getSixthText();
    public int getFourthNumber();
    public int getFifthNumber();
    public int getSixthNumber();
    public int getSeventhNumber();
    public boolean isSecondFlag();
    public int getEighthNumber();
    public void setFirstFlag(boolean value);
    public void setSecondFlag(boolean value);
    public void setFirstNumber(int value);
    public void setFirstText(String value);
    public void setSecondNumber(int value);
    public void setSecondText(String value);
    public void setThirdNumber(int value);
    public void setThirdText(String value);
    public void setFourthNumber(int value);
    public void setFourthText(String value);
    public void setFifthNumber(int value);
    public void setFifthText(String value);
    public void setSixthNumber(int value);
    public void setSixthText(String value);
    public void setSeventhNumber(int value);
    public int getFirstNumber();
    public String getFirstText();
    public boolean isFirstFlag();
    public String getSecondText();
    public String getThirdText();
    public String getFourthText();
    public int getSecondNumber();
    public int getThirdNumber();
    public String getFifthText();
}
