/*
 * Turns a finger lift on a TextView into a callback with the tapped link's URL, and leaves every
 * other touch action to LinkMovementMethod; subclasses decide what a link tap does in
 * onLinkClicked.
 */
package com.mingle.twine.views.customviews;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public abstract class UrlClickMovementMethod extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget,
                                Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Removes padding and adds scroll so the point is in layout coordinates, which
            // getOffsetForHorizontal needs to find the character under the finger.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line,
                    x);

            URLSpan[] urls =
                    buffer.getSpans(off, off, URLSpan.class);
            if (urls.length != 0) {
                onLinkClicked(urls[0].getURL());
            }
            // The lift is consumed even when no URLSpan is hit, and super never sees it.
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);

    }

    public abstract void onLinkClicked(String url);
}
