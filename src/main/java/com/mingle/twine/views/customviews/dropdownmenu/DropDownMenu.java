/*
 * Builds one equal-width title per column from setMenuItems and keeps the chosen row of each
 * column in selectedRows. Tapping a title closes any open list and shows a PopupWindow under the
 * bar. That window is sized to showCount rows and marked with the chosen row. A tap on a row
 * stores the row, closes the window and reports the row and column. refreshTitles repaints every
 * title's text and pressed colours from selectedRows and openColumn after each change.
 * setMenuCount must run before setMenuItems, because that call builds exactly menuCount titles.
 */
package com.mingle.twine.views.customviews.dropdownmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.TwineApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar of menuCount titles. Tapping a title drops a list of that column's items under the bar;
 * picking one shows it as the title and tells the OnMenuSelectedListener its row and column.
 */
public class DropDownMenu extends LinearLayout {

    private static final String TAG = DropDownMenu.class.getSimpleName();

    private Activity activity;
    /**
     * Read only by setMenuItems when it builds the titles.
     */
    private int menuCount = 1;
    /**
     * A float, so a fraction of a row can show.
     */
    private float showCount = 5f;
    private boolean showCheck;
    private boolean showDivider;
    private boolean debug;
    private int menuBackColor = Color.WHITE;
    private int menuPressedBackColor = Color.LTGRAY;
    private int menuTitleTextColor = Color.BLACK;
    private int menuPressedTitleTextColor = Color.BLACK;
    private List<String[]> menuItems = new ArrayList<>();
    /**
     * Holds one index per column and starts at 0, so each title shows its first item. It keeps one
     * slot until setMenuCount resizes it.
     */
    private int[] selectedRows = new int[1];
    private final List<TextView> titles = new ArrayList<>();
    private OnMenuSelectedListener menuSelectedListener;
    private PopupWindow popupWindow;
    /**
     * Holds the column whose list is dropped, or -1 when none is open. refreshTitles paints that
     * title with the pressed colours.
     */
    private int openColumn = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setMenuCount(int menuCount) {
        this.menuCount = menuCount;
        int[] rows = new int[menuCount];
        // Keeps earlier choices. For example, [2] grown to 3 columns becomes [2, 0, 0], and a
        // shrink drops the trailing entries.
        System.arraycopy(selectedRows, 0, rows, 0, Math.min(menuCount, selectedRows.length));
        selectedRows = rows;
    }

    /**
     * How many rows the dropped list shows before it scrolls, e.g. 4.5.
     */
    public void setShowCount(float showCount) {
        this.showCount = showCount;
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setIsDebug(boolean debug) {
        this.debug = debug;
    }

    public void setMenuBackColor(int color) {
        this.menuBackColor = color;
        refreshTitles();
    }

    public void setMenuPressedBackColor(int color) {
        this.menuPressedBackColor = color;
        refreshTitles();
    }

    public void setMenuTitleTextColor(int color) {
        this.menuTitleTextColor = color;
        refreshTitles();
    }

    public void setMenuPressedTitleTextColor(int color) {
        this.menuPressedTitleTextColor = color;
        refreshTitles();
    }

    public void setMenuSelectedListener(OnMenuSelectedListener listener) {
        this.menuSelectedListener = listener;
    }

    /**
     * Selects this row of the first column; it may come before the items.
     */
    public void setRowSelected(int row) {
        selectedRows[0] = row;
        // Before setMenuItems there are no titles, so nothing changes on screen. setMenuItems
        // repaints the titles with this row later.
        refreshTitles();
    }

    /**
     * One array of item texts per column.
     */
    public void setMenuItems(List<String[]> items) {
        // A null list becomes empty. A column with no array, or a null array, then shows an empty
        // title and drops no list.
        menuItems = items == null ? new ArrayList<String[]>() : items;
        // Rebuilds the bar from scratch, so calling again replaces the titles instead of adding to
        // them.
        removeAllViews();
        titles.clear();
        for (int column = 0; column < menuCount; column++) {
            final int col = column;
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            title.setPadding(16, 16, 16, 16);
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the title of the open column closes its list instead of reopening
                    // it.
                    if (openColumn == col) {
                        dismissMenu();
                    } else {
                        showMenu(col);
                    }
                }
            });
            addView(title, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            titles.add(title);
        }
        refreshTitles();
    }

    private String[] itemsOf(int column) {
        return column < menuItems.size() && menuItems.get(column) != null ? menuItems.get(column) : new String[0];
    }

    private void refreshTitles() {
        for (int column = 0; column < titles.size(); column++) {
            TextView title = titles.get(column);
            String[] items = itemsOf(column);
            int row = selectedRows[column];
            // An index outside the items, such as -1 or a stale row after the items shrink, shows
            // an empty title.
            title.setText(row >= 0 && row < items.length ? items[row] : "");
            boolean pressed = column == openColumn;
            title.setBackgroundColor(pressed ? menuPressedBackColor : menuBackColor);
            title.setTextColor(pressed ? menuPressedTitleTextColor : menuTitleTextColor);
        }
    }

    private void showMenu(final int column) {
        // Closes a list open under another column first, so at most one window is showing.
        dismissMenu();
        final String[] items = itemsOf(column);
        if (items.length == 0) {
            return;
        }
        // An activity set through setActivity is preferred as the context for the list and its
        // adapter.
        Context context = activity != null ? activity : getContext();
        // appInfo stays null when no application instance exists, and the adapter receives it as
        // is.
        HubSubAppInfo appInfo = TwineApplication.getInstance() != null
                ? TwineApplication.getInstance().getHubService().getSubAppInfo() : null;
        DropdownMenuAdapter adapter = new DropdownMenuAdapter(context, items, appInfo);
        adapter.setShowSelected(showCheck);
        adapter.setSelectedPosition(selectedRows[column]);

        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        if (!showDivider) {
            listView.setDivider(null);
            listView.setDividerHeight(0);
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored before dismissMenu, so the repaint there already shows the new title.
                selectedRows[column] = position;
                if (debug) {
                    Log.d(TAG, "selected row " + position + " of column " + column);
                }
                dismissMenu();
                if (menuSelectedListener != null) {
                    menuSelectedListener.onSelected(view, position, column);
                }
            }
        });

        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The height is capped only when the items outnumber showCount. For example, 8 items,
        // showCount 4.5 and a first row measured at 40 px give round(180) = 180 px, which is four
        // and a half rows. With 5 items or fewer the list wraps its content.
        if (items.length > showCount) {
            // The first row's measured height stands for every row.
            View row = adapter.getView(0, null, listView);
            row.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.round(row.getMeasuredHeight() * showCount);
        }
        // The window matches the bar's width. Before layout the width is still 0, so MATCH_PARENT
        // is used instead.
        popupWindow = new PopupWindow(listView, getWidth() > 0 ? getWidth() : ViewGroup.LayoutParams.MATCH_PARENT,
                height, true);
        // A background is set so that, with outside touches enabled, a touch outside the list
        // closes it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Also runs when the window closes by an outside touch or the back key, so the titles lose
        // their pressed colours.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                openColumn = -1;
                refreshTitles();
            }
        });
        // Set before refreshTitles so that the opened title is painted pressed.
        openColumn = column;
        refreshTitles();
        popupWindow.showAsDropDown(this);
    }

    /**
     * Also works when no window is open, resetting openColumn and the title colours.
     */
    private void dismissMenu() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = null;
        openColumn = -1;
        refreshTitles();
    }

    public interface OnMenuSelectedListener {
        void onSelected(View view, int row, int column);
    }
}
