/*
 * Read-only holder of four contact strings on top of BaseBean; each getter returns its field
 * unchanged, and with no setter or constructor here every field stays null unless something
 * outside this class fills it.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

/**
 * 平台联系方式
 */
public class PlatcustomerBean extends BaseBean {
    private String phone;
    private String wx;
    private String gzh;
    private String www;

    public String getPhone() {
        return phone;
    }

    public String getWx() {
        return wx;
    }

    public String getGzh() {
        return gzh;
    }

    public String getWww() {
        return www;
    }
}
