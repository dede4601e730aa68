/*
 * Holds the attendee name and address and the attendee company name and address for an invoice
 * change. It does not extend Base, so none of the device or auth fields come with it, and each
 * field stays null until its setter is called.
 */
package com.mingle.twine.models.requests;

public class InvoiceUpdate {
    private String attendee_name;
    private String attendee_company_name;
    private String attendee_company_address;
    private String attendee_address;

    public void setAttendeeName(String attendeeName) {
        this.attendee_name = attendeeName;
    }

    public void setAttendeeAddress(String attendeeAddress) {
        this.attendee_address = attendeeAddress;
    }

    public void setAttendeeCompanyName(String attendeeCompanyName) {
        this.attendee_company_name = attendeeCompanyName;
    }

    public void setAttendeeCompanyAddress(String attendeeCompanyAddress) {
        this.attendee_company_address = attendeeCompanyAddress;
    }
}
