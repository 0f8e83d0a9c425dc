/*
 * Event object wrapping a nullable Integer cart count, set in the constructor and changeable
 * through its setter.
 */
package com.gallelix.lxkj.common.bean;

/**
 * 购物车中商品个数
 */
public class CartCountEvent {
    private Integer cartCount;

    public CartCountEvent(Integer cartCount) {
        this.cartCount=cartCount;
    }

    public Integer getCartCount() {
        return cartCount;
    }

    public void setCartCount(Integer cartCount) {
        this.cartCount = cartCount;
    }
}
