/*
 * Shares a web link with a title and description to WeChat through Umeng's ShareAction.
 */
package com.gallelix.lxkj.myapplication;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享
 */
public class UmengShare {

    /**
     * 分享网页到微信
     */
    public static void shareWeb2(Activity activity, String thumb, String url, String title, String description) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        // share is started without a listener, so the outcome is not reported back to the caller.
        new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).share();
    }
}
