/*
 * Supplies the empty-state row for ItemListAdapter through the ViewTypeItem contract.
 * createViewHolder inflates a fixed layout into a holder that binds no views, and bindViewHolder
 * does nothing, so the row always shows the layout exactly as inflated.
 */
package com.lorvizo.onlinehospital.app.live.eclassroom.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvizo.onlinehospital.R;

public class EClssPlaybackEmptyAdapter implements ViewTypes.ViewTypeItem<RecyclerView.ViewHolder> {
    private Context context;

    public EClssPlaybackEmptyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent to get its layout params but is not attached,
        // because RecyclerView adds item views itself.
        RecyclerView.ViewHolder holder = new EmptyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_eclassroom_playback_empty_layout, parent, false));
        return holder;
    }

    @Override
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {


        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    public interface OnEmptyClickListener {
        void onEmptyClick();
    }
}
