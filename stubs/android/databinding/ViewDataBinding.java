/* Stand-in for android.databinding.ViewDataBinding (data binding runtime library, not served): the base the hand-written binding classes in com.mc.fc.databinding call. */
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.mc.fc.R;

public abstract class ViewDataBinding extends BaseObservable {
    private static Handler sMainHandler;

    private final View mRoot;
    private final Object[] mRegistered;
    private final Object[] mCallbacks;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * bindingComponent is dropped here, while the library class keeps it for instance adapters.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mRegistered = new Object[localFieldCount];
        mCallbacks = new Object[localFieldCount];
    }

    /** Included layouts are not used by any binding here; the type is only passed as null. */
    protected static class IncludedLayouts {
    }

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the binding pass later on the main looper, once for any number of requests. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        synchronized (ViewDataBinding.class) {
            if (sMainHandler == null) {
                sMainHandler = new Handler(Looper.getMainLooper());
            }
        }
        // Posts to a main-looper Handler. On API 16 and up, the library binding waits for the next
        // Choreographer frame instead. In Robolectric this rebind runs only when the main looper
        // is idled.
        sMainHandler.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return register(localFieldId, observable);
    }

    /** Moves slot localFieldId's listener to target (null just drops it); changes go to onFieldChange, then a rebind. */
    @SuppressWarnings("unchecked")
    private boolean register(final int localFieldId, Object target) {
        Object old = mRegistered[localFieldId];
        if (old == target) {
            return false;
        }
        if (old instanceof Observable) {
            ((Observable) old).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) mCallbacks[localFieldId]);
        } else if (old instanceof ObservableList) {
            ((ObservableList) old).removeOnListChangedCallback((ObservableList.OnListChangedCallback) mCallbacks[localFieldId]);
        }
        mRegistered[localFieldId] = target;
        mCallbacks[localFieldId] = null;
        if (target instanceof Observable) {
            // These callbacks hold the binding strongly, unlike the library's weak listeners. An
            // observable therefore keeps every binding it feeds reachable until this slot moves to
            // another target.
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int fieldId) {
                    handleFieldChange(localFieldId, sender, fieldId);
                }
            };
            mCallbacks[localFieldId] = callback;
            ((Observable) target).addOnPropertyChangedCallback(callback);
        } else if (target instanceof ObservableList) {
            ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
                @Override
                public void onChanged(ObservableList sender) {
                    handleFieldChange(localFieldId, sender, 0);
                }

                @Override
                public void onItemRangeChanged(ObservableList sender, int start, int count) {
                    handleFieldChange(localFieldId, sender, 0);
                }

                @Override
                public void onItemRangeInserted(ObservableList sender, int start, int count) {
                    handleFieldChange(localFieldId, sender, 0);
                }

                @Override
                public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                    handleFieldChange(localFieldId, sender, 0);
                }

                @Override
                public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                    handleFieldChange(localFieldId, sender, 0);
                }
            };
            mCallbacks[localFieldId] = callback;
            ((ObservableList) target).addOnListChangedCallback(callback);
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Collects the views of a bound layout: the root's "layout/<name>_N" tag and "binding_N" tags
     * give slot N, other views land in the slot viewsWithIds gives their id.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // includes and bindingComponent are ignored. Views inside an include tag are therefore not
        // bound as nested bindings, as the library class would bind them.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (tagString != null && ((isRoot && tagString.startsWith("layout/")) || tagString.startsWith("binding_"))) {
            index = Integer.parseInt(tagString.substring(tagString.lastIndexOf('_') + 1));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
