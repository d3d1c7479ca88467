/* Stand-in for me.tatarka.bindingcollectionadapter.ItemView (binding-collection-adapter 1.x fork, not served): which row layout and variable an item binds, and its row click. */
package me.tatarka.bindingcollectionadapter;

import android.view.View;

public class ItemView {
    int bindingVariable;
    int layoutRes;
    OnItemClickListener onItemClickListener;

    /** Binds the item to variable bindingVariable of the row layout layoutRes. */
    public ItemView set(int bindingVariable, int layoutRes) {
        this.bindingVariable = bindingVariable;
        this.layoutRes = layoutRes;
        return this;
    }

    public ItemView setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
