/*
 * Second-level invite list: it passes the invitee's id to InviteRecordCtrl, which then fetches
 * that invitee's invitees and leaves the rows without a click action.
 */
package com.mc.fc.module.mine.viewControl;

/**
 * Paged list of the users who signed up with the invite code of one of this user's invitees.
 */
public class InviteRecordSecondCtrl extends InviteRecordCtrl {

    public InviteRecordSecondCtrl(String id) {
        super(id);
    }
}
