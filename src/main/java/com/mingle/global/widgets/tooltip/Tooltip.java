/*
 * Shows a guide step over the whole screen as a translucent dialog whose only content is an
 * Overlay that paints the dim layer and the hole and places the description and pointer views. The
 * setters only store values or add views and request no new layout or drawing, so what counts is
 * their state when the overlay lays out, draws and handles touches. The Overlay finds the hole
 * from the target view's position on screen. Every dismissal, whichever way it comes, reaches the
 * action listener's onNext through the dismiss listener.
 */
package com.mingle.global.widgets.tooltip;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A full-screen dimmed overlay with a hole around a target view, a line from the hole to a
 * description view placed above or below it, and an optional pointer image on the hole. Closing it
 * (by a button in the description, or a touch outside the description when allowed) tells the
 * action listener.
 */
public class Tooltip extends Dialog {

    public enum HoleStyle {
        Circle,
        Rectangle
    }

    private final Overlay overlay;
    private View targetView;
    private View descriptionView;
    private ImageView pointerView;
    private int descriptionMargin;
    private int descriptionGravity = Gravity.BOTTOM;
    private HoleStyle holeStyle = HoleStyle.Rectangle;
    private int holePadding;
    private int holeBorderWidth;
    private int connectedLineVisibility = View.VISIBLE;
    private int connectedLineLength;
    private int pointerGravity = Gravity.CENTER;
    private boolean allowClickOnTargetView = true;
    private boolean canceledOnTouchOutside;
    private TooltipActionListener tooltipActionListener;

    public Tooltip(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        overlay = new Overlay(context);
        setContentView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Dismissal by a tap in the hole, a tap outside, or any other close of the dialog all end
        // up here.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (tooltipActionListener != null) {
                    tooltipActionListener.onNext();
                }
            }
        });
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public void setDescriptionView(View descriptionView) {
        // Only one description view is kept; a new one replaces the last in the overlay.
        if (this.descriptionView != null) {
            overlay.removeView(this.descriptionView);
        }
        this.descriptionView = descriptionView;
        overlay.addView(descriptionView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setDescriptionMargin(int descriptionMargin) {
        this.descriptionMargin = descriptionMargin;
    }

    /**
     * Gravity.TOP puts the description above the target, anything else below it.
     */
    public void setDescriptionGravity(int descriptionGravity) {
        this.descriptionGravity = descriptionGravity;
    }

    public void setHoleStyle(HoleStyle holeStyle) {
        this.holeStyle = holeStyle;
    }

    public void setHolePadding(int holePadding) {
        this.holePadding = holePadding;
    }

    public void setHoleBorderWidth(int holeBorderWidth) {
        this.holeBorderWidth = holeBorderWidth;
    }

    public void setConnectedLineVisibility(int connectedLineVisibility) {
        this.connectedLineVisibility = connectedLineVisibility;
    }

    public void setConnectedLineLength(int connectedLineLength) {
        this.connectedLineLength = connectedLineLength;
    }

    public void setPointerResourceId(int pointerResourceId) {
        // The image view is made and added once; later calls only swap its image.
        if (pointerView == null) {
            pointerView = new ImageView(getContext());
            overlay.addView(pointerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        pointerView.setImageResource(pointerResourceId);
    }

    /**
     * Where the pointer sits on the hole: Gravity.LEFT, Gravity.RIGHT, or the centre.
     */
    public void setPointerGravity(int pointerGravity) {
        this.pointerGravity = pointerGravity;
    }

    /**
     * When allowed, a tap in the hole clicks the target view and closes the tooltip.
     */
    public void setIsAllowClickOnTargetView(boolean allowClickOnTargetView) {
        this.allowClickOnTargetView = allowClickOnTargetView;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // The overlay reads this copy in its own touch handling.
        canceledOnTouchOutside = cancel;
    }

    public void setTooltipActionListener(TooltipActionListener tooltipActionListener) {
        this.tooltipActionListener = tooltipActionListener;
    }

    private class Overlay extends FrameLayout {
        private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF hole = new RectF();

        Overlay(Context context) {
            super(context);
            // FrameLayout skips onDraw unless told otherwise, and the dim layer is drawn there.
            setWillNotDraw(false);
            dimPaint.setColor(0xB3000000);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(Color.WHITE);
            // A two-dp line whatever the screen density.
            linePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        }

        private void updateHole() {
            hole.setEmpty();
            if (targetView == null) {
                return;
            }
            int[] target = new int[2];
            int[] self = new int[2];
            // Both positions are on screen, so the difference is the target's place in the
            // overlay's own coordinates, whatever the dialog window's offset.
            targetView.getLocationOnScreen(target);
            getLocationOnScreen(self);
            float left = target[0] - self[0];
            float top = target[1] - self[1];
            hole.set(left, top, left + targetView.getWidth(), top + targetView.getHeight());
            if (holeStyle == HoleStyle.Circle) {
                // A circle covers the whole target: a 100 by 40 target with padding 8 gets radius
                // 58, a 116-pixel square that onDraw draws as its inscribed circle.
                float radius = Math.max(hole.width(), hole.height()) / 2f + holePadding;
                hole.set(hole.centerX() - radius, hole.centerY() - radius, hole.centerX() + radius, hole.centerY() + radius);
            } else {
                // A negative inset grows the rectangle by the padding on every side.
                hole.inset(-holePadding, -holePadding);
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            updateHole();
            if (descriptionView != null) {
                int w = descriptionView.getMeasuredWidth();
                int h = descriptionView.getMeasuredHeight();
                // Centred on the hole, then pushed back inside the overlay: overlay width 1080, a
                // 600-wide description and hole centre 900 give 600, clamped to 480.
                int x = Math.max(0, Math.min(getWidth() - w, Math.round(hole.centerX() - w / 2f)));
                // The gap left for the line counts only when the line is shown.
                int line = connectedLineVisibility == View.VISIBLE ? connectedLineLength : 0;
                // Above the target the description ends line plus margin over the hole's top;
                // below it starts the same distance under the hole's bottom; then it is clamped
                // vertically too.
                int y = descriptionGravity == Gravity.TOP
                        ? Math.round(hole.top) - line - descriptionMargin - h
                        : Math.round(hole.bottom) + line + descriptionMargin;
                y = Math.max(0, Math.min(getHeight() - h, y));
                descriptionView.layout(x, y, x + w, y + h);
            }
            if (pointerView != null) {
                int w = pointerView.getMeasuredWidth();
                int h = pointerView.getMeasuredHeight();
                // LEFT lines up the pointer's left edge with the hole's, RIGHT its right edge, and
                // any other value centres it; vertically it is always centred on the hole.
                int x = pointerGravity == Gravity.LEFT ? Math.round(hole.left)
                        : pointerGravity == Gravity.RIGHT ? Math.round(hole.right) - w
                        : Math.round(hole.centerX() - w / 2f);
                int y = Math.round(hole.centerY() - h / 2f);
                pointerView.layout(x, y, x + w, y + h);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            // Even-odd filling leaves the hole, covered by both shapes, unpainted, so the target
            // shows through.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!hole.isEmpty()) {
                if (holeStyle == HoleStyle.Circle) {
                    path.addCircle(hole.centerX(), hole.centerY(), hole.width() / 2f, Path.Direction.CW);
                } else {
                    path.addRect(hole, Path.Direction.CW);
                }
            }
            canvas.drawPath(path, dimPaint);
            // Without a target there is no hole, so no border or line either.
            if (hole.isEmpty()) {
                return;
            }
            if (holeBorderWidth > 0) {
                borderPaint.setStrokeWidth(holeBorderWidth);
                if (holeStyle == HoleStyle.Circle) {
                    canvas.drawCircle(hole.centerX(), hole.centerY(), hole.width() / 2f, borderPaint);
                } else {
                    canvas.drawRect(hole, borderPaint);
                }
            }
            if (connectedLineVisibility == View.VISIBLE && connectedLineLength > 0) {
                // The line starts on the hole's edge facing the description and runs
                // connectedLineLength toward it, into the gap onLayout left before the margin.
                float startY = descriptionGravity == Gravity.TOP ? hole.top : hole.bottom;
                float endY = descriptionGravity == Gravity.TOP ? startY - connectedLineLength : startY + connectedLineLength;
                canvas.drawLine(hole.centerX(), startY, hole.centerX(), endY, linePaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Every event is consumed, so nothing under the overlay reacts; only the release acts.
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            // The test uses the hole's bounding rectangle, so with a circle its corners count too.
            // When target clicks are not allowed, a tap in the hole does nothing.
            if (hole.contains(event.getX(), event.getY())) {
                if (allowClickOnTargetView && targetView != null) {
                    targetView.performClick();
                    dismiss();
                }
            } else if (canceledOnTouchOutside && !isOnDescription(event)) {
                dismiss();
            }
            return true;
        }

        private boolean isOnDescription(MotionEvent event) {
            if (descriptionView == null) {
                return false;
            }
            Rect bounds = new Rect();
            // Hit bounds are in the overlay's coordinates, the same frame as the event's x and y.
            descriptionView.getHitRect(bounds);
            return bounds.contains((int) event.getX(), (int) event.getY());
        }
    }
}
