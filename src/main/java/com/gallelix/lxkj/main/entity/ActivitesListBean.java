package com.gallelix.lxkj.main.entity;

/**
 * 可报名活动的商品列表：与店铺商品列表同一形状，type 为可参加的活动
 */
public class ActivitesListBean extends GoodsListBean {
}
