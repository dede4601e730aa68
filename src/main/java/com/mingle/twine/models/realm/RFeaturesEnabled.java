/*
 * Holds a set of on/off feature flags as a Realm-stored record and turns it into a plain
 * FeaturesEnabled object. Each public getter and setter routes through a matching
 * realmGet$/realmSet$ method instead of the field. Those pairs, demanded by the proxy interface,
 * are the only code that reads or writes the fields. The createNormalObject override hands its
 * work to toFeaturesEnabled, which reads all nineteen flags and copies them into a fresh
 * FeaturesEnabled. No call order is needed, and a new instance starts with every flag false.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.FeaturesEnabled;

import io.realm.RealmObject;
import io.realm.RFeaturesEnabledRealmProxyInterface;

/**
 * Implements the generated proxy interface so that each stored field has a realmGet$/realmSet$
 * pair. Realm's managed proxy subclasses override these pairs to read and write the database,
 * which is why the public accessors below call them rather than touching the fields.
 */
public class RFeaturesEnabled extends RealmObject implements RealmBase, RFeaturesEnabledRealmProxyInterface {

    /**
     * Each flag defaults to false, so a freshly built, unsaved instance reports every feature as
     * off until a setter runs. This one is stored as groupInbox but exposed publicly through
     * getGroup and setGroup.
     */
    private boolean groupInbox;
    private boolean wall;
    private boolean room;
    private boolean roomAdmin;
    private boolean roomAnnouncement;
    private boolean registrationTicket;
    private boolean paymentBankDeposit;
    private boolean paymentCreditCard;
    private boolean fileRepository;
    private boolean polls;
    private boolean loginEmail;
    private boolean loginSms;
    private boolean loginFb;
    private boolean paymentAtEvent;
    private boolean idScan;
    private boolean iAm;
    private boolean map;
    private boolean booth;
    private boolean sponsor;

    /**
     * Realm needs a public no-argument constructor to create instances when it loads rows. It sets
     * nothing, leaving all nineteen flags false.
     */
    public RFeaturesEnabled() {
    }

    /**
     * Satisfies RealmBase by returning a new FeaturesEnabled filled from this record's current
     * values. Because the flags are copied as primitives, later changes to this record do not show
     * up in the returned object.
     */
    @Override
    public Object createNormalObject() {
        return toFeaturesEnabled();
    }

    /**
     * Reads the groupInbox field through its proxy accessor. The public name differs from the
     * stored one, so setGroup(true) followed by toFeaturesEnabled ends in setGroupInbox(true) on
     * the copy.
     */
    public boolean getGroup() {
        return realmGet$groupInbox();
    }

    /**
     * On a managed record, Realm only accepts this write inside a write transaction; the same
     * holds for every setter in this class.
     */
    public void setGroup(boolean group) {
        realmSet$groupInbox(group);
    }

    /**
     * Only a setter exists for wall. Its value is read back solely inside toFeaturesEnabled,
     * through realmGet$wall.
     */
    public void setWall(boolean wall) {
        realmSet$wall(wall);
    }

    /**
     * Like every getter here, this returns the value through realmGet$ so that on a managed record
     * the read comes from the database and not from the Java field.
     */
    public boolean getRoom() {
        return realmGet$room();
    }

    public void setRoom(boolean room) {
        realmSet$room(room);
    }

    public boolean getRoomAdmin() {
        return realmGet$roomAdmin();
    }

    public void setRoomAdmin(boolean roomAdmin) {
        realmSet$roomAdmin(roomAdmin);
    }

    public boolean getRoomAnnouncement() {
        return realmGet$roomAnnouncement();
    }

    public void setRoomAnnouncement(boolean roomAnnouncement) {
        realmSet$roomAnnouncement(roomAnnouncement);
    }

    public boolean getRegistrationTicket() {
        return realmGet$registrationTicket();
    }

    public void setRegistrationTicket(boolean registrationTicket) {
        realmSet$registrationTicket(registrationTicket);
    }

    public boolean getPaymentBankDeposit() {
        return realmGet$paymentBankDeposit();
    }

    public void setPaymentBankDeposit(boolean paymentBankDeposit) {
        realmSet$paymentBankDeposit(paymentBankDeposit);
    }

    public boolean getPaymentCreditCard() {
        return realmGet$paymentCreditCard();
    }

    public void setPaymentCreditCard(boolean paymentCreditCard) {
        realmSet$paymentCreditCard(paymentCreditCard);
    }

    public boolean getFileRepository() {
        return realmGet$fileRepository();
    }

    public void setFileRepository(boolean fileRepository) {
        realmSet$fileRepository(fileRepository);
    }

    public boolean getPolls() {
        return realmGet$polls();
    }

    public void setPolls(boolean polls) {
        realmSet$polls(polls);
    }

    public boolean getLoginEmail() {
        return realmGet$loginEmail();
    }

    public void setLoginEmail(boolean loginEmail) {
        realmSet$loginEmail(loginEmail);
    }

    public boolean getLoginSms() {
        return realmGet$loginSms();
    }

    public void setLoginSms(boolean loginSms) {
        realmSet$loginSms(loginSms);
    }

    public boolean getLoginFb() {
        return realmGet$loginFb();
    }

    public void setLoginFb(boolean loginFb) {
        realmSet$loginFb(loginFb);
    }

    public boolean getPaymentAtEvent() {
        return realmGet$paymentAtEvent();
    }

    public void setPaymentAtEvent(boolean paymentAtEvent) {
        realmSet$paymentAtEvent(paymentAtEvent);
    }

    public boolean getIdScan() {
        return realmGet$idScan();
    }

    public void setIdScan(boolean idScan) {
        realmSet$idScan(idScan);
    }

    public boolean getIAm() {
        return realmGet$iAm();
    }

    public void setIAm(boolean iAm) {
        realmSet$iAm(iAm);
    }

    public boolean getMap() {
        return realmGet$map();
    }

    public void setMap(boolean map) {
        realmSet$map(map);
    }

    public boolean getBooth() {
        return realmGet$booth();
    }

    public void setBooth(boolean booth) {
        realmSet$booth(booth);
    }

    public boolean getSponsor() {
        return realmGet$sponsor();
    }

    public void setSponsor(boolean sponsor) {
        realmSet$sponsor(sponsor);
    }

    /**
     * Builds a new FeaturesEnabled on each call and copies each of the nineteen flags one by one.
     * The setters are independent of each other, so their order, with loginFb placed before
     * loginSms, has no effect on the result. A field added to this class is not carried into the
     * copy unless a line is added here.
     */
    public FeaturesEnabled toFeaturesEnabled() {
        FeaturesEnabled featuresEnabled = new FeaturesEnabled();
        featuresEnabled.setGroupInbox(getGroup());
        // wall has no public getter, so it is read straight from its proxy accessor.
        featuresEnabled.setWall(realmGet$wall());
        featuresEnabled.setRoom(getRoom());
        featuresEnabled.setRoomAdmin(getRoomAdmin());
        featuresEnabled.setRoomAnnouncement(getRoomAnnouncement());
        featuresEnabled.setRegistrationTicket(getRegistrationTicket());
        featuresEnabled.setPaymentBankDeposit(getPaymentBankDeposit());
        featuresEnabled.setPaymentCreditCard(getPaymentCreditCard());
        featuresEnabled.setFileRepository(getFileRepository());
        featuresEnabled.setPolls(getPolls());
        featuresEnabled.setLoginEmail(getLoginEmail());
        featuresEnabled.setLoginFb(getLoginFb());
        featuresEnabled.setLoginSms(getLoginSms());
        featuresEnabled.setPaymentAtEvent(getPaymentAtEvent());
        featuresEnabled.setIdScan(getIdScan());
        featuresEnabled.setIAm(getIAm());
        featuresEnabled.setMap(getMap());
        featuresEnabled.setBooth(getBooth());
        featuresEnabled.setSponsor(getSponsor());
        return featuresEnabled;
    }

    /**
     * From here on, the realmGet$/realmSet$ pairs are the only code that reads or writes the
     * fields. On an unmanaged instance they behave as plain field access; on a managed one the
     * proxy's overrides replace them.
     */
    @Override
    public void realmSet$groupInbox(boolean groupInbox) {
        this.groupInbox = groupInbox;
    }

    @Override
    public boolean realmGet$groupInbox() {
        return groupInbox;
    }

    @Override
    public void realmSet$wall(boolean wall) {
        this.wall = wall;
    }

    @Override
    public boolean realmGet$wall() {
        return wall;
    }

    @Override
    public void realmSet$room(boolean room) {
        this.room = room;
    }

    @Override
    public boolean realmGet$room() {
        return room;
    }

    @Override
    public void realmSet$roomAdmin(boolean roomAdmin) {
        this.roomAdmin = roomAdmin;
    }

    @Override
    public boolean realmGet$roomAdmin() {
        return roomAdmin;
    }

    @Override
    public void realmSet$roomAnnouncement(boolean roomAnnouncement) {
        this.roomAnnouncement = roomAnnouncement;
    }

    @Override
    public boolean realmGet$roomAnnouncement() {
        return roomAnnouncement;
    }

    @Override
    public void realmSet$registrationTicket(boolean registrationTicket) {
        this.registrationTicket = registrationTicket;
    }

    @Override
    public boolean realmGet$registrationTicket() {
        return registrationTicket;
    }

    @Override
    public void realmSet$paymentBankDeposit(boolean paymentBankDeposit) {
        this.paymentBankDeposit = paymentBankDeposit;
    }

    @Override
    public boolean realmGet$paymentBankDeposit() {
        return paymentBankDeposit;
    }

    @Override
    public void realmSet$paymentCreditCard(boolean paymentCreditCard) {
        this.paymentCreditCard = paymentCreditCard;
    }

    @Override
    public boolean realmGet$paymentCreditCard() {
        return paymentCreditCard;
    }

    @Override
    public void realmSet$fileRepository(boolean fileRepository) {
        this.fileRepository = fileRepository;
    }

    @Override
    public boolean realmGet$fileRepository() {
        return fileRepository;
    }

    @Override
    public void realmSet$polls(boolean polls) {
        this.polls = polls;
    }

    @Override
    public boolean realmGet$polls() {
        return polls;
    }

    @Override
    public void realmSet$loginEmail(boolean loginEmail) {
        this.loginEmail = loginEmail;
    }

    @Override
    public boolean realmGet$loginEmail() {
        return loginEmail;
    }

    @Override
    public void realmSet$loginSms(boolean loginSms) {
        this.loginSms = loginSms;
    }

    @Override
    public boolean realmGet$loginSms() {
        return loginSms;
    }

    @Override
    public void realmSet$loginFb(boolean loginFb) {
        this.loginFb = loginFb;
    }

    @Override
    public boolean realmGet$loginFb() {
        return loginFb;
    }

    @Override
    public void realmSet$paymentAtEvent(boolean paymentAtEvent) {
        this.paymentAtEvent = paymentAtEvent;
    }

    @Override
    public boolean realmGet$paymentAtEvent() {
        return paymentAtEvent;
    }

    @Override
    public void realmSet$idScan(boolean idScan) {
        this.idScan = idScan;
    }

    @Override
    public boolean realmGet$idScan() {
        return idScan;
    }

    /**
     * The IAm accessors above map onto this field, so setIAm(true) followed by toFeaturesEnabled
     * gives setIAm(true) on the copy.
     */
    @Override
    public void realmSet$iAm(boolean iAm) {
        this.iAm = iAm;
    }

    @Override
    public boolean realmGet$iAm() {
        return iAm;
    }

    @Override
    public void realmSet$map(boolean map) {
        this.map = map;
    }

    @Override
    public boolean realmGet$map() {
        return map;
    }

    @Override
    public void realmSet$booth(boolean booth) {
        this.booth = booth;
    }

    @Override
    public boolean realmGet$booth() {
        return booth;
    }

    /**
     * This is the last pair. Any new flag needs four things to round-trip into FeaturesEnabled: a
     * field, a pair like this one, public accessors and a line in toFeaturesEnabled.
     */
    @Override
    public void realmSet$sponsor(boolean sponsor) {
        this.sponsor = sponsor;
    }

    @Override
    public boolean realmGet$sponsor() {
        return sponsor;
    }
}
