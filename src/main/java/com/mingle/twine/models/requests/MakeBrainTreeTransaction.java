/*
 * Carries buyer details and a Braintree payment method nonce on top of the Base device and auth
 * fields. Its fields match ConfRegister's, except that payment_method_nonce replaces the receipt
 * photo URL and there is no age, gender or looking-for field. Each field carries a Gson
 * SerializedName equal to its snake-case key, and the class only stores values through setters.
 */
package com.mingle.twine.models.requests;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

public class MakeBrainTreeTransaction extends Base {
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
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
    /**
     * Holds the nonce string as given, and nothing here checks it.
     */
    @SerializedName("payment_method_nonce")
    private String paymentMethodNonce;
    @SerializedName("ticket_type")
    private String ticketType;
    @SerializedName("promotion_code")
    private String promotionCode;

    public MakeBrainTreeTransaction(Context context) {
        super(context);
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

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setPaymentMethodNonce(String paymentMethodNonce) {
        this.paymentMethodNonce = paymentMethodNonce;
    }
}
