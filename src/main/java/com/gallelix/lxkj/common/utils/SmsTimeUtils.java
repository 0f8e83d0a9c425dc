/*
 * Tracks a 60-second resend cooldown for each code type and drives a button countdown. check
 * stores the end time for a type and sets the shared remaining value, which startCountdown then
 * reads, so check must run first.
 */
package com.gallelix.lxkj.common.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码的 60 秒倒计时
 */
public class SmsTimeUtils {

    private static final long COUNT = 60 * 1000L;
    /**
     * Holds one end time in milliseconds per type, indexed directly, so type must be 0 to 7.
     */
    private static final long[] END_TIMES = new long[8];
    /**
     * Shared by all types; it holds whatever the last check computed.
     */
    private static long remaining;

    /**
     * 检查 type 类验证码的倒计时；没有正在进行的倒计时且 first 为 false 时开始新的 60 秒
     *
     * @return 是否已有倒计时在进行
     */
    public static boolean check(int type, boolean first) {
        long now = System.currentTimeMillis();
        if (END_TIMES[type] > now) {
            // A running countdown is resumed rather than restarted, e.g. with 20000 ms left the
            // button shows 20s.
            remaining = END_TIMES[type] - now;
            return true;
        }
        // With first true, the call only reports the state and starts nothing.
        if (!first) {
            END_TIMES[type] = now + COUNT;
            remaining = COUNT;
        }
        return false;
    }

    /**
     * 在按钮上显示 check 算出的剩余秒数，结束后恢复可点击
     */
    public static void startCountdown(final TextView textView) {
        textView.setEnabled(false);
        new CountDownTimer(remaining, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 59500 ms shows "59s".
                textView.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText("获取验证码");
            }
        }.start();
    }
}
