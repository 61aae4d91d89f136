/*
 * Shows telephone consultation entries in a RecyclerView and adds a bottom "add" row only while
 * there are fewer than two entries. getItemCount decides how many rows exist, getItemViewType
 * marks every position past the end of the list as the bottom row, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder fills item rows from the beans and sends delete, edit and
 * add clicks to the ItemActionListener. setItems swaps in a new list and redraws everything.
 */
package com.lorvizo.onlinehospital.app.telephoneInquiring.list;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.telephoneInquiring.list.bean.TelephoeInquiringBean;

import java.util.List;

/**
 * 电话列表
 */
public class TelephoneInquiringAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TelephoeInquiringBean> items;
    private Context context;
    //默认提示数量
    private int emptyCount = 0;

    private ItemActionListener listener;

    /**
     * Delete gets only the entry's call_doc_id, edit gets the whole bean, and add comes from the
     * bottom row, so the host decides what each action does.
     */
    public interface ItemActionListener {
        void onDeleteClick(String call_doc_id);
        void onEditClick(TelephoeInquiringBean bean);
        void onAddClick();
    }

    /**
     * emptyCount stays 0 here, so an empty list given to the constructor shows no rows at all, not
     * even the add row, until setItems is called.
     */
    public TelephoneInquiringAdapter(Context context, List<TelephoeInquiringBean> items, ItemActionListener listener){
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Type 1 gets the entry layout and any other type gets the bottom add layout, matching the
        // two values getItemViewType returns.
        if(type==1){
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_telephone_list_item,viewGroup,false));
        }else{
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_telephone_list_item_bottom,viewGroup,false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if(viewHolder instanceof ItemViewHolder){
            ItemViewHolder itemViewHolder = (ItemViewHolder)viewHolder;
            // A type 1 holder only appears at a position below items.size(), so this index is in
            // range.
            TelephoeInquiringBean bean = items.get(position);
            if(bean!=null){
                itemViewHolder.durationCostText.setText(bean.getDuration()+"分钟/"+bean.getCost()+"元");
                itemViewHolder.timeText.setText(bean.getOpen_time());
                // switch on a String throws if the status is null. An unknown status clears
                // the text a recycled holder had before.
                switch (bean.getStatus()){
                    case "0":
                        itemViewHolder.stateText.setText("审核中");
                        itemViewHolder.stateText.setTextColor(Color.parseColor("#5184f7"));
                        break;
                    case "1":
                        itemViewHolder.stateText.setText("已开通");
                        itemViewHolder.stateText.setTextColor(Color.parseColor("#0ba29a"));
                        break;
                    case "2":
                        itemViewHolder.stateText.setText("审核不通过");
                        itemViewHolder.stateText.setTextColor(Color.parseColor("#333333"));
                        break;
                    case "3":
                        itemViewHolder.stateText.setText("已关闭");
                        itemViewHolder.stateText.setTextColor(Color.parseColor("#ff3333"));
                        break;
                    default:
                        itemViewHolder.stateText.setText("");
                        break;
                }
                // The listeners capture this bean, so a click reports the entry that was last
                // bound to the recycled holder.
                itemViewHolder.deleteText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null){
                            listener.onDeleteClick(bean.getCall_doc_id());
                        }
                    }
                });

                itemViewHolder.editText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null){
                            listener.onEditClick(bean);
                        }

                    }
                });
            }
        }
        // The bottom row carries no data; binding only wires its add button.
        if(viewHolder instanceof BottomViewHolder){
            BottomViewHolder bottomViewHolder = (BottomViewHolder)viewHolder;
            bottomViewHolder.addText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onAddClick();
                    }
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Positions inside the list are entries and anything after them is the add row, so for one
        // entry position 0 is type 1 and position 1 is type 2.
        if(items != null && position<items.size()){
            return 1;
        }else{
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        // Size 1 gives 2 rows, the entry plus the add row; size 2 or more gives exactly one row
        // per entry, so the add row is no longer reachable.
        if(items == null || items.size() ==0){
            return emptyCount;
        }else{
            if(items.size() < 2){
                return items.size()+1;
            }else{
                return items.size();
            }
        }
    }

    /**
     * emptyCount is only ever raised to 1 here, so this and any later empty list show the lone add
     * row. notifyDataSetChanged rebinds every row because the count and view types may both
     * change.
     */
    public void setItems(List<TelephoeInquiringBean> items){
        this.items = items;
        if(this.items == null || this.items.size() == 0){
            emptyCount = 1;
        }
        notifyDataSetChanged();
    }

    /**
     * Caches the five text views of an entry row so binding does not look them up again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{
        TextView durationCostText;
        TextView timeText;
        TextView stateText;
        TextView deleteText;
        TextView editText;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            durationCostText = itemView.findViewById(R.id.adapter_telephone_list_item_duration_cost);
            timeText = itemView.findViewById(R.id.adapter_telephone_list_item_time);
            stateText = itemView.findViewById(R.id.adapter_telephone_list_item_state);
            deleteText = itemView.findViewById(R.id.adapter_telephone_list_item_delete);
            editText = itemView.findViewById(R.id.adapter_telephone_list_item_edit);
        }
    }
    /**
     * Holds the single add button of the bottom row.
     */
    class BottomViewHolder extends RecyclerView.ViewHolder{
        TextView addText;
        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
            addText = itemView.findViewById(R.id.adapter_telephone_list_item_bottom_add);
        }
    }
}
