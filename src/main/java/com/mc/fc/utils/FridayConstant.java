/*
 * Holds fixed display labels as public string constants, each a Chinese page or section name,
 * usually joined by hyphens to the action taken there. The class has no methods or state, and
 * every value is a compile-time constant, so code compiled against it inlines the text and a
 * changed label only takes effect where that code is rebuilt.
 */
package com.mc.fc.utils;

/**
 * 名称对照表
 *
 */
public class FridayConstant {
	/**
	 * LABEL_01 to LABEL_04 name four sections of the same centre, and their verify or save actions
	 * follow as LABEL_09 to LABEL_12, matched one to one in the same order.
	 */
	public final static String LABEL_01 = "认证中心-手机运营商";
	public final static String LABEL_02 = "认证中心-工作信息";
	public final static String LABEL_03 = "认证中心-更多信息";
	public final static String LABEL_04 = "认证中心-公积金";
	/**
	 * LABEL_05 to LABEL_08 are the save or verify actions whose bare section names sit much
	 * further down, as LABEL_54 to LABEL_57, again in the same order.
	 */
	public final static String LABEL_05 = "认证中心-个人信息-保存";
	public final static String LABEL_06 = "认证中心-紧急联系人-保存";
	public final static String LABEL_07 = "认证中心-收款银行卡-保存";
	public final static String LABEL_08 = "认证中心-芝麻授信-认证";
	public final static String LABEL_09 = "认证中心-手机运营商-认证";
	public final static String LABEL_10 = "认证中心-工作信息-保存";
	public final static String LABEL_11 = "认证中心-更多信息-保存";
	public final static String LABEL_12 = "认证中心-公积金-保存";
	public final static String LABEL_13 = "我的邀请码-规则";
	public final static String LABEL_14 = "我的邀请码-邀请好友";
	public final static String LABEL_15 = "我的邀请码-邀请记录";
	public final static String LABEL_16 = "我的邀请码-我的奖金";
	public final static String LABEL_17 = "分享-微信好友";
	public final static String LABEL_18 = "分享-微信朋友圈";
	public final static String LABEL_19 = "分享-QQ好友";
	public final static String LABEL_20 = "分享-QQ空间";
	public final static String LABEL_21 = "分享-二维码";
	public final static String LABEL_22 = "我的奖金-返现记录";
	public final static String LABEL_23 = "设置-关于我们";
	public final static String LABEL_24 = "设置-意见反馈";
	public final static String LABEL_25 = "设置-登录密码管理";
	public final static String LABEL_26 = "设置-交易密码管理";
	public final static String LABEL_27 = "主页-借款";
	public final static String LABEL_28 = "设置-退出登录";
	public final static String LABEL_29 = "意见反馈-提交";
	public final static String LABEL_30 = "登录密码管理-忘记";
	public final static String LABEL_31 = "登录密码管理-提交";
	public final static String LABEL_32 = "交易密码管理-忘记";
	public final static String LABEL_33 = "主页-还款";
	public final static String LABEL_34 = "主页-我的";
	public static final String LABEL_35 = "主页-首页";
	public static final String LABEL_36 = "主页-热卖";

	public static final String LABEL_37 = "借款-立即申请";
	public static final String LABEL_38 = "借款-确认申请";

	public static final String LABEL_39 = "我的-借款记录";
	public static final String LABEL_40 = "我的-完善资料";
	public static final String LABEL_41 = "我的-收款银行卡";
	public static final String LABEL_42 = "我的-帮助中心";
	public static final String LABEL_43 = "我的-我的邀请码";
	public static final String LABEL_44 = "我的-设置";

	/**
	 * Login labels nest up to three levels, as in LABEL_48 and LABEL_49, where the login page's
	 * more menu carries its own actions.
	 */
	public final static String LABEL_45 = "登录-下一步";
	public final static String LABEL_46 = "登录-忘记密码";
	public final static String LABEL_47 = "登录-更多";
	public final static String LABEL_48 = "登录-更多-注册";
	public final static String LABEL_49 = "登录-更多-切换用户";
	public final static String LABEL_50 = "登录-提交登录";
	public final static String LABEL_51 = "注册-获取验证码";
	public final static String LABEL_52 = "注册-注册协议";
	public final static String LABEL_53 = "注册-提交注册";

	public final static String LABEL_54 = "认证中心-个人信息";
	public final static String LABEL_55 = "认证中心-紧急联系人";
	public final static String LABEL_56 = "认证中心-收款银行卡";
	public final static String LABEL_57 = "认证中心-芝麻授信";
}
