package com.gallelix.lxkj.common.download;

/**
 * 描   述：自定义监听接口
 */
public interface DownloadListener {
    /**
     * 开始下载
     *
     * @param fileSize
     */
    void onStartDownload(long fileSize);

    /**
     * 下载中
     *
     * @param progress
     */
    void onProgress(int progress);

    /**
     * 下载失败
     *
     * @param errorInfo
     */
    void onFail(String errorInfo);
}
