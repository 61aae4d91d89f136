/*
 * Shows a list of reason strings with one checked row and reports taps to a listener. setData
 * replaces the list and resets the checked row to 0, and setSelectedPosition moves the check.
 * bindItem draws each row and wires its tap to update the check mark and call back with the row's
 * text and position.
 */
package com.lorvizo.onlinehospital.app.outpatientrx.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;

import java.util.List;

/**
 * @description: 结束问诊原因列表
 */
public class FinishInquiryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<String> mDatas;
    /**
     * Row that shows the check icon; it defaults to the first row.
     */
    private int mSelectPosition = 0;
    private OnReasonSelectedListener listener;

    public FinishInquiryAdapter(Context mcontext, OnReasonSelectedListener listener) {
        mLayoutInflater = LayoutInflater.from(mcontext);
        this.listener = listener;
    }

    public void setData(List<String> list) {
        mSelectPosition = 0;
        this.mDatas = list;
        notifyDataSetChanged();

    }

    public void setSelectedPosition(int position) {
        this.mSelectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((FinishInquiryHolder) holder, position);

    }

    public static class FinishInquiryHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private ImageView checkIcon;
        private View lineView;

        public FinishInquiryHolder(View v) {
            super(v);
            titleText = (TextView) v.findViewById(R.id.item_finishinquiry_tv_title);
            lineView = (View) v.findViewById(R.id.item_finishinquiry_view_line);
            checkIcon = (ImageView) v.findViewById(R.id.item_finishinquiry_iv);
        }
    }


    public FinishInquiryHolder createHolder(ViewGroup parent, int orientation) {
        View rootView = mLayoutInflater.inflate(R.layout.item_finishinquiry_layout, parent, false);
        return new FinishInquiryHolder(rootView);
    }

    public void bindItem(FinishInquiryHolder finishInquiryHolder, final int position) {
        // The row text and position are captured here for the click handler, so the callback
        // reports the values from this bind.
        final String reason = mDatas.get(position);
        finishInquiryHolder.titleText.setText(reason);
        if (position == mSelectPosition) {
            finishInquiryHolder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so unchecked rows lay out the
            // same as the checked one.
            finishInquiryHolder.checkIcon.setVisibility(View.INVISIBLE);
        }
        // The divider is hidden under the last row only. For example, with seven reasons, the row
        // at position 6 has no line.
        if (position == mDatas.size() - 1) {
            finishInquiryHolder.lineView.setVisibility(View.GONE);
        } else {
            finishInquiryHolder.lineView.setVisibility(View.VISIBLE);
        }
        finishInquiryHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap changes nothing, not even the check mark.
                if (listener != null) {
                    setSelectedPosition(position);
                    listener.onSelected(reason, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setData the list is null, so the adapter shows no rows.
        return null == mDatas ? 0 : mDatas.size();
    }

    public void setOnReasonSelectedListener(OnReasonSelectedListener listener) {
        this.listener = listener;
    }


    public interface OnReasonSelectedListener {
        void onSelected(String content, int position);
    }


}
