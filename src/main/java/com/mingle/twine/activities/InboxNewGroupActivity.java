/*
 * Sets up a toolbar titled for a new group and hosts NewGroupFragment, passing any user list
 * serialized under "group_conversation_users" in the launching extras.
 */
package com.mingle.twine.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.fragments.NewGroupFragment;

import java.util.ArrayList;

public class InboxNewGroupActivity extends TwineBaseActivity {

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_new_group);

        bindToolbar();

        setupActionBar();

        showNewGroupFragment();

    }

    private void bindToolbar() {
        // The toolbar id is resolved from com.google.android.gms.R, so the layout must contain a
        // view with that id for setSupportActionBar to receive it.
        toolbar = (Toolbar) findViewById(com.google.android.gms.R.id.toolbar);
    }

    private void setupActionBar() {
        setSupportActionBar(toolbar);
        TextView tvTitle = (TextView) findViewById(R.id.tv_app_bar_title);
        tvTitle.setText(R.string.tw_inbox_new_group);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void showNewGroupFragment() {
        NewGroupFragment newGroupFragment;
        // No extras gives an argument-free fragment; extras without the key pass null to
        // newInstance.
        if (getIntent() == null || getIntent().getExtras() == null) {
            newGroupFragment = new NewGroupFragment();
        } else {
            // Raw ArrayList cast, so the element type is not checked here.
            ArrayList users = (ArrayList) getIntent().getExtras().getSerializable(
                    "group_conversation_users");
            newGroupFragment = NewGroupFragment.newInstance(users);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutContent, newGroupFragment, NewGroupFragment.class.getName()).commit();
    }

}
