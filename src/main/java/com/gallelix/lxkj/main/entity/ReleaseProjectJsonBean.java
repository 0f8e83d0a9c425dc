/*
 * Serializable request for publishing a project, so the whole object can be passed as a
 * Serializable between steps. Its fields are filled only through setters.
 */
package com.gallelix.lxkj.main.entity;

import java.io.Serializable;

/**
 * 发布项目的请求参数：第一步填写类型、分类、地区、名称、图片、视频，第二步填写正文与置顶
 */
public class ReleaseProjectJsonBean implements Serializable {
    /**
     * No serialVersionUID is declared, so Java computes one from the class shape, and adding or
     * removing a field changes it.
     */
    private String uid;
    private String belong;
    private String typeId;
    /**
     * province, city and area are set separately, one string each.
     */
    private String province;
    private String city;
    private String area;
    private String title;
    /**
     * images is a single String and not a list, so several images must be put into one value by
     * the caller.
     */
    private String images;
    private String video;
    private String detail;
    private String priceId;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }
}
