/*
 * Reads the stored user JSON and sets one key inside its data object, creating data if absent and
 * overwriting an existing value. It then writes the whole string back. With nothing stored it
 * returns without saving.
 */
package com.gallelix.lxkj.common.http;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 修改本地保存的用户信息（KEY_UserInfoEntity 的 data）中的一个字段
 */
public class UpdataUtils {

    public static void setValue(String key, String value) {
        String stored = SPUtils.getInstance().getString("KEY_UserInfoEntity");
        if (stored == null || stored.isEmpty()) {
            return;
        }
        JsonObject userInfo = JsonParser.parseString(stored).getAsJsonObject();
        if (!userInfo.has("data")) {
            userInfo.add("data", new JsonObject());
        }
        // Example: setValue("nickName", "abc") turns data {"id":"7"} into
        // {"id":"7","nickName":"abc"}.
        userInfo.getAsJsonObject("data").addProperty(key, value);
        SPUtils.getInstance().put("KEY_UserInfoEntity", userInfo.toString());
    }
}
