/*
 * One selectable option of a poll question, also used as a chosen answer that can carry a value
 * string. Identity is the id alone: equals and hashCode ignore title, type, value and vote result,
 * which lets list lookups such as contains or remove find an answer by its id. Parcelling carries
 * id, title, type and vote result.
 */
package com.mingle.twine.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mingle.global.utils.Log;

public class QuestionOption implements Parcelable {
    public static final String TYPE_REGULAR = "regular";
    public static final String TYPE_OTHER = "other";

    private static final String TAG = QuestionOption.class.getSimpleName();

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private String value;

    private int voteResult;

    @Override
    public boolean equals(Object o) {
        // Every call logs its steps, so this runs on each list comparison that reaches it.
        Log.info(TAG, "equals: ");
        if (this == o) {
            Log.info(TAG, "equals: true");
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            Log.info(TAG, "equals: false");
            return false;
        }

        QuestionOption that = (QuestionOption) o;

        // Null ids compare equal to each other, and a null id never equals a non-null one.
        // Example: options with id "7" titled "Yes" and "Oui" are equal.
        boolean equal = false;
        if (id != null) {
            equal = id.equals(that.id);
        } else if (that.id != null) {
            equal = false;
        } else {
            equal = true;
        }
        Log.info(TAG, "equals: id = " + id + " - that.id = " + that.id);
        Log.info(TAG, "equals: " + equal);

        return equal;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal ids give equal hashes, and every option with a null id
        // hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getVoteResult() {
        return voteResult;
    }

    public void setVoteResult(int voteResult) {
        this.voteResult = voteResult;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // value is not written, so it reads back as null after unparcelling; the constructor reads
        // the other four in this same order.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeInt(this.voteResult);
    }

    protected QuestionOption(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.type = in.readString();
        this.voteResult = in.readInt();
    }

    public static final Parcelable.Creator<QuestionOption> CREATOR = new Parcelable.Creator<QuestionOption>() {
        @Override
        public QuestionOption createFromParcel(Parcel source) {
            return new QuestionOption(source);
        }

        @Override
        public QuestionOption[] newArray(int size) {
            return new QuestionOption[size];
        }
    };

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
