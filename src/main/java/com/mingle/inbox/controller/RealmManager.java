/*
 * Builds the Realm configuration for the "inbox" database; callers open Realm instances from
 * getRealm(), and close() deletes that database.
 */
package com.mingle.inbox.controller;

import android.content.Context;

import com.mingle.global.realm.RealmUtils;
import com.mingle.inbox.model.realm.helpers.InboxRealmModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmManager extends RealmUtils
{
    private RealmConfiguration realm;

    public RealmManager(Context context)
    {
        Realm.init(context);

        // With deleteRealmIfMigrationNeeded, a schema change wipes the stored inbox data instead
        // of migrating it.
        realm = new RealmConfiguration.Builder()
            .name("inbox")
            .schemaVersion(3L)
            .modules(new InboxRealmModule(), new Object[0])
            .deleteRealmIfMigrationNeeded()
            .build();
    }

    public void close()
    {
        try
        {
            // Deletes the database files rather than closing instances; any failure is printed and
            // the files stay.
            Realm.deleteRealm(realm);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public RealmConfiguration getRealm()
    {
        return realm;
    }
}
