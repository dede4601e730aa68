// Stand-in for Braintree 1.x's ErrorWithResponse (com.braintreepayments.api:braintree): an error
// answer from the gateway, with the errors of each field.
package com.braintreepayments.api.exceptions;

import java.util.ArrayList;
import java.util.List;

public class ErrorWithResponse extends Exception {
    private final List<BraintreeError> fieldErrors = new ArrayList<>();

    public ErrorWithResponse(String message) {
        super(message);
    }

    /**
     * No field errors are ever added in this stub, so this and BraintreeError.errorFor always
     * return null, while Braintree fills them from the gateway's error reply.
     */
    public BraintreeError errorFor(String field) {
        for (BraintreeError error : fieldErrors) {
            if (error.field.equals(field)) {
                return error;
            }
        }
        return null;
    }

    public static class BraintreeError {
        private final String field;
        private final String message;
        private final List<BraintreeError> fieldErrors = new ArrayList<>();

        public BraintreeError(String field, String message) {
            this.field = field;
            this.message = message;
        }

        public BraintreeError errorFor(String field) {
            for (BraintreeError error : fieldErrors) {
                if (error.field.equals(field)) {
                    return error;
                }
            }
            return null;
        }

        public String getMessage() {
            return message;
        }
    }
}
