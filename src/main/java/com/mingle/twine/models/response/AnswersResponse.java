/*
 * Gson result for a poll answers reply, whose "answers" array becomes the PollSubmission list.
 */
package com.mingle.twine.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnswersResponse {
    /**
     * Stays null when the reply has no "answers" key.
     */
    @SerializedName(value = "answers")
    private List<PollSubmission> mPollSubmissionList;

    public List<PollSubmission> getPollSubmissionList() {
        return mPollSubmissionList;
    }
}
