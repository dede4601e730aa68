/*
 * Carries a set of on/off switches, one boolean per feature key such as room, wall, polls, payment
 * and login options, and copies them into an RFeaturesEnabled for Realm storage. Gson fills the
 * fields by the keys named in @SerializedName, and a key absent from the JSON leaves its flag
 * false. toRealm, which getRealmObject also calls, hands each flag to the matching Realm setter.
 */
package com.mingle.twine.models;

import com.google.gson.annotations.SerializedName;
import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.RFeaturesEnabled;

import io.realm.RealmObject;

public class FeaturesEnabled extends RealmObjectWrapper {

    /**
     * Gson binds each field to the snake_case key in its annotation, so renaming a Java field
     * keeps parsing intact, while changing the key string changes which JSON value is read.
     */
    @SerializedName("room")
    private boolean room;
    @SerializedName("wall")
    private boolean wall;
    @SerializedName("group_inbox")
    private boolean groupInbox;
    @SerializedName("room_admin")
    private boolean roomAdmin;
    @SerializedName("room_announcement")
    private boolean roomAnnouncement;
    @SerializedName("registration_ticket")
    private boolean registrationTicket;
    /**
     * The three payment flags are separate booleans; nothing here forces at least one, or at most
     * one, of them on.
     */
    @SerializedName("payment_bank_deposit")
    private boolean paymentBankDeposit;
    @SerializedName("payment_credit_card")
    private boolean paymentCreditCard;
    @SerializedName("payment_at_event")
    private boolean paymentAtEvent;
    @SerializedName("file_repository")
    private boolean fileRepository;
    @SerializedName("polls")
    private boolean polls;
    /**
     * The login flags are likewise independent, so all three can be false at once.
     */
    @SerializedName("login_email")
    private boolean loginEmail;
    @SerializedName("login_sms")
    private boolean loginSms;
    @SerializedName("login_fb")
    private boolean loginFb;
    @SerializedName("id_scan")
    private boolean idScan;
    /**
     * The field and its accessors keep the name iAm, giving isIAm and setIAm, while the JSON key
     * is i_am.
     */
    @SerializedName("i_am")
    private boolean iAm;
    @SerializedName("map")
    private boolean map;
    @SerializedName("booth")
    private boolean booth;
    @SerializedName("sponsor")
    private boolean sponsor;

    /**
     * Returns a fresh conversion each time, not a stored instance.
     */
    @Override
    public RealmObject getRealmObject() {
        return toRealm();
    }

    public boolean isRoom() {
        return room;
    }

    public void setRoom(boolean room) {
        this.room = room;
    }

    public boolean isWall() {
        return wall;
    }

    public void setWall(boolean wall) {
        this.wall = wall;
    }

    public boolean isGroupInbox() {
        return groupInbox;
    }

    public void setGroupInbox(boolean groupInbox) {
        this.groupInbox = groupInbox;
    }

    public boolean isRoomAdmin() {
        return roomAdmin;
    }

    public void setRoomAdmin(boolean roomAdmin) {
        this.roomAdmin = roomAdmin;
    }

    public boolean isRoomAnnouncement() {
        return roomAnnouncement;
    }

    public void setRoomAnnouncement(boolean roomAnnouncement) {
        this.roomAnnouncement = roomAnnouncement;
    }

    public boolean isRegistrationTicket() {
        return registrationTicket;
    }

    public void setRegistrationTicket(boolean registrationTicket) {
        this.registrationTicket = registrationTicket;
    }

    public boolean isPaymentBankDeposit() {
        return paymentBankDeposit;
    }

    public void setPaymentBankDeposit(boolean paymentBankDeposit) {
        this.paymentBankDeposit = paymentBankDeposit;
    }

    public boolean isPaymentCreditCard() {
        return paymentCreditCard;
    }

    public void setPaymentCreditCard(boolean paymentCreditCard) {
        this.paymentCreditCard = paymentCreditCard;
    }

    public boolean isFileRepository() {
        return fileRepository;
    }

    public void setFileRepository(boolean fileRepository) {
        this.fileRepository = fileRepository;
    }

    public boolean isPolls() {
        return polls;
    }

    public void setPolls(boolean polls) {
        this.polls = polls;
    }

    public boolean isLoginEmail() {
        return loginEmail;
    }

    public void setLoginEmail(boolean loginEmail) {
        this.loginEmail = loginEmail;
    }

    public boolean isLoginSms() {
        return loginSms;
    }

    public void setLoginSms(boolean loginSms) {
        this.loginSms = loginSms;
    }

    public boolean isLoginFb() {
        return loginFb;
    }

    public void setLoginFb(boolean loginFb) {
        this.loginFb = loginFb;
    }

    public boolean isPaymentAtEvent() {
        return paymentAtEvent;
    }

    public void setPaymentAtEvent(boolean paymentAtEvent) {
        this.paymentAtEvent = paymentAtEvent;
    }

    public boolean isIdScan() {
        return idScan;
    }

    public void setIdScan(boolean idScan) {
        this.idScan = idScan;
    }

    public boolean isIAm() {
        return iAm;
    }

    public void setIAm(boolean iAm) {
        this.iAm = iAm;
    }

    public boolean isMap() {
        return map;
    }

    public void setMap(boolean map) {
        this.map = map;
    }

    public boolean isBooth() {
        return booth;
    }

    public void setBooth(boolean booth) {
        this.booth = booth;
    }

    public boolean isSponsor() {
        return sponsor;
    }

    public void setSponsor(boolean sponsor) {
        this.sponsor = sponsor;
    }

    /**
     * Builds a new RFeaturesEnabled and copies all nineteen flags into it.
     */
    public RFeaturesEnabled toRealm() {
        RFeaturesEnabled rFeaturesEnabled = new RFeaturesEnabled();
        rFeaturesEnabled.setRoom(isRoom());
        rFeaturesEnabled.setWall(isWall());
        // groupInbox goes into the Realm setter named setGroup; the names differ, so search for
        // setGroup when tracing this flag.
        rFeaturesEnabled.setGroup(isGroupInbox());
        rFeaturesEnabled.setRoomAdmin(isRoomAdmin());
        rFeaturesEnabled.setRoomAnnouncement(isRoomAnnouncement());
        rFeaturesEnabled.setRegistrationTicket(isRegistrationTicket());
        rFeaturesEnabled.setPaymentBankDeposit(isPaymentBankDeposit());
        rFeaturesEnabled.setPaymentCreditCard(isPaymentCreditCard());
        rFeaturesEnabled.setFileRepository(isFileRepository());
        rFeaturesEnabled.setPolls(isPolls());
        rFeaturesEnabled.setLoginEmail(isLoginEmail());
        rFeaturesEnabled.setLoginSms(isLoginSms());
        rFeaturesEnabled.setLoginFb(isLoginFb());
        // paymentAtEvent is copied here, apart from the other two payment flags, so check this
        // line too when adding or removing payment flags.
        rFeaturesEnabled.setPaymentAtEvent(isPaymentAtEvent());
        rFeaturesEnabled.setIdScan(isIdScan());
        rFeaturesEnabled.setIAm(isIAm());
        rFeaturesEnabled.setMap(isMap());
        rFeaturesEnabled.setBooth(isBooth());
        rFeaturesEnabled.setSponsor(isSponsor());
        return rFeaturesEnabled;
    }
}
