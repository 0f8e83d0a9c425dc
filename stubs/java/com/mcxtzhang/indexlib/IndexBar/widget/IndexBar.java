/*
 * Stand-in for SuspensionIndexBar (mcxtzhang, not served by the registry): a vertical bar of index
 * letters. setmSourceDatas sorts the items by their index tag (A to Z, then "#"; the order within
 * a tag is kept). With setNeedRealIndex(true) the bar shows only the tags the items have, else A
 * to Z and "#". Touching a letter shows it in the pressed TextView and scrolls the layout manager
 * to the first item with that tag (after the header views); letting go hides the TextView.
 */
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IndexBar extends View {

    private static final String ALL_INDEXES = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> indexes = new ArrayList<>();
    private TextView pressedShowTextView;
    private boolean needRealIndex;
    private LinearLayoutManager layoutManager;
    private List<? extends BaseIndexPinyinBean> sourceDatas;
    private int headerViewCount;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF666666);
        paint.setTextAlign(Paint.Align.CENTER);
        // The paint color and the 12sp size are fixed here, and none of the bar's own XML
        // attributes are read, unlike the library, whose IndexBar takes its text size and pressed
        // background from them.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        computeIndexes();
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        pressedShowTextView = textView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        computeIndexes();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        this.sourceDatas = sourceDatas;
        if (sourceDatas != null) {
            Collections.sort(sourceDatas, Comparator.comparing(bean -> sortKey(bean.getBaseIndexTag())));
        }
        computeIndexes();
        return this;
    }

    public IndexBar setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    /** Letters sort before "#" and anything else. */
    private static String sortKey(String tag) {
        boolean letter = tag.length() == 1 && tag.charAt(0) >= 'A' && tag.charAt(0) <= 'Z';
        return (letter ? "0" : "1") + tag;
    }

    private void computeIndexes() {
        indexes.clear();
        if (!needRealIndex) {
            for (char c : ALL_INDEXES.toCharArray()) {
                indexes.add(String.valueOf(c));
            }
        } else if (sourceDatas != null) {
            for (BaseIndexPinyinBean bean : sourceDatas) {
                if (!indexes.contains(bean.getBaseIndexTag())) {
                    indexes.add(bean.getBaseIndexTag());
                }
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexes.isEmpty()) {
            return;
        }
        float slot = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = slot / 2 - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < indexes.size(); i++) {
            canvas.drawText(indexes.get(i), getWidth() / 2f, getPaddingTop() + i * slot + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // Unlike the library, a press changes no background of the bar here; only the pressed
            // TextView and the scroll position follow the finger.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (!indexes.isEmpty()) {
                    float slot = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
                    int index = (int) ((event.getY() - getPaddingTop()) / slot);
                    pressed(indexes.get(Math.max(0, Math.min(indexes.size() - 1, index))));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(View.GONE);
                }
                return true;
            default:
                return true;
        }
    }

    private void pressed(String index) {
        if (pressedShowTextView != null) {
            pressedShowTextView.setVisibility(View.VISIBLE);
            pressedShowTextView.setText(index);
        }
        if (layoutManager == null || sourceDatas == null) {
            return;
        }
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (index.equals(sourceDatas.get(i).getBaseIndexTag())) {
                layoutManager.scrollToPositionWithOffset(i + headerViewCount, 0);
                return;
            }
        }
    }
}
