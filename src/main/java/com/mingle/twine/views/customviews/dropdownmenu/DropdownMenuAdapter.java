/*
 * Backs a dropdown list of plain strings, one row per item, where a single row can be marked as
 * selected with a tinted icon and coloured text. The highlight colour is the app info's top
 * navigation colour when that is valid, otherwise the primary colour resource.
 */
package com.mingle.twine.views.customviews.dropdownmenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.TintUtils;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.utils.AppUtils;

class DropdownMenuAdapter extends BaseAdapter {

    private Context context;
    private String[] items;
    /**
     * Defaults to 0, so with showSelected on and no position set, the first row is highlighted.
     */
    private int selectedPosition;
    private boolean showSelected;
    /**
     * 0 keeps whatever icon the row layout already has.
     */
    private int selectIconRes;
    private HubSubAppInfo appInfo;

    DropdownMenuAdapter(Context context, String[] items,HubSubAppInfo appInfo) {
        this.context = context;
        this.items = items;
        this.appInfo = appInfo;
    }

    void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    void setShowSelected(boolean showSelected) {
        this.showSelected = showSelected;
    }

    void setSelectIconRes(int selectIconRes) {
        this.selectIconRes = selectIconRes;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since the items are plain strings.
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A fresh row is inflated on every call and convertView is ignored, so an unselected row
        // never carries over an earlier highlight; the ViewHolder lint warning is suppressed for
        // this reason.
        View view = inflater.inflate(R.layout.tw_dropdown_menu_list_item, parent, false);
        // get the item text view
        TextView itemLabel = (TextView) view.findViewById(R.id.tv_menu_item);
        itemLabel.setText(items[position]);
        // check if it is show selected
        if (showSelected && selectedPosition == position) {
            // get the image view
            ImageView selectIconImageView = (ImageView) view.findViewById(R.id.iv_menu_select);
            selectIconImageView.setVisibility(View.VISIBLE);
            // A null appInfo and an invalid colour both fall back to the primary colour; a valid
            // colour string is parsed twice, once for the text and once for the tint.
            if(appInfo!=null){
                if(AppUtils.isValidColor(appInfo.getColorTopNavigation())){
                    itemLabel.setTextColor(Color.parseColor(appInfo.getColorTopNavigation()));
                    TintUtils.setImageTint(selectIconImageView, Color.parseColor(appInfo.getColorTopNavigation()));
                }else{
                    itemLabel.setTextColor(ContextCompat.getColor(context, R.color.tw_primaryColor));
                    TintUtils.setImageTint(selectIconImageView, ContextCompat.getColor(context, R.color.tw_primaryColor));
                }
            }else{
                itemLabel.setTextColor(ContextCompat.getColor(context, R.color.tw_primaryColor));
                TintUtils.setImageTint(selectIconImageView, ContextCompat.getColor(context, R.color.tw_primaryColor));
            }
            if (selectIconRes != 0) {
                selectIconImageView.setImageResource(selectIconRes);
            }
        }
        return view;
    }
}
