/*
 * Hosts a list of ViewTypeItem rows in a RecyclerView and gives each position its own view type,
 * so the item at a position both creates and binds that position's holder.
 */
package com.lorvizo.onlinehospital.app.live.eclassroom.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ViewTypes.ViewTypeItem<RecyclerView.ViewHolder>> items;

    public ItemListAdapter(List<ViewTypes.ViewTypeItem<RecyclerView.ViewHolder>> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType equals the position (see getItemViewType), so this picks the item at that
        // position to build the holder; the item itself always receives 0 as its view type.
        ViewTypes.ViewTypeItem<RecyclerView.ViewHolder> item = items.get(viewType);
        RecyclerView.ViewHolder holder = item.createViewHolder(parent, 0);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewTypes.ViewTypeItem<RecyclerView.ViewHolder> item = items.get(position);
        item.bindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<ViewTypes.ViewTypeItem<RecyclerView.ViewHolder>> items) {
        this.items = items;
        // The whole list is rebound, because positions, view types and items may all have changed
        // together.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only recycled for the same position
        // and each item always gets back the holder type it created.
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
