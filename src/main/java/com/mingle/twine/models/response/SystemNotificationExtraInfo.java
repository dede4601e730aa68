/*
 * Extra data attached to a system notification; of its fields, only the room id and the n_type
 * string can be read through getters.
 */
package com.mingle.twine.models.response;

public class SystemNotificationExtraInfo {
    private int room_id;
    private String n_type;
    private int from_inbox_user_id;
    private int to_inbox_user_id;
    private String product_id;
    private String transaction_id;
    private String matched;
    private int from_user_id;
    private int to_user_id;

    /**
     * Returns 0 when room_id was absent, because the field is a primitive int.
     */
    public int getRoomId() {
        return room_id;
    }

    public String getNType() {
        return n_type;
    }
}
