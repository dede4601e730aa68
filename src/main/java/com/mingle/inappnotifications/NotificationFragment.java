/*
 * Shows a short notification as a bottom-sheet dialog that closes itself after three seconds.
 * newInstance packs the text and a drawable reference into the arguments and attaches the
 * listener. setupDialog inflates the layout, starts the timeout, then fills in the text and images
 * from the arguments. When the timeout closes a dialog that is still showing it calls timeOut,
 * while onClick closes the dialog early, cancels the timeout and, for one view, calls onTouchOn.
 */
package com.mingle.inappnotifications;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.global.fragments.SafeBottomSheetDialogFragment;
import com.mingle.global.utils.ImageUtil;
import com.mingle.twine.databinding.NotificationFragmentBinding;
import com.mingle.twine.utils.BlurTransformation;

public class NotificationFragment extends SafeBottomSheetDialogFragment implements View.OnClickListener {
    /**
     * These are the argument keys. newInstance writes only the content and left-image keys; the
     * blur, show and right-image keys are read with defaults of false, true and 0.
     */
    private static String argContent = "com.honestyapps.GameRev.ARG_CONTENT";
    private static String argImgLeft = "com.honestyapps.GameRev.ARG_IMG_LEFT";
    private static String argBlurImgLeft = "com.honestyapps.GameRev.ARG_BLUR_IMG_LEFT";
    private static String argShowImgLeft = "com.honestyapps.GameRev.ARG_SHOW_IMG_LEFT";
    private static String argImgRight = "com.honestyapps.GameRev.ARG_IMG_RIGHT";

    private NotificationFragmentBinding binding;

    private String content;
    private String imageUrl;
    private boolean blurLeftImage = false;
    private boolean showLeftImage = true;
    private int rightImageId;

    /**
     * The listener is held only in this field, not in the arguments, so a fragment the framework
     * recreates has a null listener; every use checks for null.
     */
    private NotificationListener listener;
    private Handler handler;
    private Runnable dismissRunnable;

    public interface NotificationListener {
        void onTouchOn();

        void timeOut();
    }

    public void setListener(NotificationListener listener) {
        this.listener = listener;
    }

    public static NotificationFragment newInstance(String content, int imageResId, NotificationListener listener) {
        NotificationFragment fragment = new NotificationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(argContent, content);
        bundle.putString(argImgLeft, "drawable://" + String.valueOf(imageResId));
        fragment.setListener(listener);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_notification, null, false);
        dialog.setContentView(binding.getRoot());

        binding.badgeView.setOnClickListener(this);
        binding.container.setOnClickListener(this);

        // The Handler binds to the thread running setupDialog. The runnable closes the dialog only
        // if it is still showing, so timeOut fires at most once.
        handler = new Handler();
        dismissRunnable = new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.timeOut();
                    }
                }
            }
        };

        // The timeout is posted before the argument and content checks, so it still runs when
        // either is absent and the method returns early.
        handler.postDelayed(dismissRunnable, 3000);

        if (getArguments() != null) {
            content = getArguments().getString(argContent);
            imageUrl = getArguments().getString(argImgLeft);
            blurLeftImage = getArguments().getBoolean(argBlurImgLeft);
            rightImageId = getArguments().getInt(argImgRight, 0);
            showLeftImage = getArguments().getBoolean(argShowImgLeft, true);
        } else {
            return;
        }

        if (content == null) {
            return;
        }

        // On Android N and later the fromHtml overload that takes a mode is used; older versions
        // only have the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.countText.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.countText.setText(Html.fromHtml(content));
        }

        // A null image URL leaves both left images as the layout defines them.
        if (imageUrl != null) {
            if (imageUrl.contains("drawable://")) {
                binding.icon.setVisibility(View.VISIBLE);
                binding.profileImage.setVisibility(View.GONE);
                ImageUtil.loadImageUrl(getContext(), binding.icon, imageUrl);
            } else {
                binding.icon.setVisibility(View.GONE);
                if (showLeftImage) {
                    binding.profileImage.setVisibility(View.VISIBLE);
                    // The blurred variant passes 100 to BlurTransformation; both variants share
                    // the same placeholder and error drawable.
                    if (blurLeftImage) {
                        Glide.with(this)
                                .load(imageUrl)
                                .bitmapTransform(new BlurTransformation(getContext(), 100))
                                .placeholder(R.drawable.tw_image_holder)
                                .error(R.drawable.tw_image_holder)
                                .into(binding.profileImage);
                    } else {
                        Glide.with(this)
                                .load(imageUrl)
                                .placeholder(R.drawable.tw_image_holder)
                                .error(R.drawable.tw_image_holder)
                                .into(binding.profileImage);
                    }
                } else {
                    // INVISIBLE, unlike GONE, keeps the image's space in the layout.
                    binding.profileImage.setVisibility(View.INVISIBLE);
                }
            }
        }

        // A value of 0 means there is no right image; otherwise rightIcon is shown and Glide loads
        // the resource id.
        if (rightImageId != 0) {
            binding.rightIcon.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(rightImageId)
                    .into(binding.rightIcon);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks reach here from badgeView and container, and only views whose id is layoutParent
        // or vTopLine act. Both close the dialog and remove the pending timeout, so timeOut is not
        // reported as well.
        switch (v.getId()) {
            case R.id.layoutParent:
            case R.id.vTopLine:
                dismiss();
                handler.removeCallbacks(dismissRunnable);
                // Only layoutParent reports the touch to the listener.
                if (v.getId() == R.id.layoutParent && listener != null) {
                    listener.onTouchOn();
                }
                break;
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
