/*
 * Defines the contract every row object implements: build its own holder, then fill it at a
 * position. ItemListAdapter forwards both calls.
 */
package com.lorvizo.onlinehospital.app.live.eclassroom.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

public class ViewTypes {
    public interface ViewTypeItem<VH extends RecyclerView.ViewHolder> {
        VH createViewHolder(@NonNull ViewGroup parent, int viewType);

        void bindViewHolder(@NonNull VH holder, int position);
    }
}
