/*
 * Stand-in for XPopup (com.lxj.xpopup.impl.AttachListPopupView): the list built by
 * XPopup.Builder.asAttachList, attached to its anchor; tapping a row calls the OnSelectListener
 * with its position and text, then dismisses the popup (unless autoDismiss was turned off).
 * Given layouts are used when not 0: the first RecyclerView in the list layout, and the first
 * TextView/ImageView of the row layout.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {

    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;
    private final int bindLayoutId;
    private final int bindItemLayoutId;

    public AttachListPopupView(Context context, String[] data, int[] iconIds,
            OnSelectListener selectListener, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void decorateContent(FrameLayout frame, View content) {
        // This stub takes the first RecyclerView found anywhere in the given layout, unlike
        // XPopup, which looks the list up by a fixed id.
        RecyclerView list = content == null ? null : find(content, RecyclerView.class);
        if (list == null) {
            list = new RecyclerView(getContext());
            frame.addView(list, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            giveDefaultBackground(list, 6);
        } else {
            giveDefaultBackground(content, 6);
        }
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new Rows());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row;
            if (bindItemLayoutId != 0) {
                row = LayoutInflater.from(parent.getContext()).inflate(bindItemLayoutId, parent, false);
            } else {
                int pad = (int) (12 * getResources().getDisplayMetrics().density);
                LinearLayout line = new LinearLayout(parent.getContext());
                line.setPadding(pad * 2, pad, pad * 2, pad);
                ImageView icon = new ImageView(parent.getContext());
                icon.setPadding(0, 0, pad, 0);
                line.addView(icon);
                TextView text = new TextView(parent.getContext());
                text.setTextSize(15);
                text.setTextColor(0xff222222);
                line.addView(text);
                row = line;
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // This stub fills the first TextView and ImageView found in the row, unlike XPopup,
            // which looks up the row's text and icon views by fixed ids.
            TextView text = find(holder.itemView, TextView.class);
            if (text != null) {
                text.setText(data[position]);
            }
            ImageView icon = find(holder.itemView, ImageView.class);
            if (icon != null) {
                if (iconIds != null && position < iconIds.length) {
                    icon.setImageResource(iconIds[position]);
                    icon.setVisibility(VISIBLE);
                } else {
                    icon.setVisibility(GONE);
                }
            }
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (at == RecyclerView.NO_POSITION) {
                    return;
                }
                if (selectListener != null) {
                    selectListener.onSelect(at, data[at]);
                }
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.length;
        }
    }
}
