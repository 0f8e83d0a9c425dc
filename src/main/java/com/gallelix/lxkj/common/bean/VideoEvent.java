/*
 * Same shape as CartCountEvent: one Integer field, named cartCount, set by the constructor and
 * replaceable through its setter.
 */
package com.gallelix.lxkj.common.bean;

public class VideoEvent {
    private Integer cartCount;

    public VideoEvent(Integer cartCount) {
        this.cartCount=cartCount;
    }

    public Integer getCartCount() {
        return cartCount;
    }

    public void setCartCount(Integer cartCount) {
        this.cartCount = cartCount;
    }
}
