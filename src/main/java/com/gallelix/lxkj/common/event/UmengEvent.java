/*
 * Immutable event carrying a title, price, log id and type, all as strings; the fields are public
 * and final and also exposed through getters, so values are fixed at construction.
 */
package com.gallelix.lxkj.common.event;

@SuppressWarnings("unused")
public class UmengEvent {

    public final String title;
    public final String price;
    public final String logId;
    public final String type;

    public UmengEvent(String title, String price, String logId, String type) {
        this.title = title;
        this.price = price;
        this.logId = logId;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getLogId() {
        return logId;
    }

    public String getType() {
        return type;
    }
}
