/*
 * Carries a promotion's code, amount, type and status. The class has no setters or constructor, so
 * its fields keep their defaults unless filled reflectively, and only four of them can be read.
 */
package com.mingle.twine.models;

/**
 * Conf promotion model
 */
public class ConfPromotion {

    public static final String TYPE_CURRENCY = "currency";
    public static final String TYPE_PERCENTAGE = "percentage";

    private String code;
    private int amount;
    private String from_date;
    private String end_date;
    private boolean is_public;
    private String confirm_key;
    private String channel_name;
    private String promotion_type;
    private String promotion_status;

    public String getPromotionStatus() {
        return promotion_status;
    }

    public String getCode() {
        return code;
    }

    public int getAmount() {
        return amount;
    }

    public String getPromotionType() {
        return promotion_type;
    }
}
