/*
 * Backs the invite screen by building the share dialog and then starting three requests whose
 * results go into observable fields that the layout binds to. The share-link response drives the
 * rest of the screen. It completes the link with the user id, the channel and, when missing, the
 * invitation code. It renders that link as a QR bitmap for the dialog and fetches the logo that
 * becomes the share thumbnail. The share buttons read shareLink, thumb and shareUrl only when
 * clicked, and onShareClick opens the dialog only after the link callback has set shareUrl.
 */
package com.mc.fc.module.mine.viewControl;

import android.Manifest;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.pedant.SweetAlert.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.erongdu.wireless.friday.Friday;
import com.erongdu.wireless.info.SharedInfo;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.tools.utils.ActivityManage;
import com.erongdu.wireless.tools.utils.FileUtil;
import com.erongdu.wireless.tools.utils.PermissionCheck;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.erongdu.wireless.tools.utils.TransformTools;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.MyApplication;
import com.mc.fc.R;
import com.mc.fc.common.BaseParams;
import com.mc.fc.common.CommonType;
import com.mc.fc.common.DialogUtils;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.module.mine.dataModel.recive.CommonRec;
import com.mc.fc.module.mine.dataModel.recive.InviteBonusRec;
import com.mc.fc.module.mine.dataModel.recive.MineInviteRec;
import com.mc.fc.module.mine.dataModel.recive.ShareLinkRec;
import com.mc.fc.module.mine.ui.activity.MineInviteAct;
import com.mc.fc.module.user.dataModel.receive.OauthTokenMo;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.CommonService;
import com.mc.fc.network.api.MineService;
import com.mc.fc.utils.CodeUtil;
import com.mc.fc.utils.Util;
import com.mc.fc.views.ShareDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class MineInviteCtrl {
    private int screenWidth;
    /**
     * Shows "--%" from construction until the share-link response supplies the real rate.
     */
    public ObservableField<String> rate = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> rewardMoney = new ObservableField<>();
    /**
     * Appended to the link only when the server URL does not already carry an invitationCode
     * parameter.
     */
    private String invitationCode = "";
    /**
     * Stays null until the findInvite callback runs, which keeps onShareClick from opening the
     * dialog early.
     */
    private ObservableField<String> shareUrl = new ObservableField<>();
    private ShareLinkRec shareLink;
    /**
     * Passed as the share media even while still null, because share actions read it only when a
     * button is tapped.
     */
    private UMImage thumb;
    private ShareDialog shareDialog;
    private Bitmap qrCodeBitmap;
    private MineInviteAct activity;
    /**
     * Starts false so the layout has a defined value before findPhone answers.
     */
    public ObservableField<Boolean> hasPhone = new ObservableField<>(false);

    public MineInviteCtrl(String profitRate,String invitationCode, MineInviteAct activity, int screenWidth) {
        this.activity = activity;
        this.screenWidth = screenWidth;
        this.invitationCode = invitationCode;
        // Placeholder shown until findInvite answers.
        rate.set("--%");
        // The share dialog is made first: the findInvite callback hands it the QR code.
        initShareDialog();
        loadInviteData();
    }

    /**
     * Three independent requests that may finish in any order; each fills only its own fields.
     * Only findPhone goes through NetworkUtil.showCutscenes.
     */
    private void loadInviteData() {
        Call<HttpResult<MineInviteRec>> findPhone = RDClient.getService(MineService.class).findPhone();
        NetworkUtil.showCutscenes(findPhone);
        findPhone.enqueue(new RequestCallBack<HttpResult<MineInviteRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<MineInviteRec>> call, Response<HttpResult<MineInviteRec>> response) {
                // The returned phone is also what callCustomerService dials and what onBonusClick
                // forwards.
                MineInviteRec mineInviteRec = response.body().getData();
                phone.set(mineInviteRec.getPhone());
                hasPhone.set(mineInviteRec.isIsPhone());
            }
        });
        Call<HttpResult<InviteBonusRec>> findBonus = RDClient.getService(MineService.class).findBonus();
        findBonus.enqueue(new RequestCallBack<HttpResult<InviteBonusRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<InviteBonusRec>> call, Response<HttpResult<InviteBonusRec>> response) {
                rewardMoney.set(response.body().getData().getNoCashed());
            }
        });
        Call<HttpResult<ShareLinkRec>> findInvite = RDClient.getService(MineService.class).findInvite();
        findInvite.enqueue(new RequestCallBack<HttpResult<ShareLinkRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<ShareLinkRec>> call, Response<HttpResult<ShareLinkRec>> response) {

                // The QR image is written into this directory, so it must exist before
                // generateQrCode runs.
                if (!(new File(BaseParams.IMAGE_PATH).exists())) {
                    FileUtil.createDir(BaseParams.IMAGE_PATH);
                }

                shareLink = response.body().getData();
                rate.set(shareLink.getRate());
                String resultFile = BaseParams.IMAGE_PATH + File.separator + "/qr_code.jpg";
                shareUrl.set(shareLink.getUrl());
                String id = SharedInfo.getInstance().getEntity(OauthTokenMo.class).getUserId();
                String channelCode = MyApplication.getInstance().getChannel();
                // A URL such as base?invitationCode=X gets &userId=7&channelCode=c appended. A
                // bare base gets ?userId=7&channelCode=c&invitationCode= followed by the stored
                // code.
                if(shareUrl.get().contains("invitationCode")){
                    shareUrl.set(shareUrl.get() + "&userId=" + id + "&channelCode=" + channelCode);
                }else {
                    shareUrl.set(shareUrl.get() + "?userId=" + id + "&channelCode=" + channelCode + "&invitationCode=" + invitationCode);
                }

                // The QR side is 37% of the screen width; for example, 1080 px gives (int)399.6 =
                // 399 px. The bitmap is read back and handed to the dialog only when generation
                // reports success.
                if (CodeUtil.generateQrCode(shareUrl.get(), (int)(screenWidth*0.37), (int)(screenWidth*0.37), null, resultFile)) {
                    qrCodeBitmap = BitmapFactory.decodeFile(resultFile);
                    shareDialog.setQrCode(qrCodeBitmap);
                }
                // The logo is fetched only once the share link is known. thumb stays null until
                // this returns an image that decodes.
                RDClient.getService(MineService.class).readImg(shareLink.getInviteLogo()).enqueue(new RequestCallBack<ResponseBody>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // If reading the body throws, the exception is printed and thumb keeps
                            // its previous value.
                            Bitmap bitmap = TransformTools.getInstance().bytesToBitmap(response.body().bytes());
                            if (bitmap != null) {
                                thumb = new UMImage(activity, bitmap);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches the shared list of web-page entries and opens a web view for the entry whose code is
     * h5InviteRule. A null or empty list does nothing.
     */
    public void openRules(final View view) {
        final Call<HttpResult<ListData<CommonRec>>> call = RDClient.getService(CommonService.class).h5List();
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                List<CommonRec> info = response.body().getData().getList();
                if (info == null || info.size() == 0)
                    return;
                // The loop does not stop at the first match, so every matching entry with a
                // non-empty value opens a page.
                for (int i = 0; i < info.size(); i++) {
                    if (CommonType.h5InviteRule.equals(info.get(i).getCode())) {
                        if (!TextUtil.isEmpty(info.get(i).getValue())) {
                            Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s", info.get(i).getName(), CommonType.passThrough(info.get(i).getValue()), "")));
                        }
                    }
                }
            }
        });
    }

    public void callCustomerService(View view) {
        // Returns silently until findPhone has stored a number.
        if (phone.get() == null)
            return;
        // The confirm button dials the number, or asks for the permission, through Util and then
        // closes the dialog. The cancel button only closes it.
        DialogUtils.showTwoButtonDialog(view.getContext(), "客服热线: " + phone.get(), new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                Util.callOrRequestPermission(phone.get());
                sweetAlertDialog.dismiss();
            }
        }, new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
    }

    public void onShareClick(View view) {
        // The event is reported even when the dialog does not open.
        Friday.onEvent(view.getContext(), "我的邀请码-邀请好友");
        if (!TextUtil.isEmpty(shareUrl.get()))
            shareDialog.show();
    }

    public void onRecordClick(View view) {
        Friday.onEvent(view.getContext(), "我的邀请码-邀请记录");
        Routers.open(view.getContext(), RouterUrl.getRouterUrl("mine/InviteRecord"));
    }

    public void onBonusClick(View view) {
        Friday.onEvent(view.getContext(), "我的邀请码-我的奖金");
        // Before findPhone answers, String.format renders the null phone as the text "null" in the
        // route.
        Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("mine/InviteBonus?phone=%1$s", phone.get())));
    }

    public void onAwardClick(View view) {
        Routers.open(view.getContext(), RouterUrl.getRouterUrl("mine/InviteAward"));
    }

    private UMShareListener shareListener;
    private View.OnClickListener shareClickListener;

    /**
     * Runs from the constructor before any request is sent, so shareDialog exists when the
     * findInvite callback calls setQrCode.
     */
    private void initShareDialog() {
        shareListener = new UMShareListener() {
            /**
             * @descrption 分享成功的回调
             * @param platform 平台类型
             */
            @Override
            public void onResult(SHARE_MEDIA platform) {

                // Saving to WeChat favourites gets its own toast; every other platform gets the
                // generic success toast.
                if (platform.name().equals("WEIXIN_FAVORITE")) {
                    Toast.makeText(ActivityManage.getTopActivity(), " 收藏成功 ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ActivityManage.getTopActivity(), " 分享成功 ", Toast.LENGTH_SHORT).show();
                }
            }

            /**
             * @descrption 分享失败的回调
             * @param platform 平台类型
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                Toast.makeText(ActivityManage.getTopActivity(), " 分享失败 ", Toast.LENGTH_SHORT).show();
                if (t != null) {
                    // The failure is logged only when a Throwable is supplied, and the toast shows
                    // either way.
                    Log.d("throw", "throw:" + t.getMessage());
                }
            }

            /**
             * @descrption 分享取消的回调
             * @param platform 平台类型
             */
            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Toast.makeText(ActivityManage.getTopActivity(), " 分享取消 ", Toast.LENGTH_SHORT).show();

            }
        };

        shareClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionCheck.getInstance();
                // Without storage read and write permission, the tap only triggers the permission
                // request, so the user has to tap the button again afterwards.
                if (PermissionCheck.lacksPermissions(Util.getActivity(view), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    PermissionCheck.getInstance().requestPermissions(Util.getActivity(view), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 43690);
                } else {
                    // The four platform cases differ only in SHARE_MEDIA. Each sends the remark as
                    // text, the title, thumb and the completed shareUrl, then closes the dialog.
                    switch (view.getId()) {
                        case R.id.share_wechat:
                            Friday.onEvent(view.getContext(), "分享-微信好友");
                            new ShareAction(activity)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener)
                                    .withText(shareLink.getRemark())
                                    .withTitle(shareLink.getTitle())
                                    .withMedia(thumb)
                                    .withTargetUrl(shareUrl.get())
                                    .share();
                            shareDialog.dismiss();
                            break;
                        case R.id.share_wxcircle:
                            Friday.onEvent(view.getContext(), "分享-微信朋友圈");
                            new ShareAction(activity)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .setCallback(shareListener)
                                    .withText(shareLink.getRemark())
                                    .withTitle(shareLink.getTitle())
                                    .withMedia(thumb)
                                    .withTargetUrl(shareUrl.get())
                                    .share();
                            shareDialog.dismiss();
                            break;
                        case R.id.share_qq:
                            Friday.onEvent(view.getContext(), "分享-QQ好友");
                            new ShareAction(activity)
                                    .setPlatform(SHARE_MEDIA.QQ)
                                    .setCallback(shareListener)
                                    .withText(shareLink.getRemark())
                                    .withTitle(shareLink.getTitle())
                                    .withMedia(thumb)
                                    .withTargetUrl(shareUrl.get())
                                    .share();
                            shareDialog.dismiss();
                            break;
                        case R.id.share_qq_zone:
                            Friday.onEvent(view.getContext(), "分享-QQ空间");
                            new ShareAction(activity)
                                    .setPlatform(SHARE_MEDIA.QZONE)
                                    .setCallback(shareListener)
                                    .withText(shareLink.getRemark())
                                    .withTitle(shareLink.getTitle())
                                    .withMedia(thumb)
                                    .withTargetUrl(shareUrl.get())
                                    .share();
                            shareDialog.dismiss();
                            break;
                        case R.id.share_qr_code:
                            Friday.onEvent(view.getContext(), "分享-二维码");
                            // Closing is left to the dialog, so the QR view can show inside it.
                            shareDialog.onQrCodeClick();
                            break;
                        case R.id.share_cancel:
                            shareDialog.onCancelClick();
                            shareDialog.dismiss();
                            break;
                        default:

                            break;
                    }
                }
            }
        };
        // Every button in the dialog reports to shareClickListener, which dispatches on the view
        // id.
        shareDialog = new ShareDialog(activity, shareClickListener);
    }

}
