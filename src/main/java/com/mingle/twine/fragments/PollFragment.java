/*
 * Shows the questions of one poll as horizontal pages that move only through code, never by the
 * user's swipe. The poll comes from the fragment arguments, or from saved state after recreation,
 * and the index of the current page is saved with it. On first display the view jumps to the first
 * question whose results are not yet shown. Each later move goes through showNextQuestion,
 * showPreviousQuestion or scrollToPosition. Each of these turns scrolling on for one smooth scroll
 * and then reports the new page to the host through PollListInteractionListener.
 */
package com.mingle.twine.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.Log;
import com.mingle.twine.databinding.PollListBinding;
import com.mingle.twine.models.Poll;
import com.mingle.twine.models.Question;
import com.mingle.twine.views.customviews.LinearLayoutManagerScrollDisabled;

public class PollFragment extends BaseFragment {

    private final static String TAG = PollFragment.class.getSimpleName();
    private PollListBinding binding;
    private PollListInteractionListener listener;

    private Poll poll;
    private QuestionAdapter adapter;
    private LinearLayoutManagerScrollDisabled layoutManager;
    /**
     * Index of the shown question. The navigation methods keep it within 0..size-1 whenever the
     * poll has questions, and it is saved in onSaveInstanceState.
     */
    private int currentPosition = 0;

    public PollFragment() {
    }

    public static PollFragment newInstance(Poll poll) {
        PollFragment fragment = new PollFragment();

        Bundle args = new Bundle();
        args.putParcelable("arg-poll", poll);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.info(TAG, "onCreate: ");

        if (getArguments() != null) {
            poll = getArguments().getParcelable("arg-poll");
        }

        // This is read after the arguments, so a restored poll and position replace the ones
        // passed to newInstance.
        if (savedInstanceState != null) {
            poll = savedInstanceState.getParcelable("arg-poll");
            currentPosition = savedInstanceState.getInt("arg-current-position", 0);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.info(TAG, "onActivityCreated: ");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.info(TAG, "onCreateView: ");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_poll_list, container, false);

        binding.swipeRefresh.setEnabled(false);
        binding.progressBar.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManagerScrollDisabled(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Scrolling starts disabled, so the user cannot swipe between questions.
        layoutManager.setScrollEnabled(false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new QuestionAdapter(poll.getQuestions());
        binding.recyclerView.setAdapter(adapter);

        // Each programmatic move turns scrolling on before it starts, and this listener turns it
        // off again once the list settles. Only code can change the page.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    layoutManager.setScrollEnabled(false);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Snaps the list to one whole question page after every scroll.
        android.support.v7.widget.PagerSnapHelper snapHelper = new android.support.v7.widget.PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);

        // After recreation the saved page is restored with a jump, not an animation, and the host
        // is told about it. A recreated empty poll falls through to showFirstUnanswered, which
        // shows the empty screen.
        if (savedInstanceState != null && !poll.getQuestions().isEmpty()) {
            layoutManager.scrollToPosition(currentPosition);
            listener.onPageScroll(currentPosition, poll.getQuestions().get(currentPosition));
        } else {
            showFirstUnanswered(poll);
        }

        return binding.getRoot();
    }

    /**
     * For questions with shown results [true, true, false], the loop stops at index 2. If every
     * question is answered, the view goes back to page 0. If currentPosition already equals the
     * chosen index, scrollToPosition only notifies the listener.
     */
    private void showFirstUnanswered(Poll poll) {
        if (!poll.getQuestions().isEmpty()) {
            for (int i = 0; i < poll.getQuestions().size(); i++) {
                if (!poll.getQuestions().get(i).isShownResults()) {
                    scrollToPosition(i);
                    return;
                }
            }

            scrollToPosition(0);
        } else {
            listener.showEmptyScreen();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PollListInteractionListener)
            listener = (PollListInteractionListener) context;
        else
            throw new RuntimeException(context.toString()
                    + " must implement PollListInteractionListener");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Flags the current question and redraws only that item. An empty poll throws
     * IndexOutOfBoundsException, which is caught and printed.
     */
    public void markCurrentAnswered() {
        try {
            poll.getQuestions().get(getCurrentPosition()).setShownResults(true);
            adapter.notifyItemChanged(getCurrentPosition());
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    public Question getCurrentQuestion() {
        int index = getCurrentPosition();
        // Returns null when the index is out of range. For an empty poll, index 0 fails the check
        // 0 >= size.
        return index < 0 || poll.getQuestions().size() <= index ? null : poll.getQuestions().get(getCurrentPosition());
    }

    /**
     * With 3 questions at position 2, the index becomes 3, is clamped back to 2, and
     * onPollCompleted fires without any scroll.
     */
    public void showNextQuestion() {
        ++currentPosition;

        if (currentPosition >= poll.getQuestions().size()) {
            currentPosition = poll.getQuestions().size() - 1;
            listener.onPollCompleted();
        } else {
            layoutManager.setScrollEnabled(true);
            layoutManager.smoothScrollToPosition(binding.recyclerView, null, currentPosition);
            listener.onPageScroll(currentPosition, poll.getQuestions().get(currentPosition));
        }
    }

    /**
     * The scroll and the position update happen only for a valid index that differs from the
     * current one. The listener is called in every case, including when the page is already
     * showing.
     */
    public void scrollToPosition(int index) {
        if (index >= 0 && index < poll.getQuestions().size() && currentPosition != index) {
            layoutManager.setScrollEnabled(true);
            currentPosition = index;
            layoutManager.smoothScrollToPosition(binding.recyclerView, null, currentPosition);
        }
        listener.onPageScroll(index, poll.getQuestions().get(index));
    }

    /**
     * At position 0 the index drops to -1 and is reset to 0, with no scroll and no listener call.
     */
    public void showPreviousQuestion() {
        --currentPosition;

        if (currentPosition < 0) {
            currentPosition = 0;
        } else {
            layoutManager.setScrollEnabled(true);
            layoutManager.smoothScrollToPosition(binding.recyclerView, null, currentPosition);
            listener.onPageScroll(currentPosition, poll.getQuestions().get(currentPosition));
        }
    }

    public Poll getPoll() {
        return poll;
    }

    @Override
    public void onStart() {
        Log.info(TAG, "onStart: ");
        super.onStart();
    }

    @Override
    public void onStop() {
        Log.info(TAG, "onStop: ");
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Read back under the same keys in onCreate.
        outState.putParcelable("arg-poll", poll);
        outState.putInt("arg-current-position", currentPosition);
        super.onSaveInstanceState(outState);
    }

    /**
     * The host must implement this interface, and onAttach enforces that. showEmptyScreen fires
     * for a poll with no questions, onPageScroll after each move, and onPollCompleted when
     * advancing past the last question.
     */
    public interface PollListInteractionListener {
        void showEmptyScreen();
        void onPageScroll(int index, Question question);
        void onPollCompleted();
    }
}
