/*
 * A request carrying a list of user ids alongside the Base fields; the list is held as passed, not
 * copied.
 */
package com.mingle.twine.models.requests;

import android.content.Context;

import java.util.ArrayList;

public class GetUserProfileByUserId extends Base {
    public ArrayList<String> ids;

    public GetUserProfileByUserId(Context context, ArrayList<String> ids) {
        super(context);
        this.ids = ids;
    }
}
