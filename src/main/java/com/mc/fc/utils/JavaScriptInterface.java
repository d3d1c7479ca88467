/*
 * Object meant to be registered on a WebView so page JavaScript can call its two annotated
 * methods; it keeps the context and whichever of the two mode codes it was built with.
 */
package com.mc.fc.utils;

import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 * JavaScript Interface class.
 *
 */
public class JavaScriptInterface {

	public final static int CODE_FIRST_LOAD = 100;
	public final static int CODE_LOGIN = 101;

	Context context;
	private int mode;

	public JavaScriptInterface(Context context, int mode) {
		this.context = context;
		this.mode = mode;
	}

	@JavascriptInterface
	public void toLogin() {
	}

	@JavascriptInterface
	public void toFirstLoad(String islogin) {
	}

}
