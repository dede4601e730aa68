/*
 * Lets its first child be pinch-zoomed between 1x and 4x and dragged while zoomed, by setting
 * scale and translation on that child from a touch listener. For each event the listener updates
 * the touch mode and translation, then passes the event to a ScaleGestureDetector, whose onScale
 * callback changes the scale. It then clamps the translation to the zoomed bounds and applies
 * both. The saved translation carries the position from one drag to the next.
 */
package com.mingle.twine.views.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

public class ZoomLayout extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Holds NONE, DRAG or ZOOM, and only DRAG moves the content on ACTION_MOVE.
     */
    private TouchMode mode = TouchMode.NONE;

    private float scale = 1.0f;
    private float lastScaleFactor = 0f;

    // Where the finger first touches the screen
    private float startX = 0f;
    private float startY = 0f;

    // How much to translate the content
    private float translateX = 0f;
    private float translateY = 0f;

    /**
     * Translation at the last finger lift. The next DOWN measures from it, so a new drag continues
     * from where the content was left.
     */
    private float savedTranslateX = 0f;
    private float savedTranslateY = 0f;

    private enum TouchMode {
        NONE, DRAG, ZOOM
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTouchListener(context);
    }

    private void setupTouchListener(Context context) {

        final ScaleGestureDetector detector = new ScaleGestureDetector(context, this);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        Log.i("ZoomLayout", "DOWN");
                        // A drag starts only when zoomed in. At scale 1 a single finger leaves the
                        // mode as it was.
                        if (scale > 1f) {
                            mode = TouchMode.DRAG;
                            startX = event.getX() - savedTranslateX;
                            startY = event.getY() - savedTranslateY;
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // A second finger switches to ZOOM, so ACTION_MOVE stops translating while
                        // the pinch is scaling.
                        mode = TouchMode.ZOOM;
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.i("ZoomLayout", "UP");
                        mode = TouchMode.NONE;
                        savedTranslateX = translateX;
                        savedTranslateY = translateY;
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        mode = TouchMode.DRAG;
                        // Picks the other finger as the drag anchor, assuming two pointers, and
                        // rebases startX and startY on the current translation so the drag resumes
                        // from the content's present offset.
                        int remainingIndex = event.getActionIndex() == 0 ? 1 : 0;
                        startX = event.getX(remainingIndex) - translateX;
                        startY = event.getY(remainingIndex) - translateY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (mode == TouchMode.DRAG) {
                            translateX = event.getX() - startX;
                            translateY = event.getY() - startY;
                        }
                        break;
                    default:
                        break;
                }

                detector.onTouchEvent(event);

                // This is checked after the detector has run, so any scale change from this event
                // is used in the bounds. It also stops the parent from intercepting the rest of
                // the gesture.
                if ((mode == TouchMode.DRAG && scale >= 1f) || mode == TouchMode.ZOOM) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // The maximum shift is w(scale-1)/2. For example, width 1000 at scale 2 gives
                    // (1000-500)/2*2 = 500 px each way, and at scale 1 the limit is 0, which pins
                    // the content in place.
                    float maxTranslateX = ((getContentView().getWidth() - (getContentView().getWidth()
                            / scale)) / 2) * scale;
                    float maxTranslateY = ((getContentView().getHeight() - (getContentView().getHeight()
                            / scale)) / 2) * scale;
                    translateX = Math.min(Math.max(translateX, -maxTranslateX), maxTranslateX);
                    translateY = Math.min(Math.max(translateY, -maxTranslateY), maxTranslateY);
                    Log.i("ZoomLayout", "Width: " + getContentView().getWidth() + ", scale " + scale + ", dx "
                            + translateX + ", max " + maxTranslateX);
                    applyTransform();
                }
                // Returns true for every event, so this view keeps receiving the whole gesture.
                return true;
            }
        });

    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        Log.i("ZoomLayout", "onScaleBegin");
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        Log.i("ZoomLayout", "onScale" + scaleFactor);
        // Don't let the object get too small or too large.
        if (lastScaleFactor != 0f && Math.signum(scaleFactor) != Math.signum(lastScaleFactor)) {
            lastScaleFactor = 0f;
        } else {
            scale *= scaleFactor;
            scale = Math.max(1.0f, Math.min(scale, 4.0f));
            lastScaleFactor = scaleFactor;
        }
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        Log.i("ZoomLayout", "onScaleEnd");
    }

    /**
     * Scale and translation go on the child rather than on this layout, so the layout keeps its
     * own bounds and touch coordinates.
     */
    private void applyTransform() {
        getContentView().setScaleX(scale);
        getContentView().setScaleY(scale);
        getContentView().setTranslationX(translateX);
        getContentView().setTranslationY(translateY);
    }

    /**
     * The content is child 0, and only that child is scaled and moved.
     */
    private View getContentView() {
        return getChildAt(0);
    }
}
