/*
 * Lists GuideAuthorBean titles in a RecyclerView, grouped under initial-letter headers, and
 * reports taps on a title to an OnMakersClickListener. onCreateViewHolder and onBindViewHolder
 * forward to createHolder and bind. bind shows an item's initial only where it starts a new run of
 * equal initials, so the headers are correct only when the list arrives ordered by initial.
 */
package com.lorvizo.onlinehospital.app.medicalguide.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.medicalguide.search.bean.GuideAuthorBean;

import java.util.List;

public class MakersAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<GuideAuthorBean> makers;

    private OnMakersClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((MakersViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MakersAdapter(Context context, List<GuideAuthorBean> makers, OnMakersClickListener listener) {
        this.context = context;
        this.makers = makers;
        this.listener = listener;
    }

    public MakersViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false lets the row take its layout params from the
        // RecyclerView without attaching it here, because RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_markers, parent, false);

        return new MakersViewHolder(view);
    }

    public void bind(MakersViewHolder holder, int position) {
        final GuideAuthorBean bean = makers.get(position);
        // Show the initial letter only for the first item of each group
        if (position == 0 || !makers.get(position - 1).getInitial().equals(bean.getInitial())) {
            // For initials A, A, B, the rows at 0 and 2 show their letter and row 1 hides it. The
            // else branch hides it again when a holder is reused.
            holder.initialTv.setVisibility(View.VISIBLE);
            holder.initialTv.setText(bean.getInitial());
        } else {
            holder.initialTv.setVisibility(View.GONE);
        }
        holder.titleTv.setText(bean.getTitle());
        // The listener receives the bean captured for this position at bind time. A null listener
        // makes taps do nothing.
        holder.titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMakersClick(bean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return makers.size();
    }

    class MakersViewHolder extends RecyclerView.ViewHolder {

        public TextView initialTv;
        public TextView titleTv;

        public MakersViewHolder(View itemView) {
            super(itemView);
            initialTv = (TextView) itemView.findViewById(R.id.tv_index);
            titleTv = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnMakersClickListener {
        void onMakersClick(GuideAuthorBean bean);
    }
}
