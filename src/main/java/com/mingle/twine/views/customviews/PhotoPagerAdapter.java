/*
 * Supplies ViewPager pages for the photos attached to one inbox message, loading each page with
 * Glide either from a local file or from a CDN path built from the message's conversation and user
 * ids. instantiateItem picks the source for each page and stores the chosen URL as a tag on that
 * page's ImageView. A click reads that tag and opens MediaViewerActivity on the exact image. The
 * long-click listener and scale type come from the caller and are shared by all pages.
 */
package com.mingle.twine.views.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.global.net.ServerSettings;
import com.mingle.inbox.model.InboxMessage;
import com.mingle.twine.activities.MediaViewerActivity;

import java.io.File;

public class PhotoPagerAdapter extends PagerAdapter {
    private Context context;
    private InboxMessage inboxMessage;
    private View.OnLongClickListener longClickListener;
    private ImageView.ScaleType scaleType;
    private String filePrefix;
    private String remotePrefix;

    /**
     * Overwritten by every instantiateItem call, so it holds the URL of whichever page was built
     * last, which need not be the page on screen; this is why clicks read the per-view tag
     * instead.
     */
    private String currentImageUrl;

    public PhotoPagerAdapter(Context context, InboxMessage inboxMessage, View.OnLongClickListener longClickListener, ImageView.ScaleType scaleType) {
        this.context = context;
        this.inboxMessage = inboxMessage;
        this.longClickListener = longClickListener;
        this.scaleType = scaleType;
        this.filePrefix = "file://";
        // Built once from the message's conversation and user ids, and each page appends its
        // attached photo name; for example, conversation 7 and user 3 give the CDN URL followed by
        // /conversation_7/user_3/ and then the name.
        this.remotePrefix = ServerSettings.inboxCdnHttpUrl + "/conversation_" + inboxMessage.getConversationId() + "/user_" + inboxMessage.getUser().getId() + "/";
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == ((View) o);
    }

    @Override
    public int getCount() {
        // The page count follows the attached photo list even for local messages, so every
        // position needs an attached entry to serve as the remote fallback.
        return inboxMessage != null ? inboxMessage.getAttachedPhotos().size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE forces every page to be rebuilt on notifyDataSetChanged, so each
        // source and its tag are chosen again.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.view_photo_viewpager_item, null);
        ImageView pagerItem = view.findViewById(R.id.popup_photo);
        // Add click listener to open MediaViewerActivity with this page's image
        pagerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMediaViewer(context, (String) v.getTag(R.id.popup_photo));
            }
        });
        pagerItem.setOnLongClickListener(longClickListener);
        pagerItem.setScaleType(scaleType);

        // The local file is used only when the message is local, a path exists at this position,
        // the path is non-empty and the file is still on disk. In any other case, such as a path
        // list shorter than the photo list, the page falls back to the remote URL.
        if (inboxMessage.isLocal() && inboxMessage.getPhotoPaths() != null && position < inboxMessage.getPhotoPaths().size()) {
            if (!TextUtils.isEmpty(inboxMessage.getPhotoPaths().get(position))
                    && new File(inboxMessage.getPhotoPaths().get(position)).exists()) {
                Glide.with(context)
                        .load(filePrefix + inboxMessage.getPhotoPaths().get(position))
                        .into(pagerItem);
                currentImageUrl = filePrefix + inboxMessage.getPhotoPaths().get(position);
            } else {
                Glide.with(context)
                        .load(remotePrefix + inboxMessage.getAttachedPhotos().get(position))
                        .into(pagerItem);
                currentImageUrl = remotePrefix + inboxMessage.getAttachedPhotos().get(position);
            }
        } else {
            Glide.with(context)
                    .load(remotePrefix + inboxMessage.getAttachedPhotos().get(position))
                    .into(pagerItem);
            currentImageUrl = remotePrefix + inboxMessage.getAttachedPhotos().get(position);
        }
        // The tag is keyed by R.id.popup_photo, the same key the click handler reads, which ties
        // each page to its own URL.
        pagerItem.setTag(R.id.popup_photo, currentImageUrl);

        container.addView(view);
        return view;
    }

    /**
     * The context must be an Activity, since it is cast for overridePendingTransition. The image
     * URL goes in as arg_image_path, with reviewer_type set to type_photo.
     */
    private void openMediaViewer(Context context, String currentImageUrl) {
        Intent intent = new Intent(context, MediaViewerActivity.class);
        intent.putExtra("reviewer_type", "type_photo");
        intent.putExtra("arg_image_path", currentImageUrl);
        ((Activity)context).overridePendingTransition(0, 0);
        context.startActivity(intent);
    }

}
