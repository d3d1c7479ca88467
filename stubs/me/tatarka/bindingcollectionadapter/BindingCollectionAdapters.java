/* Stand-in for me.tatarka.bindingcollectionadapter.BindingCollectionAdapters (binding-collection-adapter 1.x, not served): the static adapters the binding classes call. */
package me.tatarka.bindingcollectionadapter;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class BindingCollectionAdapters {
    /** Shows items in rows chosen by arg; factory and itemIds are null from every binding. */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemViewArg<T> arg, List<T> items,
                                      BindingRecyclerViewAdapterFactory factory,
                                      BindingRecyclerViewAdapter.ItemIds<T> itemIds) {
        BindingRecyclerViewAdapter<T> adapter = (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new BindingRecyclerViewAdapter<>();
            recyclerView.setAdapter(adapter);
        }
        // A null arg just gives zero rows here, where the library's setAdapter throws
        // IllegalArgumentException.
        adapter.setItems(arg, items);
    }

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        recyclerView.setLayoutManager(factory.create(recyclerView));
    }

    public static <T> ItemViewArg<T> toItemViewArg(ItemViewSelector<T> selector) {
        return selector == null ? null : new ItemViewArg<>(selector);
    }
}
