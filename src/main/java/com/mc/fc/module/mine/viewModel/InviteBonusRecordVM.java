/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.mc.fc.module.mine.viewModel;

public class InviteBonusRecordVM {
}
