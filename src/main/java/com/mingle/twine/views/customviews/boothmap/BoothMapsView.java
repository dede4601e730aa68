/*
 * Shows a floor-plan image with one clickable view per booth over it, inside a zoomable container,
 * scaling floor coordinates to the screen. A caller sets the floor, the frame that holds the booth
 * views and the background image, then calls loadFloorImage and buildBoothViews. Both size their
 * views with the same width and height ratios, so the booths line up with the image. The point
 * recorded on each press goes to the block click listener, together with the booth, when a booth
 * is tapped.
 */
package com.mingle.twine.views.customviews.boothmap;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.honestyapps.GameRev.R;
import com.mingle.twine.models.maps.Booth;
import com.mingle.twine.models.maps.Floor;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.views.customviews.ZoomView;

import java.util.ArrayList;
import java.util.List;

public class BoothMapsView extends ZoomView {

    private Floor mapFloor;
    private FrameLayout childFrame;
    private ImageView childBackground;

    /**
     * Filled by buildBoothViews in the order the booths are added, and null until it runs with a
     * non-empty booth list.
     */
    private List<BoothView> listBoothsView;

    private OnBlockClickListener onBlockClickListener;
    private Context context;
    private boolean debug;

    /**
     * Where the last press went down, in this view's coordinates, captured before the children see
     * the event so that a booth click can report it.
     */
    private int lastTouchX;
    private int lastTouchY;

    public BoothMapsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setMapFloor(Floor mapFloor) {
        this.mapFloor = mapFloor;
    }

    public void setChildFrame(FrameLayout childFrame) {
        this.childFrame = childFrame;
    }

    public void setChildBackground(ImageView childBackground) {
        this.childBackground = childBackground;
    }

    public void setOnBlockClickListener(OnBlockClickListener onBlockClickListener) {
        this.onBlockClickListener = onBlockClickListener;
    }

    public List<Booth> getListBooths() {
        return mapFloor.getBooths();
    }

    public List<BoothView> getListBoothsView() {
        return this.listBoothsView;
    }

    /**
     * Returns the position of the first booth whose code matches ignoring case, counted in the
     * floor's booth list, or -1 when either list is empty or nothing matches.
     */
    public int indexOfBooth(String boothId) {
        if (AppUtils.isCollectionEmpty(getListBooths()) || AppUtils.isCollectionEmpty(getListBoothsView())) {
            return -1;
        }
        for (int i = 0; i < getListBooths().size(); i++) {
            if (getListBooths().get(i).getBoothCode().equalsIgnoreCase(boothId)) {
                return i;
            }
        }
        return -1;
    }

    private void addBoothView(final Booth booth) {
        if (childFrame != null && booth != null) {
            // A missing position is written back into the Booth model as -40, which gives a
            // negative margin and places the booth up and left of the image origin.
            if (booth.getPosX() == null) {
                booth.setPosX(-40.0F);
            }
            if (booth.getPosY() == null) {
                booth.setPosY(-40.0F);
            }
            final BoothView boothView = new BoothView(getContext());
            if (isDebug()) {
                boothView.getBlockNameTextView().setVisibility(VISIBLE);
                boothView.getBlockNameTextView().setText(booth.getBoothCode());
                boothView.getBoothSelectedBack().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tw_blue_color));
            } else {
                boothView.getBlockNameTextView().setVisibility(GONE);
                boothView.getBoothSelectedBack().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tw_transparent));
            }
            final int width = booth.getDefaultSize().getWidth();
            final int height = booth.getDefaultSize().getHeight();
            final Float posX = booth.getPosX();
            final Float posY = booth.getPosY();
            // Size and margins are floor units times the ratios: with a width ratio of 0.5, a
            // booth 100 wide at posX 400 gets width 50 and leftMargin round((400 - 50) * 0.5) =
            // 175. width / 2 is integer division, so an odd width drops half a unit.
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(Math.round(width * getWidthRatio()), Math.round(height * getHeightRatio()));
            // booth positions are centre points in floor coordinates
            params.leftMargin = Math.round((posX - width / 2) * getWidthRatio());
            params.topMargin = Math.round((posY - height / 2) * getHeightRatio());
            boothView.setLayoutParams(params);
            boothView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBlockClickListener != null) {
                        onBlockClickListener.onBlockClick(boothView, booth, lastTouchX, lastTouchY);
                    }
                }
            });
            // The view goes into both the frame and listBoothsView, which must already exist;
            // buildBoothViews creates it first.
            childFrame.addView(boothView);
            listBoothsView.add(boothView);
        }
    }

    /**
     * Screen pixels per floor unit across, for example 1080 / 2160 = 0.5.
     */
    private float getWidthRatio() {
        return (float) AppUtils.getScreenWidth(context) / (float) mapFloor.parseSize().getWidth();
    }

    /**
     * The floor height is scaled into the screen height less one and a half action bar heights.
     */
    private float getHeightRatio() {
        return (float) (AppUtils.getScreenHeight(context) - AppUtils.getActionBarHeight(context) * 3 / 2) / (float) (mapFloor.parseSize().getHeight());
    }

    public void loadFloorImage() {
        if (mapFloor != null && !TextUtils.isEmpty(mapFloor.getImageUrl())) {
            // childBackground must be set and must carry FrameLayout params; it is sized with the
            // same ratios as the booths so both share one scale.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) childBackground.getLayoutParams();
            params.width = Math.round(mapFloor.parseSize().getWidth() * getWidthRatio());
            params.height = Math.round(mapFloor.parseSize().getHeight() * getHeightRatio());
            childBackground.setLayoutParams(params);
            // Glide's cache signature is the image URL itself, and fitCenter keeps the bitmap
            // inside the computed size.
            Glide.with(getContext())
                    .load(mapFloor.getImageUrl())
                    .asBitmap()
                    .fitCenter()
                    .placeholder(R.drawable.tw_place_holder_white)
                    .signature(new StringSignature(mapFloor.getImageUrl()))
                    .into(childBackground);
        }
    }

    public void buildBoothViews() {
        if (mapFloor != null && !AppUtils.isCollectionEmpty(mapFloor.getBooths())) {
            // Each run starts a new list; with no floor or no booths the method does nothing.
            listBoothsView = new ArrayList<>();
            for (int i = 0; i < mapFloor.getBooths().size(); i++) {
                addBoothView(mapFloor.getBooths().get(i));
            }
        }
    }


    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is recorded, and the event always continues to normal dispatch, so
        // ZoomView and the booth views still receive it.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = Math.round(ev.getX());
                lastTouchY = Math.round(ev.getY());
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Receives the tapped booth view, its Booth, and the press coordinates taken from lastTouchX
     * and lastTouchY.
     */
    public interface OnBlockClickListener {
        void onBlockClick(BoothView blockView, Booth booth, int posX, int posY);
    }

}
