/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.mc.fc.module.repay.viewModel;

public class RepayVM {

}
