/*
 * Binds the views of the home_loan_act layout to one LoanCtrl. Ten of its ObservableField strings
 * fill text views, its agreed flag drives the confirm button and the agreement checkbox, and three
 * of its methods become click handlers. Changes arrive as bits in mDirtyFlags, set by setLoanCtrl,
 * invalidateAll and the per-field onChange methods. executeBindings later takes a snapshot of
 * those bits and refreshes only the views whose masks they hit. The checkbox also works in the
 * other direction, writing its checked state back into agreed, and instances come only from the
 * static inflate and bind methods, which check the root view's layout tag.
 */
package com.mc.fc.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mc.fc.R;
import com.mc.fc.module.home.viewControl.LoanCtrl;

/**
 * Bits of mDirtyFlags: 0x1 dueAmount, 0x2 repayDate, 0x4 repayTotal, 0x8 agreed, 0x10
 * protocolTitle, 0x20 amount, 0x40 term, 0x80 productName, 0x100 principal, 0x200 rate, 0x400
 * cardTail, 0x800 a new LoanCtrl, and 0x1000 full invalidation. Every mask in executeBindings
 * includes 0x1800, so a new controller or invalidateAll refreshes every binding at once.
 */
public class HomeLoanActBinding extends ViewDataBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null here and binds only views
     * that belong directly to this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag go to slots 15 to 28 of the bindings array.
        // Slots 0 to 14 hold the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 15);
        sViewsWithIds.put(R.id.tv_loan_money, 16);
        sViewsWithIds.put(R.id.tv_yuan, 17);
        sViewsWithIds.put(R.id.tv_loan_date, 18);
        sViewsWithIds.put(R.id.tv_loan_accrual, 19);
        sViewsWithIds.put(R.id.tv_service_money, 20);
        sViewsWithIds.put(R.id.content_second, 21);
        sViewsWithIds.put(R.id.tv_actual_arrival, 22);
        sViewsWithIds.put(R.id.textView2, 23);
        sViewsWithIds.put(R.id.tv_bank_name, 24);
        sViewsWithIds.put(R.id.content_third, 25);
        sViewsWithIds.put(R.id.tv_money_of_back, 26);
        sViewsWithIds.put(R.id.tv_date_of_back, 27);
        sViewsWithIds.put(R.id.rl_agreement, 28);
    }
    // views
    public final com.erongdu.wireless.views.NoDoubleClickTextView loanButton;
    public final android.widget.CheckBox agreementCheckBox;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout secondContentLayout;
    public final android.widget.LinearLayout thirdContentLayout;
    public final android.widget.ImageView backImage;
    /**
     * These private views have bindings but no public field: view 0 is the root toolbar, view 12
     * opens the protocol, view 13 shows the protocol title, and view 7 shows the formatted card
     * text.
     */
    private final com.erongdu.wireless.views.appbar.ToolBar mboundView0;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView7;
    public final android.widget.LinearLayout agreementLayout;
    public final android.widget.TextView label2Text;
    public final android.widget.TextView actualArrivalText;
    public final android.widget.TextView valueText1;
    public final android.widget.TextView valueText2;
    public final android.widget.TextView valueText3;
    public final android.widget.TextView bankNameText;
    public final android.widget.TextView dateOfBackText;
    public final android.widget.TextView loanAccrualText;
    public final android.widget.TextView valueText4;
    public final android.widget.TextView valueText5;
    public final android.widget.TextView loanDateText;
    public final android.widget.TextView loanMoneyText;
    public final android.widget.TextView valueText6;
    public final android.widget.TextView valueText7;
    public final android.widget.TextView moneyOfBackText;
    public final android.widget.TextView valueText8;
    public final android.widget.TextView serviceMoneyText;
    public final android.widget.TextView yuanText;
    // variables
    private LoanCtrl mLoanCtrl;
    // listeners
    private OnClickListenerImpl mLoanCtrlOpenProtocolAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on first need and kept for later passes; a rebind only swaps
     * the LoanCtrl it forwards to.
     */
    private OnClickListenerImpl1 mLoanCtrlConfirmApplyAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mLoanCtrlShowCostDialogAndroidViewViewOnClickListener;
    /**
     * This runs when the checkbox's checked state changes, whether the user or code changed it,
     * and copies the new state into loanCtrl.agreed.
     */
    private android.databinding.InverseBindingListener agreementCheckBoxandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loanCtrl.agreed.get()
            //         is agreementCheckBox.isChecked()
            boolean loanCtrlAgreedGet = agreementCheckBox.isChecked();
            // loanCtrl != null
            boolean loanCtrlJavaLangObjectNull = false;
            // loanCtrl
            com.mc.fc.module.home.viewControl.LoanCtrl loanCtrl = mLoanCtrl;
            // loanCtrl.agreed != null
            boolean loanCtrlAgreedJavaLangObjectNull = false;
            // loanCtrl.agreed
            android.databinding.ObservableField<java.lang.Boolean> loanCtrlAgreed = null;



            // If no controller or no agreed field is bound, the tick is dropped and stored
            // nowhere, and the checkbox keeps its state until the next rebind.
            loanCtrlJavaLangObjectNull = (loanCtrl) != (null);
            if (loanCtrlJavaLangObjectNull) {


                loanCtrlAgreed = loanCtrl.agreed;

                loanCtrlAgreedJavaLangObjectNull = (loanCtrlAgreed) != (null);
                if (loanCtrlAgreedJavaLangObjectNull) {




                    // Setting the field fires its change callback, which sets bit 0x8. The rebind
                    // that follows reapplies the same value to the checkbox and enables or
                    // disables the loan button.
                    loanCtrlAgreed.set(((boolean) (loanCtrlAgreedGet)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Takes the views from the inflated root, stores them in fields and then schedules a full
     * first bind. It needs a root that carries this layout's binding tags, which bind checks
     * before calling it.
     */
    public HomeLoanActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the number of observed field slots, ids 0 to 10, which match the cases of
        // onFieldChange and the first argument of each updateRegistration call.
        super(bindingComponent, root, 11);
        // The 29 slots are the 15 tagged views (0 to 14) plus the 14 id-mapped views (15 to 28)
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
                this.loanButton = (com.erongdu.wireless.views.NoDoubleClickTextView) bindings[14];
                // Views found through their binding tag have that tag cleared once they are
                // captured. The id-mapped views, in slots 15 and up, keep their tags.
                this.loanButton.setTag(null);
            this.agreementCheckBox = (android.widget.CheckBox) bindings[11];
                this.agreementCheckBox.setTag(null);
            this.contentLayout = (android.widget.LinearLayout) bindings[15];
            this.secondContentLayout = (android.widget.LinearLayout) bindings[21];
            this.thirdContentLayout = (android.widget.LinearLayout) bindings[25];
            this.backImage = (android.widget.ImageView) bindings[5];
                this.backImage.setTag(null);
            this.mboundView0 = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
                this.mboundView0.setTag(null);
            this.mboundView12 = (android.widget.LinearLayout) bindings[12];
                this.mboundView12.setTag(null);
            this.mboundView13 = (android.widget.TextView) bindings[13];
                this.mboundView13.setTag(null);
            this.mboundView7 = (android.widget.TextView) bindings[7];
                this.mboundView7.setTag(null);
            this.agreementLayout = (android.widget.LinearLayout) bindings[28];
            this.label2Text = (android.widget.TextView) bindings[23];
            this.actualArrivalText = (android.widget.TextView) bindings[22];
            this.valueText1 = (android.widget.TextView) bindings[10];
                this.valueText1.setTag(null);
            this.valueText2 = (android.widget.TextView) bindings[9];
                this.valueText2.setTag(null);
            this.valueText3 = (android.widget.TextView) bindings[8];
                this.valueText3.setTag(null);
            this.bankNameText = (android.widget.TextView) bindings[24];
            this.dateOfBackText = (android.widget.TextView) bindings[27];
            this.loanAccrualText = (android.widget.TextView) bindings[19];
            this.valueText4 = (android.widget.TextView) bindings[3];
                this.valueText4.setTag(null);
            this.valueText5 = (android.widget.TextView) bindings[1];
                this.valueText5.setTag(null);
            this.loanDateText = (android.widget.TextView) bindings[18];
            this.loanMoneyText = (android.widget.TextView) bindings[16];
            this.valueText6 = (android.widget.TextView) bindings[2];
                this.valueText6.setTag(null);
            this.valueText7 = (android.widget.TextView) bindings[4];
                this.valueText7.setTag(null);
            this.moneyOfBackText = (android.widget.TextView) bindings[26];
            this.valueText8 = (android.widget.TextView) bindings[6];
                this.valueText8.setTag(null);
            this.serviceMoneyText = (android.widget.TextView) bindings[20];
            this.yuanText = (android.widget.TextView) bindings[17];
        // setRootTag links the root view to this binding. invalidateAll then replaces the initial
        // all-ones flags with 0x1000, so the first executeBindings applies every binding and
        // installs the checkbox listener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending field bits are discarded. Nothing is
                // skipped because 0x1000 is part of every mask in executeBindings.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when any bit is set, which includes the all-ones value held before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 102 is the variable id of loanCtrl
            if (102 == variableId) {
                setLoanCtrl((com.mc.fc.module.home.viewControl.LoanCtrl) variable);
            }
            else {
                // Unknown variable ids leave the binding untouched and return false so the caller
                // knows nothing was set.
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * A null controller is accepted. The rebind then clears the plain text views to null, disables
     * the loan button and removes the three click handlers.
     */
    public void setLoanCtrl(com.mc.fc.module.home.viewControl.LoanCtrl LoanCtrl) {
        this.mLoanCtrl = LoanCtrl;
        synchronized(this) {
            // Bit 0x800 makes every block of executeBindings read its field again from the new
            // controller and move that field's change registration.
            mDirtyFlags |= 0x800L;
        }
        // Reporting property id 102 lets observers of this binding learn that loanCtrl was
        // replaced.
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public com.mc.fc.module.home.viewControl.LoanCtrl getLoanCtrl() {
        return mLoanCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for the field that changed, and
        // each slot maps to one dirty bit. For example, slot 3 is agreed and maps to 0x8.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoanCtrlDueAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoanCtrlRepayDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoanCtrlRepayTotal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoanCtrlAgreed((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLoanCtrlProtocolTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLoanCtrlAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoanCtrlTerm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLoanCtrlProductName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLoanCtrlPrincipal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeLoanCtrlRate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeLoanCtrlCardTail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 10 sets no bit and causes no rebind.
        return false;
    }
    /**
     * Field id 0 is the id that ObservableField reports when its whole value is set. Any other id
     * sets nothing and returns false. The ten onChange methods below follow the same pattern, each
     * with its own bit.
     */
    private boolean onChangeLoanCtrlDueAmount(android.databinding.ObservableField<java.lang.String> LoanCtrlDueAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The lock is the same one executeBindings uses to take its snapshot. A
                        // bit set while a pass is running therefore survives the reset and
                        // triggers the next pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoanCtrlRepayDate(android.databinding.ObservableField<java.lang.String> LoanCtrlRepayDate, int fieldId) {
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
    private boolean onChangeLoanCtrlRepayTotal(android.databinding.ObservableField<java.lang.String> LoanCtrlRepayTotal, int fieldId) {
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
    private boolean onChangeLoanCtrlAgreed(android.databinding.ObservableField<java.lang.Boolean> LoanCtrlAgreed, int fieldId) {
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
    private boolean onChangeLoanCtrlProtocolTitle(android.databinding.ObservableField<java.lang.String> LoanCtrlProtocolTitle, int fieldId) {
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
    private boolean onChangeLoanCtrlAmount(android.databinding.ObservableField<java.lang.String> LoanCtrlAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoanCtrlTerm(android.databinding.ObservableField<java.lang.String> LoanCtrlTerm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoanCtrlProductName(android.databinding.ObservableField<java.lang.String> LoanCtrlProductName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoanCtrlPrincipal(android.databinding.ObservableField<java.lang.String> LoanCtrlPrincipal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoanCtrlRate(android.databinding.ObservableField<java.lang.String> LoanCtrlRate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoanCtrlCardTail(android.databinding.ObservableField<java.lang.String> LoanCtrlCardTail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. Any change reported during the pass
        // sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loanCtrlDueAmountGet = null;
        // The controller is read once so every block in this pass uses the same one. A setLoanCtrl
        // call made meanwhile sets 0x800 again and is picked up by the next pass.
        com.mc.fc.module.home.viewControl.LoanCtrl loanCtrl = mLoanCtrl;
        android.view.View.OnClickListener loanCtrlOpenProtocolAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loanCtrlConfirmApplyAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> loanCtrlRepayDate = null;
        android.view.View.OnClickListener loanCtrlShowCostDialogAndroidViewViewOnClickListener = null;
        java.lang.String loanCtrlTermGet = null;
        java.lang.String loanCtrlRepayDateGet = null;
        java.lang.String loanCtrlProtocolTitleGet = null;
        android.databinding.ObservableField<java.lang.String> loanCtrlCardTail = null;
        java.lang.String loanCtrlRepayTotalGet = null;
        java.lang.String loanCtrlProductNameGet = null;
        java.lang.String loanCtrlCardTailGet = null;
        java.lang.String loanCtrlPrincipalGet = null;
        java.lang.String loanCtrlRateGet = null;
        android.databinding.ObservableField<java.lang.String> loanCtrlDueAmount = null;
        java.lang.String loanCtrlAmountGet = null;
        android.databinding.ObservableField<java.lang.Boolean> loanCtrlAgreed = null;
        java.lang.Boolean loanCtrlAgreedAndroidDatabindingObservableFieldJavaLangBooleanbooleanGet = null;
        android.databinding.ObservableField<java.lang.String> loanCtrlTerm = null;
        android.databinding.ObservableField<java.lang.String> loanCtrlProductName = null;
        android.databinding.ObservableField<java.lang.String> loanCtrlPrincipal = null;
        android.databinding.ObservableField<java.lang.String> loanCtrlRate = null;
        android.databinding.ObservableField<java.lang.String> loanCtrlAmount = null;
        android.databinding.ObservableField<java.lang.String> loanCtrlRepayTotal = null;
        java.lang.String mboundView7AndroidStringHomeLoanBankCardNumLoanCtrlCardTailGet = null;
        android.databinding.ObservableField<java.lang.String> loanCtrlProtocolTitle = null;

        // 0x1fff covers all 13 bits. If none is set, the read phase is skipped, and every local
        // stays null.
        if ((dirtyFlags & 0x1fffL) != 0) {
                // These two listeners depend only on the controller, so they are rebuilt only for
                // 0x800 or 0x1000. With no controller they stay null, and the views lose their
                // handlers.
                if ((dirtyFlags & 0x1800L) != 0) {
                        // read loanCtrl != null ? loanCtrl::openProtocol : null
                        loanCtrlOpenProtocolAndroidViewViewOnClickListener = ((loanCtrl != null) ? (((mLoanCtrlOpenProtocolAndroidViewViewOnClickListener == null) ? (mLoanCtrlOpenProtocolAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoanCtrlOpenProtocolAndroidViewViewOnClickListener).setLoanCtrl(loanCtrl)) : (null));
                        // read loanCtrl != null ? loanCtrl::showCostDialog : null
                        loanCtrlShowCostDialogAndroidViewViewOnClickListener = ((loanCtrl != null) ? (((mLoanCtrlShowCostDialogAndroidViewViewOnClickListener == null) ? (mLoanCtrlShowCostDialogAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mLoanCtrlShowCostDialogAndroidViewViewOnClickListener).setLoanCtrl(loanCtrl)) : (null));
                }
                // The confirm listener shares this block with agreed because both go to loanButton
                // in one setOnClick call. A change to agreed alone (0x8) therefore rebuilds the
                // listener as well, with the current controller.
                if ((dirtyFlags & 0x1808L) != 0) {

                        // read loanCtrl != null ? loanCtrl::confirmApply : null
                        loanCtrlConfirmApplyAndroidViewViewOnClickListener = ((loanCtrl != null) ? (((mLoanCtrlConfirmApplyAndroidViewViewOnClickListener == null) ? (mLoanCtrlConfirmApplyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLoanCtrlConfirmApplyAndroidViewViewOnClickListener).setLoanCtrl(loanCtrl)) : (null));

                        // read loanCtrl.agreed
                        loanCtrlAgreed = (loanCtrl != null) ? loanCtrl.agreed : null;

                        // This moves slot 3's change registration to the current agreed field.
                        // Passing null drops the old registration, so a field that has been
                        // replaced no longer marks this binding dirty.
                        updateRegistration(3, loanCtrlAgreed);
                        // A null field or a null value leaves this null, and safeUnbox later turns
                        // that into false.
                        loanCtrlAgreedAndroidDatabindingObservableFieldJavaLangBooleanbooleanGet = (loanCtrlAgreed != null) ? loanCtrlAgreed.get() : null;
                }
                if ((dirtyFlags & 0x1802L) != 0) {

                        // read loanCtrl.repayDate
                        loanCtrlRepayDate = (loanCtrl != null) ? loanCtrl.repayDate : null;

                        // The same pattern repeats for each string field: re-register its slot,
                        // then read its value, which stays null if the controller, the field or
                        // the value is null.
                        updateRegistration(1, loanCtrlRepayDate);


                        // read loanCtrl.repayDate.get()
                        loanCtrlRepayDateGet = (loanCtrlRepayDate != null) ? loanCtrlRepayDate.get() : null;
                }
                if ((dirtyFlags & 0x1c00L) != 0) {

                        // read loanCtrl.cardTail
                        loanCtrlCardTail = (loanCtrl != null) ? loanCtrl.cardTail : null;

                        // The card tail is not shown as it is. It is passed as the format argument
                        // of the home_loan_bank_card_num string resource, which is read through
                        // mboundView7's resources.
                        updateRegistration(10, loanCtrlCardTail);


                        // read loanCtrl.cardTail.get()
                        loanCtrlCardTailGet = (loanCtrlCardTail != null) ? loanCtrlCardTail.get() : null;


                        // read @string/home_loan_bank_card_num(loanCtrl.cardTail.get())
                        mboundView7AndroidStringHomeLoanBankCardNumLoanCtrlCardTailGet = mboundView7.getResources().getString(R.string.home_loan_bank_card_num, loanCtrlCardTailGet);
                }
                if ((dirtyFlags & 0x1804L) != 0) {

                        // read loanCtrl.repayTotal
                        loanCtrlRepayTotal = (loanCtrl != null) ? loanCtrl.repayTotal : null;

                        updateRegistration(2, loanCtrlRepayTotal);


                        // read loanCtrl.repayTotal.get()
                        loanCtrlRepayTotalGet = (loanCtrlRepayTotal != null) ? loanCtrlRepayTotal.get() : null;
                }
                if ((dirtyFlags & 0x1810L) != 0) {

                        // read loanCtrl.protocolTitle
                        loanCtrlProtocolTitle = (loanCtrl != null) ? loanCtrl.protocolTitle : null;

                        updateRegistration(4, loanCtrlProtocolTitle);


                        // read loanCtrl.protocolTitle.get()
                        loanCtrlProtocolTitleGet = (loanCtrlProtocolTitle != null) ? loanCtrlProtocolTitle.get() : null;
                }
                if ((dirtyFlags & 0x1880L) != 0) {

                        // read loanCtrl.productName
                        loanCtrlProductName = (loanCtrl != null) ? loanCtrl.productName : null;

                        updateRegistration(7, loanCtrlProductName);


                        // read loanCtrl.productName.get()
                        loanCtrlProductNameGet = (loanCtrlProductName != null) ? loanCtrlProductName.get() : null;
                }
                if ((dirtyFlags & 0x1900L) != 0) {

                        // read loanCtrl.principal
                        loanCtrlPrincipal = (loanCtrl != null) ? loanCtrl.principal : null;

                        updateRegistration(8, loanCtrlPrincipal);


                        // read loanCtrl.principal.get()
                        loanCtrlPrincipalGet = (loanCtrlPrincipal != null) ? loanCtrlPrincipal.get() : null;
                }
                if ((dirtyFlags & 0x1a00L) != 0) {

                        // read loanCtrl.rate
                        loanCtrlRate = (loanCtrl != null) ? loanCtrl.rate : null;

                        updateRegistration(9, loanCtrlRate);


                        // read loanCtrl.rate.get()
                        loanCtrlRateGet = (loanCtrlRate != null) ? loanCtrlRate.get() : null;
                }
                if ((dirtyFlags & 0x1820L) != 0) {

                        // read loanCtrl.amount
                        loanCtrlAmount = (loanCtrl != null) ? loanCtrl.amount : null;

                        updateRegistration(5, loanCtrlAmount);


                        // read loanCtrl.amount.get()
                        loanCtrlAmountGet = (loanCtrlAmount != null) ? loanCtrlAmount.get() : null;
                }
                if ((dirtyFlags & 0x1840L) != 0) {

                        // read loanCtrl.term
                        loanCtrlTerm = (loanCtrl != null) ? loanCtrl.term : null;

                        updateRegistration(6, loanCtrlTerm);


                        // read loanCtrl.term.get()
                        loanCtrlTermGet = (loanCtrlTerm != null) ? loanCtrlTerm.get() : null;
                }
                if ((dirtyFlags & 0x1801L) != 0) {

                        // read loanCtrl.dueAmount
                        loanCtrlDueAmount = (loanCtrl != null) ? loanCtrl.dueAmount : null;

                        updateRegistration(0, loanCtrlDueAmount);


                        // read loanCtrl.dueAmount.get()
                        loanCtrlDueAmountGet = (loanCtrlDueAmount != null) ? loanCtrlDueAmount.get() : null;
                }
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // For example, if agreed is set to true, bit 0x8 is set and dirtyFlags is 0x8. Only
            // blocks whose mask contains 0x8 run, so the button is enabled, clickable and wired to
            // confirmApply, and the checkbox is checked, while no text view changes.
            this.loanButton.setEnabled(android.databinding.DynamicUtil.safeUnbox(loanCtrlAgreedAndroidDatabindingObservableFieldJavaLangBooleanbooleanGet));
            // setOnClick takes the listener and the clickable flag from the same agreed value. A
            // false or null agreed therefore leaves the button unclickable as well as disabled.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.loanButton, loanCtrlConfirmApplyAndroidViewViewOnClickListener, android.databinding.DynamicUtil.safeUnbox(loanCtrlAgreedAndroidDatabindingObservableFieldJavaLangBooleanbooleanGet));
            // Writing the checkbox here is how a value stored by the inverse listener comes back
            // to the view. The adapter skips a checkbox that is already in that state, so this
            // does not trigger onChange again.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, android.databinding.DynamicUtil.safeUnbox(loanCtrlAgreedAndroidDatabindingObservableFieldJavaLangBooleanbooleanGet));
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // The inverse listener object never changes, so it is installed only on full
            // invalidation (0x1000), first in the pass the constructor schedules. No plain
            // checked-change listener is set.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreementCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // backImage opens the cost dialog and mboundView12 opens the protocol. Both get null
            // when no controller is bound.
            this.backImage.setOnClickListener(loanCtrlShowCostDialogAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(loanCtrlOpenProtocolAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, loanCtrlProtocolTitleGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidStringHomeLoanBankCardNumLoanCtrlCardTailGet);
        }
        // Each value text view shows exactly one field's string. A null field or null value sets
        // null text.
        if ((dirtyFlags & 0x1802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText1, loanCtrlRepayDateGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText2, loanCtrlRepayTotalGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText3, loanCtrlRateGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText4, loanCtrlProductNameGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText5, loanCtrlAmountGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText6, loanCtrlTermGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText7, loanCtrlDueAmountGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText8, loanCtrlPrincipalGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller that onClick forwards to. It is replaced whenever executeBindings
         * rebuilds this listener.
         */
        private LoanCtrl value;
        public OnClickListenerImpl setLoanCtrl(LoanCtrl value) {
            this.value = value;
            // Returns this so the call can be chained in one expression. executeBindings calls it
            // only when the controller is not null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on unchanged to openProtocol.
            this.value.openProtocol(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoanCtrl value;
        public OnClickListenerImpl1 setLoanCtrl(LoanCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This handler is installed on loanButton only together with the clickable flag taken
            // from agreed.
            this.value.confirmApply(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LoanCtrl value;
        public OnClickListenerImpl2 setLoanCtrl(LoanCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to backImage, and forwards the click to showCostDialog.
            this.value.showCostDialog(arg0); 
        }
    }
    /**
     * Uses the default binding component. The other overloads let a caller supply its own
     * component or skip the parent container.
     */
    public static HomeLoanActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeLoanActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates home_loan_act into the given parent, and DataBindingUtil builds this binding
        // from the inflated root.
        return android.databinding.DataBindingUtil.<HomeLoanActBinding>inflate(inflater, com.mc.fc.R.layout.home_loan_act, root, attachToRoot, bindingComponent);
    }
    public static HomeLoanActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeLoanActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so a container's layout params are not applied.
        // The view is then checked and wrapped by bind.
        return bind(inflater.inflate(com.mc.fc.R.layout.home_loan_act, null, false), bindingComponent);
    }
    public static HomeLoanActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeLoanActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag identifies the layout it was inflated from. A view from any other
        // layout, or one with no tag, fails here with RuntimeException instead of failing later on
        // a wrong cast.
        if (!"layout/home_loan_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeLoanActBinding(bindingComponent, view);
    }
}
