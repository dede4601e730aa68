/*
 * Models one option of an IAm choice as Gson reads it: name, display name, a special flag, the
 * fields to show, and its list of IAmCustomField entries. findLastInputFieldIndex scans that list
 * from the end to find the last field a user types into.
 */
package com.mingle.twine.models.twine.onboarding.iam;

import com.google.gson.annotations.SerializedName;
import com.mingle.twine.utils.AppUtils;

import java.util.ArrayList;

public class IAmData {

    @SerializedName("name")
    private String name;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("is_special")
    private boolean isSpecial;

    @SerializedName("meet_show_fields")
    private ArrayList<String> meetShowFields;

    @SerializedName("custom_fields")
    private ArrayList<IAmCustomField> iAmCustomFields;

    public IAmData() {

    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public boolean isSpecial() {
        return isSpecial;
    }

    public ArrayList<String> getMeetShowFields() {
        return meetShowFields;
    }

    public ArrayList<IAmCustomField> getIAmCustomFields() {
        return iAmCustomFields;
    }

    public void setIAmCustomFields(ArrayList<IAmCustomField> iAmCustomFields) {
        this.iAmCustomFields = iAmCustomFields;
    }

    /**
     * Returns the index of the last field that is creatable, editable and typed text, integer,
     * email or phone, with types matched ignoring case. Select and image fields never qualify.
     * Returns -1 when AppUtils.isCollectionEmpty reports the list empty or when no field matches.
     * Example: types [text, select, email, image], all creatable and editable, give 2.
     */
    public int findLastInputFieldIndex() {
        if (!AppUtils.isCollectionEmpty(iAmCustomFields)) {
            for (int index = iAmCustomFields.size() - 1; index >= 0; index--) {
                IAmCustomField iAmCustomField = iAmCustomFields.get(index);
                if (iAmCustomField.isCreatable() && iAmCustomField.isEditable() && (
                        IAmDataType.TYPE_TEXT.equalsIgnoreCase(iAmCustomField.getType()) ||
                                IAmDataType.TYPE_INTEGER.equalsIgnoreCase(iAmCustomField.getType()) ||
                                IAmDataType.TYPE_EMAIL.equalsIgnoreCase(iAmCustomField.getType()) ||
                                IAmDataType.TYPE_PHONE.equalsIgnoreCase(iAmCustomField.getType()))) {
                    return index;
                }
            }
        }
        return -1;
    }

}
