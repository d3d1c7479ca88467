/*
 * Exposes the toolbar, progress bar and web view of the web_view_act layout as public fields, with
 * no data flowing into them. executeBindings only clears the dirty flags, onFieldChange ignores
 * every change, and setViewControl stores nothing. The static inflate and bind helpers build an
 * instance and check the root's tag.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.mc.fc.R;
import com.mc.fc.common.ui.WebViewCtrl;

public class WebViewActBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    public final ProgressBar progressBar;
    public final ToolBar toolBar;
    public final WebView webView;
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        // The progress bar and web view are located by id into slots 1 and 2; the toolbar in slot
        // 0 is found by its binding tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progressBar, 1);
        viewIdMap.put(R.id.webView, 2);
    }

    public WebViewActBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed local fields, so no view-model changes ever reach onFieldChange.
        super(bindingComponent, root, 0);
        // Three view slots, indices 0 to 2 as cast below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap);
        this.progressBar = ((ProgressBar) bindings[1]);
        this.toolBar = ((ToolBar) bindings[0]);
        this.toolBar.setTag(null);
        // Only the toolbar, which was found by tag, has its tag cleared; the two id-mapped views
        // keep theirs.
        this.webView = ((WebView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit from the flag mapping; nothing in executeBindings tests
            // it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 102: variable id of the view control; accepted but not bound by this layout
        boolean variableSet = 102 == variableId;
        return variableSet;
    }

    /**
     * Stores nothing, and getViewControl returns null regardless of what was passed here.
     */
    public void setViewControl(WebViewCtrl viewControl) {

    }

    public WebViewCtrl getViewControl() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change reports false and triggers no rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false after a pass, even though
            // no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static WebViewActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WebViewActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WebViewActBinding>inflate(inflater, R.layout.web_view_act, root, attachToRoot, bindingComponent);
    }
    public static WebViewActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WebViewActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.web_view_act, null, false), bindingComponent);
    }
    public static WebViewActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WebViewActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's binding tag.
        if (!"layout/web_view_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebViewActBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewControl
        flag 1 (0x2L): null
    flag mapping end*/
}
