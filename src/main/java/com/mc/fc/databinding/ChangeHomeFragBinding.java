/*
 * Binds the change_home_frag layout to a HomeCtrl. The constructor resolves 21 views.
 * setViewControl, or setVariable with id 102, stores the controller and marks it dirty.
 * executeBindings later pushes visibilities, click handlers, a swipe listener, the max-days text
 * and a recycler list into the views. Each observable the controller exposes is registered in one
 * of eight slots; when one reports a change, onFieldChange sets that slot's bit in mDirtyFlags so
 * only views depending on that bit are refreshed. Text typed into the max-days view flows back
 * through an inverse listener to HomeVM.setMaxDays.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.spinnerwheel.WheelVerticalView;
import com.mc.fc.R;
import com.mc.fc.common.SwipeListener;
import com.mc.fc.common.binding.BindingAdapters;
import com.mc.fc.common.ui.BaseRecyclerViewCtrl;
import com.mc.fc.common.ui.BaseRecyclerViewVM;
import com.mc.fc.module.home.viewControl.HomeCtrl;
import com.mc.fc.module.home.viewModel.HomeVM;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ChangeHomeFragBinding extends ViewDataBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 20 of the bindings array; slots 0 to 8 hold the views that carry
     * bindings, and only those have their tags cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_target, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.wheel_view, 11);
        sViewsWithIds.put(R.id.rl_lend_title_content, 12);
        sViewsWithIds.put(R.id.mLLHomeMainLay, 13);
        sViewsWithIds.put(R.id.mTvMaxCredit, 14);
        sViewsWithIds.put(R.id.seekBarLayout, 15);
        sViewsWithIds.put(R.id.seekBar, 16);
        sViewsWithIds.put(R.id.mTvServiceFee, 17);
        sViewsWithIds.put(R.id.mivtuiguang, 18);
        sViewsWithIds.put(R.id.mLLServiceTel, 19);
        sViewsWithIds.put(R.id.mTvServiceTime, 20);
    }
    // views
    public final ToolBar toolBar;
    public final NoDoubleClickButton confirmButton;
    public final LinearLayout contentLayout;
    public final LinearLayout homeMainLayout;
    public final LinearLayout mLLServiceTel;
    /**
     * Private because it is only driven by the binding: its visibility follows
     * viewControl.visibility.
     */
    private final LinearLayout serviceTelLayout;
    public final NoDoubleClickTextView serviceTelText;
    public final TextView mTvMaxCredit;
    public final TextView mTvServiceFee;
    public final TextView mTvServiceTime;
    /**
     * Receives the controller's swipe listener through BindingAdapters.setSwipeListener whenever
     * flag 7 or the controller changes.
     */
    private final SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Two-way bound: text comes from HomeVM.getMaxDays and edits go back through
     * maxDaysTextandroidTextAttrChanged.
     */
    private final TextView maxDaysText;
    // variables
    private HomeCtrl mViewControl;
    // writes text typed into maxDaysText back to the view model
    private InverseBindingListener maxDaysTextandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher attached in executeBindings each time the shown text changes.
        @Override
        public void onChange() {
            // Inverse of viewControl.getViewModel().getMaxDays()
            //         is viewModel.setMaxDays(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(maxDaysText);
            // localize variables for thread safety
            // mViewControl != null
            boolean mViewControlJavaLangObjectNull = false;
            // mViewControl.getViewModel()
            HomeVM mViewControlGetViewModel = null;
            // mViewControl
            HomeCtrl viewControl = mViewControl;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // If no controller or view model is attached, the typed text is dropped rather than
            // stored, and nothing retries it later.
            mViewControlJavaLangObjectNull = (viewControl) != (null);
            if (mViewControlJavaLangObjectNull) {
                mViewControlGetViewModel = viewControl.getViewModel();

                viewModelJavaLangObjectNull = (mViewControlGetViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // If HomeVM then reports field 49, onChangeViewControlGetViewModel sets flag
                    // 0x200 and the value is written back into maxDaysText on the next pass.
                    mViewControlGetViewModel.setMaxDays(callbackArg_0);
                }
            }
        }
    };
    /**
     * Gets a linear layout manager once, then clipToPadding, list type and adapter from the view
     * model held in viewControl.viewModel.
     */
    private final RecyclerView recyclerView;
    private final LinearLayout recyclerContainer;
    private final LinearLayout serviceTelContainer;
    public final ImageView promotionImage;
    public final RelativeLayout lendTitleLayout;
    public final IndicatorSeekBar seekBar;
    public final IndicatorStayLayout seekBarLayout;
    public final ScrollView swipeTargetScrollView;
    public final WheelVerticalView wheelView;
    // listeners
    private OnClickListenerImpl mViewControlLoanOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewControlOpenRepayDetailsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewControlCallServiceAndroidViewViewOnClickListener;

    public ChangeHomeFragBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange
        // and the indices passed to updateRegistration.
        super(bindingComponent, root, 8);
        // 21 is the total view count: indices 0 to 8 for bound views plus 9 to 20 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.confirmButton = (NoDoubleClickButton) bindings[7];
        this.confirmButton.setTag(null);
        this.contentLayout = (LinearLayout) bindings[10];
        this.homeMainLayout = (LinearLayout) bindings[13];
        this.mLLServiceTel = (LinearLayout) bindings[19];
        this.serviceTelLayout = (LinearLayout) bindings[3];
        this.serviceTelLayout.setTag(null);
        this.serviceTelText = (NoDoubleClickTextView) bindings[4];
        this.serviceTelText.setTag(null);
        this.mTvMaxCredit = (TextView) bindings[14];
        this.mTvServiceFee = (TextView) bindings[17];
        this.mTvServiceTime = (TextView) bindings[20];
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[1];
        this.swipeToLoadLayout.setTag(null);
        this.maxDaysText = (TextView) bindings[2];
        this.maxDaysText.setTag(null);
        this.recyclerContainer = (LinearLayout) bindings[5];
        this.recyclerContainer.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.serviceTelContainer = (LinearLayout) bindings[8];
        this.serviceTelContainer.setTag(null);
        this.promotionImage = (ImageView) bindings[18];
        this.lendTitleLayout = (RelativeLayout) bindings[12];
        this.seekBar = (IndicatorSeekBar) bindings[16];
        this.seekBarLayout = (IndicatorStayLayout) bindings[15];
        this.swipeTargetScrollView = (ScrollView) bindings[9];
        this.wheelView = (WheelVerticalView) bindings[11];
        // Stores this binding on the root view so the root can be matched back to it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views, even before any
        // controller is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10, the catch-all bit; every mask tested in executeBindings
                // includes it, so this one bit makes every block run. Assigning rather than OR-ing
                // drops finer bits, which the catch-all covers anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 102 is the id of the viewControl variable and the same id setViewControl passes to
        // notifyPropertyChanged; any other id is ignored and reported as not set.
        switch (variableId) {
            case 102 :
                setViewControl((HomeCtrl) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setViewControl(HomeCtrl viewControl) {
        // Written outside the lock; executeBindings copies it into a local once, so a single pass
        // never mixes an old and a new controller.
        this.mViewControl = viewControl;
        synchronized(this) {
            // 0x100 is flag 8. Every block except the 0x400-only one tests it, so swapping
            // controllers re-reads and re-registers all its observables and rewires the click
            // handlers.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(102);
        // Schedules a pass rather than running it; several changes before it runs merge into one
        // pass because their bits are OR-ed together.
        super.requestRebind();
    }
    public HomeCtrl getViewControl() {
        return mViewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered in by updateRegistration, and
        // fieldId 0 means the whole object changed. A handler returns true only when it set a bit,
        // which is what makes the base class request a rebind; unknown slots or field ids return
        // false and cause no work.
        switch (localFieldId) {
            case 0 :
                return onChangeViewControlVisibility((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewControlViewModelObject((BaseRecyclerViewVM) object, fieldId);
            case 2 :
                return onChangeViewControlViewModelField((ObservableField<BaseRecyclerViewVM>) object, fieldId);
            case 3 :
                return onChangeViewControlViewModelItems((ObservableList) object, fieldId);
            case 4 :
                return onChangeViewControlRemindVisibility((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewControlGetViewModel((HomeVM) object, fieldId);
            case 6 :
                return onChangeViewControlRepayVisibility((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeViewControlSwipeListener((ObservableField<SwipeListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, viewControl.visibility: flag 0 (0x1) is tested only by the outer guard and the
     * serviceTelLayout visibility block.
     */
    private boolean onChangeViewControlVisibility(ObservableField<Integer> ViewControlVisibility, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Slot 1, the BaseRecyclerViewVM currently held by viewModel: flag 1 (0x2) refreshes
     * clipToPadding, list type and the adapter.
     */
    private boolean onChangeViewControlViewModelObject(BaseRecyclerViewVM ViewControlViewModelObject, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Slot 2, the ObservableField itself: flag 2 (0x4) hits the same masks as flag 1, 0x50e and
     * 0x506, so putting a new view model in the field rebuilds the list settings.
     */
    private boolean onChangeViewControlViewModelField(ObservableField<BaseRecyclerViewVM> ViewControlViewModelField, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Slot 3, the items list: flag 3 (0x8) is only in 0x50e, so a list change re-sets the adapter
     * but leaves clipToPadding and list type alone.
     */
    private boolean onChangeViewControlViewModelItems(ObservableList ViewControlViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Slot 4, remindVisibility: flag 4 (0x10) drives only confirmButton's visibility.
     */
    private boolean onChangeViewControlRemindVisibility(ObservableField<Integer> ViewControlRemindVisibility, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Slot 5, HomeVM: fieldId 0 sets 0x20 and fieldId 49 sets 0x200. Both bits are in mask 0x720,
     * so either one rewrites maxDaysText; other property ids of HomeVM are ignored.
     */
    private boolean onChangeViewControlGetViewModel(HomeVM ViewControlGetViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
            case 49 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Slot 6, repayVisibility: flag 6 (0x40) drives the visibility of both recyclerContainer and
     * recyclerView.
     */
    private boolean onChangeViewControlRepayVisibility(ObservableField<Integer> ViewControlRepayVisibility, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Slot 7, swipeListener: flag 7 (0x80) re-applies the listener to swipeToLoadLayout.
     */
    private boolean onChangeViewControlSwipeListener(ObservableField<SwipeListener> ViewControlSwipeListener, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change reported while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwipeListener viewControlSwipeListenerGet = null;
        ObservableField<Integer> viewControlVisibility = null;
        Integer viewControlVisibilityGet = null;
        OnClickListenerImpl viewControlLoanOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewControlOpenRepayDetailsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewControlCallServiceAndroidViewViewOnClickListener = null;
        ObservableField<BaseRecyclerViewVM> viewControlViewModelField = null;
        BaseRecyclerViewVM viewControlViewModelObject = null;
        ItemViewSelector viewControlViewModelItemView = null;
        ObservableList viewControlViewModelItems = null;
        int viewControlViewModelType = 0;
        boolean viewControlViewModelClipToPadding = false;
        ObservableField<Integer> viewControlRemindVisibility = null;
        Integer remindVisibilityVisibility = null;
        HomeVM viewControlGetViewModel = null;
        String viewControlGetViewModelMaxDays = null;
        ObservableField<Integer> viewControlRepayVisibility = null;
        Integer viewControlRepayVisibilityGet = null;
        ObservableField<SwipeListener> viewControlSwipeListener = null;
        HomeCtrl viewControl = mViewControl;

        // 0x7ff covers all eleven flags, and each inner block then tests its own mask. Example:
        // only visibility changed, so flags are 0x1; 0x501 matches and every other mask misses, so
        // only serviceTelLayout is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {
                    if ((dirtyFlags & 0x501L) != 0) {

                        if (viewControl != null) {
                            // read viewControl.visibility
                            viewControlVisibility = viewControl.visibility;
                        }

                        // Runs even when the value is null, so the slot stops tracking whatever it
                        // observed before and follows the current field.
                        updateRegistration(0, viewControlVisibility);

                        if (viewControlVisibility != null) {
                            // read viewControl.visibility.get()
                            viewControlVisibilityGet = viewControlVisibility.get();
                        }
                    }
                    // With a null controller the three locals stay null, so the later
                    // setOnClickListener calls clear the handlers instead of leaving ones tied to
                    // an old controller.
                    if ((dirtyFlags & 0x500L) != 0 && viewControl != null) {
                            viewControlLoanOnClickAndroidViewViewOnClickListener = (((mViewControlLoanOnClickAndroidViewViewOnClickListener == null) ? (mViewControlLoanOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewControlLoanOnClickAndroidViewViewOnClickListener).setValue(viewControl));
                            viewControlOpenRepayDetailsAndroidViewViewOnClickListener = (((mViewControlOpenRepayDetailsAndroidViewViewOnClickListener == null) ? (mViewControlOpenRepayDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewControlOpenRepayDetailsAndroidViewViewOnClickListener).setValue(viewControl));
                            viewControlCallServiceAndroidViewViewOnClickListener = (((mViewControlCallServiceAndroidViewViewOnClickListener == null) ? (mViewControlCallServiceAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewControlCallServiceAndroidViewViewOnClickListener).setValue(viewControl));
                    }
                    // Walks the chain field, then the view model it holds, then that view model's
                    // items and itemView, registering each level in its own slot; a new field, a
                    // new view model or a changed list all land here.
                    if ((dirtyFlags & 0x50eL) != 0) {

                        if (viewControl != null) {
                            // read viewControl.viewModelField
                            viewControlViewModelField = ((BaseRecyclerViewCtrl) viewControl).viewModel;
                        }

                        updateRegistration(2, viewControlViewModelField);

                        if (viewControlViewModelField != null) {
                            // read viewControl.viewModelField.get()
                            viewControlViewModelObject = viewControlViewModelField.get();
                        }

                        updateRegistration(1, viewControlViewModelObject);

                        if (viewControlViewModelObject != null) {
                            // read viewControl.viewModelField.get().items
                            viewControlViewModelItems = viewControlViewModelObject.items;
                            // read viewControl.viewModelField.get().itemView
                            viewControlViewModelItemView = viewControlViewModelObject.itemView;
                        }

                        updateRegistration(3, viewControlViewModelItems);

                                // type and clipToPadding are read only when the field or its view
                                // model changed. With only flag 0x8 set they keep the defaults 0
                                // and false, but the block that applies them is skipped too.
                                if ((dirtyFlags & 0x506L) != 0 && viewControlViewModelObject != null) {
                                    // read viewControl.viewModelField.get().type
                                    viewControlViewModelType = viewControlViewModelObject.type;
                                    // read viewControl.viewModelField.get().clipToPadding
                                    viewControlViewModelClipToPadding = viewControlViewModelObject.clipToPadding;
                                }
                    }
                    if ((dirtyFlags & 0x510L) != 0) {

                        if (viewControl != null) {
                            // read viewControl.remindVisibility
                            viewControlRemindVisibility = viewControl.remindVisibility;
                        }

                        updateRegistration(4, viewControlRemindVisibility);

                        if (viewControlRemindVisibility != null) {
                            // read viewControl.remindVisibility.get()
                            remindVisibilityVisibility = viewControlRemindVisibility.get();
                        }
                    }
                    // 0x720 combines the view model object (0x20), its maxDays property (0x200),
                    // the controller (0x100) and the catch-all.
                    if ((dirtyFlags & 0x720L) != 0) {

                        if (viewControl != null) {
                            // read viewControl.getViewModel()
                            viewControlGetViewModel = viewControl.getViewModel();
                        }

                        updateRegistration(5, viewControlGetViewModel);

                        if (viewControlGetViewModel != null) {
                            // read viewControl.getViewModel().getMaxDays()
                            viewControlGetViewModelMaxDays = viewControlGetViewModel.getMaxDays();
                        }
                    }
                    if ((dirtyFlags & 0x540L) != 0) {

                        if (viewControl != null) {
                            // read viewControl.repayVisibility
                            viewControlRepayVisibility = viewControl.repayVisibility;
                        }

                        updateRegistration(6, viewControlRepayVisibility);

                        if (viewControlRepayVisibility != null) {
                            // read viewControl.repayVisibility.get()
                            viewControlRepayVisibilityGet = viewControlRepayVisibility.get();
                        }
                    }
                    if ((dirtyFlags & 0x580L) != 0) {

                        if (viewControl != null) {
                            // read viewControl.swipeListener
                            viewControlSwipeListener = viewControl.swipeListener;
                        }

                        updateRegistration(7, viewControlSwipeListener);

                        if (viewControlSwipeListener != null) {
                            // read viewControl.swipeListener.get()
                            viewControlSwipeListenerGet = viewControlSwipeListener.get();
                        }
                    }
        }
        // Wiring as coded: confirmButton calls openRepayDetails, serviceTelText calls onLoanClick,
        // and serviceTelContainer calls callService.
        if ((dirtyFlags & 0x500L) != 0) {
            this.confirmButton.setOnClickListener(viewControlOpenRepayDetailsAndroidViewViewOnClickListener);
            this.serviceTelText.setOnClickListener(viewControlLoanOnClickAndroidViewViewOnClickListener);
            this.serviceTelContainer.setOnClickListener(viewControlCallServiceAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so with no controller
            // or an empty field confirmButton is shown.
            this.confirmButton.setVisibility(android.databinding.DynamicUtil.safeUnbox(remindVisibilityVisibility));
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // The listener may be null when there is no controller or the field holds nothing.
            BindingAdapters.setSwipeListener(this.swipeToLoadLayout, viewControlSwipeListenerGet);
        }
        if ((dirtyFlags & 0x720L) != 0) {
            TextViewBindingAdapter.setText(this.maxDaysText, viewControlGetViewModelMaxDays);
        }
        // Runs only on the catch-all bit, that is after invalidateAll. Attaching the watcher and a
        // linear layout manager once is enough because neither depends on the controller.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.maxDaysText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, maxDaysTextandroidTextAttrChanged);
            BindingCollectionAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // The same null-to-visible rule applies here: an empty visibility field leaves
            // serviceTelLayout shown.
            this.serviceTelLayout.setVisibility(android.databinding.DynamicUtil.safeUnbox(viewControlVisibilityGet));
        }
        if ((dirtyFlags & 0x540L) != 0) {
            // The container and the list both follow repayVisibility, so hiding one always hides
            // the other.
            this.recyclerContainer.setVisibility(android.databinding.DynamicUtil.safeUnbox(viewControlRepayVisibilityGet));
            this.recyclerView.setVisibility(android.databinding.DynamicUtil.safeUnbox(viewControlRepayVisibilityGet));
        }
        if ((dirtyFlags & 0x506L) != 0) {
            this.recyclerView.setClipToPadding(viewControlViewModelClipToPadding);
            BindingAdapters.setListType(this.recyclerView, viewControlViewModelType);
        }
        if ((dirtyFlags & 0x50eL) != 0) {
            // No adapter factory or item-id source is supplied. The items list and the item view
            // selector come from the current BaseRecyclerViewVM, and both are null when none is
            // attached.
            BindingCollectionAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewControlViewModelItemView), viewControlViewModelItems, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null);
        }
    }

    /**
     * Uses the default binding component, as do the other overloads without a component argument.
     */
    public static ChangeHomeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ChangeHomeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ChangeHomeFragBinding) DataBindingUtil.inflate(inflater, R.layout.change_home_frag, root, attachToRoot, bindingComponent);
    }
    public static ChangeHomeFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ChangeHomeFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so parent layout params are not applied,
        // and then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.change_home_frag, null, false), bindingComponent);
    }
    public static ChangeHomeFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChangeHomeFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag of the layout this class binds. Any other view, or one
        // without a tag, fails here with the tag in the message instead of with a cast error
        // later.
        if (!"layout/change_home_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChangeHomeFragBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private HomeCtrl value;
        /**
         * Returns null for a null controller, so the result can go straight to setOnClickListener
         * to clear the handler.
         */
        public OnClickListenerImpl setValue(HomeCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to the controller stored by the last setValue.
            this.value.onLoanClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private HomeCtrl value;
        /**
         * Same null rule as OnClickListenerImpl.setValue; this listener is attached to
         * confirmButton.
         */
        public OnClickListenerImpl1 setValue(HomeCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to the controller stored by the last setValue.
            this.value.openRepayDetails(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private HomeCtrl value;
        /**
         * Same null rule as OnClickListenerImpl.setValue; this listener is attached to
         * serviceTelContainer.
         */
        public OnClickListenerImpl2 setValue(HomeCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to the controller stored by the last setValue.
            this.value.callService(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewControl.visibility
        flag 1 (0x2L): viewControl.viewModelField.get()
        flag 2 (0x4L): viewControl.viewModelField
        flag 3 (0x8L): viewControl.viewModelField.get().items
        flag 4 (0x10L): viewControl.remindVisibility
        flag 5 (0x20L): viewControl.getViewModel()
        flag 6 (0x40L): viewControl.repayVisibility
        flag 7 (0x80L): viewControl.swipeListener
        flag 8 (0x100L): viewControl
        flag 9 (0x200L): viewControl.getViewModel().getMaxDays()
        flag 10 (0x400L): null
    flag mapping end*/
}
