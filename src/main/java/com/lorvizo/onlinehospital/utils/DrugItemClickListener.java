package com.lorvizo.onlinehospital.utils;

import android.view.View;

/**
 * 条目点击 with two positions (group and child, or index and position) and the kind of click.
 */
public interface DrugItemClickListener {
    void onItemClick(View view, int position, int index, int type);
}
