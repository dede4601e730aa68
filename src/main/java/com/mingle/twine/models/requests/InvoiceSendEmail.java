/*
 * Says where an invoice is emailed, with send_type given as a string such as one of the two
 * constants and receive_email as the address. It does not extend Base.
 */
package com.mingle.twine.models.requests;

public class InvoiceSendEmail {
    public static final String SEND_TYPE_COMPANY    = "company";
    public static final String SEND_TYPE_PERSON     = "person";

    private String send_type;
    private String receive_email;

    public void setReceiveEmail(String receiveEmail) {
        this.receive_email = receiveEmail;
    }

    public void setSendType(String sendType) {
        this.send_type = sendType;
    }
}
