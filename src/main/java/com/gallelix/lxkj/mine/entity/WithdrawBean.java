/*
 * Response holding the withdrawal fee rate as a raw string.
 */
package com.gallelix.lxkj.mine.entity;

import com.gallelix.lxkj.common.base.BaseBean;

/**
 * 提现设置：手续费率
 */
public class WithdrawBean extends BaseBean {
    private String rate;

    public String getRate() {
        return rate;
    }
}
