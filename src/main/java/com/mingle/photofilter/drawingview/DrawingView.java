/*
 * Lets the user draw freehand strokes by touch. A touch down starts a new path, each move adds a
 * straight segment to the touch point, and lifting stores a copy of the path and current paint in
 * DrawingHistory. onDraw paints the stored strokes and then the stroke in progress; undo and clear
 * change the history and request a redraw.
 */
package com.mingle.photofilter.drawingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mingle.photofilter.DimenUtils;

public class DrawingView extends View {

    private static final String TAG = DrawingView.class.getSimpleName();;

    /**
     * Read only by initPaint, so changing it after construction does not change the paint.
     */
    private int paintColor = Color.BLACK;
    private Paint paint;

    private Path currentPath;
    private DrawingHistory drawingHistory;


    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.currentPath = new Path();
        setFocusable(true);
        setFocusableInTouchMode(true);

        this.initPaint();
        this.drawingHistory = new DrawingHistory();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(paintColor);
        paint.setAntiAlias(true); // Anti-alias the strokes
        float strokeWith = DimenUtils.dpToPx(getContext(), 4.0F);
        paint.setStrokeWidth(strokeWith); // Stroke width of 4dp
        paint.setStyle(Paint.Style.STROKE);  // Change paint style to STROKE only as we don't want to fill it
        paint.setStrokeJoin(Paint.Join.ROUND); // Makes the joints rounded
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawingHistory.drawAll(canvas);
        // Drawn after the history so the unfinished stroke shows on top.
        canvas.drawPath(currentPath, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                currentPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                // DrawingPath copies the path and paint, so starting a fresh path next leaves the
                // stored stroke intact.
                drawingHistory.push(new DrawingPath(currentPath, paint));
                currentPath = new Path();
                break;
            default:
                // Any other action, such as a cancel, is not consumed and triggers no redraw; an
                // unfinished path stays until the next touch down replaces it.
                return false;
        }

        postInvalidate();
        return true;
    }

    public DrawingHistory getDrawingHistory() {
        return drawingHistory;
    }

    public void undo() {
        DrawingPath p = drawingHistory.pop();
        if(p == null){
            currentPath = new Path();
        }
        else {
            // The drawing paint becomes a copy of the removed stroke's paint, so new strokes take
            // its settings; an empty history leaves the paint as it was.
            paint = new Paint(p.getPaint());
            currentPath = new Path();
        }
        postInvalidate();
    }

    public void clear() {
        // Keeps the current paint; only strokes are dropped.
        drawingHistory.clear();
        currentPath = new Path();
        postInvalidate();
    }

    /**
     * Returns the live paint, so changes apply to the stroke in progress and later strokes, but
     * not to stored ones, which hold copies.
     */
    public Paint getDrawPaint() {
        return paint;
    }

}
