/*
 * Response for the help list; each entry exposes only a title.
 */
package com.gallelix.lxkj.mine.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 帮助
 */
public class HelpBean extends BaseBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
