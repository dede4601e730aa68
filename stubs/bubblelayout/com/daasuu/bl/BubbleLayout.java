// Stand-in for BubbleLayout (com.daasuu:BubbleLayout): a frame drawn as a rounded bubble of one
// colour, with an arrow on its top edge at a given distance from the left.
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float arrowSize;
    private final float cornerRadius;
    private float arrowPosition;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    /**
     * This stub reads none of the bubble's XML attributes: arrow size, corner radius and arrow
     * position are fixed at 8, 8 and 12 dp and the arrow always points up, while BubbleLayout
     * takes these from its bl_ attributes.
     */
    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        arrowSize = 8 * density;
        cornerRadius = 8 * density;
        arrowPosition = 12 * density;
        paint.setColor(Color.WHITE);
        setWillNotDraw(false);
        setPadding(getPaddingLeft(), getPaddingTop() + (int) arrowSize, getPaddingRight(), getPaddingBottom());
    }

    public BubbleLayout setBubbleColor(int color) {
        paint.setColor(color);
        invalidate();
        return this;
    }

    public float getArrowWidth() {
        return 2 * arrowSize;
    }

    public BubbleLayout setArrowPosition(float arrowPosition) {
        this.arrowPosition = arrowPosition;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF body = new RectF(0, arrowSize, getWidth(), getHeight());
        canvas.drawRoundRect(body, cornerRadius, cornerRadius, paint);
        Path arrow = new Path();
        arrow.moveTo(arrowPosition - arrowSize, arrowSize);
        arrow.lineTo(arrowPosition, 0);
        arrow.lineTo(arrowPosition + arrowSize, arrowSize);
        arrow.close();
        canvas.drawPath(arrow, paint);
        super.onDraw(canvas);
    }
}
