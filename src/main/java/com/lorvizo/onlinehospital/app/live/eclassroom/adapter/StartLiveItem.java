/*
 * Shows a row with a prompt and a start-live button, which stay hidden until setHidden(false) is
 * called and the row is bound again. Tapping the button calls OnStartClickListener.onStartClick;
 * the item itself starts nothing.
 */
package com.lorvizo.onlinehospital.app.live.eclassroom.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

public class StartLiveItem implements ViewTypes.ViewTypeItem<RecyclerView.ViewHolder> {
    private Context context;
    private OnStartClickListener listener;
    /**
     * Defaults to true, so a newly created item shows neither the prompt nor the button.
     */
    private boolean hidden = true;

    public StartLiveItem(Context context, OnStartClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new StartLiveViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_eclassroom_startlive_layout, parent, false));
        return holder;
    }

    @Override
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StartLiveViewHolder viewHolder = (StartLiveViewHolder) holder;
        // The listener is attached even while the button is hidden, so the button works as soon as
        // it is shown.
        viewHolder.startText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onStartClick();
            }
        });
        // The prompt and the button always change visibility together.
        if (hidden) {
            viewHolder.promptText.setVisibility(View.GONE);
            viewHolder.startText.setVisibility(View.GONE);
        } else {
            viewHolder.promptText.setVisibility(View.VISIBLE);
            viewHolder.startText.setVisibility(View.VISIBLE);

        }

    }

    /**
     * An inner class rather than a static one, so each holder keeps a reference to the item that
     * created it.
     */
    public class StartLiveViewHolder extends RecyclerView.ViewHolder {
        TextView startText;
        LinearLayout startLayout;
        TextView promptText;

        public StartLiveViewHolder(@NonNull View itemView) {
            super(itemView);
            startText = itemView.findViewById(R.id.eclassroom_srartlive);
            startLayout = itemView.findViewById(R.id.ll_start_live);
            promptText = itemView.findViewById(R.id.tv_prompt);
        }
    }

    public interface OnStartClickListener {
        void onStartClick();
    }

    /**
     * Only stores the flag; the owner must rebind the row, for example through
     * ItemListAdapter.setItems, for the change to show.
     */
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
