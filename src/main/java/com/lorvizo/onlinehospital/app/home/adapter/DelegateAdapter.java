/*
 * Hosts a RecyclerView in which each position is drawn by the ItemDelegate at the same index in
 * the delegates list, so row i comes from delegate i. getItemViewType returns the position itself.
 * This lets onCreateViewHolder use the view type as the delegate index, and onBindViewHolder hands
 * the same position to that delegate for binding.
 */
package com.lorvizo.onlinehospital.app.home.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AdapterContract.ItemDelegate<RecyclerView.ViewHolder>> delegates;

    public DelegateAdapter(List<AdapterContract.ItemDelegate<RecyclerView.ViewHolder>> delegates) {
        this.delegates = delegates;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // The delegate receives 0 as its type, because the real type here only serves as an index.
        return delegates.get(type).createViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        delegates.get(position).bindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return delegates == null ? 0 : delegates.size();
    }

    public void setDelegates(List<AdapterContract.ItemDelegate<RecyclerView.ViewHolder>> delegates) {
        this.delegates = delegates;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class DelegateViewHolder extends RecyclerView.ViewHolder {


        public DelegateViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
