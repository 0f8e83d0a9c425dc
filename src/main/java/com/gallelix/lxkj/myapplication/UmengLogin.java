/*
 * Asks the Umeng social SDK for the user's WeChat profile. On completion it passes uid, avatar
 * URL, name and gender to the caller's callback. An error or a cancel ends in a toast, and the
 * callback is not called.
 */
package com.gallelix.lxkj.myapplication;

import android.app.Activity;

import com.gallelix.lxkj.common.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 友盟第三方登录
 */
public class UmengLogin {

    /**
     * Receives the four profile values in the order uid, icon URL, name, gender.
     */
    public interface LoginSuccessCallback {
        void getLoginData(String uid, String iconurl, String name, String gender);
    }

    /**
     * @param platform "wx" 微信
     */
    public static void shareLoginUmeng(Activity activity, String platform, final LoginSuccessCallback callback) {
        // The request names SHARE_MEDIA.WEIXIN.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                // Map.get returns null for any key missing from the SDK's map, and that null is
                // passed on unchanged.
                callback.getLoginData(data.get("uid"), data.get("iconurl"), data.get("name"), data.get("gender"));
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                // The exception message is joined to the text, so a null message shows as "null".
                ToastUtils.showShortToast("授权失败：" + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                ToastUtils.showShortToast("已取消授权");
            }
        });
    }
}
