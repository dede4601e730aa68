package com.mingle.hub.models;

import java.util.ArrayList;
import java.util.List;

/**
 * What the hub search result screen filters and sorts the stored events by. Sort and ticket type
 * hold the labels shown to the user.
 */
public class HubFilter {
    private String searchTerm;
    private String sortBy;
    private String ticketType;
    private List<String> locations = new ArrayList<>();

    public String getSearchTerm() {
        return searchTerm;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public List<String> getLocations() {
        return locations;
    }

    public void setLocations(List<String> locations) {
        this.locations = locations;
    }
}
