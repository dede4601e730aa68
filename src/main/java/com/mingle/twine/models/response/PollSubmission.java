/*
 * One answer in a poll reply: the question id and the options chosen for it, which Gson maps from
 * question_id and question_options.
 */
package com.mingle.twine.models.response;

import com.google.gson.annotations.SerializedName;
import com.mingle.twine.models.QuestionOption;

import java.util.List;

public class PollSubmission {
    @SerializedName(value = "question_id")
    private String questionId;
    @SerializedName(value = "question_options")
    private List<QuestionOption> questionOptions;

    public String getQuestionId() {
        return questionId;
    }

    /**
     * Stays null when the reply has no question_options key.
     */
    public List<QuestionOption> getQuestionOptions() {
        return questionOptions;
    }
}
