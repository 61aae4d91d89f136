/*
 * Lists the specialty alliances a user can switch between, each row with a square image, a name
 * and a divider, and reports the chosen alliance's id to SpinnerItemClickListener. The highlighted
 * flag selects one of two color schemes for every row. setList supplies the data and redraws all
 * rows.
 */
package com.lorvizo.onlinehospital.app.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.bean.LoginInfoSpecialUnionInfoBean;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

/**
 * 描述:       首页-专科联盟 专科联盟切换 适配器
 */
public class SpecialtyUnionSpinnerAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<LoginInfoSpecialUnionInfoBean> mList;
    private SpinnerItemClickListener clickListener;
    /**
     * Starts as true, so rows use the colored scheme unless setHighlighted(false) is called before
     * they bind.
     */
    private boolean highlighted = true;

    public SpecialtyUnionSpinnerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_spinner_specialty_unino_item, parent, false));
    }

    public void bindItem(ViewHolder holder, int position) {
        final LoginInfoSpecialUnionInfoBean item = mList.get(position);
        //第0项不显示分割线
        if(position==0) {
            holder.lineView.setVisibility(View.GONE);
        }else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
        // Both branches set the text, row and divider colors, so a recycled row never keeps colors
        // from the other scheme. Highlighted gives white text on color_3880e7 with color_6099ec
        // dividers; otherwise the text is #333333 on color_ffffff with color_eeeeee dividers.
        if(highlighted) {
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.itemView.setBackgroundResource(R.color.color_3880e7);
            holder.lineView.setBackgroundResource(R.color.color_6099ec);

        }else {
            holder.nameText.setTextColor(Color.parseColor("#333333"));
            holder.itemView.setBackgroundResource(R.color.color_ffffff);
            holder.lineView.setBackgroundResource(R.color.color_eeeeee);
        }

        ImageLoaderDispatcher.load(mContext, ImageOptionPresets.doctorHeadOptions()
                .url(item.getSquare_image())
                .target(holder.iconImage)
                .build());

        // Only the item whose id equals the literal 158417 shows its alliance name alone; every
        // other name has 工作室 appended.
        if("158417".equals(item.getId())) {
            holder.nameText.setText(item.getAlliance_name());
        }else {
            holder.nameText.setText(item.getAlliance_name() + "工作室");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener!=null) {
                    // The listener receives the bound item's id rather than its position.
                    clickListener.onItemClick(item.getId());
                }
            }
        });
    }

    public void setHighlighted(boolean isHighLightItem) {
        // Only stores the flag; rows already on screen keep their colors until they are rebound,
        // for example by setList.
        highlighted = isHighLightItem;
    }

    @Override
    public int getItemCount() {
        return mList==null ? 0 : mList.size();
    }

    public void setList(List<LoginInfoSpecialUnionInfoBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setItemClickListener(SpinnerItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView iconImage;
        private TextView nameText;
        private View lineView;

        public ViewHolder(View view) {
            super(view);
            iconImage = (CircleImageView) view.findViewById(R.id.civ_specialty_unino_img);
            nameText = (TextView) view.findViewById(R.id.tv_specialty_unino_name);
            lineView = view.findViewById(R.id.line_view);
        }
    }

    @Override
    public long getItemId(int position) {
        // Returns the position, so item ids follow positions rather than identifying alliances.
        return position;
    }

    public interface SpinnerItemClickListener {
        void onItemClick(String specialUnionId);
    }
}
