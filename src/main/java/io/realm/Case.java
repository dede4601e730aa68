/*
 * Names a case-matching mode; getValue is true for SENSITIVE and false for INSENSITIVE.
 */
package io.realm;

public enum Case {
    SENSITIVE(true),
    INSENSITIVE(false);

    private final boolean value;

    Case(boolean caseSensitive) {
        this.value = caseSensitive;
    }

    public boolean getValue() {
        return value;
    }
}
