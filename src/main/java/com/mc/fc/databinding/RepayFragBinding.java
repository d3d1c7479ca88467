/*
 * Binds the repay_frag layout to a RepayCtrl. The constructor locates the views, setCtrl stores
 * the controller, and executeBindings copies five observable fields and six click handlers from
 * the controller onto the views. Dirty state lives in mDirtyFlags under the instance lock: bits
 * 0x1 to 0x10 mark the five observed fields (registration slots 0 to 4), 0x20 marks the controller
 * and 0x40 marks a full refresh. onFieldChange and setCtrl set bits and request a rebind.
 * executeBindings then snapshots and clears the bits and updates only the views whose masks they
 * hit.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.mc.fc.R;
import com.mc.fc.module.repay.viewControl.RepayCtrl;

public class RepayFragBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * sViewsWithIds sends views that are found only by id to slots 12 to 17 of the bindings array,
   * after the tagged views in slots 0 to 11; sIncludes is null, so no included layouts are mapped.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.repay_banner, 12);
    sViewsWithIds.put(R.id.iv_repay_go, 13);
    sViewsWithIds.put(R.id.tv_renzheng, 14);
    sViewsWithIds.put(R.id.iv_new_user_go, 15);
    sViewsWithIds.put(R.id.tv_new_user, 16);
    sViewsWithIds.put(R.id.tv_message, 17);
  }
  // views
  public final android.widget.TextView tvRepayNow;
  /**
   * tvRepayNow is the only public view that executeBindings touches; the other public views are
   * looked up once and left to callers, while the private ones receive visibility or click
   * bindings.
   */
  public final android.widget.ImageView newUserGoIcon;
  public final android.widget.ImageView repayGoIcon;
  private final android.widget.ScrollView scrollView1;
  private final android.widget.LinearLayout contentLayout;
  private final com.erongdu.wireless.views.LeftRightLayout rowRepayType;
  private final android.widget.LinearLayout layoutNewUser;
  private final android.widget.RelativeLayout rowPrimary;
  private final android.widget.RelativeLayout rowBankCard;
  private final android.widget.ScrollView scrollView2;
  private final android.widget.LinearLayout layoutRenzheng;
  private final com.erongdu.wireless.views.LeftRightLayout rowSettings;
  private final com.erongdu.wireless.views.LeftRightLayout rowSwitch;
  public final android.widget.ImageView repayBannerImage;
  public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
  public final android.widget.TextView messageText;
  public final android.widget.TextView newUserText;
  public final android.widget.TextView realNameText;
  // variables
  private RepayCtrl ctrl;
  // listeners
  private OnClickListenerImpl openLoginListener;
  /**
   * Each listener object is created on the first bind with a controller and then reused, so a
   * later controller change only retargets it; openLoginListener follows the same rule.
   */
  private OnClickListenerImpl1 openNewUserListener;
  private OnClickListenerImpl2 openCreditListener;
  private OnClickListenerImpl3 openBankListener;
  private OnClickListenerImpl4 openAlipayListener;
  private OnClickListenerImpl5 openAutoListener;
  /**
   * All bits start set, so hasPendingBindings is true even before the constructor's invalidateAll
   * narrows the flags to 0x40.
   */
  private long mDirtyFlags = -1L;

  /**
   * The 5 passed to super is the number of observable registration slots used by
   * updateRegistration. mapBindings fills an 18-entry array from the layout's binding tags and
   * sViewsWithIds. setTag(null) clears each tagged view's binding tag once it has been found,
   * setRootTag links the root to this binding, and invalidateAll queues the first full bind.
   */
  public RepayFragBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 5);
    final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
    this.tvRepayNow = (android.widget.TextView) bindings[7];
    this.tvRepayNow.setTag(null);
    this.newUserGoIcon = (android.widget.ImageView) bindings[15];
    this.repayGoIcon = (android.widget.ImageView) bindings[13];
    this.scrollView1 = (android.widget.ScrollView) bindings[1];
    this.scrollView1.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[10];
    this.contentLayout.setTag(null);
    this.rowRepayType = (com.erongdu.wireless.views.LeftRightLayout) bindings[11];
    this.rowRepayType.setTag(null);
    this.layoutNewUser = (android.widget.LinearLayout) bindings[2];
    this.layoutNewUser.setTag(null);
    this.rowPrimary = (android.widget.RelativeLayout) bindings[3];
    this.rowPrimary.setTag(null);
    this.rowBankCard = (android.widget.RelativeLayout) bindings[4];
    this.rowBankCard.setTag(null);
    this.scrollView2 = (android.widget.ScrollView) bindings[5];
    this.scrollView2.setTag(null);
    this.layoutRenzheng = (android.widget.LinearLayout) bindings[6];
    this.layoutRenzheng.setTag(null);
    this.rowSettings = (com.erongdu.wireless.views.LeftRightLayout) bindings[8];
    this.rowSettings.setTag(null);
    this.rowSwitch = (com.erongdu.wireless.views.LeftRightLayout) bindings[9];
    this.rowSwitch.setTag(null);
    this.repayBannerImage = (android.widget.ImageView) bindings[12];
    this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
    this.toolBar.setTag(null);
    this.messageText = (android.widget.TextView) bindings[17];
    this.newUserText = (android.widget.TextView) bindings[16];
    this.realNameText = (android.widget.TextView) bindings[14];
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns rather than ORs: 0x40 on its own is enough, because every mask that executeBindings
   * tests includes that bit.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  /**
   * Stays true from any setCtrl, field change or invalidateAll until executeBindings zeroes the
   * flags.
   */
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
   * Only variable id 102 is accepted, the same id setCtrl notifies with; any other id returns
   * false and changes nothing, and a value that isn't a RepayCtrl fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (102 == variableId) {
        setCtrl((RepayCtrl) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Bit 0x20 is part of every mask in executeBindings, so a new controller re-reads all five
   * fields, moves the registrations to that controller's fields and retargets the click listeners;
   * passing null clears the listeners and unregisters the fields.
   */
  public void setCtrl(RepayCtrl Ctrl) {
    this.ctrl = Ctrl;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }
  public RepayCtrl getCtrl() {
    return ctrl;
  }

  /**
   * localFieldId is the slot that updateRegistration used: 0 showAuto, 1 emptyVisibility, 2
   * contentVisibility, 3 showAlipay, 4 showBank. Returning true marks the binding as needing a
   * rebind, and an unknown slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onRepayEnabledChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onRepayCountChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onStatusCountChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 3 :
        return onNewUserChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onRealNameChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, the id an observable reports when its whole value changes, sets the slot's bit
   * (here 0x1); any other id returns false and triggers nothing. The four handlers below follow
   * the same rule with bits 0x2, 0x4, 0x8 and 0x10.
   */
  private boolean onRepayEnabledChanged(android.databinding.ObservableField<java.lang.Boolean> ctrlShowAuto, int fieldId) {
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
  private boolean onRepayCountChanged(android.databinding.ObservableField<java.lang.Integer> ctrlEmptyVisibility, int fieldId) {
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
  private boolean onStatusCountChanged(android.databinding.ObservableField<java.lang.Integer> ctrlContentVisibility, int fieldId) {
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
  private boolean onNewUserChanged(android.databinding.ObservableField<java.lang.Boolean> ctrlShowAlipay, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onRealNameChanged(android.databinding.ObservableField<java.lang.Boolean> ctrlShowBank, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Works in two phases: it first reads the controller's values, then writes them to the views,
   * and each step is guarded by the field's bit plus 0x60. Example: when only emptyVisibility
   * fires, dirtyFlags is 0x2, so only the 0x62 blocks run and only scrollView1 and layoutNewUser
   * get a new visibility.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and zeroing under the lock means a change that arrives while the views are
    // being written sets fresh bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean ctrlShowAuto = null;
    android.databinding.ObservableField<java.lang.Boolean> ctrlShowAutoField = null;
    java.lang.Integer ctrlEmptyVisibility = null;
    java.lang.Boolean ctrlShowAlipay = null;
    // Every value local starts as null, so with a null controller the listeners are cleared,
    // visibilities unbox to 0 and the flags passed to setVisible unbox to false.
    com.mc.fc.module.repay.viewControl.RepayCtrl ctrl = this.ctrl;
    java.lang.Integer ctrlContentVisibility = null;
    java.lang.Boolean ctrlShowBank = null;
    android.databinding.ObservableField<java.lang.Boolean> ctrlShowBankField = null;
    android.view.View.OnClickListener clickListenerLogin = null;
    android.view.View.OnClickListener clickListenerNewUser = null;
    android.view.View.OnClickListener clickListenerCredit = null;
    android.view.View.OnClickListener clickListenerBank = null;
    android.view.View.OnClickListener clickListenerAlipay = null;
    android.view.View.OnClickListener clickListenerAuto = null;
    android.databinding.ObservableField<java.lang.Integer> ctrlEmptyVisibilityField = null;
    android.databinding.ObservableField<java.lang.Integer> ctrlContentVisibilityField = null;
    android.databinding.ObservableField<java.lang.Boolean> ctrlShowAlipayField = null;

    // 0x7f is every bit, so the read phase is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x7fL) != 0) {


        if ((dirtyFlags & 0x60L) != 0) {

                // Each listener's setCtrl returns the listener itself for a non-null controller.
                // With no controller this block is skipped, the locals stay null, and the views
                // below lose their click handlers.
                if (ctrl != null) {
                    // read ctrl::openLogin
                    clickListenerLogin = (((openLoginListener == null) ? (openLoginListener = new OnClickListenerImpl()) : openLoginListener).setCtrl(ctrl));
                    // read ctrl::openNewUser
                    clickListenerNewUser = (((openNewUserListener == null) ? (openNewUserListener = new OnClickListenerImpl1()) : openNewUserListener).setCtrl(ctrl));
                    // read ctrl::openCredit
                    clickListenerCredit = (((openCreditListener == null) ? (openCreditListener = new OnClickListenerImpl2()) : openCreditListener).setCtrl(ctrl));
                    // read ctrl::openBank
                    clickListenerBank = (((openBankListener == null) ? (openBankListener = new OnClickListenerImpl3()) : openBankListener).setCtrl(ctrl));
                    // read ctrl::openAlipay
                    clickListenerAlipay = (((openAlipayListener == null) ? (openAlipayListener = new OnClickListenerImpl4()) : openAlipayListener).setCtrl(ctrl));
                    // read ctrl::openAuto
                    clickListenerAuto = (((openAutoListener == null) ? (openAutoListener = new OnClickListenerImpl5()) : openAutoListener).setCtrl(ctrl));
                }
        }

        if ((dirtyFlags & 0x61L) != 0) {

                if (ctrl != null) {
                    // read ctrl.showAuto
                    ctrlShowAutoField = ctrl.showAuto;
                }
            // updateRegistration moves the observer in slot 0 to the current field object; a null
            // field drops the old registration, so a previous controller's field stops marking
            // this binding dirty.
            updateRegistration(0, ctrlShowAutoField);


            // A null field leaves ctrlShowAuto null, and DynamicUtil.safeUnbox turns that into
            // false when it is applied.
            if (ctrlShowAutoField != null) {
                // read ctrl.showAuto.get()
                ctrlShowAuto = ctrlShowAutoField.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (ctrl != null) {
                    // read ctrl.emptyVisibility
                    ctrlEmptyVisibilityField = ctrl.emptyVisibility;
                }
            // Same read pattern for slot 1; slots 2, 3 and 4 below repeat it for their own fields.
            updateRegistration(1, ctrlEmptyVisibilityField);


            if (ctrlEmptyVisibilityField != null) {
                // read ctrl.emptyVisibility.get()
                ctrlEmptyVisibility = ctrlEmptyVisibilityField.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (ctrl != null) {
                    // read ctrl.contentVisibility
                    ctrlContentVisibilityField = ctrl.contentVisibility;
                }
            updateRegistration(2, ctrlContentVisibilityField);


            if (ctrlContentVisibilityField != null) {
                // read ctrl.contentVisibility.get()
                ctrlContentVisibility = ctrlContentVisibilityField.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (ctrl != null) {
                    // read ctrl.showAlipay
                    ctrlShowAlipayField = ctrl.showAlipay;
                }
            updateRegistration(3, ctrlShowAlipayField);


            if (ctrlShowAlipayField != null) {
                // read ctrl.showAlipay.get()
                ctrlShowAlipay = ctrlShowAlipayField.get();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (ctrl != null) {
                    // read ctrl.showBank
                    ctrlShowBankField = ctrl.showBank;
                }
            updateRegistration(4, ctrlShowBankField);


            if (ctrlShowBankField != null) {
                // read ctrl.showBank.get()
                ctrlShowBank = ctrlShowBankField.get();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x60L) != 0) {

        // setOnClickListener with a listener also makes the view clickable; with null, the view's
        // click handling is removed.
        this.tvRepayNow.setOnClickListener(clickListenerLogin);
        this.rowRepayType.setOnClickListener(clickListenerAuto);
        this.rowPrimary.setOnClickListener(clickListenerCredit);
        this.rowBankCard.setOnClickListener(clickListenerNewUser);
        this.rowSettings.setOnClickListener(clickListenerAlipay);
        this.rowSwitch.setOnClickListener(clickListenerBank);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // The Integer is unboxed into setVisibility (null as 0, View.VISIBLE), so it has to be
        // one of View.VISIBLE, INVISIBLE or GONE. Both views always share the same value.
        this.scrollView1.setVisibility(android.databinding.DynamicUtil.safeUnbox(ctrlEmptyVisibility));
        this.layoutNewUser.setVisibility(android.databinding.DynamicUtil.safeUnbox(ctrlEmptyVisibility));
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // contentLayout follows showAuto through BindingAdapters.setVisible, and a null field or
        // value arrives as false.
        com.mc.fc.common.binding.BindingAdapters.setVisible(this.contentLayout, android.databinding.DynamicUtil.safeUnbox(ctrlShowAuto));
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // scrollView2 and layoutRenzheng both take the contentVisibility value, so they always
        // share one visibility.
        this.scrollView2.setVisibility(android.databinding.DynamicUtil.safeUnbox(ctrlContentVisibility));
        this.layoutRenzheng.setVisibility(android.databinding.DynamicUtil.safeUnbox(ctrlContentVisibility));
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // rowSettings follows showAlipay and rowSwitch follows showBank, each unboxed with null as
        // false.
        com.mc.fc.common.binding.BindingAdapters.setVisible(this.rowSettings, android.databinding.DynamicUtil.safeUnbox(ctrlShowAlipay));
    }
    if ((dirtyFlags & 0x70L) != 0) {

        com.mc.fc.common.binding.BindingAdapters.setVisible(this.rowSwitch, android.databinding.DynamicUtil.safeUnbox(ctrlShowBank));
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private RepayCtrl ctrl;
    /**
     * Returning null for a null controller lets executeBindings pass the result straight to
     * setOnClickListener, which clears the handler instead of attaching one with no target.
     * Because the same instance stays on the view, replacing ctrl here retargets clicks without
     * touching the view.
     */
    public OnClickListenerImpl setCtrl(RepayCtrl ctrl) {
      this.ctrl = ctrl;
      return ctrl == null ? null : this;
    }
    /**
     * Forwards the clicked view to the controller's openLogin.
     */
    @Override
    public void onClick(android.view.View view) {
      ctrl.openLogin(view);
    }
  }
  /**
   * Same contract as OnClickListenerImpl; this class and Impl2 to Impl5 forward to openNewUser,
   * openCredit, openBank, openAlipay and openAuto respectively.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private RepayCtrl ctrl;
    public OnClickListenerImpl1 setCtrl(RepayCtrl ctrl) {
      this.ctrl = ctrl;
      return ctrl == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      ctrl.openNewUser(view);
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private RepayCtrl ctrl;
    public OnClickListenerImpl2 setCtrl(RepayCtrl ctrl) {
      this.ctrl = ctrl;
      return ctrl == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      ctrl.openCredit(view);
    }
  }
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private RepayCtrl ctrl;
    public OnClickListenerImpl3 setCtrl(RepayCtrl ctrl) {
      this.ctrl = ctrl;
      return ctrl == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      ctrl.openBank(view);
    }
  }
  public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
    private RepayCtrl ctrl;
    public OnClickListenerImpl4 setCtrl(RepayCtrl ctrl) {
      this.ctrl = ctrl;
      return ctrl == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      ctrl.openAlipay(view);
    }
  }
  public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
    private RepayCtrl ctrl;
    public OnClickListenerImpl5 setCtrl(RepayCtrl ctrl) {
      this.ctrl = ctrl;
      return ctrl == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      ctrl.openAuto(view);
    }
  }
  /**
   * Falls back to the default DataBindingComponent when none is given.
   */
  public static RepayFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * DataBindingUtil inflates R.layout.repay_frag into the given parent and builds this binding for
   * it; the cast fails if that layout maps to a different binding class.
   */
  public static RepayFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (RepayFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.repay_frag, root, attachToRoot, bindingComponent);
  }
  public static RepayFragBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent, so parent layout params aren't applied, and then goes through bind to
   * check the root's tag.
   */
  public static RepayFragBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.repay_frag, null, false), bindingComponent);
  }
  public static RepayFragBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Throws RuntimeException, reporting the tag it found, for any view whose tag isn't the one the
   * repay_frag root carries.
   */
  public static RepayFragBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    if (!"layout/repay_frag_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RepayFragBinding(bindingComponent, view);
  }
}
