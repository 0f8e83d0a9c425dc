/*
 * Paged list of the user's own projects; each entry inherits CollectListBean.DataBean and adds
 * top, top-date and home flags as strings.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 我发布、认领的项目：isTop 为 "1" 时置顶到 topDate，isHome 为 "0" 时可结束任务
 */
public class MyInfoListBean extends BaseBean {
    private List<DataBean> data;
    private int pageTotal;

    public List<DataBean> getData() {
        return data;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    /**
     * Subclassing lets an entry be passed wherever a CollectListBean.DataBean is expected.
     */
    public static class DataBean extends CollectListBean.DataBean {
        private String isTop;
        private String topDate;
        private String isHome;

        public String getIsTop() {
            return isTop;
        }

        public String getTopDate() {
            return topDate;
        }

        public String getIsHome() {
            return isHome;
        }
    }
}
