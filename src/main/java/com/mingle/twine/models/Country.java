/*
 * Holds a country's name, codes and a selection flag, and implements Serializable so it can be
 * passed whole through Java serialization.
 */
package com.mingle.twine.models;

import java.io.Serializable;

public class Country implements Serializable {

    private String countryName;
    private String countryCode;
    private String numericCode;
    /**
     * False by default. setSelected changes it without touching the other fields.
     */
    private boolean isSelected;

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getNumericCode() {
        return numericCode;
    }

    public void setNumericCode(String numericCode) {
        this.numericCode = numericCode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
