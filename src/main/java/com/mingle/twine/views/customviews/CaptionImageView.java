package com.mingle.twine.views.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * An image that writes its description under it, as a caption, in its bottom padding (the
 * payment methods of fragment_registration_submit_receipt.xml). A tint colours the image only.
 */
public class CaptionImageView extends AppCompatImageView {

    private final Paint captionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CaptionImageView(Context context) {
        this(context, null);
    }

    public CaptionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        captionPaint.setColor(Color.DKGRAY);
        captionPaint.setTextAlign(Paint.Align.CENTER);
        captionPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getContentDescription() != null) {
            canvas.drawText(getContentDescription().toString(), getWidth() / 2f,
                    getHeight() - getPaddingBottom() / 2f - (captionPaint.ascent() + captionPaint.descent()) / 2f, captionPaint);
        }
    }
}
