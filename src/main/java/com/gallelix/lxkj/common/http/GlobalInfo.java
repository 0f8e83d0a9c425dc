/*
 * Reads the signed-in user's details back out of shared preferences through SPUtils. Plain keys
 * such as uid, shopId and customerPhone are read directly, while profile fields go through
 * getUserInfo, which deserializes the JSON saved under KEY_UserInfoEntity on every call, so each
 * getter reparses it and sees the latest saved value. When nothing usable is stored, most getters
 * log an error and fall back to "" or "0" depending on the field, so callers never get null from
 * that check.
 */
package com.gallelix.lxkj.common.http;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.UserInfoEntity;

/**
 * <p>Title: GlobalInfo</p>
 * <p>Description:
 * 类功能描述：获取各类信息的的方法(通过SharedPreferences保存的参数获取各类需要的参数)
 * </p>
 */
public class GlobalInfo {
    /**
     * @return 获取用户信息
     */
    public static UserInfoEntity getUserInfo() {
        // A fresh Gson parses the stored string on each call and nothing is cached; a null result
        // is what every profile getter below treats as no saved profile.
        return new Gson().fromJson(SPUtils.getInstance().getString("KEY_UserInfoEntity"), UserInfoEntity.class);
    }

    /**
     * @return 获取用户ID
     */
    public static String getUserId() {
        // A null value is turned into "" so callers can compare or concatenate the id without
        // their own null check.
        String id = SPUtils.getInstance().getString("uid");
        if (id == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        }
        return id;
    }
    /**
     * @return 获取店铺ID
     */
    public static String getShopId() {
        // Same null-to-empty fallback as getUserId, keyed on shopId.
        String id = SPUtils.getInstance().getString("shopId");
        if (id == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        }
        return id;
    }


    /**
     * @return 用户头像
     */
    public static String getHead() {
        // Reads the photo from the nested data object of the parsed profile; with no saved profile
        // the result is "" rather than null.
        UserInfoEntity userInfoEntity = getUserInfo();
        if (userInfoEntity == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        }
        return userInfoEntity.getData().getPhoto();
    }

    /**
     * @return 用户昵称
     */
    public static String getNickname() {
        UserInfoEntity userInfoEntity = getUserInfo();
        if (userInfoEntity == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        }
        return userInfoEntity.getData().getNickName();
    }


    /**
     * @return 用户账号
     */
    public static String getAccount() {
        UserInfoEntity userInfoEntity = getUserInfo();
        if (userInfoEntity == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        }
        return "";
    }

    /**
     * @return 用户邮箱
     */
    public static String getEmail() {
        UserInfoEntity userInfoEntity = getUserInfo();
        if (userInfoEntity == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        }
        return "";
    }

    /**
     * @return 用户二维码价格
     */
    public static String getQrcodePrice() {
        UserInfoEntity userInfoEntity = getUserInfo();
        if (userInfoEntity == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        }
        return "";
    }

    public static String getCredit() {
        UserInfoEntity userInfoEntity = getUserInfo();
        if (userInfoEntity == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        }
        return "";
    }

    /**
     * @return 收藏数
     */
    public static String getCollection() {
        // Count getters from here on fall back to "0" instead of "", so a missing profile reads as
        // a zero count.
        UserInfoEntity userInfoEntity = getUserInfo();
        if (userInfoEntity == null) {
            LogUtils.e("获取个人信息异常");
            return "0";
        }
        return userInfoEntity.getData().getCollection();
    }
    /**
     * @return 鉴赏数
     */
    public static String getApprise() {
        UserInfoEntity userInfoEntity = getUserInfo();
        if (userInfoEntity == null) {
            LogUtils.e("获取个人信息异常");
            return "0";
        }
        return userInfoEntity.getData().getApprise();
    }
    /**
     * @return 关注数
     */
    public static String getFavorite() {
        UserInfoEntity userInfoEntity = getUserInfo();
        if (userInfoEntity == null) {
            LogUtils.e("获取个人信息异常");
            return "0";
        }
        return userInfoEntity.getData().getFavorite();
    }
    /**
     * @return 足迹数
     */
    public static String getFootprint() {
        UserInfoEntity userInfoEntity = getUserInfo();
        if (userInfoEntity == null) {
            LogUtils.e("获取个人信息异常");
            return "0";
        }
        return userInfoEntity.getData().getFootprint();
    }
    /**
     * @return 优惠劵数
     */
    public static String getCount() {
        UserInfoEntity userInfoEntity = getUserInfo();
        if (userInfoEntity == null) {
            LogUtils.e("获取个人信息异常");
            return "0";
        }
        return userInfoEntity.getData().getCount();
    }
    /**
     * @return vip到期时间
     */
    public static String getVipDate() {
        // The VIP date and level also fall back to "0", so a VIP check sees "0" whenever no
        // profile is saved.
        UserInfoEntity userInfoEntity = getUserInfo();
        if (userInfoEntity == null) {
            LogUtils.e("获取个人信息异常");
            return "0";
        }
        return userInfoEntity.getData().getVipDate();

    }
    /**
     * @return Viplevel 判断是否是vip
     */
    public static String getViplevel() {
        UserInfoEntity userInfoEntity = getUserInfo();
        if (userInfoEntity == null) {
            LogUtils.e("获取个人信息异常");
            return "0";
        }
        return userInfoEntity.getData().getVipLevel();

    }
    /**
     * @return 是否实名认证
     */
    public static String getIsVerify() {
        UserInfoEntity userInfoEntity = getUserInfo();
        if (userInfoEntity == null) {
            LogUtils.e("获取个人信息异常");
            return "0";
        }
        return userInfoEntity.getData().getIsVerify();
    }

    /**
     * @return 获取客户联系电话
     */
    public static String getCustomerPhone() {
        // Unlike the profile getters, a missing value here is not logged; it simply yields "".
        String customerPhone = SPUtils.getInstance().getString("customerPhone");
        if (customerPhone == null) {
            return "";
        }
        return customerPhone;

    }

    public static String getPhone() {
        // Falls back to "0", not "", when no profile is saved.
        UserInfoEntity userInfoEntity = getUserInfo();
        if (userInfoEntity == null) {
            LogUtils.e("获取个人信息异常");
            return "0";
        }
        return userInfoEntity.getData().getPhone();

    }

    /**
     * @return 二维码分值
     */
    public static String getPointProp() {
        UserInfoEntity userInfoEntity = getUserInfo();
        if (userInfoEntity == null) {
            LogUtils.e("获取个人信息异常");
            return "0";
        }
        return "";
    }

    /**
     * @return 是否已登录
     */
    public static boolean isLogin() {
        // Logged in means uid holds a non-empty string; both null and a stored "" give false, e.g.
        // getUserId returning "" always pairs with isLogin being false.
        String id = SPUtils.getInstance().getString("uid");
        return id != null && !"".equals(id);
    }

}
