/*
 * Hosts the notifications list in a NotificationsFragment and offers a menu action that marks
 * every stored notification as read. The action runs an asynchronous Realm transaction on the hub
 * service's configuration. When it finishes, the activity finds the fragment by its class-name tag
 * and asks it to reload.
 */
package com.mingle.hub.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.honestyapps.GameRev.R;
import com.mingle.global.realm.callbacks.EmptyTransactionCallback;
import com.mingle.hub.fragments.NotificationsFragment;
import com.mingle.hub.models.HubNotification;
import com.mingle.hub.models.realm.RHubNotification;
import com.mingle.twine.TwineApplication;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.databinding.HubNotificationsActivityBinding;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class HubNotificationActivity extends HubBaseActivity {

    private HubNotificationsActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hub_notifications);
        showLoading(true);
        setupToolbar();

        // On recreation the fragment manager restores the fragment under its tag, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            NotificationsFragment fragment = new NotificationsFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layoutContent, fragment, NotificationsFragment.class.getName())
                    .commit();
        }
    }

    private void setupToolbar() {
        setSupportActionBar(binding.appBarLayout.toolbar);
        binding.appBarLayout.titleText.setText(R.string.tw_notifications);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tw_hub_notification, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_mark_all_as_read:
                markAllAsRead();
                break;
        }
        // Every item, including the mark-all action, is also passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    private void markAllAsRead() {
        RealmUtils.executeTransactionAsync(TwineApplication.getInstance().getHubService().getRealmConfig(), RHubNotification.class, new EmptyTransactionCallback<RHubNotification, HubNotification>() {
            @Override
            public void onTransaction(Realm realm, RealmQuery<RHubNotification> query, Object... data) {
                // The query carries no conditions, so findAll returns every RHubNotification in
                // this Realm, and each one is set to read inside the same transaction.
                RealmResults<RHubNotification> results = query.findAll();
                for (int i = 0; i < results.size(); i++) {
                    RHubNotification hubNotification = results.get(i);
                    hubNotification.setRead(true);
                }
            }

            @Override
            public void onTransactionCompleted(Throwable error) {
                // The lookup uses the same tag as the add in onCreate, and the instanceof check
                // also covers a null result when no fragment is attached. The reload runs whether
                // or not error is set.
                Fragment fragment = HubNotificationActivity.this.getSupportFragmentManager().findFragmentByTag(NotificationsFragment.class.getName());
                if (fragment instanceof NotificationsFragment) {
                    ((NotificationsFragment) fragment).loadNotifications(false);
                }
            }
        });
    }
}
