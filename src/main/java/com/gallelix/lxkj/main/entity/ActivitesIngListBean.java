package com.gallelix.lxkj.main.entity;

/**
 * 活动中的商品列表：与店铺商品列表同一形状，type 1 秒杀中，2 清仓中，floorprice 为活动价
 */
public class ActivitesIngListBean extends GoodsListBean {
}
