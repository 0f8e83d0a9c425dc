/*
 * Mutable holder for one spec value and its image; both default to empty strings, so the getters
 * return non-null unless null is set.
 */
package com.gallelix.lxkj.main.entity;

/**
 * 第一个规格的规格值，带图片
 */
public class Specs1Bean {
    private String name = "";
    private String image0 = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage0() {
        return image0;
    }

    public void setImage0(String image0) {
        this.image0 = image0;
    }
}
