/*
 * Response for invited users: each dataList entry gives a user's name and creation date.
 */
package com.gallelix.lxkj.mine.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 我邀请的用户
 */
public class InvitationListBean extends BaseBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String name;
        private String createDate;

        public String getName() {
            return name;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
