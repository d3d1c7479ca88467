/*
 * Keeps the views of repay_account_act in step with a RepayAccountCtrl. Setting the ctrl, or a
 * change in one of its three observed objects, sets a dirty bit and requests a rebind.
 * executeBindings then swaps the flags out under the lock, reads every value from the ctrl in one
 * go and writes only the view groups whose bits are set. A new ctrl or a full refresh rewrites
 * every group, while a single field change touches only its own group. Each pass also re-registers
 * the three observed slots to whatever the current ctrl holds.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.mc.fc.R;
import com.mc.fc.module.repay.viewControl.RepayAccountCtrl;
import com.mc.fc.module.repay.viewModel.RepayAccountVM;

/**
 * Binds repay_account_act to a RepayAccountCtrl: the tip, the bank or Alipay block chosen by
 * bankSelected, the account fields of the view model, and the copy button. Dirty bits: 0x1
 * tipText, 0x2 bankSelected, 0x4 viewModel, 0x8 viewCtrl, 0x10 full refresh.
 */
public class RepayAccountActBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  public final com.erongdu.wireless.views.appbar.ToolBar accountLayout;
  private final android.widget.LinearLayout bankLayout;
  private final android.widget.TextView bankText;
  private final android.widget.TextView bankCardText;
  private final android.widget.TextView nameText;
  private final android.widget.LinearLayout alipayLayout;
  private final android.widget.TextView alipayAccountText;
  private final android.widget.TextView tipText;
  private final android.widget.TextView copyButton;
  // variables
  private RepayAccountCtrl viewCtrl;
  // listeners
  private OnClickListenerImpl copyAccountListener;
  /**
   * All bits start set; the constructor's invalidateAll then leaves only the full-refresh bit
   * 0x10.
   */
  private long mDirtyFlags = -1L;

  public RepayAccountActBinding(DataBindingComponent bindingComponent, View root) {
    // Three observable slots, matching the range accepted by onFieldChange and the three slots
    // registered in executeBindings.
    super(bindingComponent, root, 3);
    // Nine mapped views at slots 0 to 8, all found by tag because sViewsWithIds is null.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.accountLayout = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
    this.accountLayout.setTag(null);
    this.bankLayout = (android.widget.LinearLayout) bindings[1];
    this.bankLayout.setTag(null);
    this.bankText = (android.widget.TextView) bindings[2];
    this.bankText.setTag(null);
    this.bankCardText = (android.widget.TextView) bindings[3];
    this.bankCardText.setTag(null);
    this.nameText = (android.widget.TextView) bindings[4];
    this.nameText.setTag(null);
    this.alipayLayout = (android.widget.LinearLayout) bindings[5];
    this.alipayLayout.setTag(null);
    this.alipayAccountText = (android.widget.TextView) bindings[6];
    this.alipayAccountText.setTag(null);
    this.tipText = (android.widget.TextView) bindings[7];
    this.tipText.setTag(null);
    this.copyButton = (android.widget.TextView) bindings[8];
    this.copyButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
      setViewCtrl((RepayAccountCtrl) variable);
      return true;
    }
    return false;
  }

  /**
   * Marks only bit 0x8, but every write mask in executeBindings includes 0x8, so a new ctrl, or
   * null, refreshes all views and the click listener.
   */
  public void setViewCtrl(RepayAccountCtrl ViewCtrl) {
    this.viewCtrl = ViewCtrl;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Reports the change under variable id 102 to callbacks registered on this binding before the
    // rebind is requested.
    notifyPropertyChanged(102);
    super.requestRebind();
  }
  public RepayAccountCtrl getViewCtrl() {
    return viewCtrl;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n marks bit 1 << n; any property of the view model marks 0x4.
    if (localFieldId >= 0 && localFieldId < 3) {
      synchronized(this) {
        // Example: a change reported on slot 1, bankSelected, sets 0x2, and the next pass only
        // flips the visibility of the two account blocks.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Swapping the flags out under the lock keeps changes that arrive while the views are being
      // written; they set new bits for the next pass.
      mDirtyFlags = 0;
    }
    RepayAccountCtrl viewCtrl = this.viewCtrl;
    android.databinding.ObservableField<java.lang.String> viewCtrlTipTextField = null;
    android.databinding.ObservableField<java.lang.Boolean> viewCtrlBankSelectedField = null;
    RepayAccountVM viewCtrlViewModel = null;
    java.lang.String viewCtrlTipText = null;
    boolean viewCtrlBankSelected = false;
    java.lang.String viewModelBank = null;
    java.lang.String viewModelBankCard = null;
    java.lang.String viewModelName = null;
    java.lang.String viewModelAlipayAccount = null;
    android.view.View.OnClickListener clickListenerCopyAccount = null;

    // Any of the five bits triggers the full read, so the values below reflect the current ctrl
    // even when only one view group ends up being written.
    if ((dirtyFlags & 0x1fL) != 0) {
        if (viewCtrl != null) {
            // read viewCtrl.tipText, viewCtrl.bankSelected, viewCtrl.getViewModel()
            viewCtrlTipTextField = viewCtrl.tipText;
            viewCtrlBankSelectedField = viewCtrl.bankSelected;
            viewCtrlViewModel = viewCtrl.getViewModel();
            // read viewCtrl::copyAccount
            clickListenerCopyAccount = (((copyAccountListener == null) ? (copyAccountListener = new OnClickListenerImpl()) : copyAccountListener).setViewCtrl(viewCtrl));
        }
        // Registration runs even when the ctrl is null; registering null clears the slot, so an
        // old ctrl's fields stop causing rebinds.
        updateRegistration(0, viewCtrlTipTextField);
        updateRegistration(1, viewCtrlBankSelectedField);
        updateRegistration(2, viewCtrlViewModel);
        if (viewCtrlTipTextField != null) {
            viewCtrlTipText = viewCtrlTipTextField.get();
        }
        // A null field or a null value counts as false, which shows the Alipay block and hides the
        // bank block.
        if (viewCtrlBankSelectedField != null && viewCtrlBankSelectedField.get() != null) {
            viewCtrlBankSelected = viewCtrlBankSelectedField.get();
        }
        if (viewCtrlViewModel != null) {
            viewModelBank = viewCtrlViewModel.getBank();
            viewModelBankCard = viewCtrlViewModel.getBankCard();
            viewModelName = viewCtrlViewModel.getName();
            viewModelAlipayAccount = viewCtrlViewModel.getAlipayAccount();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.tipText, viewCtrlTipText);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // The two blocks always take opposite visibility, so exactly one of them is shown.
        this.bankLayout.setVisibility(viewCtrlBankSelected ? View.VISIBLE : View.GONE);
        this.alipayLayout.setVisibility(viewCtrlBankSelected ? View.GONE : View.VISIBLE);
    }
    // Bits 0x4, 0x8 or 0x10; a null view model passes null to all four texts.
    if ((dirtyFlags & 0x1cL) != 0) {
        TextViewBindingAdapter.setText(this.bankText, viewModelBank);
        TextViewBindingAdapter.setText(this.bankCardText, viewModelBankCard);
        TextViewBindingAdapter.setText(this.nameText, viewModelName);
        TextViewBindingAdapter.setText(this.alipayAccountText, viewModelAlipayAccount);
    }
    // The listener depends only on the ctrl object, so only a new ctrl or a full refresh
    // reattaches it, never a field change.
    if ((dirtyFlags & 0x18L) != 0) {
        this.copyButton.setOnClickListener(clickListenerCopyAccount);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private RepayAccountCtrl value;
    public OnClickListenerImpl setViewCtrl(RepayAccountCtrl value) {
      this.value = value;
      // Returns null for a null ctrl, so the button gets no listener rather than one holding null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Calls copyAccount on the ctrl from the latest setViewCtrl, passing the clicked view.
      this.value.copyAccount(arg0);
    }
  }
  public static RepayAccountActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static RepayAccountActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil producing this class for repay_account_act.
    return (RepayAccountActBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.repay_account_act, root, attachToRoot, bindingComponent);
  }
  public static RepayAccountActBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static RepayAccountActBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // No parent is given, so the root is inflated detached and bind's tag check still runs.
    return bind(inflater.inflate(R.layout.repay_account_act, null, false), bindingComponent);
  }
  public static RepayAccountActBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static RepayAccountActBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Rejects any view whose tag differs, including a null tag, with a RuntimeException.
    if (!"layout/repay_account_act_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RepayAccountActBinding(bindingComponent, view);
  }
}
