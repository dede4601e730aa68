/*
 * Declares the accessors for 19 feature switches, each kept as a boolean: a realmSet$ method that
 * takes the new value and a realmGet$ method that returns the current one. A class implementing
 * this interface supplies both halves. Code that holds only the interface can then read or change
 * any switch by its name without knowing how the value is stored.
 */
package io.realm;

/**
 * Boolean getter and setter pairs only. Each field appears exactly once as a realmGet$ getter
 * and once as a realmSet$ setter, always with the boolean type.
 */
public interface RFeaturesEnabledRealmProxyInterface {
    /**
     * Setters return nothing and getters take no arguments. Copying all switches from one object
     * to another is therefore one realmGet$ call on the source feeding the matching realmSet$ call
     * on the target, once per name.
     */
    public void realmSet$paymentCreditCard(boolean value);
    public boolean realmGet$paymentCreditCard();
    public void realmSet$fileRepository(boolean value);
    public boolean realmGet$fileRepository();
    public void realmSet$polls(boolean value);
    public boolean realmGet$polls();
    public void realmSet$loginEmail(boolean value);
    public boolean realmGet$loginEmail();
    public void realmSet$loginSms(boolean value);
    public boolean realmGet$loginSms();
    public void realmSet$loginFb(boolean value);
    public boolean realmGet$loginFb();
    public void realmSet$paymentAtEvent(boolean value);
    public boolean realmGet$paymentAtEvent();
    public void realmSet$idScan(boolean value);
    public boolean realmGet$idScan();
    public void realmSet$iAm(boolean value);
    public boolean realmGet$iAm();
    public void realmSet$map(boolean value);
    public boolean realmGet$map();
    public void realmSet$booth(boolean value);
    public boolean realmGet$booth();
    public void realmSet$sponsor(boolean value);
    public boolean realmGet$sponsor();
    public void realmSet$room(boolean value);
    public boolean realmGet$room();
    public void realmSet$wall(boolean value);
    public boolean realmGet$wall();
    public void realmSet$groupInbox(boolean value);
    public boolean realmGet$groupInbox();
    public void realmSet$roomAdmin(boolean value);
    public boolean realmGet$roomAdmin();
    public void realmSet$roomAnnouncement(boolean value);
    public boolean realmGet$roomAnnouncement();
    public void realmSet$registrationTicket(boolean value);
    public boolean realmGet$registrationTicket();
    public void realmSet$paymentBankDeposit(boolean value);
    public boolean realmGet$paymentBankDeposit();
}
