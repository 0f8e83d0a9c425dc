/*
 * Mutable holder for one spec value name, defaulting to an empty string.
 */
package com.gallelix.lxkj.main.entity;

/**
 * 第二个规格的规格值
 */
public class Specs2Bean {
    private String name = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
