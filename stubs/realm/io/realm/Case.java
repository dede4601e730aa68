package io.realm;

/**
 * Stand-in for Realm's io.realm.Case: whether a string predicate minds letter case.
 */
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
