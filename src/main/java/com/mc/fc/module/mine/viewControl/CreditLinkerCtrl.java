/*
 * Controls the contact and personal-details form, whose values all live in viewModel. Education,
 * marriage and the two relations come from string-array pickers. Each contact's name and phone
 * come from the system contact picker, and the address from the map screen. Both of those arrive
 * through onActivityResult, which the host activity must forward with the request codes declared
 * here. submit checks the email, checks that every field is filled and that the two phones differ,
 * then posts the form and finishes the activity when the server replies.
 */
package com.mc.fc.module.mine.viewControl;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.OptionsPickerView;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.R;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.module.mine.dataModel.submit.CreditLinkerSub;
import com.mc.fc.module.mine.viewModel.CreditLinkerVM;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.MineService;
import com.mc.fc.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Contacts and personal information: the pickers fill the form, the contact book gives each
 * contact's name and phone, the map gives the address; submit sends the form.
 */
public class CreditLinkerCtrl {
    /** Request codes of the screens this form opens for a result. */
    public static final int REQUEST_CONTACT1 = 1;
    public static final int REQUEST_CONTACT2 = 2;
    public static final int REQUEST_MAP = 3;

    /**
     * The form's one shared state: the pickers and activity results write into it, and submit
     * reads it back and wraps it in a CreditLinkerSub.
     */
    public CreditLinkerVM viewModel = new CreditLinkerVM();

    /** Hint of the first (0, a relative) or second (1, another contact) contact's name. */
    public static void setMandatory(TextView view, int index) {
        // Any index other than 0 gets the second contact's hint.
        view.setHint(index == 0 ? R.string.linker_kinsfolk_hint : R.string.linker_contact_hint);
    }

    public void showEducation(View view) {
        showPicker(view, R.array.linker_education, 0);
    }

    public void showMarriage(View view) {
        showPicker(view, R.array.linker_marriage, 1);
    }

    public void showKinsfolkRelation(View view) {
        showPicker(view, R.array.linker_kinsfolk_relation, 2);
    }

    public void showContactRelation(View view) {
        showPicker(view, R.array.linker_contact_relation, 3);
    }

    /** Opens the picker of the array's options; the choice goes to the field given by target. */
    private void showPicker(View view, int arrayId, final int target) {
        Util.hideSoftInput(view);
        // The listener captures this same list to turn the chosen index back into its text.
        final ArrayList<String> options = new ArrayList<>(Arrays.asList(view.getResources().getStringArray(arrayId)));
        OptionsPickerView<String> picker = new OptionsPickerView<>(Util.getActivity(view));
        picker.setPicker(options);
        picker.setCyclic(false);
        picker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String value = options.get(options1);
                // target is the code passed by the four show methods: 0 is education, 1 marriage,
                // 2 the first relation, and any other value the second relation.
                if (target == 0) {
                    viewModel.setEducation(value);
                } else if (target == 1) {
                    viewModel.setMarriage(value);
                } else if (target == 2) {
                    viewModel.setRelation1(value);
                } else {
                    viewModel.setRelation2(value);
                }
            }
        });
        picker.show();
    }

    public void showAddress1(View view) {
        pickContact(view, REQUEST_CONTACT1);
    }

    public void showAddress2(View view) {
        pickContact(view, REQUEST_CONTACT2);
    }

    private void pickContact(View view, int requestCode) {
        // ACTION_PICK on the contacts URI returns the chosen contact's URI as the result data,
        // which onActivityResult reads with getData.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        Util.getActivity(view).startActivityForResult(intent, requestCode);
    }

    public void openMap(View view) {
        // The map screen returns the chosen PoiItem in the "data" extra, which onActivityResult
        // reads under REQUEST_MAP.
        Routers.openForResult(Util.getActivity(view), RouterUrl.getRouterUrl("mine/GdMap"), REQUEST_MAP);
    }

    /** Takes a picked contact (name and first number) or a place picked on the map. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or an intent without data changes nothing, so the earlier values stay.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_MAP) {
            // Only the place's title is kept as the address.
            PoiItem poi = data.getParcelableExtra("data");
            viewModel.setAddress(poi.getTitle());
            return;
        }
        // The result is used as the name at index 0 and the phone text at index 1. A null URI or a
        // null result is treated like a contact without a phone.
        String[] contact = data.getData() == null ? null : Util.getContactInfo(data.getData());
        if (contact == null || TextUtils.isEmpty(contact[1])) {
            ToastUtil.showToast(R.string.linker_no_phone);
            return;
        }
        // Keeps only the first of several comma-separated numbers and strips it to digits. For
        // example, "+86 138-0000-1111,010 1234" becomes "8613800001111", dropping the plus sign as
        // well.
        String phone = contact[1].split(",")[0].replaceAll("[^0-9]", "");
        // Request codes other than the two contact codes are ignored at this point.
        if (requestCode == REQUEST_CONTACT1) {
            viewModel.setName1(contact[0]);
            viewModel.setCodeName1(phone);
        } else if (requestCode == REQUEST_CONTACT2) {
            viewModel.setName2(contact[0]);
            viewModel.setCodeName2(phone);
        }
    }

    public void submit(final View view) {
        // The email is checked first, against the platform's EMAIL_ADDRESS pattern, so a badly
        // formed address gets its own message rather than the incomplete-form one.
        if (TextUtils.isEmpty(viewModel.getEmail()) || !Patterns.EMAIL_ADDRESS.matcher(viewModel.getEmail()).matches()) {
            ToastUtil.showToast(R.string.linker_email_error);
            return;
        }
        // All ten remaining fields must be non-empty. The first empty one stops submission with a
        // single message.
        for (String value : new String[]{viewModel.getEducation(), viewModel.getMarriage(), viewModel.getAddress(),
                viewModel.getAddressDetail(), viewModel.getName1(), viewModel.getCodeName1(), viewModel.getRelation1(),
                viewModel.getName2(), viewModel.getCodeName2(), viewModel.getRelation2()}) {
            if (TextUtils.isEmpty(value)) {
                ToastUtil.showToast(R.string.linker_incomplete);
                return;
            }
        }
        // Both phones are known to be non-empty here, so equals never meets null. The same digits
        // for both contacts are refused.
        if (viewModel.getCodeName1().equals(viewModel.getCodeName2())) {
            ToastUtil.showToast(R.string.linker_same_phone);
            return;
        }
        Call<HttpResult> call = RDClient.getService(MineService.class).saveLinker(new CreditLinkerSub(viewModel));
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.showToast(response.body().getMsg());
                // finish is called only in onSuccess, so the activity closes only after the server
                // has answered.
                Util.getActivity(view).finish();
            }
        });
    }
}
