/*
 * Pairs a booth with the FeedUser linked to it, both parsed by Gson from the "booth" and "user"
 * keys.
 */
package com.mingle.twine.models.maps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mingle.twine.models.FeedUser;

public class BoothUserInfo {

    @Expose
    @SerializedName("booth")
    private Booth booth;

    @Expose
    @SerializedName("user")
    private FeedUser user;

    /**
     * Returns null when no user was parsed; otherwise it delegates to the user's own custom info.
     */
    public UserCustomInfo getUserCustomInfo() {
        if (user != null) {
            return user.getUserCustomInfo();
        }
        return null;
    }

    public Booth getBooth() {
        return booth;
    }

    public FeedUser getUser() {
        return user;
    }

}
