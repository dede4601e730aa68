package com.mingle.twine.models.requests.verify;

import android.content.Context;

import com.mingle.twine.models.requests.Base;

/**
 * Feedback sent from the settings: the sender's e-mail, the kind (e.g. "bug") and the text.
 */
public class TwineFeedback extends Base {
    private String email;
    private String kind;
    private String content;

    public TwineFeedback(Context context) {
        super(context);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
