/*
 * Holds one page of shop products with totalPage and three separate counts, zszCount, yxjCount and
 * cgxCount, all as strings. Each row is a MultiItemEntity whose item type is its type field parsed
 * as an int. A multi-type list adapter can therefore pick a row layout from that value.
 */
package com.gallelix.lxkj.main.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 店铺商品列表（在售中/已下架/草稿箱）及三种数量
 */
public class GoodsListBean extends BaseBean {
    /**
     * The page total stays a string, so compare it with a page number only after parsing.
     */
    private String totalPage;
    private String zszCount;
    private String yxjCount;
    private String cgxCount;
    private List<DataListBean> dataList;

    public String getTotalPage() {
        return totalPage;
    }

    public String getZszCount() {
        return zszCount;
    }

    public String getYxjCount() {
        return yxjCount;
    }

    public String getCgxCount() {
        return cgxCount;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * type：0 未参加活动，1 秒杀中，2 清仓中（活动报名列表里是可参加的活动：0 秒杀和清仓，1 秒杀，2 清仓）
     */
    public static class DataListBean implements MultiItemEntity {
        private String productId;
        private String name;
        private String icon;
        private String floorprice;
        private String sales;
        private String stock;
        private String type;
        /**
         * The seckill count and end times are strings as received; nothing here parses or checks
         * them.
         */
        private String seckillnum;
        private String seckillendtime;
        private String clearanceendtime;

        public String getProductId() {
            return productId;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getFloorprice() {
            return floorprice;
        }

        public String getSales() {
            return sales;
        }

        public String getStock() {
            return stock;
        }

        public String getType() {
            return type;
        }

        public String getSeckillnum() {
            return seckillnum;
        }

        public String getSeckillendtime() {
            return seckillendtime;
        }

        public String getClearanceendtime() {
            return clearanceendtime;
        }

        @Override
        public int getItemType() {
            // Parses on every call, so "1" gives 1. A null or non-numeric type throws
            // NumberFormatException, so each row needs a numeric type before the list is shown.
            return Integer.parseInt(type);
        }
    }
}
