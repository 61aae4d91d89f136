package com.lorvizo.onlinehospital.utils;

import android.view.View;

/**
 * 条目操作: the view, the item index and the operation.
 */
public interface OnItemOperationListener {
    void onItemOperation(View view, int index, int operationType);
}
