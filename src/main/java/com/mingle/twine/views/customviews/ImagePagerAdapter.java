/*
 * Supplies ViewPager pages that each show one image, loaded with Glide from the URL prefix joined
 * to the list entry at that position. Every page shares the caller's click listener, long-click
 * listener and scale type. The view returned from instantiateItem is its own page key:
 * isViewFromObject compares it by identity and destroyItem removes it from the container.
 */
package com.mingle.twine.views.customviews;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<String> imageUrls;
    private String urlPrefix;
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;
    private ImageView.ScaleType scaleType;
    /**
     * Static, so all instances share it, and each constructor call overwrites both limits with the
     * current context's dimension values in pixels, truncated to int.
     */
    private static int maxWidth;
    private static int maxHeight;


    public ImagePagerAdapter(Context context,
                             ArrayList<String> imageUrls,
                             String urlPrefix,
                             View.OnClickListener clickListener,
                             View.OnLongClickListener longClickListener,
                             ImageView.ScaleType scaleType) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.urlPrefix = urlPrefix;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        this.scaleType = scaleType;
        // These limits are passed to Glide's override, so each image is requested at this fixed
        // width and height rather than at the page's measured size.
        maxWidth = (int) context.getResources().getDimension(R.dimen.tw_chat_img_max_width);
        maxHeight = (int) context.getResources().getDimension(R.dimen.tw_chat_img_max_height);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == ((View) o);
    }

    @Override
    public int getCount() {
        // Reads the caller's list each time, so the count follows changes made to that list once
        // the adapter is notified.
        return imageUrls.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged, so
        // new URLs take effect even for pages already built.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.view_photo_viewpager_item, null);
        ImageView pagerItem = view.findViewById(R.id.popup_photo);
        pagerItem.setOnClickListener(clickListener);
        pagerItem.setOnLongClickListener(longClickListener);
        pagerItem.setScaleType(scaleType);
        // Load the image, sized to the chat image limits
        Glide.with(context).load(urlPrefix + imageUrls.get(position)).override(maxWidth, maxHeight).into(pagerItem);

        // The page has to be attached here, because the pager only shows views added to the
        // container, and the same view is returned as the key.
        container.addView(view);
        return view;
    }
}
