/*
 * A poll of an id, a title and an ordered list of Question objects, exposed only through getters
 * and passed between Android components as a Parcelable. writeToParcel writes id, title,
 * questions, and the reading constructor must take them in that same order.
 */
package com.mingle.twine.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Poll implements Parcelable {
    private String id;

    private String title;

    private List<Question> questions;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeList(this.questions);
    }

    protected Poll(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        // The list is created before readList fills it, so an unparcelled Poll always has a
        // non-null questions list; entries are rebuilt with Question's class loader.
        this.questions = new ArrayList<Question>();
        in.readList(this.questions, Question.class.getClassLoader());
    }

    public static final Parcelable.Creator<Poll> CREATOR = new Parcelable.Creator<Poll>() {
        @Override
        public Poll createFromParcel(Parcel source) {
            return new Poll(source);
        }

        @Override
        public Poll[] newArray(int size) {
            return new Poll[size];
        }
    };
}
