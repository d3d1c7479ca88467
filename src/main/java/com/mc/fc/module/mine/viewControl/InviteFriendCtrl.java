/*
 * Fetches the invite share link once, on construction, draws its URL as a QR code image file and
 * shows the decoded bitmap in the given ImageView. onClick shares the link's title, remark and URL
 * to WeChat through ShareAction, attaching the QR bitmap when one was made. shareLink and
 * qrCodeBitmap are set only by the network callback, so both stay null until it succeeds.
 */
package com.mc.fc.module.mine.viewControl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.FileUtil;
import com.mc.fc.common.BaseParams;
import com.mc.fc.module.mine.dataModel.recive.ShareLinkRec;
import com.mc.fc.module.mine.ui.activity.InviteFriendAct;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.MineService;
import com.mc.fc.utils.CodeUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Invite a friend: shows the QR code of the user's invite link and shares link and image to
 * WeChat.
 */
public class InviteFriendCtrl {
    private ImageView shareImage;
    private InviteFriendAct activity;
    private int screenWidth;
    private ShareLinkRec shareLink;
    /**
     * Null while generation has not succeeded, and then the share goes out without media.
     */
    private Bitmap qrCodeBitmap;

    public InviteFriendCtrl(ImageView shareImage, InviteFriendAct activity, int screenWidth) {
        this.shareImage = shareImage;
        this.activity = activity;
        this.screenWidth = screenWidth;
        loadShareLink();
    }

    private void loadShareLink() {
        RDClient.getService(MineService.class).findInvite().enqueue(new RequestCallBack<HttpResult<ShareLinkRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<ShareLinkRec>> call, Response<HttpResult<ShareLinkRec>> response) {
                shareLink = response.body().getData();
                // The image directory is created on first use, so the generator has a place to
                // write its file.
                if (!(new File(BaseParams.IMAGE_PATH).exists())) {
                    FileUtil.createDir(BaseParams.IMAGE_PATH);
                }
                String resultFile = BaseParams.IMAGE_PATH + File.separator + "invite_friend.jpg";
                // The square QR code is 60% of the screen width. On a 1080-pixel screen that is
                // 648 by 648.
                int size = (int) (screenWidth * 0.6);
                // The file is decoded and shown only when generation reports success. Otherwise
                // the image view keeps what it had.
                if (CodeUtil.generateQrCode(shareLink.getUrl(), size, size, null, resultFile)) {
                    qrCodeBitmap = BitmapFactory.decodeFile(resultFile);
                    shareImage.setImageBitmap(qrCodeBitmap);
                }
            }
        });
    }

    public void onClick(View view) {
        // Nothing to share until the link has loaded.
        if (shareLink == null) {
            return;
        }
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withText(shareLink.getRemark())
                .withTitle(shareLink.getTitle())
                .withMedia(qrCodeBitmap == null ? null : new UMImage(activity, qrCodeBitmap))
                .withTargetUrl(shareLink.getUrl())
                .share();
    }
}
