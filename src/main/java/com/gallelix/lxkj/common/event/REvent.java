/*
 * Mutable event holding a refresh flag and a type string; a receiver reads isR to decide whether
 * to refresh, and both values can be changed after construction.
 */
package com.gallelix.lxkj.common.event;

/**
 * @function 判断是否需要刷新界面的Event
 **/
@SuppressWarnings("unused")
public class REvent {

    private boolean isR;//是否需要刷新
    private String type;//类型

    public boolean isR() {
        return isR;
    }

    public void setR(boolean r) {
        isR = r;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public REvent(boolean isR, String type) {
        this.isR = isR;
        this.type = type;
    }
}
