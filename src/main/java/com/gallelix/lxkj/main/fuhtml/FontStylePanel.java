/*
 * Horizontal row of three equal-width text buttons for bold, italic and underline. A tap reports a
 * style int to the listener: Typeface.BOLD, Typeface.ITALIC or RichEditText.UNDERLINE. These are
 * the values RichEditText.toggleStyle accepts.
 */
package com.gallelix.lxkj.main.fuhtml;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 字体样式面板：粗体、斜体、下划线三个按钮，点击时把样式交给 OnStyleClickListener
 */
public class FontStylePanel extends LinearLayout {

    /**
     * Null until set; taps before that do nothing.
     */
    private OnStyleClickListener onStyleClickListener;

    public FontStylePanel(Context context) {
        this(context, null);
    }

    public FontStylePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        addButton("B", Typeface.BOLD);
        addButton("I", Typeface.ITALIC);
        addButton("U", RichEditText.UNDERLINE);
    }

    private void addButton(String label, int style) {
        SpannableString text = new SpannableString(label);
        // Underline has no Typeface style, so its label gets an UnderlineSpan instead.
        if (style == RichEditText.UNDERLINE) {
            text.setSpan(new UnderlineSpan(), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        TextView button = new TextView(getContext());
        button.setText(text);
        // The UNDERLINE sentinel is not a Typeface style, so that button is drawn in the normal
        // face.
        button.setTypeface(null, style == RichEditText.UNDERLINE ? Typeface.NORMAL : style);
        button.setTextSize(18);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(v -> {
            if (onStyleClickListener != null) {
                onStyleClickListener.onStyleClick(style);
            }
        });
        // Width 0 with weight 1 splits the row evenly among the buttons.
        addView(button, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public void setOnStyleClickListener(OnStyleClickListener onStyleClickListener) {
        this.onStyleClickListener = onStyleClickListener;
    }

    public interface OnStyleClickListener {
        void onStyleClick(int style);
    }
}
