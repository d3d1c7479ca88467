/*
 * Keeps the views of repay_auto_act in step with a RepayAutoCtrl. Seven observable fields of the
 * ctrl are registered in slots 0 to 6 on every pass. A change in any of them, a new ctrl or a full
 * refresh runs executeBindings, which reads all seven and rewrites all six texts and both
 * visibilities together. The two button listeners are reattached only when the ctrl changes or on
 * a full refresh. The slot order in executeBindings, with hasRepayInfo in slot 5 and tipText in
 * slot 6, is what ties each dirty bit to its field.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.mc.fc.R;
import com.mc.fc.module.repay.viewControl.RepayAutoCtrl;

/**
 * Binds repay_auto_act to a RepayAutoCtrl: the amount due, repay time, overdue days and fee, the
 * total and the tip, shown while hasRepayInfo is true (the empty text otherwise), plus the delay
 * and submit buttons. Dirty bits: 0x1 to 0x40 the seven observed fields (slot n is 1 << n), 0x80
 * viewCtrl, 0x100 full refresh.
 */
public class RepayAutoActBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
  private final android.widget.LinearLayout contentLayout;
  private final android.widget.TextView amountText;
  private final android.widget.TextView repayTimeText;
  private final android.widget.TextView penaltyDayText;
  private final android.widget.TextView penaltyAmountText;
  private final android.widget.TextView totalMoneyText;
  private final android.widget.TextView tipText;
  private final android.widget.TextView delayButton;
  private final android.widget.TextView submitButton;
  private final android.widget.TextView emptyText;
  // variables
  private RepayAutoCtrl viewCtrl;
  // listeners
  private OnClickListenerImpl openDelayListener;
  private OnClickListenerImpl1 submitAutoListener;
  /**
   * All bits start set; the constructor's invalidateAll then leaves only the full-refresh bit
   * 0x100.
   */
  private long mDirtyFlags = -1L;

  public RepayAutoActBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots, one per field registered in executeBindings; onFieldChange rejects slot 7 and
    // above.
    super(bindingComponent, root, 7);
    // Eleven views at slots 0 to 10, each found by its tag, since sViewsWithIds is null.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
    this.toolBar.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.amountText = (android.widget.TextView) bindings[2];
    this.amountText.setTag(null);
    this.repayTimeText = (android.widget.TextView) bindings[3];
    this.repayTimeText.setTag(null);
    this.penaltyDayText = (android.widget.TextView) bindings[4];
    this.penaltyDayText.setTag(null);
    this.penaltyAmountText = (android.widget.TextView) bindings[5];
    this.penaltyAmountText.setTag(null);
    this.totalMoneyText = (android.widget.TextView) bindings[6];
    this.totalMoneyText.setTag(null);
    this.tipText = (android.widget.TextView) bindings[7];
    this.tipText.setTag(null);
    this.delayButton = (android.widget.TextView) bindings[8];
    this.delayButton.setTag(null);
    this.submitButton = (android.widget.TextView) bindings[9];
    this.submitButton.setTag(null);
    this.emptyText = (android.widget.TextView) bindings[10];
    this.emptyText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x100L;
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
      setViewCtrl((RepayAutoCtrl) variable);
      return true;
    }
    return false;
  }

  public void setViewCtrl(RepayAutoCtrl ViewCtrl) {
    this.viewCtrl = ViewCtrl;
    synchronized(this) {
      // Bit 0x80 is inside both write masks of executeBindings, so a new ctrl rewrites the texts,
      // the visibilities and both listeners.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }
  public RepayAutoCtrl getViewCtrl() {
    return viewCtrl;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n holds the n-th field read in executeBindings and marks bit 1 << n.
    if (localFieldId >= 0 && localFieldId < 7 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    // Reached for a slot outside 0 to 6 or a non-zero field id; nothing is marked in that case.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock keeps any change that arrives during the writes below for the next
      // pass.
      mDirtyFlags = 0;
    }
    RepayAutoCtrl viewCtrl = this.viewCtrl;
    // Indexes 0 to 4 follow slots 0 to 4; index 5 holds the tip text from slot 6, because slot 5
    // is the Boolean hasRepayInfo.
    java.lang.String[] texts = new java.lang.String[6];
    boolean viewCtrlHasRepayInfo = false;
    android.view.View.OnClickListener clickListenerOpenDelay = null;
    android.view.View.OnClickListener clickListenerSubmitAuto = null;

    // 0x1ff covers all nine bits, so any pending change leads to a full read of the ctrl.
    if ((dirtyFlags & 0x1ffL) != 0) {
        // read viewCtrl.amountText, repayTimeText, penaltyDayText, penaltyAmountText,
        // totalMoneyText, tipText (slots 0 to 4 and 6) and hasRepayInfo (slot 5)
        ObservableField[] fields = new ObservableField[7];
        // With a null ctrl every entry stays null, which below gives null texts, hasRepayInfo
        // false and no listeners.
        if (viewCtrl != null) {
            fields[0] = viewCtrl.amountText;
            fields[1] = viewCtrl.repayTimeText;
            fields[2] = viewCtrl.penaltyDayText;
            fields[3] = viewCtrl.penaltyAmountText;
            fields[4] = viewCtrl.totalMoneyText;
            fields[5] = viewCtrl.hasRepayInfo;
            fields[6] = viewCtrl.tipText;
            // read viewCtrl::openDelay, viewCtrl::submitAuto
            clickListenerOpenDelay = (((openDelayListener == null) ? (openDelayListener = new OnClickListenerImpl()) : openDelayListener).setViewCtrl(viewCtrl));
            clickListenerSubmitAuto = (((submitAutoListener == null) ? (submitAutoListener = new OnClickListenerImpl1()) : submitAutoListener).setViewCtrl(viewCtrl));
        }
        // Every slot is re-registered each pass, so once the ctrl is replaced the new ctrl's
        // fields are observed and the old ones are not.
        for (int i = 0; i < 7; i++) {
            updateRegistration(i, fields[i]);
        }
        for (int i = 0; i < 5; i++) {
            // The String cast requires the five text fields to hold strings; a value of another
            // type would throw ClassCastException here.
            texts[i] = fields[i] == null ? null : (java.lang.String) fields[i].get();
        }
        texts[5] = fields[6] == null ? null : (java.lang.String) fields[6].get();
        // Boolean.TRUE.equals treats a null field, a null value and false alike, so the empty text
        // shows until hasRepayInfo is explicitly true.
        viewCtrlHasRepayInfo = fields[5] != null && java.lang.Boolean.TRUE.equals(fields[5].get());
    }
    // batch finished
    if ((dirtyFlags & 0x1ffL) != 0) {
        TextViewBindingAdapter.setText(this.amountText, texts[0]);
        TextViewBindingAdapter.setText(this.repayTimeText, texts[1]);
        TextViewBindingAdapter.setText(this.penaltyDayText, texts[2]);
        TextViewBindingAdapter.setText(this.penaltyAmountText, texts[3]);
        TextViewBindingAdapter.setText(this.totalMoneyText, texts[4]);
        TextViewBindingAdapter.setText(this.tipText, texts[5]);
        // The content block and the empty text always take opposite visibility.
        this.contentLayout.setVisibility(viewCtrlHasRepayInfo ? View.VISIBLE : View.GONE);
        this.emptyText.setVisibility(viewCtrlHasRepayInfo ? View.GONE : View.VISIBLE);
    }
    // Only bits 0x80 and 0x100 reach here; a field change such as 0x40 leaves the listeners as
    // they are.
    if ((dirtyFlags & 0x180L) != 0) {
        this.delayButton.setOnClickListener(clickListenerOpenDelay);
        this.submitButton.setOnClickListener(clickListenerSubmitAuto);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private RepayAutoCtrl value;
    public OnClickListenerImpl setViewCtrl(RepayAutoCtrl value) {
      this.value = value;
      // Returns null for a null ctrl, so the button would get no listener rather than one holding
      // null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Calls openDelay on the ctrl from the latest setViewCtrl, passing the clicked view.
      this.value.openDelay(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private RepayAutoCtrl value;
    public OnClickListenerImpl1 setViewCtrl(RepayAutoCtrl value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Calls submitAuto on the ctrl from the latest setViewCtrl, passing the clicked view.
      this.value.submitAuto(arg0);
    }
  }
  public static RepayAutoActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static RepayAutoActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil producing this class for repay_auto_act.
    return (RepayAutoActBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.repay_auto_act, root, attachToRoot, bindingComponent);
  }
  public static RepayAutoActBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static RepayAutoActBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // No parent is given, so the root is inflated detached and bind's tag check still runs.
    return bind(inflater.inflate(R.layout.repay_auto_act, null, false), bindingComponent);
  }
  public static RepayAutoActBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static RepayAutoActBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Rejects any view whose tag differs, including a null tag, with a RuntimeException.
    if (!"layout/repay_auto_act_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RepayAutoActBinding(bindingComponent, view);
  }
}
