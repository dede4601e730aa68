/*
 * Models one custom field of an IAm option as Gson reads it: name, display name, type, the
 * creatable, displayable, editable and special flags, and the allowed values. value, photoFilePath
 * and photoFileName carry no @SerializedName, so Gson maps them by their own field names, and
 * setters let code fill them. Equality and hashing use only name, so two fields with the same name
 * count as equal in sets and maps whatever their other values.
 */
package com.mingle.twine.models.twine.onboarding.iam;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IAmCustomField {

    /**
     * Known name values. IAm.getCategories compares against CATEGORY ignoring case.
     */
    public static final String TITLE = "title";
    public static final String NAME = "name";
    public static final String EMAIL = "email";
    public static final String SMS = "sms";
    public static final String COMPANY = "company";
    public static final String POSITION = "position";
    public static final String PROFILE_PHOTO = "profile_photo";
    public static final String CATEGORY = "category";

    @SerializedName("name")
    private String name;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("type")
    private String type;

    @SerializedName("creatable")
    private boolean creatable;

    @SerializedName("displayable")
    private boolean displayable;

    @SerializedName("editable")
    private boolean editable;

    /**
     * Read from the key is_special. Its accessors are isSpecial and setSpecial.
     */
    @SerializedName("is_special")
    private boolean isSpecial;

    /**
     * Allowed values for this field. IAm.getCategories merges these lists from each category
     * field.
     */
    @SerializedName("valid_data")
    private ArrayList<String> validData;

    private String value;

    private String photoFilePath;

    private String photoFileName;

    public IAmCustomField() {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCreatable() {
        return creatable;
    }

    public void setCreatable(boolean creatable) {
        this.creatable = creatable;
    }

    public boolean isDisplayable() {
        return displayable;
    }

    public void setDisplayable(boolean displayable) {
        this.displayable = displayable;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isSpecial() {
        return isSpecial;
    }

    public void setSpecial(boolean special) {
        isSpecial = special;
    }

    public ArrayList<String> getValidData() {
        return validData;
    }

    public void setValidData(ArrayList<String> validData) {
        this.validData = validData;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPhotoFilePath() {
        return photoFilePath;
    }

    public void setPhotoFilePath(String photoFilePath) {
        this.photoFilePath = photoFilePath;
    }

    public String getPhotoFileName() {
        return photoFileName;
    }

    public void setPhotoFileName(String photoFileName) {
        this.photoFileName = photoFileName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof IAmCustomField) {
            IAmCustomField field = (IAmCustomField) obj;
            // Compares names case-sensitively, unlike the case-insensitive matching in IAm and
            // IAmData.
            return this.name.equals(field.getName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Agrees with equals, so equal names give equal hashes; a null name hashes to 0.
        return name == null ? 0 : name.hashCode();
    }

}
