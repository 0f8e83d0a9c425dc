/*
 * Gson fills path from the upload reply; it is null when the reply carries none.
 */
package com.gallelix.lxkj.common.bean;

import com.gallelix.lxkj.common.base.BaseBean;

/**
 * 单文件上传返回：文件地址
 */
public class UploadFileBean extends BaseBean {
    private String path;

    public String getPath() {
        return path;
    }
}
