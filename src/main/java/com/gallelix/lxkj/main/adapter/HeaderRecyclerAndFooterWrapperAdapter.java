/*
 * Wraps another RecyclerView adapter and lays out positions as headers first, then the inner
 * adapter's items, then footers. Headers are data entries that the subclass binds through
 * onBindHeaderHolder, while footers are ready-made views shown without binding. Each header and
 * footer is stored under its own view-type key, so getItemViewType, onCreateViewHolder and the
 * span logic all find an item's kind by looking that key up. Inner positions are shifted by the
 * header count before they reach the wrapped adapter. None of the add, set or clear methods
 * notifies the RecyclerView, so the caller refreshes it after changes.
 */
package com.gallelix.lxkj.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header view-type keys start here and footer keys start at 2000000. The inner adapter's view
     * types must differ from every key in use, or onCreateViewHolder builds a header or footer
     * holder for an inner item.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 1000000;
    private static final int BASE_ITEM_TYPE_FOOTER = 2000000;
    // header的集合，每项以布局key保存其数据
    private final SparseArrayCompat<SparseArrayCompat> mHeaderDatas = new SparseArrayCompat<>();
    private final SparseArrayCompat<View> mFooterViews = new SparseArrayCompat<>();// view的集合
    protected RecyclerView.Adapter mInnerAdapter;

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    public int getHeaderViewCount() {
        return mHeaderDatas.size();
    }

    public int getFooterViewCount() {
        return mFooterViews.size();
    }

    private int getInnerItemCount() {
        return mInnerAdapter != null ? mInnerAdapter.getItemCount() : 0;
    }

    /**
     * True for positions 0 to headerCount-1, counted in wrapper positions.
     */
    public boolean isHeaderViewPos(int position) {
        return getHeaderViewCount() > position;
    }

    /**
     * For example, with 2 headers, 5 inner items and 1 footer, the footer sits at position 7,
     * because 7 >= 2 + 5.
     */
    public boolean isFooterViewPos(int position) {
        return position >= getHeaderViewCount() + getInnerItemCount();
    }

    /**
     * The key is the current size plus the base, so headers are numbered in insertion order:
     * 1000000, 1000001, and so on. The one-entry inner array pairs the position argument with the
     * data. After clearHeaderView, numbering restarts at the base.
     */
    public void addHeaderView(int position, Object dataItem) {
        SparseArrayCompat sparseArrayCompat = new SparseArrayCompat();
        sparseArrayCompat.put(position, dataItem);
        mHeaderDatas.put(mHeaderDatas.size() + BASE_ITEM_TYPE_HEADER, sparseArrayCompat);
    }

    /**
     * 替换已有的HeaderView，没有则添加
     *
     * @param position
     * @param dataItem
     */
    public void setHeaderView(int position, Object dataItem) {
        boolean flag = false;
        // Every header is scanned, and each one whose inner key equals position gets the new data.
        // The key itself stays, so that header's view type is unchanged.
        for (int i = 0; i < mHeaderDatas.size(); i++) {
            SparseArrayCompat sparseArrayCompat = mHeaderDatas.valueAt(i);
            if (position == sparseArrayCompat.keyAt(0)) {
                sparseArrayCompat.setValueAt(0, dataItem);
                flag = true;
            }
        }
        if (flag == false) {
            addHeaderView(position, dataItem);
        }
    }

    /**
     * @param index    index  该view的下标顺序
     * @param position 该view的key值,相当于id
     * @param dataItem
     */
    public void setHeaderView(int index, int position, Object dataItem) {
        // Replacing at index builds a fresh one-entry array, so the header keeps its view-type key
        // but may get a different inner key. An index at or past the end appends instead.
        if (mHeaderDatas.size() > index) {
            SparseArrayCompat sparseArrayCompat = new SparseArrayCompat();
            sparseArrayCompat.put(position, dataItem);
            mHeaderDatas.setValueAt(index, sparseArrayCompat);
        } else if (mHeaderDatas.size() == index) {
            addHeaderView(position, dataItem);
        } else {
            addHeaderView(position, dataItem);
        }
    }

    public void addFooterView(View view) {
        // Footer keys count up from 2000000 in insertion order, the same way header keys do.
        mFooterViews.put(mFooterViews.size() + BASE_ITEM_TYPE_FOOTER, view);
    }

    public void clearHeaderView() {
        mHeaderDatas.clear();
    }

    public void clearFooterView() {
        mFooterViews.clear();
    }

    /**
     * 重置FooterView
     *
     * @param view
     */
    public void setFooterView(View view) {
        // Clearing first leaves the new view as the only footer, keyed 2000000.
        clearFooterView();
        addFooterView(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderViewPos(position)) {
            // SparseArrayCompat keeps its keys sorted, and header keys grow with each insertion,
            // so keyAt(position) is the key of the header added in that slot.
            return mHeaderDatas.keyAt(position);
        } else if (isFooterViewPos(position)) {
            // Subtracting the header and inner counts gives the footer's index. With 2 headers and
            // 5 items, position 7 maps to footer 0.
            return mFooterViews.keyAt(position - getHeaderViewCount() - getInnerItemCount());
        }
        // Inner items keep the view types their own adapter gives them.
        return mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A header type maps to its one-entry array, whose single key is passed to ViewHolder.get.
        // A footer type wraps its stored View directly.
        if (mHeaderDatas.get(viewType) != null) {
            return ViewHolder.get(parent.getContext(), null, parent, mHeaderDatas.get(viewType).keyAt(0), -1);
        } else if (mFooterViews.get(viewType) != null) {
            return new ViewHolder(parent.getContext(), mFooterViews.get(viewType));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int postion, int itemType, Object dataItem);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderViewPos(position)) {
            // getItemViewType(position) gives the header's key. Its one-entry array supplies the
            // inner key as itemType and the stored data as dataItem. The cast holds because
            // onCreateViewHolder builds a ViewHolder for every header type.
            int itemType = mHeaderDatas.get(getItemViewType(position)).keyAt(0);
            onBindHeaderHolder((ViewHolder) holder, position, itemType, mHeaderDatas.get(getItemViewType(position)).get(itemType));
            return;
        } else if (isFooterViewPos(position)) {
            // Footer views are built ready-made, so there is nothing to bind.
            return;
        }
        // The inner item at wrapper position p is bound as the inner adapter's item p minus the
        // header count.
        mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
    }

    @Override
    public int getItemCount() {
        return getInnerItemCount() + getHeaderViewCount() + getFooterViewCount();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            // The grid's span lookup is replaced so headers and footers fill a whole row. Inner
            // items fall back to the previous lookup, called with the wrapper position, or to 1
            // span if there was none.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    if (mHeaderDatas.get(viewType) != null) {
                        return gridLayoutManager.getSpanCount();
                    } else if (mFooterViews.get(viewType) != null) {
                        return gridLayoutManager.getSpanCount();
                    } else {
                        if (spanSizeLookup != null) {
                            return spanSizeLookup.getSpanSize(position);
                        }
                        return 1;
                    }
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }

    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        mInnerAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        // A staggered grid has no span lookup, so headers and footers are marked full span here
        // when they attach.
        if (isHeaderViewPos(position) || isFooterViewPos(position)) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                params.setFullSpan(true);
            }
        }
    }
}
