/*
 * Gson-mapped response that holds two lists of app identifiers, read from the "bookmark_apps" and
 * "registered_apps" JSON keys. The constructor starts both lists empty, so the getters return a
 * list even when a key is absent from the JSON.
 */
package com.mingle.hub.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HubMyEventResponse {

    @SerializedName("bookmark_apps")
    private List<String> bookmarkApps;

    @SerializedName("registered_apps")
    private List<String> registeredApps;

    public HubMyEventResponse() {
        bookmarkApps = new ArrayList<>();
        registeredApps = new ArrayList<>();
    }

    public List<String> getBookmarkApps() {
        return bookmarkApps;
    }

    public List<String> getRegisteredApps() {
        return registeredApps;
    }

}
