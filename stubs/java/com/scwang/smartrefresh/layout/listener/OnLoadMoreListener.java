/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the load-more listener
 * that SmartRefreshLayout calls when a pull-up, a scroll to the end or autoLoadMore() starts
 * loading the next page.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
