/*
 * Edit box whose selected text can be toggled bold, italic or underlined, with the content read
 * back as HTML. toggleStyle works on the current selection using span objects built by newSpan.
 * getHtml serialises whatever spans the text holds at that moment.
 */
package com.gallelix.lxkj.main.fuhtml;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 富文本编辑框：选中的文字可加粗、斜体、下划线（再点一次取消），内容以 HTML 读出
 */
public class RichEditText extends AppCompatEditText {

    /** 下划线（粗体、斜体用 Typeface.BOLD / Typeface.ITALIC） */
    public static final int UNDERLINE = -1;

    public RichEditText(Context context) {
        super(context);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 选中文字已有该样式时去掉选中部分的样式，否则给选中文字加上
     */
    public void toggleStyle(int style) {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        // A collapsed selection (cursor only) changes nothing.
        if (start == end) {
            return;
        }
        Editable text = getText();
        boolean removed = false;
        // Each matching span that overlaps the selection is cut, so the selection loses the style
        // while the parts outside keep it. For example, bold over 0..10 with 3..6 selected becomes
        // bold over 0..3 and 6..10.
        for (CharacterStyle span : text.getSpans(start, end, CharacterStyle.class)) {
            if (style == UNDERLINE ? span instanceof UnderlineSpan
                    : span instanceof StyleSpan && ((StyleSpan) span).getStyle() == style) {
                int spanStart = text.getSpanStart(span);
                int spanEnd = text.getSpanEnd(span);
                text.removeSpan(span);
                if (spanStart < start) {
                    text.setSpan(newSpan(style), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (spanEnd > end) {
                    text.setSpan(newSpan(style), end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                removed = true;
            }
        }
        // The style is added only when no matching span was found, so a partly styled selection is
        // cleared, not filled.
        if (!removed) {
            // Exclusive at both ends, so text typed at either edge of the range does not take the
            // style.
            text.setSpan(newSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Returns a fresh span each call: setting an already attached span object again would move it
     * instead of adding a second range.
     */
    private static CharacterStyle newSpan(int style) {
        return style == UNDERLINE ? new UnderlineSpan() : new StyleSpan(style);
    }

    public String getHtml() {
        // Each newline-separated line is written as its own paragraph.
        return Html.toHtml(getText(), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }
}
