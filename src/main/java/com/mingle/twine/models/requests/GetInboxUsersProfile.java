package com.mingle.twine.models.requests;

import android.content.Context;

import java.util.ArrayList;

/**
 * Asks for the app profiles of inbox users, by their inbox ids.
 */
public class GetInboxUsersProfile extends Base {
    public ArrayList<Integer> ids;

    public GetInboxUsersProfile(Context context, ArrayList<Integer> ids) {
        super(context);
        this.ids = ids;
    }
}
