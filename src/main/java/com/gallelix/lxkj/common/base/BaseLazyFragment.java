/*
 * Merges three visibility sources, pager hints, show/hide and resume/pause, into one set of
 * callbacks. The first appearance goes to onFirstUserVisible and later ones to onUserVisible.
 * isPrepared blocks hint changes that arrive before the view and initData exist, and onResume then
 * delivers the pending visibility.
 */
package com.gallelix.lxkj.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 懒加载：第一次对用户可见时调用 onFirstUserVisible，之后每次可见调用 onUserVisible
 */
public abstract class BaseLazyFragment extends BaseFragment {

    private boolean isPrepared;
    private boolean isFirstVisible = true;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs before isPrepared is set, so no visibility callback can come before it.
        initData();
        isPrepared = true;
    }

    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            dispatchUserVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint() && !isHidden()) {
            onUserInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: a pager page gets setUserVisibleHint(false) before its view exists, which is
        // ignored. A later true while resumed fires onFirstUserVisible, leaving fires
        // onUserInvisible, and returning fires onUserVisible.
        if (isPrepared && isResumed()) {
            if (isVisibleToUser) {
                dispatchUserVisible();
            } else {
                onUserInvisible();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onUserInvisible();
        } else {
            dispatchUserVisible();
        }
    }

    private void dispatchUserVisible() {
        if (isFirstVisible) {
            isFirstVisible = false;
            onFirstUserVisible();
        } else {
            onUserVisible();
        }
    }

    protected abstract void onFirstUserVisible();

    protected abstract void onUserVisible();

    protected abstract void onUserInvisible();
}
