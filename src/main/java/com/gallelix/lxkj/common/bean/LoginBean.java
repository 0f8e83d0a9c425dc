/*
 * getData and getId return null when Gson finds no data object or id in the reply.
 */
package com.gallelix.lxkj.common.bean;

import com.gallelix.lxkj.common.base.BaseBean;

/**
 * 登录、注册返回：data.id 为用户 id
 */
public class LoginBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
