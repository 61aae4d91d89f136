package com.lorvizo.onlinehospital.utils;

import android.view.View;

/**
 * 列表条目点击: the view, the item position and the kind of click.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position, int type);
}
