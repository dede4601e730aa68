/*
 * Shows a comment entry row: an EditText that grows to fill the width and a send image that, when
 * tapped, calls ActionHandler.sendMessage. The send image is enabled and fully opaque only while
 * there is text, a video path or at least one photo path. The caller reads the text and media
 * through the getters. Before uploading it calls prepareVideo and preparePhotos to create upload
 * names, then clearInput once the comment is handled.
 */
package com.mingle.twine.views.customviews;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.FileNameGenerator;

import java.util.ArrayList;

/**
 * Comment box under a wall post: a text field and a send button, which hands the comment to the
 * ActionHandler. It also keeps the paths of a photo or video picked for the comment, and gives
 * them upload names when the comment is prepared.
 */
public class WallPostCommentInputBar extends LinearLayout implements View.OnClickListener {

    /**
     * Created in the constructor, so it is never null once the bar exists.
     */
    private EditText messageEditText;
    private ImageView sendButton;
    private ActionHandler actionHandler;

    /**
     * Only getPhotoPaths exposes this list, and callers fill it by editing the live list it
     * returns.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Holds one name per entry of photoPaths, at the same index, after preparePhotos runs.
     */
    private ArrayList<String> photoNames = new ArrayList<>();
    private String videoPath;
    private String videoName;

    public WallPostCommentInputBar(Context context) {
        this(context, null);
    }

    public WallPostCommentInputBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        messageEditText = new EditText(context);
        messageEditText.setId(R.id.etMessage);
        messageEditText.setHint(R.string.tw_comment_input_hint);
        messageEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Width 0 with weight 1 lets the text field take all the width the send image leaves.
        addView(messageEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        sendButton = new ImageView(context);
        sendButton.setId(R.id.btnSend);
        sendButton.setImageResource(R.drawable.ic_send);
        sendButton.setContentDescription(context.getString(R.string.tw_comment_send));
        sendButton.setOnClickListener(this);
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();
            }
        });
        // Sets the starting state, which is disabled at alpha 0.4 because the field begins empty.
        updateSendButton();
    }

    public void setActionHandler(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    @Override
    public void onClick(View v) {
        // A null handler makes a tap do nothing.
        if (v == sendButton && actionHandler != null) {
            actionHandler.sendMessage();
        }
    }

    private void updateSendButton() {
        // The text check trims first, so a field holding only spaces counts as empty. With no
        // video and no photos the button is then disabled and shown at alpha 0.4. The state is
        // recomputed only after a text edit, in the constructor and in clearInput.
        boolean hasContent = !TextUtils.isEmpty(getTextMessage()) || !TextUtils.isEmpty(videoPath)
                || !photoPaths.isEmpty();
        sendButton.setEnabled(hasContent);
        sendButton.setAlpha(hasContent ? 1f : 0.4f);
    }

    /**
     * The typed text, trimmed.
     */
    public String getTextMessage() {
        return messageEditText.getText().toString().trim();
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoName() {
        return videoName;
    }

    public ArrayList<String> getPhotoPaths() {
        return photoPaths;
    }

    public ArrayList<String> getPhotoNames() {
        return photoNames;
    }

    /**
     * Names the picked video for its upload.
     */
    public void prepareVideo() {
        // With no video path, videoName keeps its earlier value, which is null after clearInput.
        if (!TextUtils.isEmpty(videoPath)) {
            videoName = FileNameGenerator.generateName();
        }
    }

    /**
     * Names each picked photo for its upload, in the order of the paths.
     */
    public void preparePhotos() {
        // Clearing first means a second call replaces the names instead of appending. Three paths
        // always yield exactly three names.
        photoNames.clear();
        for (int i = 0; i < photoPaths.size(); i++) {
            photoNames.add(FileNameGenerator.generateName() + ".jpg");
        }
    }

    /**
     * Empties the text and forgets the picked media.
     */
    public void clearInput() {
        messageEditText.setText("");
        // New lists are created, so lists returned earlier by the getters are no longer the bar's
        // own lists.
        photoPaths = new ArrayList<>();
        photoNames = new ArrayList<>();
        videoPath = null;
        videoName = null;
        updateSendButton();
    }

    public interface ActionHandler {
        void onCameraClick(View v);

        void sendMessage();
    }
}
