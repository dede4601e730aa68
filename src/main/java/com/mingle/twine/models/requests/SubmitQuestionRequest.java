/*
 * Pairs a question id with the chosen options. Both fields are marked Expose and SerializedName,
 * so Gson writes them as question_id and question_options when exposure filtering is on, and the
 * list is held as passed.
 */
package com.mingle.twine.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mingle.twine.models.QuestionOption;

import java.util.List;

public class SubmitQuestionRequest {
    @Expose
    @SerializedName("question_id")
    private String questionId;
    @Expose
    @SerializedName("question_options")
    private List<QuestionOption> questionOptions = null;

    public SubmitQuestionRequest(String questionId, List<QuestionOption> questionOptions) {
        this.questionId = questionId;
        this.questionOptions = questionOptions;
    }
}
