/*
 * Holds one page of entries, each shaped exactly like a ProjectListBean row, plus pageTotal as an
 * integer page count.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 我的收藏、评论、点赞、足迹中的项目
 */
public class CollectListBean extends BaseBean {
    private List<DataBean> data;
    private int pageTotal;

    public List<DataBean> getData() {
        return data;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    /**
     * 与工程列表的一行相同
     */
    public static class DataBean extends ProjectListBean.DataBean {
    }
}
