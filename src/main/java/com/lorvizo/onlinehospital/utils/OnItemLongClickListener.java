package com.lorvizo.onlinehospital.utils;

import android.view.View;

/**
 * 列表条目长按或操作: the view, the item position and the action.
 */
public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position, int type);
}
