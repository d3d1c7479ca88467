/*
 * Serves both invite record lists. With no inviteeId it lists the user's own invitees and a row
 * opens that invitee's list. With an id it lists that invitee's invitees, and its rows do nothing.
 * Refresh, load-more and reload each move pageMo before calling loadRecords. The reply's page then
 * replaces pageMo, and showItems clears or appends the rows and sets the empty placeholder.
 */
package com.mc.fc.module.mine.viewControl;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.common.SwipeListener;
import com.mc.fc.common.ui.BaseRecyclerViewCtrl;
import com.mc.fc.module.mine.dataModel.recive.InviteRecordItemRec;
import com.mc.fc.module.mine.viewModel.InviteRecordVM;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.MineService;
import com.mc.fc.utils.PlaceholderHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Paged list of the users who signed up with this user's invite code; a row opens their own
 * invitees. With an invitee's id, the list of that invitee's invitees (see InviteRecordSecondCtrl).
 */
public class InviteRecordCtrl extends BaseRecyclerViewCtrl {

    /** The invitee whose invitees are listed, or null for this user's own. */
    private final String inviteeId;

    public InviteRecordCtrl() {
        // Public no-argument form, for the top-level list.
        this(null);
    }

    /**
     * Protected, so only subclasses such as InviteRecordSecondCtrl and classes in this package can
     * pass an id.
     */
    protected InviteRecordCtrl(String inviteeId) {
        this.inviteeId = inviteeId;
        viewModel.set(new InviteRecordVM());
        visible.set(true);
        // Only the top-level list gets a click listener, so the drill-down stops after one level.
        if (inviteeId == null) {
            viewModel.get().setOnItemClickListener(new ItemView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    // The cast holds because showItems adds only InviteRecordItemRec entries to
                    // these items.
                    InviteRecordItemRec item = (InviteRecordItemRec) viewModel.get().items.get(i);
                    Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("mine/InviteSecondRecord?id=%1$s", item.getId())));
                }
            });
        }
        swipeListener.set(new SwipeListener() {
            @Override
            public void swipeInit(SwipeToLoadLayout swipeToLoadLayout) {
                InviteRecordCtrl.this.setSwipeLayout(swipeToLoadLayout);
            }

            @Override
            public void refresh() {
                pageMo.refresh();
                loadRecords();
            }

            @Override
            public void loadMore() {
                pageMo.loadMore();
                loadRecords();
            }
        });
        reloadListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                pageMo.refresh();
                loadRecords();
            }
        };
    }

    private void loadRecords() {
        MineService service = RDClient.getService(MineService.class);
        // The id chooses the endpoint. Both return the same item type, so one callback serves
        // both.
        Call<HttpResult<ListData<InviteRecordItemRec>>> call = inviteeId == null
                ? service.inviteRecord(pageMo) : service.inviteSecondRecord(inviteeId, pageMo);
        call.enqueue(new RequestCallBack<HttpResult<ListData<InviteRecordItemRec>>>(getSwipeLayout(), placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<ListData<InviteRecordItemRec>>> call,
                                  Response<HttpResult<ListData<InviteRecordItemRec>>> response) {
                // The server's page replaces pageMo, so showItems reads this reply's refresh and
                // end flags.
                pageMo = response.body().getPage();
                showItems(response.body().getData().getList());
            }
        });
    }

    private void showItems(List<InviteRecordItemRec> items) {
        // A refresh reply replaces the rows and a load-more reply appends to them. A null list
        // adds nothing.
        if (pageMo.isRefresh()) {
            viewModel.get().items.clear();
        }
        if (items != null) {
            viewModel.get().items.addAll(items);
        }
        // getSwipeLayout must be set by swipeInit before a reply arrives, since it is used without
        // a null check.
        getSwipeLayout().setLoadMoreEnabled(!pageMo.isOver());
        if (viewModel.get().items.isEmpty()) {
            // The empty placeholder is set only when no rows remain after the reply.
            placeholderState.set(PlaceholderHelper.STATUS_EMPTY_INVITE_RECORD);
        }
    }
}
