/*
 * Drives a 60-second countdown on a TextView that serves as a send-code button. Each one-second
 * tick disables the view and shows the seconds left. Finishing, either on its own or through
 * setFinish, re-enables the view, restores its label and tells an optional listener. Callers start
 * it with the start() method inherited from CountDownTimer.
 */
package com.gallelix.lxkj.main.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.gallelix.lxkj.main.R;

public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;
    private OnTimeFinishListener onTimeFinishListener;

    public void setOnTimeFinishListener(OnTimeFinishListener onTimeFinishListener) {
        this.onTimeFinishListener = onTimeFinishListener;
    }

    public CountDownTimerUtils(TextView textView) {
        // The countdown runs 60000 ms in 1000 ms steps; a tick with 45300 ms left shows "45S重新发送"
        // because the division is integer division.
        super(60000, 1000);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        mTextView.setText(millisUntilFinished / 1000 + "S重新发送");
        mTextView.setBackgroundResource(R.drawable.bg_round_17_f6);
    }

    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);/*重新获得点击*/
        mTextView.setEnabled(true);
        mTextView.setBackgroundResource(R.drawable.bg_round_17_f6);
        if (null != onTimeFinishListener) onTimeFinishListener.onTimeFinish();
    }

    /**
     * Resets the view and notifies the listener the same way onFinish does, but it doesn't stop
     * the timer. Callers who don't want later ticks to disable the view again must also call
     * cancel().
     */
    public void setFinish() {
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);/*重新获得点击*/
        mTextView.setEnabled(true);
        mTextView.setBackgroundResource(R.drawable.bg_round_17_f6);
        if (null != onTimeFinishListener) onTimeFinishListener.onTimeFinish();
    }

    public interface OnTimeFinishListener {
        void onTimeFinish();
    }

}
