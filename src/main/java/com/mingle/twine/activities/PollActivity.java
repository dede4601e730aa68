/*
 * Runs a single poll one question at a time and fetches the Poll in one of three ways. It is
 * either parcelled in the intent, fetched by an id from the extras, or fetched by the poll_id
 * query parameter of the intent's data URI. It then fetches the user's earlier submission so
 * already-answered questions open showing results, and only after that does it show a
 * PollFragment. Voting submits the current question's answers, then loads vote counts, turns them
 * into percentages and marks the question answered. Swipe-to-refresh reloads those counts. Each
 * request uses a static callback holding a weak reference to the activity, shows the shared
 * progress dialog first and dismisses it in the callback.
 */
package com.mingle.twine.activities;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.ColorUtil;
import com.mingle.global.utils.Log;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.ActivityPollBinding;
import com.mingle.twine.fragments.PollFragment;
import com.mingle.twine.models.Poll;
import com.mingle.twine.models.Question;
import com.mingle.twine.models.QuestionOption;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.requests.SubmitQuestionRequest;
import com.mingle.twine.models.response.AnswersResponse;
import com.mingle.twine.models.response.PollSubmission;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.utils.AnalyticsTracker;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.NetworkUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class PollActivity extends TwineBaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        PollFragment.PollListInteractionListener {
    private final static String TAG = PollActivity.class.getSimpleName();

    private ActivityPollBinding binding;
    private PollFragment pollFragment;
    private Poll poll;
    private ProgressDialog progressDialog;
    /**
     * Kept so onDestroy can cancel a pending submit; the statistics and submission calls below are
     * kept for the same reason.
     */
    private Call<Void> submitCall;
    private Call<HashMap<String, Integer>> statisticsCall;
    private Call<AnswersResponse> submissionCall;

    /**
     * Guards against firing the same statistics request twice. It is set in loadStatistics and
     * cleared by StatisticsCallback on both success and failure.
     */
    private boolean statisticsLoading;
    private Question statisticsQuestion;

    /**
     * Takes only the poll_id query parameter of the applink. For example, a query of poll_id=42
     * stores "42". If the parameter is missing, null is stored and onCreate reports an invalid id.
     */
    public static Intent newIntentForPollId(Context context, String applink) {
        String pollId = Uri.parse(applink).getQueryParameter("poll_id");
        Intent intent = new Intent(context, PollActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ARG_POLL_ID, pollId);
        intent.putExtras(bundle);
        return intent;
    }

    private static final String ARG_POLL_ID = "arg-poll-id";

    /**
     * The whole Poll travels in the intent, so onCreate skips fetching the poll and goes straight
     * to loadSubmission.
     */
    public static Intent newIntentForPoll(Context context, Poll poll) {
        Intent intent = new Intent(context, PollActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg-poll", poll);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.info(TAG, "onCreate: ");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_poll);
        initProgressDialog();
        // The content stays hidden until showPoll makes it visible. Only the progress dialog or an
        // error dialog shows before then.
        binding.getRoot().setVisibility(View.GONE);
        // Restores the fragment reference saved in onSaveInstanceState under the fragment's simple
        // class name.
        if (savedInstanceState != null) {
            pollFragment = (PollFragment) getSupportFragmentManager().getFragment(savedInstanceState, PollFragment.class.getSimpleName());
        }
        if (getIntent().getExtras() != null) {
            poll = getIntent().getExtras().getParcelable("arg-poll");
            if (poll != null) {
                loadSubmission(poll);
            } else {
                String pollId = getIntent().getExtras().getString(ARG_POLL_ID);
                if (TextUtils.isEmpty(pollId)) {
                    showInvalidPollIdError();
                    // Returns before setupViews; the dialog's button finishes the activity.
                    return;
                }
                loadPoll(pollId);
            }
        } else {
            // With no extras at all, the id is read from the intent's data URI, the deep-link
            // route.
            String pollId = getIntent().getData().getQueryParameter("poll_id");
            if (TextUtils.isEmpty(pollId)) {
                showInvalidPollIdError();
                return;
            }
            loadPoll(pollId);
        }
        // Runs after the request is enqueued. Its callback is delivered later, so views are set up
        // before any response can use them.
        setupViews();
    }

    private void setupViews() {
        int primaryColor = AppUtils.getPrimaryColor(this);
        tintProgressBar(binding.progressBar);
        AppUtils.setViewBackgroundColor(binding.btnVote, primaryColor);

        binding.imgClose.setColorFilter(primaryColor);
        binding.tvProgress.setTextColor(primaryColor);
        AppUtils.setViewBackgroundColor(binding.layoutCompleted.btnDone, primaryColor);
        binding.layoutCompleted.imgClose.setColorFilter(primaryColor);

        binding.layoutCompleted.title.setTextColor(primaryColor);
        binding.layoutCompleted.message.setTextColor(primaryColor);

        binding.swipeRefreshLayout.setColorSchemeColors(primaryColor);

        binding.btnBack.setOnClickListener(this);
        binding.btnVote.setOnClickListener(this);
        binding.imgClose.setOnClickListener(this);

        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Tints with the app's primary colour, or with the hub sub-app's main colour when it parses as
     * a valid colour. The progress drawable is cast to a LayerDrawable and only its layer at index
     * 1 is tinted with SRC_IN, so the other layers keep their colours.
     */
    private void tintProgressBar(ProgressBar progressBar) {
        int colorMain = ContextCompat.getColor(progressBar.getContext(), R.color.tw_primaryColor);
        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo appInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (appInfo != null && ColorUtil.isValidColor(appInfo.getColorMain())) {
                colorMain = Color.parseColor(appInfo.getColorMain());
            }
        }
        LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
        Drawable progress = layerDrawable.getDrawable(1);
        progress.setColorFilter(colorMain, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Swipe-to-refresh stays off while loading. LoadPollCallback chains into loadSubmission on
     * success.
     */
    private void loadPoll(String pollId) {
        progressDialog.show();
        binding.swipeRefreshLayout.setEnabled(false);
        RetrofitHelper retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();
        Map<String, Object> params = new Base(this).buildParams();
        Call<Poll> call = retrofitHelper.getApi().getPoll(pollId, params);
        call.enqueue(new LoadPollCallback(this));
    }

    private void showInvalidPollIdError() {
        DialogHelper.showMessage(this, getString(R.string.invalid_poll_id), "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * The dialog cannot be cancelled by back or by an outside touch, so it stays up until a
     * callback or onDestroy dismisses it.
     */
    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(getString(R.string.tw_loading));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    private void showInternetError() {
        Log.info(TAG, "showInternetErrorDialog: ");
        DialogHelper.showMessage(this, getString(R.string.tw_error), getString(R.string.dgts__network_error), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Position is zero-based. For example, position 2 of 5 questions with a bar maximum of 100
     * shows "3/5" and animates the bar from its current value to (3/5)*100 = 60 over 300 ms. With
     * no questions it returns before touching the text or the bar.
     */
    private void updateProgress(Poll poll, int position) {
        int currentPage = position + 1;
        int totalQuestions = poll.getQuestions().size();
        if (totalQuestions == 0)
            return;
        binding.tvProgress.setText(currentPage + "/" + totalQuestions);
        int progress = (int) (((float) currentPage / totalQuestions) * binding.progressBar.getMax());
        ObjectAnimator animation = ObjectAnimator.ofInt(binding.progressBar, "progress", binding.progressBar.getProgress(), progress);
        animation.setDuration(300);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    /**
     * The same button either submits a vote or moves on, depending on whether the question already
     * shows results.
     */
    private void updateVoteButton(Question question) {
        if (question.isShownResults()) {
            binding.btnVote.setText(R.string.tw_continue);
        } else {
            binding.btnVote.setText(R.string.tw_vote);
        }
    }

    @Override
    public void onClick(View v) {
        // Back on the first question leaves the screen; on any other question it steps back one
        // page.
        if (v == binding.btnVote) {
            submitOrContinue();
        } else if (v == binding.btnBack) {
            if (pollFragment.getCurrentPosition() == 0) {
                finish();
            } else {
                pollFragment.showPreviousQuestion();
            }
        } else if (v == binding.imgClose || v == binding.layoutCompleted.btnDone || v == binding.layoutCompleted.imgClose) {
            finish();
        }
    }

    /**
     * Called when the fragment shows a page. A question showing results but lacking counts
     * triggers a statistics load. One that has counts enables refresh and is marked answered. An
     * unanswered question disables refresh.
     */
    @Override
    public void onPageScroll(int position, Question question) {
        updateProgress(pollFragment.getPoll(), position);
        updateVoteButton(question);
        if (question.isShownResults()) {
            if (!question.isVoteResultsAvailable()) {
                progressDialog.show();
                loadStatistics(question);
            } else {
                binding.swipeRefreshLayout.setEnabled(true);
                pollFragment.markCurrentAnswered();
            }
        } else {
            binding.swipeRefreshLayout.setEnabled(false);
        }
    }

    /**
     * Checks run in this order: a mandatory question needs a chosen answer, then the network must
     * be available, then the question is either submitted or the next page is shown.
     */
    private void submitOrContinue() {
        Question question = pollFragment.getCurrentQuestion();
        if (question.isMandatory() && AppUtils.isCollectionEmpty(question.getAnswers())) {
            DialogHelper.showMessage(this, getString(R.string.choose_answer_message), "", null);
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Snackbar.make(binding.getRoot(), R.string.no_internet_warning, Snackbar.LENGTH_LONG).show();
            return;
        }
        // Once results are shown, the button acts as Continue and no request is made.
        if (!question.isShownResults()) {
            progressDialog.show();
            submitAnswer2(question);
        } else {
            pollFragment.showNextQuestion();
        }
    }

    @Override
    public void onRefresh() {
        if (pollFragment.getCurrentQuestion() != null) {
            loadStatistics(pollFragment.getCurrentQuestion());
        }
    }


    /**
     * The request carries the question id and its chosen answers for the current poll.
     * SubmitCallback then loads statistics when the response is HTTP 200.
     */
    private void submitAnswer2(Question question) {
        RetrofitHelper retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();
        Map<String, Object> params = new Base(this).buildParams();
        SubmitQuestionRequest submitAnswer2 = new SubmitQuestionRequest(question.getId(), question.getAnswers());
        submitCall = retrofitHelper.getApi().submitAnswer(pollFragment.getPoll().getId(), params, submitAnswer2);
        submitCall.enqueue(new SubmitCallback(this, question));
    }

    /**
     * Shows the "message" field of the JSON error body. If the body cannot be read, is not JSON or
     * lacks that field (getString throws JSONException), the HTTP reason phrase is shown instead.
     */
    private void showSubmitError(Response<Void> response) {
        try {
            String errorBody = response.errorBody().string();
            JSONObject jsonObject = new JSONObject(errorBody);
            DialogHelper.showMessage(this, jsonObject.getString("message"), "", null);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            DialogHelper.showMessage(this, response.message(), "", null);
        }
    }

    private void loadStatistics(Question question) {
        // Only a repeat for the question already loading is skipped; another page's question loads.
        if (statisticsLoading && question == statisticsQuestion) {
            return;
        }
        statisticsLoading = true;
        statisticsQuestion = question;
        RetrofitHelper retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();
        Map<String, Object> params = new Base(this).buildParams();
        // The flag and question are set before enqueueing, so a second call for the same question
        // returns early until the callback clears the flag.
        statisticsCall = retrofitHelper.getApi().getQuestionAnswerStatistics(pollFragment.getPoll().getId(), params, question.getId());
        statisticsCall.enqueue(new StatisticsCallback(this, question));
    }

    /**
     * Converts vote counts into percentages and puts any rounding remainder
     * on the last option that has a non-zero share.
     */
    private void applyStatistics(HashMap<String, Integer> voteResults, Question question) {
        // The total counts every entry, including ids that match no option of this question.
        int total = 0;
        for (Map.Entry<String, Integer> entry : voteResults.entrySet()) {
            total = total + entry.getValue();
        }
        List<QuestionOption> questionOptionList = question.getQuestionOptions();
        int questionOptionCount = questionOptionList.size();
        int accumulatePercent = 100;
        for (int i = 0; i < questionOptionCount; i++) {
            QuestionOption questionOption = questionOptionList.get(i);
            // Counts are keyed by option id; an option absent from the map counts as zero votes.
            Integer voteSum = voteResults.get(questionOption.getId());
            if (voteSum == null) {
                voteSum = 0;
            }
            // For example, votes of 1, 1 and 1 round to 33 each, leaving 1 that the correction
            // below adds to the last option, giving 34. If the total is zero, 0/0 is NaN and
            // Math.round(NaN) is 0. Every option then gets 0, and the correction finds no non-zero
            // option to change.
            questionOption.setVoteResult(Math.round(((float) voteSum / total) * 100));
            accumulatePercent = accumulatePercent - questionOption.getVoteResult();
            // The correction runs once, on the last option. It applies the remainder, positive or
            // negative, to the last option with a non-zero share whose result stays non-negative,
            // moving to earlier options otherwise.
            if (i == questionOptionCount - 1 && accumulatePercent != 0) {
                for (int t = questionOptionCount - 1; t >= 0; t--) {
                    if (questionOptionList.get(t).getVoteResult() == 0) {
                        continue;
                    }
                    int diff = questionOptionList.get(t).getVoteResult() + accumulatePercent;
                    if (diff >= 0) {
                        questionOptionList.get(t).setVoteResult(diff);
                        break;
                    }

                }
            }
        }
        // Once marked available, onPageScroll does not fetch statistics for this question again.
        question.setVoteResultsAvailable(true);
        pollFragment.markCurrentAnswered();
        updateVoteButton(question);
        progressDialog.dismiss();
    }

    /**
     * The fragment is committed allowing state loss because this runs from a network callback that
     * may come after the state was saved. Nothing is committed once the activity is finishing.
     */
    private void showPoll(Poll poll) {
        binding.getRoot().setVisibility(View.VISIBLE);
        updateProgress(poll, 0);
        if (!this.isFinishing()) {
            pollFragment = PollFragment.newInstance(poll);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentLayout, pollFragment)
                    .commitAllowingStateLoss();
            progressDialog.dismiss();
        }
    }

    /**
     * Fetches the user's earlier answers for the poll. SubmissionCallback applies them and then
     * calls showPoll.
     */
    private void loadSubmission(Poll poll) {
        progressDialog.show();
        RetrofitHelper retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();
        Map<String, Object> params = new Base(this).buildParams();
        submissionCall = retrofitHelper.getApi().getSubmission(poll.getId(), params);
        submissionCall.enqueue(new SubmissionCallback(this, poll));
    }

    /**
     * The completion overlay's buttons get their listeners only here, and both finish the activity
     * through onClick.
     */
    @Override
    public void onPollCompleted() {
        binding.swipeRefreshLayout.setEnabled(false);
        binding.layoutCompleted.getRoot().setVisibility(View.VISIBLE);
        binding.layoutCompleted.imgClose.setOnClickListener(this);
        binding.layoutCompleted.btnDone.setOnClickListener(this);
        AnalyticsTracker.logCustomEvent(getString(R.string.tw_fabric_tracking_poll_results));
    }

    /**
     * Hides the progress, header and action views and disables refresh, leaving only the empty
     * layout.
     */
    @Override
    public void showEmptyScreen() {
        binding.layoutEmpty.setVisibility(View.VISIBLE);
        binding.layoutActions.setVisibility(View.GONE);
        binding.tvProgress.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.layoutHeader.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setEnabled(false);
    }

    /**
     * A weak reference lets a finished activity be collected while the request is pending. The
     * activity is then skipped when the response arrives.
     */
    private static class LoadPollCallback extends ApiCallback<Poll> {
        private WeakReference<PollActivity> activityRef;

        LoadPollCallback(PollActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<Poll> call, Response<Poll> response) {
            if (activityRef.get() != null) {
                // A missing body, such as from an error status, is treated like a network failure.
                if (response.body() != null) {
                    activityRef.get().loadSubmission(response.body());
                } else {
                    activityRef.get().onLoadPollFailed();
                }
            }
        }

        @Override
        public void onFailure(Call<Poll> call, Throwable e) {
            Log.errorWithCause(TAG, "Load Poll onFailure: ", e);
            // Cancelled calls, such as those cancelled in onDestroy, show no error dialog.
            if (!call.isCanceled() && activityRef.get() != null) {
                activityRef.get().onLoadPollFailed();
            }
        }
    }

    /**
     * Mutates the given Poll in place. Each returned submission's answers are copied onto the
     * question with the same id, and that question is flagged to show results.
     */
    private static class SubmissionCallback extends ApiCallback<AnswersResponse> {
        private Poll poll;
        private WeakReference<PollActivity> activityRef;

        SubmissionCallback(PollActivity activity, Poll poll) {
            this.poll = poll;
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<AnswersResponse> call, Response<AnswersResponse> response) {
            if (activityRef.get() != null) {
                if (response.body() != null && response.body().getPollSubmissionList() != null) {
                    for (int i = 0; i < response.body().getPollSubmissionList().size(); i++) {
                        PollSubmission pollSubmission = response.body().getPollSubmissionList().get(i);
                        for (int j = 0; j < poll.getQuestions().size(); j++) {
                            Question question = poll.getQuestions().get(j);
                            if (question.getId().equals(pollSubmission.getQuestionId())) {
                                question.setAnswers(pollSubmission.getQuestionOptions());
                                question.setShownResults(true);
                                break;
                            } else {
                                poll.getQuestions().set(j, question);
                            }
                        }
                    }
                }
                // The poll is shown even when the body or its submission list is missing, just
                // without earlier answers.
                activityRef.get().showPoll(poll);
            }
        }

        @Override
        public void onFailure(Call<AnswersResponse> call, Throwable e) {
            if (!call.isCanceled() && activityRef.get() != null) {
                activityRef.get().onLoadPollFailed();
                Log.errorWithCause(TAG, "onFailure: ", e);
            }
        }
    }

    /**
     * The question is captured when the request starts, so the counts apply to it even if the user
     * has moved to another page.
     */
    private static class StatisticsCallback extends ApiCallback<HashMap<String, Integer>> {
        private final WeakReference<PollActivity> activityRef;
        private final Question question;


        StatisticsCallback(PollActivity activity, Question question) {
            this.activityRef = new WeakReference<>(activity);
            this.question = question;
        }

        @Override
        public void onResponse(Call<HashMap<String, Integer>> call, Response<HashMap<String, Integer>> response) {
            if (activityRef.get() != null) {
                // On an unsuccessful response no counts are applied and refresh stays as it was,
                // but the dialog, flag and spinner are still reset.
                if (response.isSuccessful() && response.body() != null) {
                    activityRef.get().applyStatistics(response.body(), question);
                    activityRef.get().binding.swipeRefreshLayout.setEnabled(true);
                }
                activityRef.get().progressDialog.dismiss();
                activityRef.get().statisticsLoading = false;
                activityRef.get().binding.swipeRefreshLayout.setRefreshing(false);
            }
        }

        @Override
        public void onFailure(Call<HashMap<String, Integer>> call, Throwable e) {
            if (activityRef.get() != null) {
                activityRef.get().statisticsLoading = false;
                activityRef.get().binding.swipeRefreshLayout.setRefreshing(false);
                activityRef.get().progressDialog.dismiss();
            }
        }
    }

    /**
     * Cancels pending calls whose references are kept and dismisses the dialog so it does not
     * outlive the activity.
     */
    @Override
    protected void onDestroy() {
        if (statisticsCall != null) {
            statisticsCall.cancel();
        }
        if (submitCall != null) {
            submitCall.cancel();
        }
        if (submissionCall != null) {
            submissionCall.cancel();
        }
        progressDialog.dismiss();
        Log.info(TAG, "onDestroy: ");
        super.onDestroy();
    }

    /**
     * Shows a network error dialog whose button finishes the activity.
     */
    private void onLoadPollFailed() {
        progressDialog.dismiss();
        Log.info(TAG, "loadPoll: onFailed: ");
        showInternetError();
    }


    /**
     * Only status 200 counts as success. On success the progress dialog stays up, because
     * loadStatistics continues and its callback or applyStatistics dismisses it.
     */
    private static class SubmitCallback extends ApiCallback<Void> {
        private WeakReference<PollActivity> activityRef;
        private Question question;

        SubmitCallback(PollActivity activity, Question question) {
            this.activityRef = new WeakReference<>(activity);
            this.question = question;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            if (activityRef.get() != null) {
                if (response.code() == 200) {
                    activityRef.get().loadStatistics(question);
                } else {
                    activityRef.get().progressDialog.dismiss();
                    activityRef.get().showSubmitError(response);
                }
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable e) {
            Log.errorWithCause(TAG, "onFailure: ", e);
            if (activityRef.get() != null) {
                activityRef.get().progressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.info(TAG, "onStart: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.info(TAG, "onStop: ");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pollFragment != null) {
            // Saved under the fragment's simple class name, the same key onCreate reads when
            // restoring.
            getSupportFragmentManager().putFragment(outState, pollFragment.getClass().getSimpleName(), pollFragment);
        }
    }
}
