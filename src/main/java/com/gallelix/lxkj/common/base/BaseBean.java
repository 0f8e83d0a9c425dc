/*
 * Envelope fields Gson fills from each reply; the response beans here extend it and add their own
 * data.
 */
package com.gallelix.lxkj.common.base;

/**
 * 接口返回的公共字段：result 为 "0" 表示成功，resultNote 为提示信息
 */
public class BaseBean {
    private String result;
    private String resultNote;

    public String getResult() {
        return result;
    }

    public String getResultNote() {
        return resultNote;
    }
}
