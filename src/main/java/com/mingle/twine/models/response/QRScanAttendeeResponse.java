/*
 * Gson result of scanning an attendee's QR code, carrying the attendee's identity and contact
 * fields plus two gate types.
 */
package com.mingle.twine.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QRScanAttendeeResponse {
    /**
     * String values the gate type fields may hold; those fields are plain Strings, so other values
     * pass through unchanged.
     */
    public static final String PASS_GATE_CHECKIN = "check-in";
    public static final String PASS_GATE_CHECKOUT = "check-out";

    @Expose
    @SerializedName(value = "name")
    private String name;
    @Expose
    @SerializedName(value = "email")
    private String email;
    @Expose
    @SerializedName(value = "phone_number")
    private String phoneNumber;
    @Expose
    @SerializedName(value = "company_position")
    private String companyPosition;
    @Expose
    @SerializedName(value = "company_name")
    private String companyName;
    /**
     * Separate from passGateType; both come from the reply as is, and nothing here relates one to
     * the other.
     */
    @Expose
    @SerializedName(value = "current_pass_gate_type")
    private String currentPassGateType;
    @Expose
    @SerializedName(value = "pass_gate_type")
    private String passGateType;
    @Expose
    @SerializedName(value = "profile_photo_url")
    private String profilePhotoUrl;
    @Expose
    @SerializedName(value = "id")
    private int id;

    /**
     * Only name and the two gate types have getters; the other fields are parsed but not read in
     * this class.
     */
    public String getName() {
        return name;
    }

    public String getCurrentPassGateType() {
        return currentPassGateType;
    }

    public String getPassGateType() {
        return passGateType;
    }
}
