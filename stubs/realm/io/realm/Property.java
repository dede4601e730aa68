/*
 * Values are kept in plain Java fields here, whereas Realm's Property hands them to native code
 * when it is constructed.
 */
package io.realm;

/**
 * Stand-in for Realm's io.realm.Property: one field of a class in the Realm schema, as the
 * generated createRealmObjectSchema methods describe it.
 */
public class Property {

    private final String name;
    private final RealmFieldType type;
    private final boolean primaryKey;
    private final boolean indexed;
    private final boolean required;
    private final RealmObjectSchema linkedSchema;

    public Property(String name, RealmFieldType type, boolean isPrimary, boolean isIndexed, boolean isRequired) {
        this.name = name;
        this.type = type;
        this.primaryKey = isPrimary;
        this.indexed = isIndexed;
        this.required = isRequired;
        this.linkedSchema = null;
    }

    public Property(String name, RealmFieldType type, RealmObjectSchema linkedTo) {
        this.name = name;
        this.type = type;
        this.primaryKey = false;
        this.indexed = false;
        this.required = false;
        this.linkedSchema = linkedTo;
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isIndexed() {
        return indexed;
    }

    public boolean isRequired() {
        return required;
    }

    public RealmObjectSchema getLinkedSchema() {
        return linkedSchema;
    }
}
