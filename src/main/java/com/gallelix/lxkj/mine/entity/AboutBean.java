/*
 * Response body for the about screen, read through getters only; all six contact fields are plain
 * strings as received, with no parsing or defaults.
 */
package com.gallelix.lxkj.mine.entity;

import com.gallelix.lxkj.common.base.BaseBean;

/**
 * 关于我们
 */
public class AboutBean extends BaseBean {
    private String companyname;
    private String customer;
    private String email;
    private String wx;
    private String www;
    private String address;

    public String getCompanyname() {
        return companyname;
    }

    public String getCustomer() {
        return customer;
    }

    public String getEmail() {
        return email;
    }

    public String getWx() {
        return wx;
    }

    public String getWww() {
        return www;
    }

    public String getAddress() {
        return address;
    }
}
