/*
 * Holds a conference registration form on top of the common Base fields. Each field carries a Gson
 * SerializedName, so Gson writes it under that key. Most keys are the snake-case field name, but
 * year_of_birth is written as yearOfBirth. Nothing in this class reads the values back, so they
 * are reached by serializing the object.
 */
package com.mingle.twine.models.requests;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class ConfRegister extends Base {
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("fbuser_id")
    private String fbUserId;
    @SerializedName("fbtoken")
    private String fbToken;
    @SerializedName("yearOfBirth")
    private int year_of_birth;
    @SerializedName("payment_type")
    private String paymentType;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("company_position")
    private String companyPosition;
    /**
     * The receipt photo is carried as a URL string, not as image data.
     */
    @SerializedName("receipt_photo_url")
    private String receiptPhotoUrl;
    @SerializedName("promotion_code")
    private String promotionCode;
    @SerializedName("gender")
    private String gender;
    /**
     * gender, looking_for and ticket_type are free strings, and no value is checked here.
     */
    @SerializedName("looking_for")
    private String lookingFor;
    @SerializedName("ticket_type")
    private String ticketType;


    public ConfRegister(Context context) {
        super(context);
    }

    /**
     * No age is stored. year_of_birth becomes the current calendar year minus age, so age 25
     * stores the current year minus 25, written under yearOfBirth.
     */
    public void setAge(int age) {
        year_of_birth = Calendar.getInstance().get(Calendar.YEAR) - age;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFbUserId(String fbUserId) {
        this.fbUserId = fbUserId;
    }

    public void setFbToken(String fbToken) {
        this.fbToken = fbToken;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyPosition(String companyPosition) {
        this.companyPosition = companyPosition;
    }

    public void setReceiptPhotoUrl(String receiptPhotoUrl) {
        this.receiptPhotoUrl = receiptPhotoUrl;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLookingFor(String lookingFor) {
        this.lookingFor = lookingFor;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }
}
