/*
 * Holds a single phone value, readable only through getPhone.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

/**
 * 平台客服电话
 */
public class CustomerBean extends BaseBean {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
