package com.lorvizo.onlinehospital.widget;

import android.view.View;

/**
 * A click listener whose clicks go to {@link #onViewClick}.
 */
public abstract class OnViewClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    public abstract void onViewClick(View view);
}
