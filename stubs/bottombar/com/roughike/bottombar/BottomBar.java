// Stand-in for BottomBar (com.roughike:bottom-bar): a row of tabs read from an XML resource
// (<tabs><tab id="@+id/.." icon="@drawable/.." title="@string/.."/></tabs>), given by the layout
// attribute bb_tabXmlResource or by setItems. One tab is selected at a time; selecting one, by a
// tap or by selectTabWithId, tells the listener.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import org.xmlpull.v1.XmlPullParser;

public class BottomBar extends LinearLayout {
    private OnTabSelectListener onTabSelectListener;
    private int currentTabId = View.NO_ID;

    public BottomBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("bb_tabXmlResource".equals(attrs.getAttributeName(i))) {
                setItems(attrs.getAttributeResourceValue(i, 0));
            }
        }
    }

    public void setItems(int xmlRes) {
        removeAllViews();
        currentTabId = View.NO_ID;
        XmlResourceParser parser = getResources().getXml(xmlRes);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    addTab(parser);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the tabs of resource " + xmlRes, e);
        } finally {
            parser.close();
        }
        if (getChildCount() > 0) {
            currentTabId = getChildAt(0).getId();
            getChildAt(0).setSelected(true);
        }
    }

    private void addTab(XmlResourceParser parser) {
        int id = View.NO_ID;
        Drawable icon = null;
        CharSequence title = null;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            int resource = parser.getAttributeResourceValue(i, 0);
            if ("id".equals(name)) {
                id = resource;
            } else if ("icon".equals(name) && resource != 0) {
                icon = getContext().getDrawable(resource);
            } else if ("title".equals(name)) {
                title = resource != 0 ? getContext().getText(resource) : parser.getAttributeValue(i);
            }
        }
        final BottomBarTab tab = new BottomBarTab(getContext(), id, icon, title);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTabWithId(tab.getId());
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (listener != null && currentTabId != View.NO_ID) {
            listener.onTabSelected(currentTabId);
        }
    }

    public BottomBarTab getTabWithId(int tabId) {
        return (BottomBarTab) findViewById(tabId);
    }

    public int getCurrentTabId() {
        return currentTabId;
    }

    /**
     * An id with no tab is silently ignored here, where the library fails while looking up the
     * tab's position. Reselecting the current tab also calls onTabSelected again in this stub; the
     * library calls it only when the selected tab changes.
     */
    public void selectTabWithId(int tabId) {
        if (getTabWithId(tabId) == null) {
            return;
        }
        currentTabId = tabId;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i).getId() == tabId);
        }
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tabId);
        }
    }
}
