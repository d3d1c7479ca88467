/*
 * Checks user input against fixed formats: a password of 6 to 16 ASCII letters and digits that is
 * neither all digits nor all letters, a code of 4 to 6 digits, and a bank card number by its
 * length alone. Each method rejects null or empty input before matching.
 */
package com.mc.fc.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 系统信息校验
 * 
 */
public class InputCheck {
	/**
	 * 验证密码表达式
	 */
	public static boolean isValidPassword(String password) {
		if (TextUtils.isEmpty(password)) {
			return false;
		}
		// 6~16位数字、字母的组合
		return Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$").matcher(password)
				.matches();
	}

	/**
	 * 验证码校验(4~6位数字)
	 */
	public static boolean isValidVerifyCode(String code) {
		if (TextUtils.isEmpty(code)) {
			return false;
		}
		return Pattern.compile("^\\d{4,6}$").matcher(code).matches();
	}

	/**
	 * 银行卡号长度校验(15~19位)
	 */
	public static boolean isValidBankCardNumber(String bankCardNumber) {
		if (TextUtils.isEmpty(bankCardNumber)) {
			return false;
		}
		return bankCardNumber.length() >= 15 && bankCardNumber.length() <= 19;
	}

}
