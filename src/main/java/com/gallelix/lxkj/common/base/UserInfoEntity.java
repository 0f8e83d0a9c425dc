/*
 * Gson model of the user reply. Each data value stays a string exactly as sent, so callers must
 * parse numbers and flags such as vipLevel or isVerify themselves.
 */
package com.gallelix.lxkj.common.base;

/**
 * 用户信息，登录后以 KEY_UserInfoEntity 保存
 */
public class UserInfoEntity extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * UpdataUtils edits keys of the stored data object by name, so a key must match a field name
     * here to be read back; Gson ignores unknown keys and leaves absent ones null.
     */
    public static class DataBean {
        private String id;
        private String nickName;
        private String photo;
        private String phone;
        private String collection;
        private String apprise;
        private String favorite;
        private String footprint;
        private String count;
        private String vipDate;
        private String vipLevel;
        private String isVerify;

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPhone() {
            return phone;
        }

        public String getCollection() {
            return collection;
        }

        public String getApprise() {
            return apprise;
        }

        public String getFavorite() {
            return favorite;
        }

        public String getFootprint() {
            return footprint;
        }

        public String getCount() {
            return count;
        }

        public String getVipDate() {
            return vipDate;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public String getIsVerify() {
            return isVerify;
        }
    }
}
