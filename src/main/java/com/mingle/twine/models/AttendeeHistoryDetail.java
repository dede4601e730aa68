/*
 * One pass event from an attendee's history, read from JSON: an id, the gate pass type, and the
 * created_at time kept as an unparsed string.
 */
package com.mingle.twine.models;

import com.google.gson.annotations.SerializedName;

public class AttendeeHistoryDetail {

    @SerializedName("id")
    private Integer id;

    @SerializedName("pass_gate_type")
    private String passGateType;

    @SerializedName("created_at")
    private String createAt;

    public String getCreateAt() {
        return createAt;
    }

    public String getPassGateType() {
        return passGateType;
    }
}
