/*
 * Maps layout resource ids and layout tag strings to this program's data-binding classes, and maps
 * numeric binding ids back to property names. getLayoutId turns a tag of the form
 * "layout/<name>_0" into an R.layout id. getDataBinder turns such an id plus an inflated root View
 * into the matching ViewDataBinding by calling that class's static bind. convertBrIdToString turns
 * an id into a name by indexing a fixed array. The same fifty layouts appear in both switches, so
 * any tag getLayoutId recognises yields an id that getDataBinder can bind, and unmatched input
 * gives 0 or null.
 */
package android.databinding;

import android.view.View;

import com.mc.fc.R;
import com.mc.fc.databinding.ActRepayDelayBinding;
import com.mc.fc.databinding.ActivityNuserCourseBinding;
import com.mc.fc.databinding.ActivityTestBinding;
import com.mc.fc.databinding.ChangeHomeFragBinding;
import com.mc.fc.databinding.CommonListViewModelViewBinding;
import com.mc.fc.databinding.CommonViewPagerRecyclerBinding;
import com.mc.fc.databinding.CreditAccumulationFundActBinding;
import com.mc.fc.databinding.CreditBankActBinding;
import com.mc.fc.databinding.CreditBankBindActBinding;
import com.mc.fc.databinding.CreditLinkerActBinding;
import com.mc.fc.databinding.CreditPhoneActBinding;
import com.mc.fc.databinding.CreditPhoneTwoActBinding;
import com.mc.fc.databinding.CreditPortraitActivityBinding;
import com.mc.fc.databinding.CreditRealNameActBinding;
import com.mc.fc.databinding.CreditZmxyActBinding;
import com.mc.fc.databinding.CreditZmxyActivityBinding;
import com.mc.fc.databinding.GdMapActBinding;
import com.mc.fc.databinding.HomeLoanActBinding;
import com.mc.fc.databinding.InviteBonusActBinding;
import com.mc.fc.databinding.InviteFriendActBinding;
import com.mc.fc.databinding.ItemLendrecordBinding;
import com.mc.fc.databinding.ItemMineBinding;
import com.mc.fc.databinding.ItemPoiLayoutBinding;
import com.mc.fc.databinding.ItemProtocolBinding;
import com.mc.fc.databinding.ListItemHomeProgressBinding;
import com.mc.fc.databinding.ListItemInviteAwardBinding;
import com.mc.fc.databinding.ListItemInviteRecordBinding;
import com.mc.fc.databinding.ListItemInviteWithdrawBinding;
import com.mc.fc.databinding.ListItemRepayRecordBinding;
import com.mc.fc.databinding.ListItemWorkPhotoBinding;
import com.mc.fc.databinding.MainActBinding;
import com.mc.fc.databinding.MineFragBinding;
import com.mc.fc.databinding.MineInviteActBinding;
import com.mc.fc.databinding.MineSettingsActBinding;
import com.mc.fc.databinding.MineSettingsIdeaActBinding;
import com.mc.fc.databinding.MineSettingsPayPwdActBinding;
import com.mc.fc.databinding.MineSettingsUpdatePwdActBinding;
import com.mc.fc.databinding.PortraitAgainActivityBinding;
import com.mc.fc.databinding.RepayAccountActBinding;
import com.mc.fc.databinding.RepayAutoActBinding;
import com.mc.fc.databinding.RepayDetailsActBinding;
import com.mc.fc.databinding.RepayFragBinding;
import com.mc.fc.databinding.RepayTypeActBinding;
import com.mc.fc.databinding.UserForgotActBinding;
import com.mc.fc.databinding.UserForgotPayActBinding;
import com.mc.fc.databinding.UserLoginActBinding;
import com.mc.fc.databinding.UserRegisterActBinding;
import com.mc.fc.databinding.UserRegisterSuccessActBinding;
import com.mc.fc.databinding.UserResetPwdActBinding;
import com.mc.fc.databinding.WebViewActBinding;

/**
 * Package-private class that holds only static data and stateless lookups, so one instance can
 * answer any number of calls in any order, and no method depends on an earlier call.
 */
class DataBinderMapper {
  /**
   * Because the key table lives in a static nested class, Java initialises the array only when
   * convertBrIdToString first touches InnerBrLookup, not when DataBinderMapper itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Each name's position in this array is its numeric id: index 0 is "_all", 1 is "address", 2
     * is "addressDetail". Entries run in ascending String order, so inserting or moving a name
     * shifts every later index and changes the name returned for each of those ids.
     */
    static String[] sKeys = {"_all","address","addressDetail","again","alipayAccount","amount","authCount","authTotal","bank","bankCard",
      "bankName","btnStr","cardNo","cashed","check","clickable","code","code1","code2","codeEnable",
      "codeName1","codeName2","codeSelDraw","companyAddress","companyName","companyPhone","completeV","confirmPwd","count","createTime",
      "creditTimeStr","drawable","education","email","enable","fee","iconFont","idea",
      "invite","inviteSelDraw","isComplete","isOne","isTwo","isUpload","item","loanCeiling",
      "manager","marriage","maxCredit","maxDays","minCredit","minDays","money","name",
      "name1","name2","newPwd","no","noCashed","passFeeStr","phone","phone1",
      "phone2","phoneHide","progress","pwd","pwdConfirm","pwdNew","pwdOld","pwdSelDraw",
      "qq","realAmount","realRepayAmount","realRepayTime","reg","relation1","relation2","relationStr1",
      "relationStr2","remark","repayAmount","repayTimeStr","smsCode","statuStr","status","statusColor",
      "step","stepEnable","taobao","time","timeLimit","tips","tipsStr","title",
      "total","totalMoney","updateEnable","uploadEnable","url","useMoney","verityCode","verityEnable",
      "viewCtrl","visiable","wechat","workPhoto","workTime","workTimeStr"};
  }

    static final int TARGET_MIN_SDK = 14;

  public DataBinderMapper() {
  }

  /**
   * Compares layoutId against each R.layout constant and returns whatever that binding class's
   * bind(view, component) returns for the given root view, with the component passed straight
   * through. An id not listed falls through to null, including 0 from getLayoutId's no-match path,
   * so callers must check for null before use.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Java requires every case label to be a compile-time constant, so this switch compiles only
    // while the R.layout fields it names are static final ints, and each id may appear just once
    // because duplicate labels are rejected.
    switch(layoutId) {
        // Each case returns directly, so no case falls through to the next and the braces only
        // scope the block. Adding a layout means one more case here plus its tag in getLayoutId.
        case R.layout.act_repay_delay:{
          return ActRepayDelayBinding.bind(view, component);
        }
        case R.layout.activity_nuser_course:{
          return ActivityNuserCourseBinding.bind(view, component);
        }
        case R.layout.activity_test:{
          return ActivityTestBinding.bind(view, component);
        }
        case R.layout.change_home_frag:{
          return ChangeHomeFragBinding.bind(view, component);
        }
        case R.layout.common_list_view_model_view:{
          return CommonListViewModelViewBinding.bind(view, component);
        }
        case R.layout.common_view_pager_recycler:{
          return CommonViewPagerRecyclerBinding.bind(view, component);
        }
        case R.layout.credit_accumulation_fund_act:{
          return CreditAccumulationFundActBinding.bind(view, component);
        }
        case R.layout.credit_bank_act:{
          return CreditBankActBinding.bind(view, component);
        }
        case R.layout.credit_bank_bind_act:{
          return CreditBankBindActBinding.bind(view, component);
        }
        case R.layout.credit_linker_act:{
          return CreditLinkerActBinding.bind(view, component);
        }
        case R.layout.credit_phone_act:{
          return CreditPhoneActBinding.bind(view, component);
        }
        case R.layout.credit_phone_two_act:{
          return CreditPhoneTwoActBinding.bind(view, component);
        }
        case R.layout.credit_portrait_activity:{
          return CreditPortraitActivityBinding.bind(view, component);
        }
        case R.layout.credit_real_name_act:{
          return CreditRealNameActBinding.bind(view, component);
        }
        case R.layout.credit_zmxy_act:{
          return CreditZmxyActBinding.bind(view, component);
        }
        // credit_zmxy_activity and credit_zmxy_act above are distinct layouts with distinct
        // binding classes, and swapping these two cases would hand a view to the binding class
        // built for the other layout.
        case R.layout.credit_zmxy_activity:{
          return CreditZmxyActivityBinding.bind(view, component);
        }
        case R.layout.gd_map_act:{
          return GdMapActBinding.bind(view, component);
        }
        case R.layout.home_loan_act:{
          return HomeLoanActBinding.bind(view, component);
        }
        case R.layout.invite_bonus_act:{
          return InviteBonusActBinding.bind(view, component);
        }
        case R.layout.invite_friend_act:{
          return InviteFriendActBinding.bind(view, component);
        }
        case R.layout.item_lendrecord:{
          return ItemLendrecordBinding.bind(view, component);
        }
        case R.layout.item_mine:{
          return ItemMineBinding.bind(view, component);
        }
        case R.layout.item_poi_layout:{
          return ItemPoiLayoutBinding.bind(view, component);
        }
        case R.layout.item_protocol:{
          return ItemProtocolBinding.bind(view, component);
        }
        case R.layout.list_item_home_progress:{
          return ListItemHomeProgressBinding.bind(view, component);
        }
        case R.layout.list_item_invite_award:{
          return ListItemInviteAwardBinding.bind(view, component);
        }
        case R.layout.list_item_invite_record:{
          return ListItemInviteRecordBinding.bind(view, component);
        }
        case R.layout.list_item_invite_withdraw:{
          return ListItemInviteWithdrawBinding.bind(view, component);
        }
        case R.layout.list_item_repay_record:{
          return ListItemRepayRecordBinding.bind(view, component);
        }
        case R.layout.list_item_work_photo:{
          return ListItemWorkPhotoBinding.bind(view, component);
        }
        case R.layout.main_act:{
          return MainActBinding.bind(view, component);
        }
        case R.layout.mine_frag:{
          return MineFragBinding.bind(view, component);
        }
        case R.layout.mine_invite_act:{
          return MineInviteActBinding.bind(view, component);
        }
        case R.layout.mine_settings_act:{
          return MineSettingsActBinding.bind(view, component);
        }
        case R.layout.mine_settings_idea_act:{
          return MineSettingsIdeaActBinding.bind(view, component);
        }
        case R.layout.mine_settings_pay_pwd_act:{
          return MineSettingsPayPwdActBinding.bind(view, component);
        }
        case R.layout.mine_settings_update_pwd_act:{
          return MineSettingsUpdatePwdActBinding.bind(view, component);
        }
        case R.layout.portrait_again_activity:{
          return PortraitAgainActivityBinding.bind(view, component);
        }
        case R.layout.repay_account_act:{
          return RepayAccountActBinding.bind(view, component);
        }
        case R.layout.repay_auto_act:{
          return RepayAutoActBinding.bind(view, component);
        }
        case R.layout.repay_details_act:{
          return RepayDetailsActBinding.bind(view, component);
        }
        case R.layout.repay_frag:{
          return RepayFragBinding.bind(view, component);
        }
        case R.layout.repay_type_act:{
          return RepayTypeActBinding.bind(view, component);
        }
        case R.layout.user_forgot_act:{
          return UserForgotActBinding.bind(view, component);
        }
        case R.layout.user_forgot_pay_act:{
          return UserForgotPayActBinding.bind(view, component);
        }
        case R.layout.user_login_act:{
          return UserLoginActBinding.bind(view, component);
        }
        case R.layout.user_register_act:{
          return UserRegisterActBinding.bind(view, component);
        }
        case R.layout.user_register_success_act:{
          return UserRegisterSuccessActBinding.bind(view, component);
        }
        case R.layout.user_reset_pwd_act:{
          return UserResetPwdActBinding.bind(view, component);
        }
        case R.layout.web_view_act:{
          return WebViewActBinding.bind(view, component);
        }
    }
    // Reached only when no case matched, so a layout id with no binding class listed here returns
    // null instead of throwing.
    return null;
  }

  /**
   * Overload for a binding whose layout has several root views. It returns null for every input,
   * so callers get the same result as for an unknown id.
   */
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    return null;
  }

  /**
   * Maps a view tag to its layout id by exact, case-sensitive string match. Only tags ending in
   * "_0" are listed, so "layout/main_act_0" gives R.layout.main_act, while "layout/main_act_1" or
   * "layout/Main_act_0" give 0.
   */
  int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException in Java, so a null tag is turned into
    // 0 here before the switch is reached.
    if (tag == null) {
      return 0;
    }
    // A String switch matches by hashCode and then equals, so the order of cases has no effect on
    // the result and need not follow the order used in getDataBinder.
    switch(tag) {
      case "layout/repay_auto_act_0": {
        return R.layout.repay_auto_act;
      }
      case "layout/user_login_act_0": {
        return R.layout.user_login_act;
      }
      case "layout/list_item_invite_record_0": {
        return R.layout.list_item_invite_record;
      }
      case "layout/credit_phone_act_0": {
        return R.layout.credit_phone_act;
      }
      case "layout/list_item_repay_record_0": {
        return R.layout.list_item_repay_record;
      }
      case "layout/gd_map_act_0": {
        return R.layout.gd_map_act;
      }
      case "layout/credit_bank_act_0": {
        return R.layout.credit_bank_act;
      }
      case "layout/mine_settings_pay_pwd_act_0": {
        return R.layout.mine_settings_pay_pwd_act;
      }
      case "layout/list_item_work_photo_0": {
        return R.layout.list_item_work_photo;
      }
      case "layout/item_mine_0": {
        return R.layout.item_mine;
      }
      case "layout/change_home_frag_0": {
        return R.layout.change_home_frag;
      }
      case "layout/mine_settings_act_0": {
        return R.layout.mine_settings_act;
      }
      case "layout/item_lendrecord_0": {
        return R.layout.item_lendrecord;
      }
      case "layout/invite_friend_act_0": {
        return R.layout.invite_friend_act;
      }
      case "layout/user_register_act_0": {
        return R.layout.user_register_act;
      }
      case "layout/common_list_view_model_view_0": {
        return R.layout.common_list_view_model_view;
      }
      case "layout/mine_invite_act_0": {
        return R.layout.mine_invite_act;
      }
      case "layout/mine_settings_idea_act_0": {
        return R.layout.mine_settings_idea_act;
      }
      case "layout/portrait_again_activity_0": {
        return R.layout.portrait_again_activity;
      }
      case "layout/item_poi_layout_0": {
        return R.layout.item_poi_layout;
      }
      case "layout/act_repay_delay_0": {
        return R.layout.act_repay_delay;
      }
      case "layout/credit_accumulation_fund_act_0": {
        return R.layout.credit_accumulation_fund_act;
      }
      case "layout/main_act_0": {
        return R.layout.main_act;
      }
      case "layout/repay_account_act_0": {
        return R.layout.repay_account_act;
      }
      case "layout/credit_real_name_act_0": {
        return R.layout.credit_real_name_act;
      }
      case "layout/mine_settings_update_pwd_act_0": {
        return R.layout.mine_settings_update_pwd_act;
      }
      case "layout/list_item_invite_withdraw_0": {
        return R.layout.list_item_invite_withdraw;
      }
      case "layout/web_view_act_0": {
        return R.layout.web_view_act;
      }
      case "layout/credit_linker_act_0": {
        return R.layout.credit_linker_act;
      }
      case "layout/repay_frag_0": {
        return R.layout.repay_frag;
      }
      case "layout/invite_bonus_act_0": {
        return R.layout.invite_bonus_act;
      }
      case "layout/user_forgot_act_0": {
        return R.layout.user_forgot_act;
      }
      case "layout/user_reset_pwd_act_0": {
        return R.layout.user_reset_pwd_act;
      }
      case "layout/user_forgot_pay_act_0": {
        return R.layout.user_forgot_pay_act;
      }
      case "layout/list_item_invite_award_0": {
        return R.layout.list_item_invite_award;
      }
      case "layout/activity_test_0": {
        return R.layout.activity_test;
      }
      case "layout/list_item_home_progress_0": {
        return R.layout.list_item_home_progress;
      }
      // This tag and "layout/credit_zmxy_act_0" below differ only in their ending and map to two
      // different layouts, so each must keep its own case.
      case "layout/credit_zmxy_activity_0": {
        return R.layout.credit_zmxy_activity;
      }
      case "layout/credit_portrait_activity_0": {
        return R.layout.credit_portrait_activity;
      }
      case "layout/credit_bank_bind_act_0": {
        return R.layout.credit_bank_bind_act;
      }
      case "layout/repay_type_act_0": {
        return R.layout.repay_type_act;
      }
      case "layout/credit_phone_two_act_0": {
        return R.layout.credit_phone_two_act;
      }
      case "layout/repay_details_act_0": {
        return R.layout.repay_details_act;
      }
      case "layout/home_loan_act_0": {
        return R.layout.home_loan_act;
      }
      case "layout/activity_nuser_course_0": {
        return R.layout.activity_nuser_course;
      }
      case "layout/mine_frag_0": {
        return R.layout.mine_frag;
      }
      case "layout/credit_zmxy_act_0": {
        return R.layout.credit_zmxy_act;
      }
      case "layout/common_view_pager_recycler_0": {
        return R.layout.common_view_pager_recycler;
      }
      case "layout/user_register_success_act_0": {
        return R.layout.user_register_success_act;
      }
      case "layout/item_protocol_0": {
        return R.layout.item_protocol;
      }
    }
    // 0 is the not-found value shared by the null path and every unlisted tag. Android never
    // assigns 0 as a resource id, so it cannot be mistaken for a listed layout, and getDataBinder
    // maps it to null.
    return 0;
  }

  /**
   * Returns the stored array element at position localId, so the result is exactly the entry in
   * InnerBrLookup.sKeys.
   */
  String convertBrIdToString(int localId) {
    // Checking both bounds makes negative ids and ids at or past sKeys.length return null instead
    // of throwing ArrayIndexOutOfBoundsException: -1 fails the first test, and sKeys.length fails
    // the second.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    // null means the id names no entry in the table, so callers must handle it separately rather
    // than treat it as a property name.
    return null;
  }
}
