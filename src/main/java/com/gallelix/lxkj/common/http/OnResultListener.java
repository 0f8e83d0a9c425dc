package com.gallelix.lxkj.common.http;

/**
 * 请求结果回调，在主线程调用
 */
public abstract class OnResultListener<T> {

    /**
     * 服务器返回并解析成功
     */
    public void onSuccess(T result) {
    }

    /**
     * 网络失败或返回内容无法解析
     */
    public void onFailure(String message) {
    }

    /**
     * 服务器返回错误的 HTTP 状态码
     */
    public void onError(int code, String message) {
    }
}
