/*
 * Adapter for the news list that picks one of two row layouts from the number of cover images.
 * Rows with zero or one cover use ViewHolder and show either a title-only text or a single image
 * with the title. Rows with two or more covers use ViewHolder2, which has up to three images whose
 * height is computed once in the constructor. setData replaces the list and appendData adds a page
 * to it. Clicks go to the registered OnItemClickListener together with the row's current position.
 */
package com.lorvizo.onlinehospital.app.home.toutiao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.model.ToutiaoBean;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.ArrayList;
import java.util.List;

public class ToutiaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ToutiaoBean> mDatas;
    private float screenWidth;
    private float horizontalPadding;
    private float height;
    public ToutiaoAdapter(Context context) {
        mContext = context;
        screenWidth = CommonUtils.getScreenWidth(mContext);
        horizontalPadding = CommonUtils.dp2px(mContext, 42);
        // A third of the width left after horizontalPadding, divided by 4/3, which gives three
        // quarters of that third. Example: a width of 1080 and a padding of 126 give (1080-126)/3
        // = 318, then 318/(4/3) = 238.5, which is truncated to 238 when applied in
        // onBindViewHolder.
        height = (screenWidth - horizontalPadding) / 3f / (4f / 3f);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType. Any value other than 2 falls back to the
        // single-image layout.
        if (viewType == 1){ // 单图或无图
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_toutiao_layout_2, parent, false));
        } else if(viewType == 2) {
            return new ViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.adapter_toutiao_layout_3, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_toutiao_layout_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null bean gets a type-1 holder but is not bound, so the row keeps whatever the
        // recycled view last showed.
        ToutiaoBean bean = mDatas.get(position);
        if(bean != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                            // getAdapterPosition is read at click time, so the reported position
                            // follows later data changes rather than the position this row was
                            // bound at.
                            if(itemClickListener != null) itemClickListener.onItemClick(holder.getAdapterPosition(), bean);
                }
            });
            List<String> imgList = mDatas.get(position).getCover();
            if(holder instanceof ViewHolder) {
                final ViewHolder holder1 = (ViewHolder) holder;
                // Both visibility states are set in each branch because holders are recycled
                // between rows with and without an image.
                if(imgList.size() == 0) {
                    holder1.imageView.setVisibility(View.GONE);
                    holder1.titleView.setVisibility(View.GONE);
                    holder1.titleOnlyView.setVisibility(View.VISIBLE);
                    holder1.titleOnlyView.setText(bean.getTitle());
                } else if(imgList.size() == 1) {
                    holder1.imageView.setVisibility(View.VISIBLE);
                    ImageLoaderDispatcher.load(mContext, ImageOptionPresets.eduCenterBottomOptions().url(bean.getCover().get(0))
                            .into(holder1.imageView).build());
                    holder1.titleView.setVisibility(View.VISIBLE);
                    holder1.titleOnlyView.setVisibility(View.GONE);
                    holder1.titleView.setText(bean.getTitle());
                }
                holder1.sourceView.setText(bean.getSource());
                holder1.viewsView.setText(bean.getViews());
                holder1.shareView.setText(bean.getShare_times());
            }
            if(holder instanceof ViewHolder2) {
                final ViewHolder2 holder1 = (ViewHolder2) holder;
                // Image heights are applied on every bind. The cast requires the image views to
                // sit inside a LinearLayout in adapter_toutiao_layout_3.
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) holder1.image1View.getLayoutParams();
                layoutParams1.height = (int) height;
                holder1.image1View.setLayoutParams(layoutParams1);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) holder1.image2View.getLayoutParams();
                layoutParams2.height = (int) height;
                holder1.image2View.setLayoutParams(layoutParams2);
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) holder1.image3View.getLayoutParams();
                layoutParams3.height = (int) height;
                holder1.image3View.setLayoutParams(layoutParams3);
                if(imgList.size() == 2) {
                    // With two covers, the third slot is INVISIBLE rather than GONE, so it keeps
                    // its space in the row. The three-or-more branch makes it visible again
                    // because the holder may be reused. Covers beyond the third are not shown.
                    holder1.image3View.setVisibility(View.INVISIBLE);
                    ImageLoaderDispatcher.load(mContext, ImageOptionPresets.eduCenterBottomOptions().url(bean.getCover().get(0))
                            .into(holder1.image1View).build());
                    ImageLoaderDispatcher.load(mContext, ImageOptionPresets.eduCenterBottomOptions().url(bean.getCover().get(1))
                            .into(holder1.image2View).build());
                } else if(imgList.size() >= 3) {
                    holder1.image3View.setVisibility(View.VISIBLE);
                    ImageLoaderDispatcher.load(mContext, ImageOptionPresets.eduCenterBottomOptions().url(bean.getCover().get(0))
                            .into(holder1.image1View).build());
                    ImageLoaderDispatcher.load(mContext, ImageOptionPresets.eduCenterBottomOptions().url(bean.getCover().get(1))
                            .into(holder1.image2View).build());
                    ImageLoaderDispatcher.load(mContext, ImageOptionPresets.eduCenterBottomOptions().url(bean.getCover().get(2))
                            .into(holder1.image3View).build());
                }
                holder1.titleView.setText(bean.getTitle());
                holder1.sourceView.setText(bean.getSource());
                holder1.viewsView.setText(bean.getViews());
                holder1.shareView.setText(bean.getShare_times());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list, for example after setData(null), shows no rows.
        if (mDatas == null) return 0;
        else return mDatas.size();
    }

    public void setData(List<ToutiaoBean> datas) {
        // The caller's list object itself is kept, so a later appendData adds to that same list.
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void appendData(List<ToutiaoBean> datas) {
        if(mDatas == null) mDatas = new ArrayList<>();
        // datas must not be null. The whole list is redrawn, not just the new range.
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 covers null beans and rows with zero or one cover; type 2 covers two or more.
        // onCreateViewHolder and the casts in onBindViewHolder rely on this split.
        if(mDatas.get(position) == null || mDatas.get(position).getCover().size() <= 1) {
            return 1;
        } else {
            return 2;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView, sourceView, titleOnlyView, viewsView, shareView;
        private ImageView imageView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title2);
            sourceView = itemView.findViewById(R.id.tv_from2);
            titleOnlyView = itemView.findViewById(R.id.tv_title22);
            viewsView = itemView.findViewById(R.id.tv_read_count2);
            shareView = itemView.findViewById(R.id.tv_share_count2);
            imageView = itemView.findViewById(R.id.iv_img);
        }
    }

    public static class ViewHolder2 extends RecyclerView.ViewHolder{
        private TextView titleView, sourceView, viewsView, shareView;
        private ImageView image1View, image2View, image3View;
        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title3);
            sourceView = itemView.findViewById(R.id.tv_from3);
            viewsView = itemView.findViewById(R.id.tv_read_count3);
            shareView = itemView.findViewById(R.id.tv_share_count3);
            image1View = itemView.findViewById(R.id.iv_img1);
            image2View = itemView.findViewById(R.id.iv_img2);
            image3View = itemView.findViewById(R.id.iv_img3);
        }
    }

    public static interface OnItemClickListener {
        public void onItemClick(int position, ToutiaoBean bean);
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener (OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
