/*
 * Paged shop-show list: totalPage and totalLikeNum strings plus one page of entries with id,
 * video, info, counters, date and a label.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 店秀列表及累计想买数
 */
public class ShowListBean extends BaseBean {
    /**
     * A String page total, so parse it before comparing with a page number.
     */
    private String totalPage;
    private String totalLikeNum;
    private List<DataListBean> dataList;

    public String getTotalPage() {
        return totalPage;
    }

    public String getTotalLikeNum() {
        return totalLikeNum;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * label：0 热门，1 新秀
     */
    public static class DataListBean {
        private String id;
        private String video;
        private String info;
        /**
         * count, playnum and wantbuy are three independent counters kept as text.
         */
        private String count;
        private String playnum;
        private String wantbuy;
        private String createDate;
        /**
         * A String, so compare it with equals against "0" or "1".
         */
        private String label;

        public String getId() {
            return id;
        }

        public String getVideo() {
            return video;
        }

        public String getInfo() {
            return info;
        }

        public String getCount() {
            return count;
        }

        public String getPlaynum() {
            return playnum;
        }

        public String getWantbuy() {
            return wantbuy;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getLabel() {
            return label;
        }
    }
}
