/*
 * Displays a fee breakdown from a HomeFeeDetailRec: interest, credit inquiry fee and service
 * charge, each formatted with a yuan suffix, plus their sum. The layout is inflated in onCreate
 * rather than in the constructor, so the views exist only once the dialog is first shown.
 */
package com.mc.fc.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.erongdu.wireless.tools.utils.ConverterUtil;
import com.erongdu.wireless.tools.utils.StringFormat;
import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.mc.fc.R;
import com.mc.fc.module.home.dataModel.HomeFeeDetailRec;

public class CostDialog extends Dialog implements View.OnClickListener {
    private CostDialog dialog;

    private NoDoubleClickTextView dialogButton;

    private HomeFeeDetailRec feeDetail;

    public CostDialog(Context context, HomeFeeDetailRec feeDetail) {
        super(context, R.style.CostDialog);
        this.feeDetail = feeDetail;
        dialog = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cost_dialog);

        dialogButton = (NoDoubleClickTextView) findViewById(R.id.dialog_button);
        dialogButton.setOnClickListener(this);

        LeftRightLayout loanInterest = (LeftRightLayout) findViewById(R.id.loan_interest);
        LeftRightLayout creditInquiryFee = (LeftRightLayout) findViewById(R.id.credit_inquiry_fee);
        LeftRightLayout serviceCharge = (LeftRightLayout) findViewById(R.id.service_charge);
        LeftRightLayout total = (LeftRightLayout) findViewById(R.id.total);

        loanInterest.setRightText(StringFormat.formatAmount(feeDetail.getInterest()) + "元");
        creditInquiryFee.setRightText(StringFormat.formatAmount(feeDetail.getInfoAuthFee()) + "元");
        serviceCharge.setRightText(StringFormat.formatAmount(feeDetail.getServiceFee()) + "元");
        // The total is computed by converting each of the three strings to double, adding them,
        // and then formatting the sum. For example, 10, 5 and 2.5 give 17.5 before formatting, so
        // the total comes from the same three values shown in the rows above.
        total.setRightText(StringFormat.formatAmount(ConverterUtil.toDouble(feeDetail.getInterest()) + ConverterUtil.toDouble(feeDetail.getInfoAuthFee()) + ConverterUtil.toDouble(feeDetail.getServiceFee())) + "元");
    }

    @Override
    public void onClick(View v) {
        // The button is the only view with this listener, so any click on it closes the dialog.
        dialog.dismiss();
    }
}
