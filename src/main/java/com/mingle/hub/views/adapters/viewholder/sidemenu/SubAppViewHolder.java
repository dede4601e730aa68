/*
 * Shows one child entry of the side menu and routes taps on it to an OnSideMenuListener. The
 * constructor wires the click and swipe listeners once, and each reads the subApp field when the
 * event happens, so it acts on whatever bind last stored. bind picks which views show from the
 * entry's type and, for SUB_APP entries, from the activity's download state; it enables swiping
 * only for SUB_APP entries.
 */
package com.mingle.hub.views.adapters.viewholder.sidemenu;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.global.widgets.swipelayout.listener.SwipeListenerAdapter;
import com.mingle.global.widgets.swipelayout.view.SwipeLayout;
import com.mingle.hub.HubActivity;
import com.mingle.hub.delegates.OnSideMenuListener;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.databinding.ViewHubSubAppInfoItemBinding;

public class SubAppViewHolder extends ChildViewHolder {
    /**
     * The click listeners call this without a null check, so the constructor must receive a
     * non-null listener.
     */
    private OnSideMenuListener listener;
    /**
     * This stays null until bind runs, so bind must come before any click; the swipe callbacks
     * check for null themselves.
     */
    private HubSubAppInfo subApp;

    ViewHubSubAppInfoItemBinding binding;

    public SubAppViewHolder(View v, OnSideMenuListener listener) {
        super(v);
        binding = DataBindingUtil.bind(v);
        this.listener = listener;

        // Dispatches by type: SUB_APP, ABOUT and CONTACT each reach their own listener method, and
        // any other type does nothing.
        binding.eventLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subApp.getType() == HubSubAppInfo.Type.SUB_APP) {
                    SubAppViewHolder.this.listener.onSubAppClick(subApp);
                } else if (subApp.getType() == HubSubAppInfo.Type.ABOUT) {
                    SubAppViewHolder.this.listener.onAboutUsClick();
                } else if(subApp.getType() == HubSubAppInfo.Type.CONTACT) {
                    SubAppViewHolder.this.listener.onContactUsClick();
                }
            }
        });

        // locationText is shown only for a SUB_APP that is neither downloading nor downloaded, so
        // this retry tap can only come from that state.
        binding.locationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubAppViewHolder.this.listener.onSubAppRetryDownload(subApp);
            }
        });

        binding.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubAppViewHolder.this.listener.onSubAppDelete(subApp);
            }
        });

        // For entries other than SUB_APP, this clears eventLayout's pressed state whenever the end
        // menu finishes opening or closing; SUB_APP entries leave it unchanged.
        binding.swipeLayout.setSwipeListener(new SwipeListenerAdapter() {
            @Override
            public void endMenuOpened(SwipeLayout myLayout) {
                super.endMenuOpened(myLayout);
                if (subApp != null && subApp.getType() != HubSubAppInfo.Type.SUB_APP) {
                    binding.eventLayout.setPressed(false);
                }
            }

            @Override
            public void endMenuClosed(SwipeLayout myLayout) {
                super.endMenuClosed(myLayout);
                if (subApp != null && subApp.getType() != HubSubAppInfo.Type.SUB_APP) {
                    binding.eventLayout.setPressed(false);
                }
            }
        });
    }

    public void bind(HubActivity activity, HubSubAppInfo subApp) {
        this.subApp = subApp;

        if (subApp.getType() == HubSubAppInfo.Type.SUB_APP) {
            binding.appIcon.setVisibility(View.VISIBLE);
            binding.systemIcon.setVisibility(View.GONE);

            // A null or empty logo URL falls back to the bundled app icon; otherwise Glide loads
            // the URL and shows the placeholder until it arrives.
            if (!TextUtils.isEmpty(subApp.getAppLogoUrl())) {
                Glide.with(binding.appIcon.getContext())
                        .load(subApp.getAppLogoUrl())
                        .placeholder(R.drawable.tw_place_holder_black)
                        .fitCenter()
                        .into(binding.appIcon);
            } else {
                binding.appIcon.setImageResource(R.mipmap.tw_app_icon);
            }

            // Three states are checked in order: downloading shows only the progress bar,
            // downloaded shows only the subtitle, and any other state shows the subtitle, title
            // and retry text. Each branch sets every one of these views, because a recycled holder
            // keeps the visibility left by its last item.
            if (activity.isDownloading(subApp)) {
                binding.subtitleText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
                binding.locationText.setVisibility(View.GONE);

                binding.downloadProgress.setVisibility(View.VISIBLE);
                binding.downloadProgress.setProgress(subApp.getDownloadProgress());
            } else {
                if (activity.isDownloaded(itemView.getContext(), subApp)) {
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    binding.titleText.setVisibility(View.GONE);
                    binding.locationText.setVisibility(View.GONE);

                    binding.downloadProgress.setVisibility(View.GONE);
                } else {
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.locationText.setVisibility(View.VISIBLE);

                    binding.downloadProgress.setVisibility(View.GONE);
                }
            }
            binding.swipeLayout.setSwipeEnable(true);
            binding.swipeLayout.setDisallowParentTouch(false);
        } else {
            binding.appIcon.setVisibility(View.GONE);
            binding.downloadProgress.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.locationText.setVisibility(View.GONE);

            binding.systemIcon.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.systemIcon.setImageResource(subApp.getResId());

            binding.swipeLayout.setSwipeEnable(false);
            binding.swipeLayout.setDisallowParentTouch(false);
        }

        // The subtitle text is set in every case, after either branch has made the subtitle
        // visible.
        binding.subtitleText.setText(subApp.getDisplayName());
    }
}
