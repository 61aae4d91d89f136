/*
 * Declares a generic contract for creating a view holder by view type and binding it to a
 * position.
 */
package com.lorvizo.onlinehospital.app.live.eclassroom.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterContracts {
    public interface ViewHolderAdapter<VH extends RecyclerView.ViewHolder> {

        VH onCreateViewHolder(ViewGroup parent, int viewType);

        void onBindViewHolder(VH holder, int position);
    }
}
