/*
 * Base of a list's row model. Subclasses add rows to items, and because items is observable the
 * bound list updates itself; each row's layout is chosen in selectView.
 */
package com.mc.fc.common.ui;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

/**
 * The rows of a list: the bound list shows items, each through the row layout that selectView
 * picks, and row clicks go to the item click listener.
 */
public abstract class BaseRecyclerViewVM<T> extends BaseObservable {
    public final ObservableList<T> items = new ObservableArrayList<>();
    /**
     * Hands every row to selectView. viewTypeCount of 1 tells the adapter there is one row layout,
     * so selectView should choose the same layout for every item.
     */
    public final ItemViewSelector<T> itemView = new ItemViewSelector<T>() {
        @Override
        public void select(ItemView itemView, int position, T item) {
            selectView(itemView, position, item);
        }

        @Override
        public int viewTypeCount() {
            return 1;
        }
    };
    /** How the list lays out (BindingAdapters.setListType): -1 for a list inside a scrolling page. */
    public int type;
    public boolean clipToPadding;
    private ItemView.OnItemClickListener onItemClickListener;

    protected abstract void selectView(ItemView itemView, int position, T item);

    /**
     * Returns 0 by default; a subclass can override it to move the first row down.
     */
    public float getPaddingTop() {
        return 0;
    }

    public ItemView.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(ItemView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
