/* Stand-in for android.databinding.ObservableArrayList (data binding runtime library, not served): an ArrayList that tells its list callbacks what changed. */
package android.databinding;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Unlike the library's ObservableArrayList, removeRange is not overridden. Removals that go
 * through it, such as subList(a, b).clear(), change the list without telling any callback.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private static final int CHANGED = 0, INSERTED = 1, REMOVED = 2;
    private transient CallbackRegistry<OnListChangedCallback, ObservableList, int[]> mCallbacks =
            new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]>() {
                @Override
                @SuppressWarnings("unchecked")
                public void onNotifyCallback(OnListChangedCallback callback, ObservableList sender, int type, int[] range) {
                    if (type == INSERTED) {
                        callback.onItemRangeInserted(sender, range[0], range[1]);
                    } else if (type == REMOVED) {
                        callback.onItemRangeRemoved(sender, range[0], range[1]);
                    } else {
                        callback.onItemRangeChanged(sender, range[0], range[1]);
                    }
                }
            });

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        mCallbacks.remove(callback);
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        notifyRange(INSERTED, size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        notifyRange(INSERTED, index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int start = size();
        boolean added = super.addAll(collection);
        if (added) {
            notifyRange(INSERTED, start, size() - start);
        }
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        boolean added = super.addAll(index, collection);
        if (added) {
            notifyRange(INSERTED, index, collection.size());
        }
        return added;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0) {
            notifyRange(REMOVED, 0, oldSize);
        }
    }

    @Override
    public T remove(int index) {
        T val = super.remove(index);
        notifyRange(REMOVED, index, 1);
        return val;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index >= 0) {
            remove(index);
            return true;
        }
        return false;
    }

    @Override
    public T set(int index, T object) {
        T val = super.set(index, object);
        notifyRange(CHANGED, index, 1);
        return val;
    }

    private void notifyRange(int type, int start, int count) {
        mCallbacks.notifyCallbacks(this, type, new int[]{start, count});
    }
}
