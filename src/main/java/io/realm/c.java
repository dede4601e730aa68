package io.realm;

/**
 * getValue returns true only for SENSITIVE and false for INSENSITIVE.
 */
public enum c {
    SENSITIVE(true),
    INSENSITIVE(false);

    private final boolean value;

    c(boolean caseSensitive) {
        this.value = caseSensitive;
    }

    public boolean getValue() {
        return value;
    }
}
