package com.mc.fc.module.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.network.entity.HttpResult;
import com.github.mzule.activityrouter.annotation.Router;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.R;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.module.mine.dataModel.recive.CreditStatusRec;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.MineService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 认证中心: one row per credit step with its state; a row opens its step with the state its route takes.
 */
@Router(value = "mine/creditCenter")
public class CreditCenterAct extends BaseActivity {
    private static final int[] TITLES = {R.string.real_name_title, R.string.portrait_title, R.string.linker_title,
            R.string.bank_title, R.string.phone_title, R.string.zmxy_title, R.string.credit_accumulation_fund_credit_title};
    /**
     * Each route receives the step's raw state code through %1$s, so state "20" turns the first
     * one into mine/realName?state=20. The bank route has no placeholder, so String.format ignores
     * the state and that route always opens with type=0.
     */
    private static final String[] ROUTES = {"mine/realName?state=%1$s", "mine/portrait?state=%1$s", "mine/creditLinker?state=%1$s",
            "mine/creditBank?type=0", "mine/creditPhone?state=%1$s", "mine/creditZmxy?state=%1$s", "mine/creditAccumulation?state=%1$s"};
    private LinearLayout steps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_center_act);
        steps = findViewById(R.id.credit_steps);
    }

    /** Loads the states on every resume, the first included, so a step done elsewhere shows on return. */
    @Override
    protected void onResume() {
        super.onResume();
        RDClient.getService(MineService.class).getUserAuth().enqueue(new RequestCallBack<HttpResult<CreditStatusRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditStatusRec>> call, Response<HttpResult<CreditStatusRec>> response) {
                // An answer without data leaves the rows as they were, which means none on the
                // first load.
                if (response.body().getData() != null) {
                    showSteps(response.body().getData());
                }
            }
        });
    }

    private void showSteps(CreditStatusRec status) {
        // This order must match TITLES and ROUTES: real name, ID, contacts, bank card, phone,
        // zhima, accumulation fund.
        String[] states = {status.getRealNameState(), status.getIdState(), status.getContactState(), status.getBankCardState(),
                status.getPhoneState(), status.getZhimaState(), status.getAccFundState()};
        // Clearing first keeps repeated resumes from stacking a second set of rows.
        steps.removeAllViews();
        for (int i = 0; i < TITLES.length; i++) {
            // Inflated with the container as parent so it gets matching layout params, but not
            // attached; addView below attaches it.
            View row = getLayoutInflater().inflate(R.layout.credit_center_item, steps, false);
            ((TextView) row.findViewById(R.id.credit_step_name)).setText(TITLES[i]);
            ((TextView) row.findViewById(R.id.credit_step_state)).setText("30".equals(states[i]) ? R.string.credit_state_done
                    : "20".equals(states[i]) ? R.string.credit_state_doing : R.string.credit_state_todo);
            final String route = String.format(ROUTES[i], states[i]);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Routers.open(view.getContext(), RouterUrl.getRouterUrl(route));
                }
            });
            steps.addView(row);
        }
    }
}
