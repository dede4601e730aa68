/*
 * Shows selectable chat background thumbnails, each resolved from a drawable name, and marks at
 * most one as selected with a tinted check icon. Selection is a single index where -1 means none.
 * Changing it redraws every row, so the old mark clears and the new one appears.
 */
package com.mingle.twine.views.adapters;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.ImageUtil;
import com.mingle.global.utils.TintUtils;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.ThemeManager;
import com.mingle.twine.views.adapters.viewholder.ImageCheckViewHolder;

import java.util.List;

public class ChatBackgroundAdapter extends RecyclerView.Adapter<ImageCheckViewHolder> {
    private List<String> backgroundNames;
    /**
     * -1 matches no row, so no check shows until setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    private HubSubAppInfo hubApp;

    public ChatBackgroundAdapter(List<String> backgroundNames, HubSubAppInfo hubApp) {
        this.backgroundNames = backgroundNames;
        this.hubApp = hubApp;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used because the previous index is not kept, so the adapter cannot
        // update just the two affected rows.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public ImageCheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_chat_background, parent, false);
        return new ImageCheckViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageCheckViewHolder holder, int position) {
        // ThemeManager turns the name into a drawable id at bind time, so list entries must name
        // drawables that exist in the app.
        int backgroundResId = ThemeManager.getResourceId(holder.avatar.getContext(), getBackgroundName(position), "drawable");
        ImageUtil.loadImageRes(holder.avatar.getContext(), holder.avatar, backgroundResId);

        if (position == selectedPosition) {
            holder.checkIcon.setVisibility(View.VISIBLE);
            // The hub app's secondary color is used only when hub mode is on, hub info was given
            // and the color string passes AppUtils.isValidColor before Color.parseColor reads it;
            // otherwise the theme's secondary color resource applies.
            if (FeatureFlags.isHubApp() && hubApp != null && AppUtils.isValidColor(hubApp.getColorSecondary())) {
                TintUtils.tintImageColor(holder.checkIcon, R.drawable.tw_checked_background_icon, Color.parseColor(hubApp.getColorSecondary()), true);
            } else {
                TintUtils.tintImageTheme(holder.checkIcon, R.drawable.tw_checked_background_icon, R.color.tw_secondaryColor, true);
            }
        } else {
            // GONE is set because a recycled holder may still carry the check from a previously
            // selected row.
            holder.checkIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return backgroundNames.size();
    }

    public String getBackgroundName(int position) {
        return backgroundNames.get(position);
    }
}
