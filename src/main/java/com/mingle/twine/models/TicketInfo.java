/*
 * Read-only group of six strings about a ticket kind, type, price, icon, color, description and
 * unit, each with a getter and none with a setter; price is kept as text.
 */
package com.mingle.twine.models;

public class TicketInfo {
    private String type;
    public String getType() {
        return type;
    }

    private String price;
    public String getPrice() {
        return price;
    }

    private String icon;
    public String getIcon() {
        return icon;
    }

    private String color;
    public String getColor() {
        return color;
    }

    private String description;
    public String getDescription() {
        return description;
    }

    private String unit;
    public String getUnit() {
        return unit;
    }
}
