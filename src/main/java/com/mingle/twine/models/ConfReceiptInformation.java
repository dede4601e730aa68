/*
 * Bundles the details sent with a payment receipt: contact and company data, a receipt photo URL,
 * a transaction id and a status string. Gson maps the snake_case JSON keys onto camelCase fields
 * through SerializedName, and every field has a plain getter and setter.
 */
package com.mingle.twine.models;

import com.google.gson.annotations.SerializedName;

public class ConfReceiptInformation {

    /**
     * Status strings are upper case, and Java string comparison is case-sensitive, so any check
     * against status must match that case exactly.
     */
    public static final String STATUS_PENDING = "PENDING";
    public static final String STATUS_ACCEPTED = "ACCEPTED";
    public static final String STATUS_REJECTED = "REJECTED";

    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    /**
     * This field has no SerializedName, so under Gson's default naming it binds to the JSON key
     * status.
     */
    private String status;
    /**
     * The annotation values differ from the field names, for example fbuser_id for fbUserId.
     * Renaming a field leaves its JSON key unchanged, while editing the annotation string changes
     * the key.
     */
    @SerializedName("fbuser_id")
    private String fbUserId;
    @SerializedName("fbtoken")
    private String fbToken;
    @SerializedName("payment_type")
    private String paymentType;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("company_position")
    private String companyPosition;
    @SerializedName("receipt_photo_url")
    private String receiptPhotoUrl;
    @SerializedName("transaction_id")
    private String transactionId;
    /**
     * Held as a String, unlike the int ids in Charm.
     */
    @SerializedName("user_registration_id")
    private String userRegistrationId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFbUserId() {
        return fbUserId;
    }

    public void setFbUserId(String fbUserId) {
        this.fbUserId = fbUserId;
    }

    public String getFbToken() {
        return fbToken;
    }

    public void setFbToken(String fbToken) {
        this.fbToken = fbToken;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyPosition() {
        return companyPosition;
    }

    public void setCompanyPosition(String companyPosition) {
        this.companyPosition = companyPosition;
    }

    public String getReceiptPhotoUrl() {
        return receiptPhotoUrl;
    }

    public void setReceiptPhotoUrl(String receiptPhotoUrl) {
        this.receiptPhotoUrl = receiptPhotoUrl;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getUserRegistrationId() {
        return userRegistrationId;
    }

    public void setUserRegistrationId(String userRegistrationId) {
        this.userRegistrationId = userRegistrationId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
