// Stand-in for Braintree 1.x's CardBuilder (com.braintreepayments.api:braintree): the card details
// handed to Braintree.tokenize.
package com.braintreepayments.api.models;

/**
 * Stores card fields that nothing reads in this stub, unlike Braintree's CardBuilder, which puts
 * them in the request that is tokenized.
 */
public class CardBuilder {
    private String cardNumber;
    private String cardholderName;
    private String cvv;
    private String expirationDate;

    public CardBuilder cardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public CardBuilder cardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
        return this;
    }

    public CardBuilder cvv(String cvv) {
        this.cvv = cvv;
        return this;
    }

    public CardBuilder expirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
        return this;
    }
}
