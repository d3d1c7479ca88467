/*
 * Holds typed references to the progress bar, toolbar and web view of the activity_nuser_course
 * layout; no expression updates any view. An instance is created through bind or inflate, and the
 * constructor casts the three mapped slots into fields. invalidateAll sets the dirty flag and
 * executeBindings clears it, both under the instance lock. A WebViewCtrl variable is accepted by
 * its id but never kept.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.mc.fc.R;
import com.mc.fc.common.ui.WebViewCtrl;

public class ActivityNuserCourseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are set by view id, and slot 0 comes from the root's layout tag, which
        // gives the array size of 3.
        viewsWithIds.put(R.id.progressBar, 1);
        viewsWithIds.put(R.id.webView, 2);
    }
    // views
    public final ProgressBar progressBar;
    public final ToolBar toolBar;
    public final WebView webView;

    public ActivityNuserCourseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.progressBar = (ProgressBar) bindings[1];
        // Slot 0 is the root tagged layout/activity_nuser_course_0, so the toolbar is the root
        // view. Clearing its tag leaves room for setRootTag to store the binding.
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.webView = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses bit 0x2 rather than 0x1. hasPendingBindings only tests for a
                // non-zero value, so the chosen bit does not change its result.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 102 returns true, so callers see the variable as accepted, but the value is dropped;
        // every other id returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 102 :
                // accepted without being stored
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores nothing, so getWebViewCtrl returns null even after this has been called.
     */
    public void setWebViewCtrl(WebViewCtrl webViewCtrl) {
    }
    public WebViewCtrl getWebViewCtrl() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clears the flag under the lock. The copy is unused because no view has a bound value.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


    public static ActivityNuserCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNuserCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNuserCourseBinding>inflate(inflater, R.layout.activity_nuser_course, root, attachToRoot, bindingComponent);
    }
    public static ActivityNuserCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNuserCourseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_nuser_course, null, false), bindingComponent);
    }
    public static ActivityNuserCourseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws for a view whose tag is not the one this layout gives its root, so a view from
     * another layout cannot be wrapped.
     */
    public static ActivityNuserCourseBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_nuser_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNuserCourseBinding(bindingComponent, view);
    }

}
