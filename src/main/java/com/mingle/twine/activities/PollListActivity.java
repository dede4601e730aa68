/*
 * Lists polls in a PollListFragment under a toolbar and opens PollActivity for the selected poll.
 * The whole Poll is passed in the intent, so PollActivity skips fetching it. The toolbar's home
 * button finishes the screen.
 */
package com.mingle.twine.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ActivityPollListBinding;
import com.mingle.twine.fragments.PollListFragment;
import com.mingle.twine.models.Poll;

public class PollListActivity extends TwineBaseActivity implements PollListFragment.OnPollItemSelectListener {
    private ActivityPollListBinding binding;
    private PollListFragment pollListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_poll_list);
        setSupportActionBar(binding.appBarLayout.toolbar);
        binding.appBarLayout.titleText.setText(R.string.poll_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (savedInstanceState != null) {
            // After recreation the FragmentManager has already restored the fragment, so the
            // reference is found by its container id. Returning early avoids adding a second copy.
            pollListFragment = (PollListFragment) getSupportFragmentManager().findFragmentById(R.id.layoutContent);
            return;
        }
        pollListFragment = PollListFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.layoutContent, pollListFragment)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home finishes the activity, and the item is still passed on to super.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPollSelected(Poll poll) {
        // Passes the whole selected Poll, so PollActivity goes straight to loading the user's
        // earlier submission.
        startActivity(PollActivity.newIntentForPoll(this, poll));
    }

}
