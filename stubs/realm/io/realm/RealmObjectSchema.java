package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Realm's io.realm.RealmObjectSchema: the fields of one class in the Realm schema.
 * a(Property) is the name the generated proxies call.
 */
public class RealmObjectSchema {

    private final String className;
    private final Map<String, Property> properties = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public RealmObjectSchema add(Property property) {
        properties.put(property.getName(), property);
        return this;
    }

    public RealmObjectSchema a(Property property) {
        return add(property);
    }

    public boolean hasField(String fieldName) {
        return properties.containsKey(fieldName);
    }

    public Property getProperty(String fieldName) {
        return properties.get(fieldName);
    }
}
