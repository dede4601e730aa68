/*
 * Names the type strings compared against IAmCustomField.getType. IAmData.findLastInputFieldIndex
 * matches them ignoring case and counts only text, integer, email and phone as input types.
 */
package com.mingle.twine.models.twine.onboarding.iam;

public class IAmDataType {

    public static final String TYPE_SELECT = "select";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_PHONE = "phone";
    public static final String TYPE_EMAIL = "email";
    public static final String TYPE_INTEGER = "integer";

    public IAmDataType() {

    }
}
