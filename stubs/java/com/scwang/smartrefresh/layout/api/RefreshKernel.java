/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the handle that
 * SmartRefreshLayout gives its header in onInitialized. The headers in this program take it
 * without calling anything on it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
