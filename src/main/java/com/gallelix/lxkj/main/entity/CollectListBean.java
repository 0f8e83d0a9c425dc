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

    public static class DataBean {
        private String id;
        private String title;
        private String createDate;
        private String visitcount;
        private List<ResourceBean> resource;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getVisitcount() {
            return visitcount;
        }

        public List<ResourceBean> getResource() {
            return resource;
        }
    }

    public static class ResourceBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
