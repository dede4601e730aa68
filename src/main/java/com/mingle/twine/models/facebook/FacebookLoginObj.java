/*
 * Builds a Facebook user profile from a Graph API response by turning its JSON object into a
 * string and parsing that with JsonUtils. It then attaches the Facebook id and access token, which
 * come from the caller rather than from the JSON. The remaining fields hold profile data such as
 * email, name, gender and location strings, and only some of them have accessors.
 */
package com.mingle.twine.models.facebook;

import com.facebook.GraphResponse;
import com.mingle.twine.utils.JsonUtils;

public final class FacebookLoginObj {
    private String fbId;
    private String fbToken;
    private String email;
    private String name;
    private String gender;
    private String birthday;
    private String fullname;
    private String interested_in;
    private String relationship_status;
    private String registration_id;
    private String latitude;
    private String longitude;

    /**
     * Returns null when JsonUtils yields null. Otherwise the passed fbId and token overwrite
     * whatever the parse put in those two fields.
     */
    public static FacebookLoginObj fromGraphResponse(GraphResponse response, String fbId, String token) {
        FacebookLoginObj obj = JsonUtils.fromJson(response.getJSONObject().toString(), FacebookLoginObj.class);
        if (obj != null) {
            obj.setFbId(fbId);
            obj.setFbToken(token);
        }
        return obj;
    }

    public String getFbId() {
        return this.fbId;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public String getFbToken() {
        return this.fbToken;
    }

    public void setFbToken(String fbToken) {
        this.fbToken = fbToken;
    }

    public String getEmail() {
        return this.email;
    }

    public String getName() {
        return this.name;
    }
}
