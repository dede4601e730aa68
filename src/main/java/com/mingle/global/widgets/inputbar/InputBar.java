/*
 * Builds a chat input row from an inflated layout and turns what the user does in it into
 * InputBarData messages (text, photo, video, audio) for an InputBarActionHandler. The constructor
 * inflates the layout and reads the boolean feature attributes. onFinishInflate then looks up the
 * child views, wires listeners, sets visibility and snaps the bar into normal mode. Each outgoing
 * message carries the shared flashDuration, which is 0 in normal mode and positive in flash mode.
 * Camera and recording are only requested through the handler; the host feeds results back through
 * onActivityResult and showRecordAudioDialog, which needs setFragmentManager to have been called
 * first.
 */
package com.mingle.global.widgets.inputbar;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import com.mingle.global.R;
import com.mingle.global.fragments.inputbar.ConfigFlashDurationFragment;
import com.mingle.global.fragments.inputbar.RecordAudioDialogFragment;
import com.mingle.global.interfaces.InputBarActionHandler;
import com.mingle.global.model.inputbar.InputBarData;
import com.mingle.global.utils.DensityUtils;
import com.mingle.global.utils.FileNameGenerator;
import com.mingle.global.utils.ImageUtil;
import com.mingle.global.utils.PreferenceUtils;
import com.mingle.global.utils.TintUtils;

import java.util.ArrayList;

/**
 * An input bar for inputting messages, pictures and videos.
 */
public class InputBar extends LinearLayout implements View.OnClickListener {

    /**
     * Duration used when the user drags the mode switch. Initial and forced mode changes pass 0
     * instead, and each mode change chains two stages of this length.
     */
    private static final int MILLISECONDS_ANIMATION = 500;

    private RelativeLayout container;
    private EmojiconEditText messageEditText;
    private ImageView cameraButton;
    private ImageView emojiToggleButton;
    private ImageView sendButton;
    private ImageView recordAudioButton;
    private TextView switchModeText;
    private RelativeLayout flashDurationButton;
    private TextView flashDurationText;

    private FragmentManager fragmentManager;
    /**
     * Created lazily on the first showRecordAudioDialog call and reused afterwards, so settings
     * passed at creation are fixed for its lifetime.
     */
    private RecordAudioDialogFragment recordAudioDialog;

    /**
     * May be null. Every send, request and notification below is guarded by a null check, so with
     * no handler those actions do nothing.
     */
    private InputBarActionHandler actionHandler;

    /**
     * Compared against the untrimmed text length when the send button is tapped; it is not
     * enforced while typing.
     */
    private int maxMessageLength = 500;
    /**
     * The feature flags start false and are replaced by the XML attribute values in
     * readAttributes; the setters below change them later.
     */
    private boolean enableText = false;
    private boolean enableAudio = false;
    private boolean enablePhotoAndVideo = false;
    private boolean enableFlashMode = false;
    /**
     * When true, the mode switch is hidden by updateVisibility, so the user cannot leave flash
     * mode by swiping.
     */
    private boolean forceFlashMode = false;
    /**
     * Only read by editorActionListener; setEnterKeyToSend also adjusts the IME options to match.
     */
    private boolean enterKeyToSend = false;
    /**
     * 0 in normal mode; in flash mode it holds the preference value, a forced value or the value
     * chosen in the duration dialog. setIconColor uses 0 as its test for normal mode.
     */
    private int flashDuration = 0;

    /**
     * A non-empty path blocks further camera use until clearInput resets it to an empty string.
     */
    private String videoPath;
    private String videoName;
    /**
     * Holds at most one entry: openCamera refuses when one exists and onActivityResult clears both
     * lists before adding.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    private ArrayList<String> photoNames = new ArrayList<>();
    /**
     * Set when the record dialog reports a send. clearInput resets the path and name to empty
     * strings.
     */
    private String audioPath;
    private String audioName;
    private int audioDuration;

    private EmojIconActions emojiActions;
    /**
     * Theme colour for the icons in normal mode. It is also passed to the record dialog, and flash
     * mode replaces it with white until normal mode is restored.
     */
    private int iconColor;

    /**
     * Set by the delayed long-press runnable and cleared on each touch down. On release it tells a
     * short tap, which shows the guide, from a completed long press.
     */
    private boolean recordAudioRequested = false;

    /**
     * Both constructors run the same inflation and attribute read; the child views are not looked
     * up until onFinishInflate.
     */
    public InputBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs, context);
    }

    public InputBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(attrs, context);
    }

    /**
     * Inflate the layout and read xml attributes
     */
    private void readAttributes(AttributeSet attrs, Context context) {
        // Inflates the layout with this view as parent, so the layout's views become children of
        // the bar before onFinishInflate looks them up.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.gb_input_bar, this);

        // Read before the styled attributes, so the icon colour comes from the theme attribute
        // rather than the InputBar attributes.
        iconColor = TintUtils.resolveThemeColor(context, R.attr.inputBarPrimaryColor);

        final TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.InputBar, 0, 0);

        enableText = styledAttrs.getBoolean(R.styleable.InputBar_enableText, false);
        enablePhotoAndVideo = styledAttrs.getBoolean(R.styleable.InputBar_enablePhotoAndVideo, false);
        enableAudio = styledAttrs.getBoolean(R.styleable.InputBar_enableAudio, false);
        enableFlashMode = styledAttrs.getBoolean(R.styleable.InputBar_enableFlashMode, false);
        forceFlashMode = styledAttrs.getBoolean(R.styleable.InputBar_forceFlashMode, false);

        // The TypedArray must be recycled after reading; every value needed has already been
        // copied into fields.
        styledAttrs.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Order matters: the views must be found before the emoji helper and listeners use them,
        // and updateVisibility and animateToNormalMode both touch those views.
        findViews();
        initEmojiActions();
        setUpListeners();
        updateVisibility();
        // Zero duration puts the switch, colours and padding into the normal-mode rest state
        // without visible motion, and sets flashDuration to 0.
        animateToNormalMode(0);
    }

    /**
     * Find views from xml
     */
    private void findViews() {
        container = (RelativeLayout) findViewById(R.id.rl_input_bar);
        messageEditText = (EmojiconEditText) findViewById(R.id.et_message);
        cameraButton = (ImageView) findViewById(R.id.iv_camera);
        emojiToggleButton = (ImageView) findViewById(R.id.iv_emoji_toggle);
        sendButton = (ImageView) findViewById(R.id.iv_send_message);
        recordAudioButton = (ImageView) findViewById(R.id.iv_record_audio);
        switchModeText = (TextView) findViewById(R.id.tv_switch_mode);
        flashDurationButton = (RelativeLayout) findViewById(R.id.btn_configure_flash_duration);
        flashDurationText = (TextView) findViewById(R.id.tv_flash_duration);
    }

    /**
     * Initialize EmojIcon component
     */
    private void initEmojiActions() {
        // The emoji helper gets the edit text and toggle button, so the toggle gets no click
        // listener from this class.
        emojiActions = new EmojIconActions(getContext(), getRootView(), messageEditText, emojiToggleButton);
        emojiActions.init();
    }

    /**
     * Set input bar interaction listeners
     */
    private void setUpListeners() {
        cameraButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        messageEditText.addTextChangedListener(messageTextWatcher);
        messageEditText.setOnEditorActionListener(editorActionListener);
        // The mode switch uses a touch listener rather than a click listener because it is dragged
        // and flung, not tapped.
        switchModeText.setOnTouchListener(switchTouchListener);
        flashDurationButton.setOnClickListener(this);

        // The record button also uses only a touch listener, for press-and-hold detection.
        setUpRecordAudioTouch();
    }

    /**
     * Handle button click
     */
    @Override
    public void onClick(View v) {
        // The same listener handles the camera, send and flash duration buttons, told apart by
        // identity.
        if (v == cameraButton) {
            openCamera();
        } else if (v == sendButton) {
            // Length is checked on the raw text, so leading and trailing spaces count. With the
            // default limit of 500, a 501-character message is rejected with the formatted limit
            // message and nothing is sent.
            if (messageEditText.getText().toString().length() > maxMessageLength) {
                if (actionHandler != null) {
                    String errorText = getContext().getString(R.string.gb_limit_content, maxMessageLength);
                    actionHandler.sendNotifyMessage(errorText);
                }
            } else {
                // Whitespace-only text is ignored, and trimmed text is sent. The field is not
                // cleared here; the host does that through clearInput.
                if (actionHandler != null && !messageEditText.getText().toString().trim().isEmpty()) {
                    InputBarData data = new InputBarData(InputBarData.Type.TEXT);
                    data.setFlashDuration(flashDuration);
                    data.setTextContent(messageEditText.getText().toString().trim());
                    actionHandler.sendMessage(data);
                }
            }
        } else if (v == flashDurationButton) {
            showFlashDurationDialog();
        }
    }

    /**
     * Show flash duration dialog
     */
    private void showFlashDurationDialog() {
        // The dialog is shown only when the view's context is an AppCompatActivity; with any other
        // context the tap does nothing.
        if (getContext() instanceof AppCompatActivity) {
            ConfigFlashDurationFragment configFlashDurationFragment = ConfigFlashDurationFragment.newInstance();
            configFlashDurationFragment.setDurationListener(flashDurationListener);
            FragmentTransaction ft = ((AppCompatActivity) getContext())
                    .getSupportFragmentManager().beginTransaction();
            ft.add(configFlashDurationFragment, ConfigFlashDurationFragment.class.getSimpleName());
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state, at the cost of the fragment possibly being lost on restore.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Open camera for capturing photo / video
     */
    private void openCamera() {
        // One capture is allowed at a time. An existing photo is checked first, then a video, and
        // only when both are absent is the camera requested.
        if (photoPaths.size() >= 1) {
            if (actionHandler != null) {
                String errorText = getContext().getString(R.string.gb_limit_photo, 1);
                actionHandler.sendNotifyMessage(errorText);
            }
        } else if (!TextUtils.isEmpty(videoPath)) {
            if (actionHandler != null) {
                String errorText = getContext().getString(R.string.gb_limit_video, 1);
                actionHandler.sendNotifyMessage(errorText);
            }
        } else {
            if (actionHandler != null) {
                actionHandler.requestCamera();
            }
        }
    }

    /**
     * Handle open camera result
     */
    public void onActivityResult(int loadPathResult, int result, Intent data) {
        // Acts only for request code 0 with result -1, which is Activity.RESULT_OK. Any other pair
        // is ignored and visibility is not refreshed.
        if (loadPathResult == 0 && result == -1) {
            String videoPath = data.getStringExtra("video_path");
            String photoPath = data.getStringExtra("photo_path");
            // The video extra is checked first, so if both extras are present the capture is
            // treated as a video.
            if (!TextUtils.isEmpty(videoPath)) {
                this.videoPath = videoPath;
                this.videoName = FileNameGenerator.generateName();

                if (actionHandler != null) {
                    InputBarData capturedData = new InputBarData(InputBarData.Type.VIDEO);
                    capturedData.setFlashDuration(flashDuration);
                    // The current text goes along untrimmed as a caption, and the field is not
                    // cleared.
                    capturedData.setTextContent(messageEditText.getText().toString());
                    capturedData.setVideoPath(videoPath);
                    capturedData.setVideoName(videoName);
                    actionHandler.sendMessage(capturedData);
                }
            } else if (!TextUtils.isEmpty(photoPath)) {
                // Clearing first keeps the lists at a single entry, replacing any earlier photo.
                photoPaths.clear();
                photoNames.clear();
                ImageUtil.scanMediaFile(getContext(), photoPath);
                this.photoPaths.add(photoPath);
                this.photoNames.add(FileNameGenerator.generateName() + ".jpg");

                if (actionHandler != null) {
                    InputBarData capturedData = new InputBarData(InputBarData.Type.PHOTO);
                    capturedData.setFlashDuration(flashDuration);
                    capturedData.setTextContent(messageEditText.getText().toString());
                    // The lists are cloned so that later clearing or replacing in this bar does
                    // not change the lists already handed to the message.
                    capturedData.setPhotoPaths((ArrayList<String>) photoPaths
                            .clone());
                    capturedData.setPhotoNames((ArrayList<String>) photoNames
                            .clone());
                    actionHandler.sendMessage(capturedData);
                }
            }

            // Refreshes the buttons after any accepted result, including one where both extras
            // were empty.
            updateVisibility();
        }
    }

    /**
     * Create the record audio dialog
     */
    private void createRecordAudioDialog() {
        // The current iconColor is passed once here; a later setIconColor does not reach a dialog
        // that already exists.
        recordAudioDialog = RecordAudioDialogFragment.newInstance(90, iconColor);
        recordAudioDialog.setCancelable(true);
        recordAudioDialog.setInteractionListener(recordAudioListener);
    }

    /**
     * Show recording audio dialog
     */
    public void showRecordAudioDialog() {
        // Creates the dialog lazily on first use and reuses it afterwards.
        if (recordAudioDialog == null) {
            createRecordAudioDialog();
        }

        // Without a fragment manager the call does nothing. The visibility check keeps the same
        // fragment from being shown twice.
        if (fragmentManager != null && !recordAudioDialog.isVisible()) {
            recordAudioDialog.show(fragmentManager, RecordAudioDialogFragment.class.getSimpleName());
        }
    }

    /**
     * Set record audio interaction
     */
    private void setUpRecordAudioTouch() {
        // The handler is created on the thread running setup, so the runnable is posted back to
        // that thread.
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            public void run() {
                if (actionHandler != null) {
                    // The flag is set only when a handler exists. Without one, releasing does not
                    // show the guide either, because that path is guarded by the same null check.
                    recordAudioRequested = true;
                    actionHandler.requestRecordAudio();
                }
            }
        };

        recordAudioButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    recordAudioRequested = false;
                    // Holding for 1000 ms fires the runnable. For example, pressing and releasing
                    // after 400 ms removes it before it runs, so recordAudioRequested stays false
                    // and the click guide is shown.
                    handler.postDelayed(runnable, 1000);
                }

                // Cancel is treated like a release, so the pending request is dropped and any
                // recording is stopped.
                if ((motionEvent.getAction() == MotionEvent.ACTION_UP)
                        || (motionEvent.getAction() == MotionEvent.ACTION_CANCEL)) {
                    handler.removeCallbacks(runnable);
                    if (actionHandler != null && !recordAudioRequested) {
                        actionHandler.showRecordAudioClickGuide();
                    }
                    // After a long press the release stops recording, but only if the dialog is on
                    // screen.
                    if (isRecordAudioDialogVisible()) {
                        recordAudioDialog.stopRecording();
                    }
                }

                // Consuming every event keeps the view's own click handling from running.
                return true;
            }
        });
    }

    /**
     * Check if record audio dialog is visible
     */
    private boolean isRecordAudioDialogVisible() {
        return recordAudioDialog != null && recordAudioDialog.isVisible();
    }

    /**
     * Recomputes visibility on every edit so the send and record buttons swap as soon as the
     * trimmed text becomes empty or non-empty.
     */
    private TextWatcher messageTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateVisibility();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent
                event) {
            boolean consumed = false;
            // Enter sends only when enterKeyToSend is set; otherwise the action is returned
            // unconsumed for the default handling.
            if (enterKeyToSend) {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId ==
                        EditorInfo.IME_ACTION_SEND) {
                    if (actionHandler != null && !messageEditText.getText().toString().trim().isEmpty()) {
                        InputBarData data = new InputBarData(InputBarData.Type.TEXT);
                        data.setFlashDuration(flashDuration);
                        data.setTextContent(messageEditText.getText().toString().trim());
                        actionHandler.sendMessage(data);
                    }

                    // DONE and SEND are consumed even when nothing was sent, for example for
                    // whitespace-only text or a null handler.
                    consumed = true;
                }
            }
            return consumed;
        }
    };

    /**
     * Check visibility of send button, camera button and record audio
     */
    protected void updateVisibility() {
        // Text input is hidden with INVISIBLE, which keeps its space in the layout, while the
        // camera below uses GONE and gives up its space.
        if (enableText) {
            messageEditText.setVisibility(View.VISIBLE);
            emojiToggleButton.setVisibility(View.VISIBLE);
        } else {
            messageEditText.setVisibility(View.INVISIBLE);
            emojiToggleButton.setVisibility(View.INVISIBLE);
        }

        // Record and send are mutually exclusive. Record shows only when audio is enabled and the
        // trimmed text is empty; for text "  " the record button is shown, for "hi" the send
        // button is.
        if (enableAudio && messageEditText.getText().toString().trim().isEmpty()) {
            recordAudioButton.setVisibility(View.VISIBLE);
            sendButton.setVisibility(View.INVISIBLE);
        } else {
            recordAudioButton.setVisibility(View.INVISIBLE);
            sendButton.setVisibility(View.VISIBLE);
        }

        if (enablePhotoAndVideo) {
            cameraButton.setVisibility(View.VISIBLE);
        } else {
            cameraButton.setVisibility(View.GONE);
        }

        // The switch appears only when flash mode is enabled and not forced; forcing hides it
        // regardless of enableFlashMode.
        if (forceFlashMode) {
            switchModeText.setVisibility(View.GONE);
        } else {
            if (enableFlashMode) {
                switchModeText.setVisibility(View.VISIBLE);
            } else {
                switchModeText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Pixel and pixels-per-second thresholds for the mode switch gesture. A release counts as a
     * fling past 10 px at over 100 px/s, or as a full drag past 200 px at any speed.
     */
    private int switchMinSwipeDistance = 10;
    private int switchFlingDistance = 200;
    private int switchMinVelocity = 100;

    /**
     * Offset between the switch's x and the finger's raw x at touch down. Moves set translationX
     * to the finger position plus this offset, keeping the grab point under the finger.
     */
    private float startOffsetX = 0;
    private float downRawX;
    private float upRawX;
    private float previousRawX;
    /**
     * The last two move positions. On release, the gap between the up position and previousRawX
     * gives the direction of the finishing motion.
     */
    private float lastRawX;
    /**
     * Horizontal velocity in pixels per second, updated only on moves. A gesture with no move
     * keeps the value left over from the previous gesture.
     */
    private int velocityX;

    /**
     * Obtained on each touch down and recycled on up or cancel; the null checks cover events that
     * arrive without a preceding down.
     */
    private VelocityTracker velocityTracker;

    /**
     * Handles dragging the mode switch between normal and flash chat mode
     */
    private OnTouchListener switchTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Each branch that changes mode or snaps back detaches this listener and reattaches it
            // when the animation ends, so a new drag cannot interrupt a running animation.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downRawX = event.getRawX();
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(event);
                    // Uses raw screen coordinates so the measurement is not affected by the view
                    // moving under the finger.
                    startOffsetX = v.getX() - event.getRawX();

                    break;
                case MotionEvent.ACTION_UP:
                    upRawX = event.getRawX();
                    // deltaX is the net motion of the whole gesture; deltaXPreviousInstant is the
                    // motion since the second-to-last move.
                    float deltaX = upRawX - downRawX;
                    float deltaXPreviousInstant = upRawX - previousRawX;
                    // A net rightward gesture whose final motion also did not go left may switch
                    // to flash mode. If it ended moving left, the switch snaps back to the left
                    // rest position.
                    if (deltaX > 0) {
                        if (deltaXPreviousInstant >= 0) {
                            // Example: down at 100, up at 250, velocity 300 px/s gives deltaX 150,
                            // which is over 10 with speed over 100, so flash mode. With velocity
                            // 50 it fails that test and 150 is not over 200, so it snaps back.
                            if (Math.abs(deltaX) > switchMinSwipeDistance
                                    && Math.abs(velocityX) > switchMinVelocity) { // fling right detected
                                animateToFlashMode(MILLISECONDS_ANIMATION);
                            } else if (Math.abs(deltaX) > switchFlingDistance) { // swipe right detected
                                animateToFlashMode(MILLISECONDS_ANIMATION);
                            } else { // swipe right, but not quite
                                // keep all in left
                                switchModeText.setOnTouchListener(null);
                                // Left rest position: 15 dp in from the left edge, expressed as a
                                // translation of 15 dp minus the screen width, the same target
                                // animateToNormalMode uses.
                                ViewCompat.animate(switchModeText).setDuration(MILLISECONDS_ANIMATION)
                                        .translationX(DensityUtils.dpToPx(getContext(), 15) - getResources().getDisplayMetrics().widthPixels) // move to "x" a little bit to the right of left edge
                                        .withEndAction(new Runnable() {
                                            @Override
                                            public void run() {
                                                switchModeText.setOnTouchListener(switchTouchListener);
                                            }
                                        });
                            }
                        } else {
                            // keep all in left
                            switchModeText.setOnTouchListener(null);
                            // The finishing motion reversed direction, so the drag is treated as
                            // abandoned and the switch returns to the left.
                            ViewCompat.animate(switchModeText).setDuration(MILLISECONDS_ANIMATION)
                                    .translationX(DensityUtils.dpToPx(getContext(), 15) - getResources().getDisplayMetrics().widthPixels) // move to "x" a little bit to the right of left edge
                                    .withEndAction(new Runnable() {
                                        @Override
                                        public void run() {
                                            switchModeText.setOnTouchListener(switchTouchListener);
                                        }
                                    });
                        }
                    } else if (deltaX < 0) {
                        // Mirror of the rightward case. A net leftward gesture whose final motion
                        // did not go right may switch to normal mode; otherwise the switch returns
                        // to the right rest position.
                        if (deltaXPreviousInstant <= 0) {
                            if (Math.abs(deltaX) > switchMinSwipeDistance
                                    && Math.abs(velocityX) > switchMinVelocity) { // fling left detected
                                animateToNormalMode(MILLISECONDS_ANIMATION);
                            } else if (Math.abs(deltaX) > switchFlingDistance) { // swipe left detected
                                animateToNormalMode(MILLISECONDS_ANIMATION);
                            } else { // swipe left, but not quite
                                // keep all in right
                                switchModeText.setOnTouchListener(null);
                                // Right rest position: the screen width minus 15 dp, the same
                                // target animateToFlashMode uses.
                                ViewCompat.animate(switchModeText).setDuration(MILLISECONDS_ANIMATION)
                                        .translationX(getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(getContext(), 15)) // move right a little bit to the left of right edge
                                        .withEndAction(new Runnable() {
                                            @Override
                                            public void run() {
                                                switchModeText.setOnTouchListener(switchTouchListener);
                                            }
                                        });
                            }
                        } else {
                            // keep all in right
                            switchModeText.setOnTouchListener(null);
                            // The finishing motion reversed direction, so the switch returns to
                            // the right rest position.
                            ViewCompat.animate(switchModeText).setDuration(MILLISECONDS_ANIMATION)
                                    .translationX(getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(getContext(), 15)) // move right a little bit to the left of right edge
                                    .withEndAction(new Runnable() {
                                        @Override
                                        public void run() {
                                            switchModeText.setOnTouchListener(switchTouchListener);
                                        }
                                    });
                        }
                    }
                    
                    // A release with deltaX exactly 0 triggers no animation, but the tracker is
                    // still released here.
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture only releases the tracker; the switch stays wherever the
                    // last move left it.
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                        // 1000 makes the computed velocity pixels per second, matching the
                        // switchMinVelocity unit.
                        velocityTracker.computeCurrentVelocity(1000);
                        velocityX = (int) velocityTracker.getXVelocity();
                    }
                    // Shifting lastRawX into previousRawX before reading the new position keeps
                    // the second-to-last sample for the direction check on release.
                    previousRawX = lastRawX;
                    lastRawX = event.getRawX();
                    // The switch follows the finger only while the finger is more than 15 dp from
                    // the left edge.
                    if (lastRawX > DensityUtils.dpToPx(getContext(), 15)) {
                        ViewCompat.animate(v).translationX(lastRawX + startOffsetX).setDuration(0).start();
                    }
                    break;
            }
            return true;
        }
    };

    private ConfigFlashDurationFragment.FragmentDurationListener flashDurationListener = new ConfigFlashDurationFragment.FragmentDurationListener() {

        @Override
        public void onDurationSelected(int duration) {
            // Keeps the field, the label and the stored preference in step. The same key is read
            // by animateToFlashMode, so the choice returns on the next switch to flash mode.
            flashDuration = duration;
            flashDurationText.setText(String.valueOf(duration));
            PreferenceUtils.putInt2(getContext(), "flash_duration", duration);
        }
    };

    /**
     * Animate to normal chat mode
     */
    public void animateToNormalMode(int animDuration) {
        // Normal mode is marked by flashDuration 0; messages sent from now on carry 0, and
        // setIconColor applies colours directly again.
        flashDuration = 0;
        // The listener is detached for the whole sequence and reattached only at the final stage.
        switchModeText.setOnTouchListener(null);

        final float[] hsvWhite = new float[3];
        final float[] hsvBlack = new float[3];
        // The names are swapped relative to the colours: hsvWhite holds gb_black_color and
        // hsvBlack holds gb_white_color, so the background goes from the black resource to the
        // white one.
        Color.colorToHSV(ContextCompat.getColor(getContext(), R.color.gb_black_color), hsvWhite);
        Color.colorToHSV(ContextCompat.getColor(getContext(), R.color.gb_white_color), hsvBlack);

        final float hsv[] = new float[3];

        // The animator only supplies a fraction from 0 to 1. The listener blends each HSV
        // component linearly, so at fraction 0.5 hue, saturation and value each lie halfway
        // between the two endpoints.
        ValueAnimator va = ValueAnimator.ofFloat(0, 1);
        va.setDuration(animDuration);
        va.setRepeatCount(0);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                hsv[0] = hsvWhite[0] + (hsvBlack[0] - hsvWhite[0]) * animation.getAnimatedFraction();
                hsv[1] = hsvWhite[1] + (hsvBlack[1] - hsvWhite[1]) * animation.getAnimatedFraction();
                hsv[2] = hsvWhite[2] + (hsvBlack[2] - hsvWhite[2]) * animation.getAnimatedFraction();
                container.setBackgroundColor(Color.HSVToColor(hsv));
            }
        });

        // Runs with the colour blend in fAnimSet. When it ends, the switch is restyled and moved
        // to its rest position.
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(switchModeText, View.ALPHA, 1f, 0f);
        fadeOut.setDuration(animDuration);
        fadeOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A zero-length move to the left rest position, made while the switch is fully
                // transparent so the jump is not seen.
                ViewCompat.animate(switchModeText).setDuration(0)
                        .translationX(DensityUtils.dpToPx(getContext(), 15) - getResources().getDisplayMetrics().widthPixels) // move to "x" a little bit to the right of left edge
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() { // this is doing things on the end of animation
                                // Restores dragging and relabels the switch with the flash mode
                                // label, since that is the mode a swipe from here leads to.
                                switchModeText.setOnTouchListener(switchTouchListener);
                                switchModeText.setText(getResources().getString(
                                        R.string.gb_flash_chat_mode));
                                switchModeText.setTextColor(ContextCompat.getColor
                                        (getContext(), R.color.gb_black_color));
                                switchModeText.setBackgroundResource(R.drawable.slider_light);
                                switchModeText.setAlpha(1f);
                                // The handler hears about the mode change only after both stages
                                // have finished.
                                if (actionHandler != null) {
                                    actionHandler.onEnableNormalChatMode();
                                }

                            }
                        });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Built now but started only after the first stage, so the whole change takes twice
        // animDuration.
        final AnimatorSet fAnimSet = new AnimatorSet();
        fAnimSet.playTogether(va, fadeOut);

        // First stage: slide the switch to translation 0. The icon, text colour, padding and flash
        // button changes wait until it ends, then the colour blend and fade begin.
        ViewCompat.animate(switchModeText).setDuration(animDuration).translationX(0).withEndAction(new Runnable() {
            @Override
            public void run() { // this is doing things on the end of animation
                // Icons go back to the stored iconColor, undoing the white applied in flash mode.
                applyIconColor(iconColor);
                messageEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.gb_gray_color));
                flashDurationButton.setVisibility(GONE);
                container.setPadding((int) DensityUtils.dpToPx(getContext(), 15), 0, 0, 0);
                fAnimSet.start();
            }
        });
    }

    /**
     * Animate to flash chat mode
     */
    public void animateToFlashMode(int animDuration) {
        // Restores the last chosen duration from preferences, defaulting to 20 when none is
        // stored; setFlashModeForced may overwrite it after this call returns.
        flashDuration = PreferenceUtils.getInt2(getContext(), "flash_duration", 20);
        flashDurationText.setText(String.valueOf(flashDuration));

        switchModeText.setOnTouchListener(null);
        final float hsvBlack[] = new float[3];
        final float hsvWhite[] = new float[3];
        final float hsv[] = new float[3];
        // Names are swapped here too: hsvBlack holds gb_white_color and hsvWhite holds
        // gb_black_color, so the background goes from the white resource to the black one.
        Color.colorToHSV(ContextCompat.getColor(getContext(), R.color.gb_white_color), hsvBlack);
        Color.colorToHSV(ContextCompat.getColor(getContext(), R.color.gb_black_color),
                hsvWhite);

        ValueAnimator va = ValueAnimator.ofFloat(0, 1);
        va.setDuration(animDuration);
        va.setRepeatCount(0);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Same linear per-component HSV blend as in normal mode, in the opposite
                // direction.
                hsv[0] = hsvBlack[0] + (hsvWhite[0] - hsvBlack[0]) * animation.getAnimatedFraction();
                hsv[1] = hsvBlack[1] + (hsvWhite[1] - hsvBlack[1])
                        * animation.getAnimatedFraction();
                hsv[2] = hsvBlack[2] + (hsvWhite[2] - hsvBlack[2])
                        * animation.getAnimatedFraction();
                container.setBackgroundColor(Color.HSVToColor(hsv));
            }
        });

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(switchModeText, View.ALPHA, 1f, 0f);
        fadeOut.setDuration(animDuration);
        fadeOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A zero-length move to the right rest position while the switch is invisible.
                ViewCompat.animate(switchModeText).setDuration(0)
                        .translationX(getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(getContext(), 15)) // move right a little bit to the left of right edge
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() { // this is doing things on the end of animation
                                // Restores dragging and relabels the switch with the normal mode
                                // label, the mode a swipe from here leads to.
                                switchModeText.setOnTouchListener(switchTouchListener);
                                switchModeText.setText(getResources().getString(
                                        R.string.gb_normal_mode));
                                switchModeText.setTextColor(ContextCompat.getColor(
                                        getContext(), R.color.gb_white_color));
                                switchModeText
                                        .setBackgroundResource(R.drawable.slider_dark);
                                switchModeText.setAlpha(1f);
                                if (actionHandler != null) {
                                    actionHandler.onEnableFlashChatMode();
                                }

                            }
                        });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        final AnimatorSet fAnimSet = new AnimatorSet();
        fAnimSet.playTogether(va, fadeOut);

        // Same two-stage order as animateToNormalMode: slide to translation 0 first, then restyle
        // and start the colour blend with the fade.
        ViewCompat.animate(switchModeText).setDuration(animDuration).translationX(0).withEndAction(new Runnable() {
            @Override
            public void run() { // this is doing things on the end of animation
                // Icons are tinted white in flash mode, ignoring iconColor, and setIconColor does
                // not apply while flashDuration is non-zero.
                applyIconColor(Color.WHITE);
                messageEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.gb_white_color));
                flashDurationButton.setVisibility(VISIBLE);
                // Padding moves to the right side, the opposite of normal mode.
                container.setPadding(0, 0, (int) DensityUtils.dpToPx(getContext(), 15), 0);
                fAnimSet.start();
            }
        });
    }

    /**
     * Set fragment manager for opening dialog
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        // Must be set before showRecordAudioDialog can show anything.
        this.fragmentManager = fragmentManager;
    }

    /**
     * Set action handler for interaction listener
     */
    public void setInputBarActionHandler(InputBarActionHandler actionHandler) {
        // May be set to null; every use of the handler is guarded.
        this.actionHandler = actionHandler;
    }

    /**
     * Enable input bar interaction
     */
    public void enableInput() {
        messageEditText.setHint(getContext().getString(R.string.gb_type_something));
        // Resets the hint to the default text, replacing any hint passed to disableInput or
        // setHint.
        setEnabled(true);
    }

    /**
     * Disable input bar interaction
     */
    public void disableInput(String hint) {
        messageEditText.setHint(hint);
        // The hint is the only feedback besides dimming, so callers pass the reason input is
        // disabled.
        setEnabled(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Each child control is enabled or disabled individually, not only the bar itself.
        super.setEnabled(enabled);
        messageEditText.setEnabled(enabled);
        emojiToggleButton.setEnabled(enabled);
        sendButton.setEnabled(enabled);
        recordAudioButton.setEnabled(enabled);
        cameraButton.setEnabled(enabled);
        switchModeText.setEnabled(enabled);
        flashDurationButton.setEnabled(enabled);
        flashDurationText.setEnabled(enabled);

        // Disabled state is also shown by dimming the whole bar to 70 percent opacity.
        if (enabled) {
            setAlpha(1f);
        } else {
            setAlpha(0.7f);
        }
    }

    /**
     * Enable text input
     */
    public void setEnableText(boolean enable) {
        enableText = enable;

        // Turning text off also clears any typed text, which through the watcher and
        // updateVisibility can bring back the record button.
        if (!enable) {
            messageEditText.setText("");
        }

        updateVisibility();
    }

    /**
     * Enable audio input
     */
    public void setEnableAudio(boolean enable) {
        // The feature setters only store the flag and refresh visibility; none of them changes the
        // current mode.
        enableAudio = enable;
        updateVisibility();
    }

    /**
     * Enable photo and video input
     */
    public void setEnablePhotoAndVideo(boolean enable) {
        enablePhotoAndVideo = enable;
        updateVisibility();
    }

    /**
     * Enable flash mode
     */
    public void setEnableFlashMode(boolean enable) {
        enableFlashMode = enable;
        updateVisibility();
    }

    /**
     * Set to flash mode always on
     */
    public void setFlashModeForced(boolean flag, int duration) {
        // Forcing jumps straight into flash mode with no animation and hides the switch through
        // updateVisibility, leaving no way back by swiping.
        forceFlashMode = flag;
        if (flag) {
            animateToFlashMode(0);

            // A positive duration replaces the preference value loaded by animateToFlashMode and
            // locks the duration button. With 0 or less the stored duration stays and the button
            // remains usable.
            if (duration > 0) {
                flashDuration = duration;
                flashDurationText.setText(String.valueOf(duration));
                flashDurationButton.setEnabled(false);
            } else {
                flashDurationButton.setEnabled(true);
            }
        } else {
            // Clearing the flag only unlocks the duration button and shows the switch again; it
            // does not return to normal mode.
            flashDurationButton.setEnabled(true);
        }

        updateVisibility();
    }

    /**
     * Set icon color
     */
    public void setIconColor(int color) {
        iconColor = color;

        // In flash mode the colour is only stored; animateToNormalMode applies it later.
        if (flashDuration == 0) {
            applyIconColor(color);
        }
    }

    /**
     * Apply icon color
     */
    private void applyIconColor(int color) {
        // Tints the emoji toggle, send, camera and record icons. Both modes call this, with
        // iconColor or with white.
        emojiActions.setIconColor(color);
        TintUtils.tintImageColor(sendButton, R.drawable.ic_send, color, true);
        TintUtils.tintImageColor(cameraButton, R.drawable.ic_camera, color, true);
        TintUtils.tintImageColor(recordAudioButton, R.drawable.ic_audio_record, color, true);
    }

    /**
     * Set maximum message length
     */
    public void setMaxMessageLength(int count) {
        // Not validated; the value is only compared at send time.
        maxMessageLength = count;
    }

    /**
     * Set hint text
     */
    public void setHint(String text) {
        messageEditText.setHint(text);
    }

    /**
     * Clear all text / files
     */
    public void clearInput() {
        // Paths and names are reset to empty strings, not null; TextUtils.isEmpty treats both as
        // empty, so openCamera allows a new capture.
        messageEditText.setText("");
        videoPath = "";
        videoName = "";
        photoPaths.clear();
        photoNames.clear();
        audioPath = "";
        audioName = "";
        // Clearing the text also triggers the watcher; this extra call makes sure visibility is
        // refreshed either way.
        updateVisibility();
    }

    /**
     * Set enter key to send
     */
    public void setEnterKeyToSend(boolean flag) {
        enterKeyToSend = flag;
        // The null check covers calls made before onFinishInflate; in that case only the flag is
        // stored and the IME options are not applied.
        if (messageEditText != null) {
            if (flag) {
                messageEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
                // Single-line mode makes the Enter key fire the IME action instead of inserting a
                // newline.
                messageEditText.setSingleLine(true);
            } else {
                messageEditText.setImeOptions(EditorInfo.IME_ACTION_NONE);
                messageEditText.setSingleLine(false);
            }
        }
    }

    /**
     * Exposes the duration button to the host, for example to attach extra behaviour.
     */
    public RelativeLayout getButtonConfigureFlashDuration() {
        return flashDurationButton;
    }

    public EmojiconEditText getEditTextMessage() {
        return messageEditText;
    }

    /**
     * Interaction listener for recording audio
     */
    private RecordAudioDialogFragment.OnInteractionListener recordAudioListener = new RecordAudioDialogFragment.OnInteractionListener() {
        @Override
        public void onSendClick(View sendView, String audioPath, int duration) {
            // Stores the recording details on the bar before sending, so they remain after the
            // message is handed off.
            InputBar.this.audioPath = audioPath;
            // Each recording gets a freshly generated name with an .m4a extension; the path comes
            // from the dialog.
            InputBar.this.audioName = FileNameGenerator.generateName() + ".m4a";
            InputBar.this.audioDuration = duration;

            if (actionHandler != null) {
                InputBarData audioData = new InputBarData(InputBarData.Type.AUDIO);
                audioData.setFlashDuration(flashDuration);
                // Any typed text goes along untrimmed as the audio message's caption, and the
                // field is left as is.
                audioData.setTextContent(messageEditText.getText().toString());
                audioData.setAudioPath(InputBar.this.audioPath);
                audioData.setAudioName(InputBar.this.audioName);
                audioData.setAudioDurationInMillisecond(InputBar.this.audioDuration);
                actionHandler.sendMessage(audioData);
            }
        }
    };
}
