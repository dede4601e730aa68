/*
 * Adds fbtoken, fbuser_id and email to the Base request fields; the class only stores them, with
 * no getters and no params override.
 */
package com.mingle.twine.models.requests;

import android.content.Context;

public class FBAuthentication extends Base {
    private String fbtoken;
    private String fbuser_id;
    private String email;


    public FBAuthentication(Context context) {
        super(context);
    }

    public void setFbtoken(String fbtoken) {
        this.fbtoken = fbtoken;
    }

    public void setFbuserId(String fbuserId) {
        this.fbuser_id = fbuserId;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
