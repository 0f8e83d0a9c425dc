/*
 * Serializable pair of a spec name and its values, set once in the constructor and exposed through
 * no getter.
 */
package com.gallelix.lxkj.main.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 规格名及其规格值
 */
public class SkuNameBean implements Serializable {
    private String name;
    private List<String> value;

    /**
     * Stores the list reference it is given, not a copy.
     */
    public SkuNameBean(String name, List<String> value) {
        this.name = name;
        this.value = value;
    }
}
