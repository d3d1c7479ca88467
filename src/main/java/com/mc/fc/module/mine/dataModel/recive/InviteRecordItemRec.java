/*
 * Read-only invitee row; besides the plain getters, it turns the invite count into a view
 * visibility value for data binding.
 */
package com.mc.fc.module.mine.dataModel.recive;

import android.view.View;

/**
 * One invitee: user id, name, sign-up time and how many users they invited in turn; the arrow
 * icon shows only when there are some.
 */
public class InviteRecordItemRec {
    private String id;
    private String inviteName;
    private String inviteTime;
    private int inviteCount;

    public String getId() {
        return id;
    }

    public String getInviteName() {
        return inviteName;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    /**
     * A count of 3 gives VISIBLE; 0 or a negative count gives GONE, so the arrow also takes up no
     * layout space.
     */
    public int getVisibility() {
        return inviteCount > 0 ? View.VISIBLE : View.GONE;
    }
}
