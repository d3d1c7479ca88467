/* Stand-in for me.tatarka.bindingcollectionadapter.ItemViewSelector (binding-collection-adapter 1.x, not served). */
package me.tatarka.bindingcollectionadapter;

public interface ItemViewSelector<T> {
    void select(ItemView itemView, int position, T item);

    int viewTypeCount();
}
