/* Stand-in for me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory (binding-collection-adapter 1.x, not served): a type only, every binding passes null. */
package me.tatarka.bindingcollectionadapter.factories;

public interface BindingRecyclerViewAdapterFactory {
}
