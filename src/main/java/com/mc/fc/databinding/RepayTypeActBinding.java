/*
 * Binds the repay_type_act layout to a RepayTypeCtrl, giving each of three rows one click handler
 * and one visibility driven by an observable Boolean. In mDirtyFlags, bits 0x1, 0x2 and 0x4 mark
 * the autoEnabled, zfbEnabled and bankEnabled fields (registration slots 0 to 2), 0x8 marks the
 * controller and 0x10 marks a full refresh. onFieldChange and setCtrl set bits and request a
 * rebind. executeBindings then snapshots and clears the bits and reapplies only the flagged rows.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.mc.fc.R;
import com.mc.fc.module.repay.viewControl.RepayTypeCtrl;

public class RepayTypeActBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id-only views, mapBindings finds all four views from binding tags alone.
    sViewsWithIds = null;
  }
  // views
  private final com.erongdu.wireless.views.appbar.ToolBar toolBar;
  private final com.erongdu.wireless.views.LeftRightLayout rowFirst;
  private final com.erongdu.wireless.views.LeftRightLayout rowSecond;
  private final com.erongdu.wireless.views.LeftRightLayout rowThird;
  // variables
  private RepayTypeCtrl ctrl;
  // listeners
  private OnClickListenerImpl openBankAccountListener;
  private OnClickListenerImpl1 openAutoRepayListener;
  private OnClickListenerImpl2 openZfbAccountListener;
  /**
   * All bits start set, so hasPendingBindings is true until the constructor's invalidateAll
   * narrows the flags to 0x10.
   */
  private long mDirtyFlags = -1L;

  /**
   * 3 registration slots hold the observable fields; the 4 binding slots hold toolBar at 0 and the
   * rows at 1 to 3, and each view's tag is cleared once it has been found.
   */
  public RepayTypeActBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 3);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
    this.toolBar.setTag(null);
    this.rowFirst = (com.erongdu.wireless.views.LeftRightLayout) bindings[1];
    this.rowFirst.setTag(null);
    this.rowSecond = (com.erongdu.wireless.views.LeftRightLayout) bindings[2];
    this.rowSecond.setTag(null);
    this.rowThird = (com.erongdu.wireless.views.LeftRightLayout) bindings[3];
    this.rowThird.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x10 alone is enough, because every mask in executeBindings (0x1f, 0x18, 0x19, 0x1a, 0x1c)
   * contains it.
   */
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

  /**
   * Only id 102 is accepted, the same id setCtrl notifies with; other ids return false and change
   * nothing.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (102 == variableId) {
        setCtrl((RepayTypeCtrl) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Bit 0x8 is in every mask, so a new or null controller re-reads all three flags, moves their
   * registrations and retargets or clears the click listeners.
   */
  public void setCtrl(RepayTypeCtrl Ctrl) {
    this.ctrl = Ctrl;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }
  public RepayTypeCtrl getCtrl() {
    return ctrl;
  }

  /**
   * The slots are 0 autoEnabled, 1 zfbEnabled and 2 bankEnabled; an unknown slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFirstFlagChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onSecondFlagChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onThirdFlagChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, a change of the whole value, sets the slot's bit (0x1 here, 0x2 and 0x4 in the
   * two handlers below); other ids return false.
   */
  private boolean onFirstFlagChanged(android.databinding.ObservableField<java.lang.Boolean> ctrlAutoEnabled, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onSecondFlagChanged(android.databinding.ObservableField<java.lang.Boolean> ctrlZfbEnabled, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onThirdFlagChanged(android.databinding.ObservableField<java.lang.Boolean> ctrlBankEnabled, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Snapshots and zeroes the flags under the lock, so changes made during the pass set bits for
   * the next one. Example: a zfbEnabled change gives dirtyFlags 0x2, so only the 0x1a blocks run
   * and only rowFirst's visibility is reapplied.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean ctrlAutoEnabled = null;
    android.view.View.OnClickListener clickListenerBankAccount = null;
    java.lang.Boolean ctrlZfbEnabled = null;
    android.databinding.ObservableField<java.lang.Boolean> ctrlAutoEnabledField = null;
    java.lang.Boolean ctrlBankEnabled = null;
    com.mc.fc.module.repay.viewControl.RepayTypeCtrl ctrl = this.ctrl;
    android.databinding.ObservableField<java.lang.Boolean> ctrlZfbEnabledField = null;
    android.view.View.OnClickListener clickListenerAutoRepay = null;
    android.view.View.OnClickListener clickListenerZfbAccount = null;
    android.databinding.ObservableField<java.lang.Boolean> ctrlBankEnabledField = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        if ((dirtyFlags & 0x18L) != 0) {

                // With a null controller this block is skipped and the three listener locals stay
                // null, which clears the rows' click handlers below.
                if (ctrl != null) {
                    // read ctrl::openBankAccount
                    clickListenerBankAccount = (((openBankAccountListener == null) ? (openBankAccountListener = new OnClickListenerImpl()) : openBankAccountListener).setCtrl(ctrl));
                    // read ctrl::openAutoRepay
                    clickListenerAutoRepay = (((openAutoRepayListener == null) ? (openAutoRepayListener = new OnClickListenerImpl1()) : openAutoRepayListener).setCtrl(ctrl));
                    // read ctrl::openZfbAccount
                    clickListenerZfbAccount = (((openZfbAccountListener == null) ? (openZfbAccountListener = new OnClickListenerImpl2()) : openZfbAccountListener).setCtrl(ctrl));
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {

                if (ctrl != null) {
                    // read ctrl.autoEnabled
                    ctrlAutoEnabledField = ctrl.autoEnabled;
                }
            // A null field drops the old registration in this slot, and the value stays null,
            // which becomes false when unboxed.
            updateRegistration(0, ctrlAutoEnabledField);


            if (ctrlAutoEnabledField != null) {
                // read ctrl.autoEnabled.get()
                ctrlAutoEnabled = ctrlAutoEnabledField.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (ctrl != null) {
                    // read ctrl.zfbEnabled
                    ctrlZfbEnabledField = ctrl.zfbEnabled;
                }
            updateRegistration(1, ctrlZfbEnabledField);


            if (ctrlZfbEnabledField != null) {
                // read ctrl.zfbEnabled.get()
                ctrlZfbEnabled = ctrlZfbEnabledField.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (ctrl != null) {
                    // read ctrl.bankEnabled
                    ctrlBankEnabledField = ctrl.bankEnabled;
                }
            updateRegistration(2, ctrlBankEnabledField);


            if (ctrlBankEnabledField != null) {
                // read ctrl.bankEnabled.get()
                ctrlBankEnabled = ctrlBankEnabledField.get();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1aL) != 0) {

        // rowFirst pairs zfbEnabled with openZfbAccount, rowSecond pairs bankEnabled with
        // openBankAccount, and rowThird pairs autoEnabled with openAutoRepay; null values arrive
        // as false.
        com.mc.fc.common.binding.BindingAdapters.setVisible(this.rowFirst, android.databinding.DynamicUtil.safeUnbox(ctrlZfbEnabled));
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.rowFirst.setOnClickListener(clickListenerZfbAccount);
        this.rowSecond.setOnClickListener(clickListenerBankAccount);
        this.rowThird.setOnClickListener(clickListenerAutoRepay);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        com.mc.fc.common.binding.BindingAdapters.setVisible(this.rowSecond, android.databinding.DynamicUtil.safeUnbox(ctrlBankEnabled));
    }
    if ((dirtyFlags & 0x19L) != 0) {

        com.mc.fc.common.binding.BindingAdapters.setVisible(this.rowThird, android.databinding.DynamicUtil.safeUnbox(ctrlAutoEnabled));
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private RepayTypeCtrl ctrl;
    /**
     * Returns null for a null controller so the view's click handler is cleared; Impl1 and Impl2
     * do the same and forward to openAutoRepay and openZfbAccount.
     */
    public OnClickListenerImpl setCtrl(RepayTypeCtrl ctrl) {
      this.ctrl = ctrl;
      return ctrl == null ? null : this;
    }
    /**
     * Forwards the clicked view to the controller's openBankAccount.
     */
    @Override
    public void onClick(android.view.View view) {
      ctrl.openBankAccount(view);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private RepayTypeCtrl ctrl;
    public OnClickListenerImpl1 setCtrl(RepayTypeCtrl ctrl) {
      this.ctrl = ctrl;
      return ctrl == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      ctrl.openAutoRepay(view);
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private RepayTypeCtrl ctrl;
    public OnClickListenerImpl2 setCtrl(RepayTypeCtrl ctrl) {
      this.ctrl = ctrl;
      return ctrl == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      ctrl.openZfbAccount(view);
    }
  }
  public static RepayTypeActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * DataBindingUtil inflates R.layout.repay_type_act into the parent and builds this binding; the
   * no-component overload above passes the default component.
   */
  public static RepayTypeActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (RepayTypeActBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.repay_type_act, root, attachToRoot, bindingComponent);
  }
  public static RepayTypeActBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent, so parent layout params aren't applied, and then checks the root's
   * tag through bind.
   */
  public static RepayTypeActBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.repay_type_act, null, false), bindingComponent);
  }
  public static RepayTypeActBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Throws RuntimeException, reporting the tag it found, for any view not tagged as the
   * repay_type_act root.
   */
  public static RepayTypeActBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    if (!"layout/repay_type_act_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RepayTypeActBinding(bindingComponent, view);
  }
}
