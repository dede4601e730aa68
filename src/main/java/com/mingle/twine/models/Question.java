/*
 * One poll question with its offered options and the user's chosen answers. The multiple-response
 * and mandatory flags and the option list come in under the snake_case keys in @SerializedName,
 * while the shown-results flag, the vote-results flag and the answers also have setters. Both
 * lookups scan answers in order by option id, and QuestionOption.equals also compares only ids, so
 * an answer is identified by its id alone. Parcelling writes eight values in a fixed order that
 * writeToParcel and the reading constructor must keep in step.
 */
package com.mingle.twine.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Question implements Parcelable {

    private String id;

    private String title;

    @SerializedName("is_multiple_response")
    private boolean isMultipleResponse;

    @SerializedName("is_mandatory")
    private boolean isMandatory;

    @SerializedName("question_options")
    private List<QuestionOption> questionOptions;

    private boolean isShownResults;

    private List<QuestionOption> answers;

    private boolean isVoteResultsAvailable;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isMultipleResponse() {
        return isMultipleResponse;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public List<QuestionOption> getQuestionOptions() {
        return questionOptions;
    }

    public boolean isShownResults() {
        return isShownResults;
    }

    public void setShownResults(boolean shownResults) {
        isShownResults = shownResults;
    }

    public List<QuestionOption> getAnswers() {
        return answers;
    }

    public void setAnswers(List<QuestionOption> answers) {
        this.answers = answers;
    }

    /**
     * The chosen option with this id, holding what was typed for it; null when not chosen.
     */
    public QuestionOption getSelectedOption(String optionId) {
        if (answers != null) {
            for (QuestionOption answer : answers) {
                // An answer whose id is null is skipped and can never match, and a null optionId
                // matches nothing.
                if (answer.getId() != null && answer.getId().equals(optionId)) {
                    return answer;
                }
            }
        }
        return null;
    }

    public boolean isVoteResultsAvailable() {
        return isVoteResultsAvailable;
    }

    public void setVoteResultsAvailable(boolean voteResultsAvailable) {
        isVoteResultsAvailable = voteResultsAvailable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        // Booleans travel as one byte each, 1 for true and 0 for false, and the constructor reads
        // any non-zero byte as true.
        dest.writeByte(this.isMultipleResponse ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMandatory ? (byte) 1 : (byte) 0);
        // The order differs from the field declarations: the two flags sit between the two lists,
        // and the constructor must read them in exactly this order or every later value shifts.
        dest.writeTypedList(this.questionOptions);
        dest.writeByte(this.isShownResults ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVoteResultsAvailable ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.answers);
    }

    protected Question(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.isMultipleResponse = in.readByte() != 0;
        this.isMandatory = in.readByte() != 0;
        // createTypedArrayList returns null when a null list was written, so a missing options or
        // answers list stays null after the round trip.
        this.questionOptions = in.createTypedArrayList(QuestionOption.CREATOR);
        this.isShownResults = in.readByte() != 0;
        this.isVoteResultsAvailable = in.readByte() != 0;
        this.answers = in.createTypedArrayList(QuestionOption.CREATOR);
    }

    public static final Parcelable.Creator<Question> CREATOR = new Parcelable.Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel source) {
            return new Question(source);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    /**
     * Returns the first answer whose id equals questionOptionId, comparing from the answer's side,
     * or null when answers is null or nothing matches.
     */
    public QuestionOption findAnswerById(String questionOptionId) {
        if (answers != null) {
            for (QuestionOption answer : answers) {
                if(answer.getId().equals(questionOptionId)) {
                    return answer;
                }
            }
        }

        return null;
    }

}
