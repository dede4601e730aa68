/*
 * Gson result that pairs a list of Attendee objects with a total count from the same reply.
 */
package com.mingle.twine.models.response;

import com.google.gson.annotations.SerializedName;
import com.mingle.twine.models.Attendee;

import java.util.ArrayList;

public class AttendeesListResponse {
    /**
     * This is taken from the reply as given and is not counted from the attendees list.
     */
    @SerializedName(value = "total_attendees")
    private int totalAttendees;

    @SerializedName(value = "attendees")
    private ArrayList<Attendee> attendees;

    public int getTotalAttendees() {
        return totalAttendees;
    }

    public ArrayList<Attendee> getAttendees() {
        return attendees;
    }

}
