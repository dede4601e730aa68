// Stand-in for IndexableRecyclerView's IndexableLayout (me.yokeyword:indexablerecyclerview): a
// list of the header adapters' sections followed by the adapter's items, sorted by their index
// field and grouped under the first letter of it ("#" for any other first character).
package me.yokeyword.indexablerv;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Holds the header sections and the adapter's items in one RecyclerView, and refresh rebuilds
 * every row from them. Unlike the library's layout, this stub draws no side bar of index letters
 * and converts no text to pinyin.
 */
public class IndexableLayout extends FrameLayout {
    private static final int TYPE_TITLE = Integer.MAX_VALUE - 1;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 2;

    private final RecyclerView recyclerView;
    private final Rows rows = new Rows();
    private final List<IndexableHeaderAdapter<?>> headerAdapters = new ArrayList<>();
    private IndexableAdapter<? extends IndexableEntity> adapter;
    private int compareMode;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.setAdapter(rows);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /** 0 sorts by the whole index field, 1 (and any other value) by its first letter only. */
    public void setCompareMode(int compareMode) {
        this.compareMode = compareMode;
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setLayout(this);
        refresh();
    }

    public void addHeaderAdapter(IndexableHeaderAdapter<?> headerAdapter) {
        headerAdapters.add(headerAdapter);
        headerAdapter.setLayout(this);
        refresh();
    }

    public void reset() {
        for (IndexableHeaderAdapter<?> headerAdapter : headerAdapters) {
            headerAdapter.setLayout(null);
        }
        headerAdapters.clear();
        if (adapter != null) {
            adapter.setLayout(null);
        }
        adapter = null;
        refresh();
    }

    /**
     * The library fills in each entity's pinyin through setFieldPinyinIndexBy before sorting. This
     * stub never calls that setter and sorts on getFieldIndexBy alone.
     */
    void refresh() {
        List<Row> list = new ArrayList<>();
        for (IndexableHeaderAdapter<?> headerAdapter : headerAdapters) {
            list.add(new Row(headerAdapter.getIndexTitle(), null, null));
            for (Object item : headerAdapter.getItems()) {
                list.add(new Row(null, item, headerAdapter));
            }
        }
        if (adapter != null) {
            List<IndexableEntity> items = new ArrayList<IndexableEntity>(adapter.getItems());
            Collections.sort(items, new Comparator<IndexableEntity>() {
                @Override
                public int compare(IndexableEntity a, IndexableEntity b) {
                    int byLetter = letterOf(a).compareTo(letterOf(b));
                    if (byLetter != 0 || compareMode != 0) {
                        return byLetter;
                    }
                    return fieldOf(a).compareTo(fieldOf(b));
                }
            });
            String letter = null;
            for (IndexableEntity item : items) {
                if (!letterOf(item).equals(letter)) {
                    letter = letterOf(item);
                    list.add(new Row(letter, null, null));
                }
                list.add(new Row(null, item, null));
            }
        }
        rows.rows = list;
        rows.notifyDataSetChanged();
    }

    private static String fieldOf(IndexableEntity entity) {
        String field = entity.getFieldIndexBy();
        return field == null ? "" : field.toUpperCase(Locale.US);
    }

    /**
     * Only the ASCII letters A to Z start a group here, so a field that begins with a Chinese
     * character goes under "#". The library would group it by the first letter of its pinyin.
     */
    private static String letterOf(IndexableEntity entity) {
        String field = fieldOf(entity);
        char first = field.isEmpty() ? '#' : field.charAt(0);
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    private static final class Row {
        final String title;
        final Object item;
        final IndexableHeaderAdapter<?> headerAdapter;

        Row(String title, Object item, IndexableHeaderAdapter<?> headerAdapter) {
            this.title = title;
            this.item = item;
            this.headerAdapter = headerAdapter;
        }
    }

    private final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<Row> rows = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            Row row = rows.get(position);
            if (row.title != null) {
                return TYPE_TITLE;
            }
            return row.headerAdapter != null ? row.headerAdapter.getItemViewType() : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            }
            for (IndexableHeaderAdapter<?> headerAdapter : headerAdapters) {
                if (headerAdapter.getItemViewType() == viewType) {
                    return headerAdapter.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("No adapter for view type " + viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.title != null) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.headerAdapter != null) {
                ((IndexableHeaderAdapter<Object>) row.headerAdapter).onBindContentViewHolder(holder, row.item);
            } else {
                ((IndexableAdapter<IndexableEntity>) adapter).onBindContentViewHolder(holder, (IndexableEntity) row.item);
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
