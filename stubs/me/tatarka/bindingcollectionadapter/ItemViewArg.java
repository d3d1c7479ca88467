/* Stand-in for me.tatarka.bindingcollectionadapter.ItemViewArg (binding-collection-adapter 1.x, not served): the selector handed to the adapter. */
package me.tatarka.bindingcollectionadapter;

public class ItemViewArg<T> {
    private final ItemViewSelector<T> selector;

    ItemViewArg(ItemViewSelector<T> selector) {
        this.selector = selector;
    }

    ItemView select(int position, T item) {
        ItemView itemView = new ItemView();
        selector.select(itemView, position, item);
        return itemView;
    }
}
