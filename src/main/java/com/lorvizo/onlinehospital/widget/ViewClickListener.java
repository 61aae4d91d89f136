package com.lorvizo.onlinehospital.widget;

import android.view.View;

/**
 * A click listener whose clicks go to {@link #onViewClicked}.
 */
public abstract class ViewClickListener extends OnViewClickListener {

    @Override
    public void onViewClick(View view) {
        onViewClicked(view);
    }

    public abstract void onViewClicked(View view);
}
