/*
 * Receives the outcome of a payment; each result reported through PayListenerUtils calls one of
 * the three methods.
 */
package com.gallelix.lxkj.myapplication.payUtils;

/**
 * 支付结果回调
 */
public interface PayResultListener {
    void onPaySuccess();

    void onPayCancel();

    void onPayError();
}
