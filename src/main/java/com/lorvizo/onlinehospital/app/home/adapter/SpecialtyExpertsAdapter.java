/*
 * Binds the member doctors of a specialty alliance into RecyclerView cards that show an avatar,
 * name, title, hospital and an optional alliance title. There is a single view type:
 * onCreateViewHolder and onBindViewHolder only delegate to createItemHolder and bindItem, which
 * callers can also use directly. setDatas supplies the list, replacing the stored reference and
 * refreshing every card.
 */
package com.lorvizo.onlinehospital.app.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.SpecialtyExpertBean;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

/**
 * 描述:       首页-专科联盟 列表item
 */
public class SpecialtyExpertsAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<SpecialtyExpertBean> mDatas;

    public SpecialtyExpertsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter creates comes from createItemHolder.
        bindItem((ViewHolder) holder, position);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
         return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_specialty_union_experts_item_layout, parent, false));
    }

    public void bindItem(ViewHolder holder, int position) {
        // The spacer views pad only the ends of the row: with three doctors, position 0 shows the
        // left spacer, position 2 shows the right one and position 1 shows neither; a single
        // doctor shows both.
        if(position==0) {
            holder.marginLeftView.setVisibility(View.VISIBLE);
        }else {
            holder.marginLeftView.setVisibility(View.GONE);
        }

        // This check depends on the current item count, so cards must be rebound whenever the list
        // size changes; setDatas does this through notifyDataSetChanged.
        if(position==(getItemCount()-1)) {
            holder.marginRightView.setVisibility(View.VISIBLE);
        }else {
            holder.marginRightView.setVisibility(View.GONE);
        }

        SpecialtyExpertBean item = mDatas.get(position);
        holder.nameText.setText(item.getRealname());
        holder.titleText.setText(item.getTitle());
        holder.hospitalText.setText(item.getHospital());

        // A null or empty alliance title hides its view, so a recycled card does not keep showing
        // stale text.
        if(!TextUtils.isEmpty(item.getDoctor_alliance_title())) {
            holder.adminTitleText.setVisibility(View.VISIBLE);
            holder.adminTitleText.setText(item.getDoctor_alliance_title());
        }else {
            holder.adminTitleText.setVisibility(View.GONE);
        }

        ImageLoaderDispatcher.load(mContext, ImageOptionPresets.doctorHeadOptions()
                .url(item.getAvatar())
                .target(holder.headImage)
                .build());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setDatas is called.
        return mDatas==null ? 0 : mDatas.size();
    }

    public void setDatas(List<SpecialtyExpertBean> mList) {
        mDatas = mList;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView headImage;
        TextView nameText;
        TextView titleText;
        TextView hospitalText;
        TextView adminTitleText;
        View marginLeftView;
        View marginRightView;
        public ViewHolder(View view) {
            super(view);
            headImage = (CircleImageView) view.findViewById(R.id.civ_experts_head);
            nameText = (TextView) view.findViewById(R.id.tv_experts_name);
            titleText = (TextView) view.findViewById(R.id.tv_experts_title);
            hospitalText = (TextView) view.findViewById(R.id.tv_experts_hospital);
            adminTitleText = (TextView) view.findViewById(R.id.tv_administrative_title);
            marginLeftView = view.findViewById(R.id.view_margin_left);
            marginRightView = view.findViewById(R.id.view_margin_right);
        }
    }

}
