/*
 * Gson result that carries four attendee counters: total, registered, checked in and checked out,
 * each read through its own getter.
 */
package com.mingle.twine.models.response;

import com.google.gson.annotations.SerializedName;

public class AttendeesGeneralInfoResponse {
    /**
     * These are primitive ints, so a counter missing from the reply reads as 0 rather than as
     * absent.
     */
    @SerializedName(value = "total_attendees")
    private int totalAttendees;
    @SerializedName(value = "total_registers")
    private int totalRegisters;
    @SerializedName(value = "total_check_in")
    private int totalCheckIn;
    @SerializedName(value = "total_check_out")
    private int totalCheckOut;

    public int getTotalAttendees() {
        return totalAttendees;
    }

    public int getTotalRegisters() {
        return totalRegisters;
    }

    public int getTotalCheckIn() {
        return totalCheckIn;
    }

    public int getTotalCheckOut() {
        return totalCheckOut;
    }
}
