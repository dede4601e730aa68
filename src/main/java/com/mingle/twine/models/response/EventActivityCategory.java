/*
 * Category label with a name, an activity type and a color; two labels are compared by name alone,
 * ignoring case, and hashCode agrees with that, so the class works in hash-based sets and maps.
 */
package com.mingle.twine.models.response;

public class EventActivityCategory {
    private String name;
    private String activity_type;
    private int color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActivityType() {
        return activity_type;
    }

    public void setActivityType(String activity_type) {
        this.activity_type = activity_type;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof EventActivityCategory) {
            EventActivityCategory eventActivityCategory = (EventActivityCategory) object;
            // Only the name counts, and type and color are ignored; "Talks" equals "TALKS".
            return getName() != null && getName().equalsIgnoreCase(eventActivityCategory.getName());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        String name = getName();
        if (name == null) {
            return 0;
        }
        int hash = 0;
        // Steps by code point, so a character outside the basic plane counts once. Folding each
        // character to upper and then lower case gives names that are equal ignoring case the same
        // hash: "Ab" and "AB" both give 97*31+98 = 3105.
        for (int i = 0; i < name.length(); ) {
            int codePoint = name.codePointAt(i);
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(codePoint));
            i += Character.charCount(codePoint);
        }
        return hash;
    }

}
