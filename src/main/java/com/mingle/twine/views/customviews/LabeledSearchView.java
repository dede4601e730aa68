package com.mingle.twine.views.customviews;

import android.content.Context;
import android.support.v7.widget.SearchView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.utils.AppUtils;

/**
 * The toolbar's search view (tw_menu_search.xml). While it is closed to its key, the menu item's
 * word stands beside the key in the toolbar's icon colour, and a tap on the word opens the field as
 * the key does.
 */
public class LabeledSearchView extends SearchView {

    private final TextView label;

    public LabeledSearchView(Context context) {
        this(context, null);
    }

    public LabeledSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = (TextView) findViewById(R.id.search_badge);
        label.setText(R.string.tw_menu_search);
        label.setTextColor(AppUtils.getNavigationIconColor(context));
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIconified(false);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // SearchView shows its key only while iconified; the word follows it.
        label.setVisibility(isIconified() ? VISIBLE : GONE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
