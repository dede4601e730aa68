/*
 * Gson result for the user's own attendee badge: name, company details, background and event logo
 * urls, attendee id and QR code text.
 */
package com.mingle.twine.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyIdResponse {
    @Expose
    @SerializedName(value = "name")
    private String name;
    @Expose
    @SerializedName(value = "company_position")
    private String companyPosition;
    @Expose
    @SerializedName(value = "company_name")
    private String companyName;
    @Expose
    @SerializedName(value = "background_url")
    private String backgroundUrl;
    @Expose
    @SerializedName(value = "event_logo_url")
    private String eventLogoUrl;

    /**
     * Primitive int, so a missing attendee_id reads as 0; no getter exposes it.
     */
    @Expose
    @SerializedName(value = "attendee_id")
    private int attendeeId;

    @Expose
    @SerializedName(value = "qr_code")
    private String qr_code;

    public String getEventLogoUrl() {
        return eventLogoUrl;
    }

    public String getName() {
        return name;
    }

    public String getCompanyPosition() {
        return companyPosition;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Returns the qr_code text exactly as received, with no decoding here.
     */
    public String getQrCode() {
        return qr_code;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }
}
