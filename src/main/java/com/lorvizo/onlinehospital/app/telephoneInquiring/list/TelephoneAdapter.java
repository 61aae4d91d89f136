/*
 * Shows a doctor's phone-consultation entries in a RecyclerView and, while fewer than two entries
 * exist, adds a bottom row with an add button. getItemViewType returns 1 for positions inside the
 * list and 2 past its end, and onCreateViewHolder uses that to choose the entry layout or the
 * bottom layout. onBindViewHolder fills whichever holder it gets. Each button passes its action,
 * and the bound bean where there is one, back through OnItemActionListener, so the owner decides
 * what happens. The owner swaps data in with setList, which also redraws every row.
 */
package com.lorvizo.onlinehospital.app.telephoneInquiring.list;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.telephoneInquiring.list.bean.TelephoeInquiringBean;

import java.util.List;

/**
 * 电话咨询列表
 */
public class TelephoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TelephoeInquiringBean> mList;
    private Context mContext;
    private OnItemActionListener listener;
    /**
     * Row count used only while the list is null or empty. It starts at 0, so nothing is drawn
     * before the first setList. setList raises it to 1 so that an empty result still shows the add
     * row. Nothing lowers it again, but a non-empty list never reads it.
     */
    private int itemCount = 0;

    public TelephoneAdapter(Context context, List<TelephoeInquiringBean> list, OnItemActionListener listener) {
        mList = list;
        mContext = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Type 1 means the position falls inside the list. Any other type gets the bottom add row.
        if (type == 1) {
            return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_telephone_list_item, viewGroup, false));
        }
        return new BottomViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_telephone_list_item_bottom, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // Held as final so the click listeners below hand back the entry bound here, not
            // whatever the row shows later.
            final TelephoeInquiringBean bean = mList.get(position);
            // A null entry skips all text setting and listener wiring for this row.
            if (bean == null) {
                return;
            }
            // For example, duration 15 and cost 30 give "15分钟/30元".
            holder.durationCost.setText(bean.getDuration() + "分钟/" + bean.getCost() + "元");
            holder.time.setText(bean.getOpen_time());
            //0审核中，1已开通，2审核不通过，3已关闭
            switch (bean.getStatus()) {
                case "0":
                    holder.state.setText("审核中");
                    holder.state.setTextColor(Color.parseColor("#5184f7"));
                    holder.closeButton.setVisibility(View.GONE);
                    holder.editButton.setVisibility(View.VISIBLE);
                    break;
                // Only open (1) and closed (3) show the toggle button. Its label, border drawable
                // and text color flip between the two, so each case must set all three.
                case "1":
                    holder.state.setText("已开通");
                    holder.state.setTextColor(Color.parseColor("#0ba29a"));
                    holder.closeButton.setVisibility(View.VISIBLE);
                    holder.closeButton.setText("关闭");
                    holder.closeButton.setTextColor(Color.parseColor("#dbdbdb"));
                    holder.closeButton.setBackgroundResource(R.drawable.shape_circle_angle_border_40_dbdbdb);
                    holder.editButton.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    holder.state.setText("审核不通过");
                    holder.state.setTextColor(Color.parseColor("#333333"));
                    holder.closeButton.setVisibility(View.GONE);
                    holder.editButton.setVisibility(View.VISIBLE);
                    break;
                // Closed entries hide the edit button; the only action left is reopening.
                case "3":
                    holder.state.setText("已关闭");
                    holder.state.setTextColor(Color.parseColor("#ff3333"));
                    holder.closeButton.setVisibility(View.VISIBLE);
                    holder.closeButton.setText("开通");
                    holder.closeButton.setBackgroundResource(R.drawable.shape_circle_angle_border_40_5184f7);
                    holder.closeButton.setTextColor(Color.parseColor("#5184f7"));
                    holder.editButton.setVisibility(View.GONE);
                    break;
                // An unknown status string changes no label, color or visibility.
                default:
                    break;
            }
            // Listeners are set again on every bind, replacing those left on a recycled view by an
            // earlier entry.
            holder.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onToggleStatus(bean);
                    }
                }
            });
            holder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEdit(bean);
                    }
                }
            });
        }
        // The bottom row carries no data, so binding it only wires the add button.
        if (viewHolder instanceof BottomViewHolder) {
            BottomViewHolder holder = (BottomViewHolder) viewHolder;
            holder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdd();
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With one entry, position 0 gives type 1 and position 1 gives type 2. With a null list,
        // every position gives type 2.
        if (mList != null && position < mList.size()) {
            return 1;
        }
        return 2;
    }

    @Override
    public int getItemCount() {
        // With no entries, only itemCount rows are reported: 0 before any setList and 1 after,
        // which is the add row alone.
        if (mList == null || mList.size() == 0) {
            return itemCount;
        }
        // One entry gives two rows, the entry followed by the add row.
        if (mList.size() < 2) {
            return mList.size() + 1;
        }
        // Two or more entries give exactly their rows and no add row, so adding is no longer
        // offered.
        return mList.size();

    }

    /**
     * Stores the given list and redraws everything with notifyDataSetChanged rather than per-item
     * updates.
     */
    public void setList(List<TelephoeInquiringBean> list) {
        mList = list;
        if (mList == null || mList.size() == 0) {
            itemCount = 1;
        }
        notifyDataSetChanged();
    }


    /**
     * Looks up the five child views once when the row is created so binding does not search for
     * them again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView durationCost;
        TextView time;
        TextView state;
        TextView closeButton;
        TextView editButton;

        public ItemViewHolder(View itemView) {
            super(itemView);
            durationCost = itemView.findViewById(R.id.adapter_telephone_list_item_duration_cost);
            time = itemView.findViewById(R.id.adapter_telephone_list_item_time);
            state = itemView.findViewById(R.id.adapter_telephone_list_item_state);
            closeButton = itemView.findViewById(R.id.adapter_telephone_list_item_close);
            editButton = itemView.findViewById(R.id.adapter_telephone_list_item_edit);
        }
    }

    /**
     * Holds only the add button of the bottom row.
     */
    class BottomViewHolder extends RecyclerView.ViewHolder {
        TextView addButton;

        public BottomViewHolder(View itemView) {
            super(itemView);
            addButton = itemView.findViewById(R.id.adapter_telephone_list_item_bottom_add);
        }

    }

    /**
     * Callbacks from row buttons. The two entry actions receive the bound bean; onAdd carries none
     * because the bottom row has no entry.
     */
    public interface OnItemActionListener {
        void onToggleStatus(TelephoeInquiringBean bean);

        void onEdit(TelephoeInquiringBean bean);

        void onAdd();
    }
}
