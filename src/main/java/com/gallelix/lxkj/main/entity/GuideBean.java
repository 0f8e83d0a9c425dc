/*
 * Holds one image value, readable only through getImage.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

/**
 * 引导页图片
 */
public class GuideBean extends BaseBean {
    private String image;

    public String getImage() {
        return image;
    }
}
