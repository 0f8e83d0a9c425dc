/*
 * Judges the whole text the edit would produce, so typing, pasting or editing mid-text are checked
 * alike.
 */
package com.gallelix.lxkj.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入：只能输入数字和一个小数点，小数点后最多两位
 */
public class CashierInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        // Null keeps the edit and "" drops the inserted text: 12.3 plus 4 passes as 12.34, while
        // 12.345 or a lone . fail.
        return result.matches("(\\d+(\\.\\d{0,2})?)?") ? null : "";
    }
}
