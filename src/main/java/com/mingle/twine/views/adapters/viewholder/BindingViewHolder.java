/*
 * Pairs a RecyclerView holder with a data binding of type T and a bind method taking model M.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BindingViewHolder<T extends ViewDataBinding, M> extends RecyclerView.ViewHolder {

    public final T binding;

    public BindingViewHolder(View view) {
        super(view);
        // The view must come from a data-binding layout for bind to succeed.
        binding = DataBindingUtil.bind(view);
    }

    public abstract void bind(M data);
}
