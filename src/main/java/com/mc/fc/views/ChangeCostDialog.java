/*
 * Shows a centred dialog that lists four fee strings and a summary line built from a loan amount
 * and term. All of these values come from the constructor and are applied to the views straight
 * away. The content view, window size and texts are all set during construction, so the dialog is
 * fully filled before show() is called. The single button only dismisses it.
 */
package com.mc.fc.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.mc.fc.R;

/**
 * Keeps a reference to itself in dialog so the click handler can dismiss it. The fee and loan
 * strings are stored as fields, but they are read only in the constructor.
 */
public class ChangeCostDialog extends Dialog implements View.OnClickListener {
    private ChangeCostDialog dialog;

    private NoDoubleClickTextView detailButton;

    private LeftRightLayout platformFeeLayout;

    private LeftRightLayout sureInformationFeeLayout;

    private LeftRightLayout passServiceFeeLayout;

    private LeftRightLayout accountManagerFeeLayout;

    private TextView feeCalculateText;

    private String platformFee;

    private String sureInformationFee;

    private String passServiceFee;

    private String accountManagerFee;

    private String loanAmount;

    private String loanTerm;

    public ChangeCostDialog(Context context, String platformFee, String sureInformationFee, String passServiceFee, String accountManagerFee, String loanAmount, String loanTerm) {
        super(context, R.style.ChangeCostDialog);
        setContentView(R.layout.change_cost_dialog);
        dialog = this;

        this.platformFee= platformFee;
        this.sureInformationFee= sureInformationFee;
        this.passServiceFee= passServiceFee;
        this.accountManagerFee= accountManagerFee;
        this.loanAmount= loanAmount;
        this.loanTerm= loanTerm;

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        wl.width = (int) (dm.widthPixels * 0.8);
        getWindow().setAttributes(wl);

        detailButton = (NoDoubleClickTextView) findViewById(R.id.detail_dialog_button);
        detailButton.setOnClickListener(this);

        platformFeeLayout = (LeftRightLayout) findViewById(R.id.platform_fee);
        sureInformationFeeLayout=(LeftRightLayout)findViewById(R.id.sure_information_fee);
        passServiceFeeLayout=(LeftRightLayout)findViewById(R.id.pass_service_fee);
        accountManagerFeeLayout=(LeftRightLayout)findViewById(R.id.account_manager_fee);
        feeCalculateText=(TextView)findViewById(R.id.tv_fee_caculate);

        platformFeeLayout.setRightText(platformFee);
        sureInformationFeeLayout.setRightText(sureInformationFee);
        passServiceFeeLayout.setRightText(passServiceFee);
        accountManagerFeeLayout.setRightText(accountManagerFee);
        // Fills the logo_show format string with loanAmount first and loanTerm second, resolved
        // through ContextHolder's context rather than the dialog's own.
        feeCalculateText.setText(ContextHolder.getContext().getString(R.string.logo_show,loanAmount,loanTerm));
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
