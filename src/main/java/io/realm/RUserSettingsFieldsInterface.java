/*
 * Declares setters for one boolean, four int and six String values and getters for one boolean,
 * five int and six String values, as plain signatures with no realm prefix.
 */
package io.realm;

public interface RUserSettingsFieldsInterface {
    public void setFlagB(boolean value);
    public void setIntF(int value);
    public void setIntG(int value);
    public void setTextG(String value);
    public void setIntH(int value);
    public void setTextH(String value);
    public void setIntI(int value);
    public void setTextI(String value);
    public void setTextJ(String value);
    public void setTextK(String value);
    public void setTextL(String value);
    /**
     * Only the String getters can return null; the int and boolean getters return primitives.
     */
    public int getIntN();
    public java.lang.String getTextO();
    public boolean getFlagP();
    public java.lang.String getTextQ();
    public java.lang.String getTextR();
    public java.lang.String getTextS();
    public int getIntT();
    public int getIntU();
    public java.lang.String getTextV();
    public java.lang.String getTextW();
    public int getIntX();
    public int getIntY();
}
