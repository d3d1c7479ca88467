/*
 * Stand-in for me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter (binding-collection-adapter
 * 1.x fork, not served): inflates each row layout through DataBindingUtil (the app's binding
 * mapper), binds the item to its variable, wires the row click, and follows an ObservableList.
 */
package me.tatarka.bindingcollectionadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<BindingRecyclerViewAdapter.BindingViewHolder> {
    private ItemViewArg<T> arg;
    private List<T> items;
    private final ObservableList.OnListChangedCallback<ObservableList<T>> listCallback =
            new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(ObservableList<T> sender) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
                    notifyItemRangeChanged(start, count);
                }

                @Override
                public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
                    notifyItemRangeInserted(start, count);
                }

                @Override
                public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
                    notifyItemRangeRemoved(start, count);
                }
            };

    void setItems(ItemViewArg<T> arg, List<T> items) {
        if (arg == this.arg && items == this.items) {
            return;
        }
        if (this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(listCallback);
        }
        this.arg = arg;
        this.items = items;
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(listCallback);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arg == null || items == null ? 0 : items.size();
    }

    /** The row layout is the view type. */
    @Override
    public int getItemViewType(int position) {
        return arg.select(position, items.get(position)).layoutRes;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int layoutRes) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, int position) {
        T item = items.get(position);
        final ItemView itemView = arg.select(position, item);
        // A false return from setVariable, when the row layout lacks that variable, is ignored
        // here, while the library throws.
        holder.binding.setVariable(itemView.bindingVariable, item);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(itemView.onItemClickListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemView.onItemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** A type only: every binding passes null. */
    public interface ItemIds<T> {
    }
}
