/*
 * Response with three string settings, numC, numD and numE, read through getters and never parsed
 * here.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

/**
 * 秒杀/清仓设置信息：numC 价格要求，numD 清仓价要求，numE 活动时间
 */
public class SetSeckillInfoBean extends BaseBean {
    private String numC;
    private String numD;
    private String numE;

    public String getNumC() {
        return numC;
    }

    public String getNumD() {
        return numD;
    }

    public String getNumE() {
        return numE;
    }
}
