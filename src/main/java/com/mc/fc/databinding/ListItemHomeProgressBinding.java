/*
 * Renders one loan progress entry from a LoanProgressVM. It shows a state icon and two node views,
 * whose background colors follow two grey flags and whose visibility follows the end flag, plus
 * state, loan time and remark texts. setViewModel stores the model and sets bit 0x1, and
 * invalidateAll sets bit 0x2. When either bit is pending, executeBindings reads every model
 * property once and pushes all of them to the views together. The model is not registered as an
 * observable, so changes inside it appear only after it is set again.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mc.fc.R;

public class ListItemHomeProgressBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout container;
    /**
     * No text is bound to this view; only its background color and visibility are driven by the
     * model.
     */
    private final android.widget.TextView firstNode;
    private final android.widget.ImageView stateIcon;
    private final android.widget.TextView loanTimeText;
    private final android.widget.TextView remarkText;
    private final android.widget.TextView secondNode;
    private final android.widget.TextView stateText;
    // variables
    private com.mc.fc.module.repay.viewModel.LoanProgressVM viewModel;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ListItemHomeProgressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed objects, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Seven tagged views; for example, index 1 is the state icon, 2 and 3 the node views, and
        // 4 to 6 the state, loan time and remark texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstNode = (android.widget.TextView) bindings[2];
        this.firstNode.setTag(null);
        this.stateIcon = (android.widget.ImageView) bindings[1];
        this.stateIcon.setTag(null);
        this.loanTimeText = (android.widget.TextView) bindings[5];
        this.loanTimeText.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[6];
        this.remarkText.setTag(null);
        this.secondNode = (android.widget.TextView) bindings[3];
        this.secondNode.setTag(null);
        this.stateText = (android.widget.TextView) bindings[4];
        this.stateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is invalidate-all, so the first pass fills every view even before a
                // model is set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 44 :
                setViewModel((com.mc.fc.module.repay.viewModel.LoanProgressVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The model is stored without registering it, so this setter, or invalidateAll, is the only
     * way to refresh the views.
     */
    public void setViewModel(com.mc.fc.module.repay.viewModel.LoanProgressVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public com.mc.fc.module.repay.viewModel.LoanProgressVM getViewModel() {
        return viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a concurrent setViewModel set bit 0x1 again
            // and schedule another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        boolean viewModelEnd = false;
        boolean viewModelGrey1 = false;
        int firstNodeColor = 0;
        com.mc.fc.module.repay.viewModel.LoanProgressVM viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelStateIcon = null;
        boolean viewModelGrey2 = false;
        int secondNodeColor = 0;
        android.text.Spannable viewModelState = null;
        java.lang.String viewModelRemark = null;
        android.text.Spannable viewModelLoanTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: both grey flags false, end false, and a
                // null icon and texts.
                if (viewModel != null) {
                    // read viewModel.grey_1
                    viewModelGrey1 = viewModel.isGrey_1();
                    // read viewModel.stateIcon
                    viewModelStateIcon = viewModel.getStateIcon();
                    // read viewModel.end
                    viewModelEnd = viewModel.isEnd();
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemark();
                    // read viewModel.loanTime
                    viewModelLoanTime = viewModel.getLoanTime();
                    // read viewModel.grey_2
                    viewModelGrey2 = viewModel.isGrey_2();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelGrey1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelGrey2) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // Each color is resolved against its own node view's context. A grey flag of true
                // gives divide_line, and false gives app_color_principal.
                firstNodeColor = viewModelGrey1 ? android.databinding.DynamicUtil.getColorFromResource(firstNode, R.color.divide_line) : android.databinding.DynamicUtil.getColorFromResource(firstNode, R.color.app_color_principal);
                // read !viewModel.end
                viewModelEnd = !viewModelEnd;
                // secondNode follows grey_2 by the same rule, so the two nodes can differ. For
                // example, grey_1 true and grey_2 false give firstNode divide_line and secondNode
                // app_color_principal, while a null model gives both app_color_principal.
                secondNodeColor = viewModelGrey2 ? android.databinding.DynamicUtil.getColorFromResource(secondNode, R.color.divide_line) : android.databinding.DynamicUtil.getColorFromResource(secondNode, R.color.app_color_principal);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stateIcon, viewModelStateIcon);
            // The int color is wrapped into a Drawable by toColorDrawable, because setBackground
            // takes a Drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.firstNode, com.mc.fc.common.binding.BindingConversions.toColorDrawable(firstNodeColor));
            // viewModelEnd now holds the negation of isEnd, so both node views receive true when
            // the entry is not the end and false when it is. A null model gives true.
            com.mc.fc.common.binding.BindingAdapters.setVisible((android.view.View) this.firstNode, viewModelEnd);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.secondNode, com.mc.fc.common.binding.BindingConversions.toColorDrawable(secondNodeColor));
            com.mc.fc.common.binding.BindingAdapters.setVisible((android.view.View) this.secondNode, viewModelEnd);
            // State and loan time are Spannable, so any spans the model sets reach the text views;
            // the remark is a plain String.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, viewModelState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loanTimeText, viewModelLoanTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, viewModelRemark);
        }
    }

    public static ListItemHomeProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemHomeProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step, and attachToRoot decides
        // whether the view is added to it.
        return (ListItemHomeProgressBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_home_progress, root,
                attachToRoot, bindingComponent);
    }

    public static ListItemHomeProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemHomeProgressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the root's tag through bind.
        return bind(inflater.inflate(R.layout.list_item_home_progress, null, false), bindingComponent);
    }

    public static ListItemHomeProgressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemHomeProgressBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout marker tag, including an untagged one, throws instead of
        // producing a binding.
        if (!"layout/list_item_home_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemHomeProgressBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
