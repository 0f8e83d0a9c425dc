/*
 * One entry per uploaded file, in the reply's array order; null, not empty, when the reply has no
 * path key.
 */
package com.gallelix.lxkj.common.bean;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 多文件上传返回：每个文件的地址
 */
public class UploadFilesBean extends BaseBean {
    private List<String> path;

    public List<String> getPath() {
        return path;
    }
}
