/*
 * Keeps repay_details_act in step with a RepayDetailsCtrl and the list model it inherits.
 * executeBindings reads the ctrl and re-registers all eight slots on every pass, whichever bits
 * are set; the masks only decide which views are written. The list is registered link by link: the
 * holder field in slot 5, the view model it currently holds in slot 6 and that model's items in
 * slot 7, so replacing or changing any link rebinds the RecyclerView. The static helpers
 * visibility and isTrue turn the observed fields into View visibility values.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.mc.fc.R;
import com.mc.fc.common.binding.BindingAdapters;
import com.mc.fc.common.ui.BaseRecyclerViewCtrl;
import com.mc.fc.common.ui.BaseRecyclerViewVM;
import com.mc.fc.module.repay.viewControl.RepayDetailsCtrl;
import com.mc.fc.module.repay.viewModel.RepayDetailsVM;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * Binds repay_details_act to a RepayDetailsCtrl: the borrow fields of its RepayDetailsVM, the
 * penalty row, the repay block with its record and repaid rows, the auto-repay button and the
 * progress list held in the base class's viewModel. Dirty bits: slot n is 1 << n (0 repayVisible,
 * 1 penaltyVisible, 2 hasRepayRecord, 3 repaidVisible, 4 ctrl's RepayDetailsVM, 5 the list holder,
 * 6 the list VM, 7 its items), 0x100 viewCtrl, 0x200 full refresh.
 */
public class RepayDetailsActBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
  /**
   * Holds the seven borrow texts in a fixed order that the constructor and executeBindings both
   * rely on.
   */
  private final android.widget.TextView[] borrowTexts = new android.widget.TextView[7];
  private final android.widget.LinearLayout penaltyLayout;
  private final android.widget.TextView passFeeText;
  private final android.widget.LinearLayout repayLayout;
  private final android.widget.LinearLayout repayRecordLayout;
  private final android.widget.TextView repayAmountText;
  private final android.widget.TextView repayTimeText;
  private final android.widget.LinearLayout repaidLayout;
  private final android.widget.TextView realRepayAmountText;
  private final android.widget.TextView realRepayTimeText;
  private final android.widget.TextView autoButton;
  private final android.support.v7.widget.RecyclerView recyclerView;
  // variables
  private RepayDetailsCtrl viewCtrl;
  // listeners
  private OnClickListenerImpl openRepayAutoListener;
  /**
   * All bits start set; the constructor's invalidateAll then leaves only the full-refresh bit
   * 0x200.
   */
  private long mDirtyFlags = -1L;

  public RepayDetailsActBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots for the eight registrations in executeBindings, matching the range onFieldChange
    // accepts.
    super(bindingComponent, root, 8);
    // Nineteen views at slots 0 to 18, all found by tag, since sViewsWithIds is null.
    final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
    this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
    this.toolBar.setTag(null);
    // Slots 1 to 7: amount, createTime, timeLimit, fee, realAmount, bank, creditTimeStr.
    for (int i = 0; i < 7; i++) {
      // Index i takes slot i + 1; this order must match the borrow array built in executeBindings,
      // which writes index i from the getter in the same position.
      this.borrowTexts[i] = (android.widget.TextView) bindings[i + 1];
      this.borrowTexts[i].setTag(null);
    }
    this.penaltyLayout = (android.widget.LinearLayout) bindings[8];
    this.penaltyLayout.setTag(null);
    this.passFeeText = (android.widget.TextView) bindings[9];
    this.passFeeText.setTag(null);
    this.repayLayout = (android.widget.LinearLayout) bindings[10];
    this.repayLayout.setTag(null);
    this.repayRecordLayout = (android.widget.LinearLayout) bindings[11];
    this.repayRecordLayout.setTag(null);
    this.repayAmountText = (android.widget.TextView) bindings[12];
    this.repayAmountText.setTag(null);
    this.repayTimeText = (android.widget.TextView) bindings[13];
    this.repayTimeText.setTag(null);
    this.repaidLayout = (android.widget.LinearLayout) bindings[14];
    this.repaidLayout.setTag(null);
    this.realRepayAmountText = (android.widget.TextView) bindings[15];
    this.realRepayAmountText.setTag(null);
    this.realRepayTimeText = (android.widget.TextView) bindings[16];
    this.realRepayTimeText.setTag(null);
    this.autoButton = (android.widget.TextView) bindings[17];
    this.autoButton.setTag(null);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[18];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x200L;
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
    // 102 is the variable id for viewCtrl.
    if (102 == variableId) {
      setViewCtrl((RepayDetailsCtrl) variable);
      return true;
    }
    return false;
  }

  public void setViewCtrl(RepayDetailsCtrl ViewCtrl) {
    this.viewCtrl = ViewCtrl;
    synchronized(this) {
      // 0x100 is in every write mask except the layout manager's, so a new ctrl rewrites all
      // texts, visibilities, the listener and the adapter.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }
  public RepayDetailsCtrl getViewCtrl() {
    return viewCtrl;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 8) {
      synchronized(this) {
        // Example: the list holder in slot 5 changing sets 0x20, and of all the write masks only
        // the adapter's 0x3e0 includes it.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    // Slots 8 and above return false; there is no field-id check, so any property change on the VM
    // in slot 4 or the list VM in slot 6 marks its bit.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RepayDetailsCtrl viewCtrl = this.viewCtrl;
    ObservableField<java.lang.Integer> repayVisibleField = null;
    ObservableField<java.lang.Integer> penaltyVisibleField = null;
    ObservableField<java.lang.Boolean> hasRepayRecordField = null;
    ObservableField<java.lang.Boolean> repaidVisibleField = null;
    RepayDetailsVM viewModel = null;
    ObservableField<BaseRecyclerViewVM> listField = null;
    BaseRecyclerViewVM vm = null;
    ObservableList vmItems = null;
    me.tatarka.bindingcollectionadapter.ItemViewSelector vmItemView = null;
    int vmType = 0;
    android.view.View.OnClickListener clickListenerOpenRepayAuto = null;

    // These reads have no dirty-bit condition, so every pass follows the current ctrl.
    if (viewCtrl != null) {
        // read viewCtrl.repayVisible, penaltyVisible, hasRepayRecord, repaidVisible
        repayVisibleField = viewCtrl.repayVisible;
        penaltyVisibleField = viewCtrl.penaltyVisible;
        hasRepayRecordField = viewCtrl.hasRepayRecord;
        repaidVisibleField = viewCtrl.repaidVisible;
        // read viewCtrl.getViewModel()
        viewModel = viewCtrl.getViewModel();
        // read viewCtrl.viewModel, the list holder declared by BaseRecyclerViewCtrl
        listField = ((BaseRecyclerViewCtrl) viewCtrl).viewModel;
        // read viewCtrl::openRepayAuto
        clickListenerOpenRepayAuto = (((openRepayAutoListener == null) ? (openRepayAutoListener = new OnClickListenerImpl()) : openRepayAutoListener).setViewCtrl(viewCtrl));
    }
    // With a null ctrl these fields are null and registering them clears the slots.
    updateRegistration(0, repayVisibleField);
    updateRegistration(1, penaltyVisibleField);
    updateRegistration(2, hasRepayRecordField);
    updateRegistration(3, repaidVisibleField);
    updateRegistration(4, viewModel);
    updateRegistration(5, listField);
    // vm is read only after slot 5 is registered, then registered itself in slot 6, so the pass
    // triggered by slot 5 picks up a replaced list VM.
    if (listField != null) {
        vm = listField.get();
    }
    updateRegistration(6, vm);
    if (vm != null) {
        vmItems = vm.items;
        vmItemView = vm.itemView;
        // vmType stays 0 when there is no list VM.
        vmType = vm.type;
    }
    // Registering the items in slot 7 makes list mutations set 0x80 and rebind the adapter.
    updateRegistration(7, vmItems);
    // batch finished
    if ((dirtyFlags & 0x30fL) != 0) {
        // repayVisible and penaltyVisible carry visibility codes, while hasRepayRecord and
        // repaidVisible are Booleans mapped to VISIBLE or GONE.
        this.repayLayout.setVisibility(visibility(repayVisibleField));
        this.penaltyLayout.setVisibility(visibility(penaltyVisibleField));
        this.repayRecordLayout.setVisibility(isTrue(hasRepayRecordField) ? View.VISIBLE : View.GONE);
        this.repaidLayout.setVisibility(isTrue(repaidVisibleField) ? View.VISIBLE : View.GONE);
    }
    // Skipped when the ctrl has no RepayDetailsVM, so in that case the texts keep their previous
    // values.
    if ((dirtyFlags & 0x310L) != 0 && viewModel != null) {
        // The order matches borrowTexts, slots 1 to 7, as set up in the constructor.
        java.lang.String[] borrow = {viewModel.getAmount(), viewModel.getCreateTime(), viewModel.getTimeLimit(),
            viewModel.getFee(), viewModel.getRealAmount(), viewModel.getBank(), viewModel.getCreditTimeStr()};
        for (int i = 0; i < 7; i++) {
            TextViewBindingAdapter.setText(this.borrowTexts[i], borrow[i]);
        }
        TextViewBindingAdapter.setText(this.passFeeText, viewModel.getPassFeeStr());
        TextViewBindingAdapter.setText(this.repayAmountText, viewModel.getRepayAmount());
        TextViewBindingAdapter.setText(this.repayTimeText, viewModel.getRepayTimeStr());
        TextViewBindingAdapter.setText(this.realRepayAmountText, viewModel.getRealRepayAmount());
        TextViewBindingAdapter.setText(this.realRepayTimeText, viewModel.getRealRepayTime());
    }
    // 0x300: the listener changes only with the ctrl or on a full refresh.
    if ((dirtyFlags & 0x300L) != 0) {
        this.autoButton.setOnClickListener(clickListenerOpenRepayAuto);
    }
    // Runs only on the initial bind; a later ctrl change keeps the layout manager already set.
    if ((dirtyFlags & 0x200L) != 0) {
        BindingCollectionAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
    }
    // 0x3e0 covers slots 5 to 7 plus the ctrl and full-refresh bits; the list type is applied
    // before the adapter is set.
    if ((dirtyFlags & 0x3e0L) != 0) {
        BindingAdapters.setListType(this.recyclerView, vmType);
        // The item view selector and items go through as they are, even when null; no custom
        // factory or item ids are given.
        BindingCollectionAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(vmItemView), vmItems,
            (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
    }
  }

  private static int visibility(ObservableField<java.lang.Integer> field) {
    // A null field or null value gives GONE; otherwise the Integer goes straight to setVisibility,
    // so it must be View.VISIBLE, View.INVISIBLE or View.GONE.
    return field == null || field.get() == null ? View.GONE : field.get();
  }

  private static boolean isTrue(ObservableField<java.lang.Boolean> field) {
    // False for a null field, a null value or Boolean.FALSE.
    return field != null && java.lang.Boolean.TRUE.equals(field.get());
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private RepayDetailsCtrl value;
    public OnClickListenerImpl setViewCtrl(RepayDetailsCtrl value) {
      this.value = value;
      // Returns null for a null ctrl, so the button would get no listener rather than one holding
      // null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Calls openRepayAuto on the ctrl from the latest setViewCtrl, passing the clicked view.
      this.value.openRepayAuto(arg0);
    }
  }
  public static RepayDetailsActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static RepayDetailsActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil producing this class for repay_details_act.
    return (RepayDetailsActBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.repay_details_act, root, attachToRoot, bindingComponent);
  }
  public static RepayDetailsActBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static RepayDetailsActBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // No parent is given, so the root is inflated detached and bind's tag check still runs.
    return bind(inflater.inflate(R.layout.repay_details_act, null, false), bindingComponent);
  }
  public static RepayDetailsActBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static RepayDetailsActBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Rejects any view whose tag differs, including a null tag, with a RuntimeException.
    if (!"layout/repay_details_act_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RepayDetailsActBinding(bindingComponent, view);
  }
}
