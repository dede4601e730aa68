/*
 * Request model that takes a snapshot of a UserSetting when it is built: the constructor copies
 * the user id, both timestamps, the five preference flags and the passcode text, and only the user
 * id can be read back afterwards.
 */
package com.mingle.twine.models.requests;

import android.content.Context;

import com.mingle.twine.models.UserSetting;

public class UpdateUserSetting extends Base {

    private int user_id;
    private boolean public_profile_show_age = true;
    private String created_at;
    private String updated_at;
    private boolean public_my_profile = true;
    private boolean push_notification_enable = true;
    private boolean enter_to_send = true;
    private boolean passcode_enable = true;
    private String passcode_text;

    /**
     * The setting must not be null, because its getters are called at once; values are read only
     * here, so later changes to that UserSetting are not seen.
     */
    public UpdateUserSetting(Context context, UserSetting setting) {
        super(context);
        this.user_id = setting.getUserId();
        this.public_profile_show_age = setting.isPublicProfileShowAge();
        this.created_at = setting.getCreatedAt();
        this.updated_at = setting.getUpdatedAt();
        this.public_my_profile = setting.isPublicMyProfile();
        this.push_notification_enable = setting.isPushNotificationEnable();
        this.enter_to_send = setting.isEnterToSend();
        this.passcode_enable = setting.isPasscodeEnable();
        this.passcode_text = setting.getPasscodeText();
    }

    public int getUserId() {
        return this.user_id;
    }
}
