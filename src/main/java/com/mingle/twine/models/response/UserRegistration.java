/*
 * Registration record with status, receipt photo, payment amount, conference and contact details;
 * the id is the only value this class exposes, since the other fields have no getters.
 */
package com.mingle.twine.models.response;

public class UserRegistration {

    private int id;
    private String status;
    private String user_id;
    private String receipt_photo_url;
    private String device_id;
    private String created_at;
    private String updated_at;
    private String amount;
    private String conference_name;
    private String name;
    private String email;
    private String phone_number;
    private String company_name;
    private String company_position;
    private String[] rejected_reasons;

    public int getId() {
        return id;
    }
}
