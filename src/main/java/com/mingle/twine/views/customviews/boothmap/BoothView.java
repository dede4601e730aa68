/*
 * One booth block on the floor map: it inflates its layout into itself and keeps the label and
 * selection background views so the map can show, hide or colour them.
 */
package com.mingle.twine.views.customviews.boothmap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class BoothView extends LinearLayout {

    private TextView blockNameTextView;
    private ImageView boothSelectedBack;

    public BoothView(Context context) {
        super(context);
        initViews(context);
    }

    public BoothView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        // Passing this as the root attaches the inflated children to this LinearLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_booth_maps_block, this);
        blockNameTextView = (TextView) findViewById(R.id.booth_short_name);
        boothSelectedBack = (ImageView) findViewById(R.id.booth_selected_back);
    }

    public TextView getBlockNameTextView() {
        return blockNameTextView;
    }

    public ImageView getBoothSelectedBack() {
        return boothSelectedBack;
    }
}
