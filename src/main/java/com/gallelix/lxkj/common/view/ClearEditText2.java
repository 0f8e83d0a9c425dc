/*
 * Subclasses ClearEditText without new behavior; the two-argument constructor still gets the
 * default editTextStyle.
 */
package com.gallelix.lxkj.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 搜索框用的可清除输入框
 */
public class ClearEditText2 extends ClearEditText {

    public ClearEditText2(Context context) {
        super(context);
    }

    public ClearEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
