/*
 * Lazily creates one shared wrapper around the WeChat OpenSDK API, registered with the app id from
 * BuildConfig. It checks whether WeChat can share and sends a bitmap as an image message to a chat
 * or to the timeline.
 */
package com.talnovan.health.doctor.utils.helper;

import android.content.Context;
import android.graphics.Bitmap;

import com.talnovan.health.doctor.BuildConfig;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyrenex.library.utils.StringUtils;

/**
 * 微信分享
 */
public class ShareManager {

    private static final int THUMB_SIZE = 150;
    private static ShareManager instance;
    private final IWXAPI api;

    private ShareManager(Context context) {
        api = WXAPIFactory.createWXAPI(context, BuildConfig.WEIXIN_APPID, true);
        api.registerApp(BuildConfig.WEIXIN_APPID);
    }

    public static synchronized ShareManager getInstance(Context context) {
        if (instance == null) {
            // The instance keeps the application context rather than the caller's context. Only
            // the first caller's context is used.
            instance = new ShareManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 已安装微信且支持分享到朋友圈
     */
    public boolean isWXAppInstalledAndSupported() {
        // Needs WeChat installed and a supported API level at least the timeline threshold, so
        // chat shares are held to the timeline requirement too.
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.TIMELINE_SUPPORTED_SDK_INT;
    }

    /**
     * 分享图片，toTimeline为true分享到朋友圈，否则发给好友
     */
    public void shareFriendsImage(Bitmap bmp, boolean toTimeline) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bmp));
        // The thumbnail is 150 px wide and keeps the aspect ratio with integer division. For
        // example, 600x600 gives 150x150 and 600x300 gives 150x75.
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE * bmp.getHeight() / bmp.getWidth(), true);
        msg.thumbData = StringUtils.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-based tag that labels this request.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = toTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
