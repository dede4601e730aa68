// Stand-in for Braintree 1.x's PaymentMethod model (com.braintreepayments.api:braintree).
package com.braintreepayments.api.models;

public abstract class PaymentMethod {
}
