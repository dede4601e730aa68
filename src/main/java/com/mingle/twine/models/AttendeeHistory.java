/*
 * Read-only Gson model of an attendee's check-in record, holding total check-in and check-out
 * counts plus the list of individual pass events from the histories key; only getters are exposed.
 */
package com.mingle.twine.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendeeHistory {
    @SerializedName("total_check_in")
    private int totalCheckIn;
    @SerializedName(value = "total_check_out")
    private int totalCheckOut;
    @SerializedName(value = "histories")
    private List<AttendeeHistoryDetail> listHistoryDetails;

    public int getTotalCheckIn() {
        return totalCheckIn;
    }

    public int getTotalCheckOut() {
        return totalCheckOut;
    }

    public List<AttendeeHistoryDetail> getListHistoryDetails() {
        return listHistoryDetails;
    }
}
