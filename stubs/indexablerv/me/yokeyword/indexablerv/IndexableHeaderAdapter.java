// Stand-in for IndexableRecyclerView's IndexableHeaderAdapter (me.yokeyword:indexablerecyclerview):
// a section shown above the indexed items, under its own title, with items of its own.
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableHeaderAdapter<T> {
    private final String index;
    private final String indexTitle;
    private final List<T> datas;
    private IndexableLayout layout;

    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas != null ? new ArrayList<>(datas) : new ArrayList<T>();
    }

    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void addData(T data) {
        datas.add(data);
        notifyDataSetChanged();
    }

    public void removeData(T data) {
        datas.remove(data);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (layout != null) {
            layout.refresh();
        }
    }

    String getIndexTitle() {
        return indexTitle != null ? indexTitle : index;
    }

    List<T> getItems() {
        return datas;
    }

    void setLayout(IndexableLayout layout) {
        this.layout = layout;
    }
}
