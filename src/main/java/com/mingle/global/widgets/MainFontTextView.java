package com.mingle.global.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MainFontTextView extends AppCompatTextView {

    public MainFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont();
    }

    /**
     * Constructor taking a default style attribute. Layout inflation calls the two-argument form.
     */
    public MainFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFont();
    }

    private void initFont() {
    }
}
