/*
 * Binds guide search results to a RecyclerView, with one row per MedicalGuideItemBean plus one
 * trailing footer row when the list is non-empty. setData replaces the list and keyword and
 * refreshes everything, while getItemCount and getItemViewType together put the footer at index
 * mDatas.size(). Each item bind highlights the keyword in the title and formats the publish time.
 * It then looks up the guide id in the local xUtils database to decide whether to show a
 * downloaded label, and styles the type label by type code. Clicks on a row's content layout go to
 * the ItemClickListener with the row position.
 */
package com.lorvizo.onlinehospital.app.medicalguide.search.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.medicalguide.download.bean.GuideDownLoadBean;
import com.lorvizo.onlinehospital.app.study.bean.MedicalGuideItemBean;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.utils.TextHighlightUtils;

import java.util.List;

/**
 * 搜索结果列表的adapter
 */
public class GuideSearchListAdapter extends RecyclerView.Adapter{

    /**
     * View types: every data position is TYPE_ITEM, and only the single position after the last
     * result is TYPE_FOOT.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_FOOT = 1;

    //按钮响应
    private ItemClickListener itemClickListener;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * Null until setData is first called; getItemCount then reports 0, so nothing is bound.
     */
    private List<MedicalGuideItemBean> mDatas;
    /**
     * A null or empty keyword makes bindItem show the title without highlighting.
     */
    private String keyword;

    public GuideSearchListAdapter(Context context, ItemClickListener listener){
        this.mContext = context;
        this.itemClickListener = listener;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_FOOT:
                return new FootViewHolder(mLayoutInflater.inflate(R.layout.adapter_medical_guide_foot_item, parent, false));
            case TYPE_ITEM:
                return new GuideSearchListViewHolder(mLayoutInflater.inflate(R.layout.adapter_medical_guide_item,parent,false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows have no data, so only item rows are bound.
        if (getItemViewType(position) == TYPE_ITEM){
            bindItem(holder,position);
        }
    }

    @Override
    public int getItemCount() {
        // An empty result list gives 0 rows, so the footer never appears alone.
        if (mDatas == null || mDatas.size() == 0){
            return 0;
        }
        // Example: 5 results give 6 rows, positions 0 to 4 are items and position 5 is the footer.
        return mDatas.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // With no data every position reports the item type, though getItemCount is 0 in that case
        // anyway.
        if (mDatas == null || mDatas.size() <= 0){
            return TYPE_ITEM;
        }
        if (position == mDatas.size()){
            return TYPE_FOOT;
        }else {
            return TYPE_ITEM;
        }
    }

    //更新数据源，刷新adapter
    public void setData(List<MedicalGuideItemBean> list,String keyword){
        this.mDatas = list;
        this.keyword = keyword;
        // A full refresh rebinds every visible row, so highlighting and the download lookup are
        // recomputed with the new keyword.
        notifyDataSetChanged();
    }

    /**
     * 绑定itemView
     */
    public void bindItem(RecyclerView.ViewHolder holder,final int position){
        GuideSearchListViewHolder guideSearchListViewHolder =
                (GuideSearchListViewHolder)holder;
        // Guards against a position beyond the current list, leaving the holder as it was.
        if (mDatas == null || mDatas.size() <= position){
            return;
        }
        MedicalGuideItemBean item = mDatas.get(position);

        //标题
        String title = item.getTitle();
        if (!TextUtils.isEmpty(keyword)){
            // The colour resource, the title and the keyword are handed to
            // TextHighlightUtils.highlight, and its result replaces the whole title text.
            guideSearchListViewHolder.titleView.setText(TextHighlightUtils
                    .highlight(mContext.getResources().getColor(R.color.color_3880e7),title,keyword));
        }else {
            guideSearchListViewHolder.titleView.setText(title);
        }

        //单位
        guideSearchListViewHolder.organizationView.setText(item.getAuthors());

        //时间
        guideSearchListViewHolder.timeView.setText(CommonUtils.formatTimestamp(item.getPublishTimestamp(),"yyyy.MM.dd"));

        //是否已下载
        GuideDownLoadBean guideDownLoadBean = null;
        try {
            // A record found under the guide's id means the guide counts as downloaded; a
            // DbException is printed and leaves the bean null, so the label is hidden.
            guideDownLoadBean = DbUtils.create(mContext).findById(GuideDownLoadBean.class,item.getId());
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Visibility is set in both branches because a recycled holder may still show the label
        // from an earlier row.
        if (guideDownLoadBean == null){
            guideSearchListViewHolder.downloadStateView.setVisibility(View.GONE);
        }else {
            guideSearchListViewHolder.downloadStateView.setVisibility(View.VISIBLE);
            guideSearchListViewHolder.downloadStateView.setText("已下载");
        }

        //指南类型
        guideSearchListViewHolder.typeView.setText(item.getTypeStr());
        //指南类型不同，颜色不同
        int typePosition = -1;
        // Type codes "1", "2" and "3" map to positions 0 to 2. Any other code leaves typePosition
        // at -1, so the colours and background the view was inflated with are restored.
        String type = item.getType();
        // A string switch matches with equals, so codes must match exactly, for example "1" but
        // not " 1".
        switch (type){
            case "1":
                typePosition = 0;
                break;
            case "2":
                typePosition = 1;
                break;
            case "3":
                typePosition = 2;
                break;
        }
        switch (typePosition){
            case 0:
                guideSearchListViewHolder.typeView
                        .setTextColor(Color.parseColor("#01b488"));
                guideSearchListViewHolder.typeView.
                        setBackgroundResource(R.drawable.medical_guide_type_shape_circle_angle_blue);
                break;
            case 1:
                guideSearchListViewHolder.typeView
                        .setTextColor(Color.parseColor("#1e6fff"));
                guideSearchListViewHolder.typeView.
                        setBackgroundResource(R.drawable.medical_guide_type_shape_circle_angle_green);
                break;
            case 2:
                guideSearchListViewHolder.typeView
                        .setTextColor(Color.parseColor("#F85636"));
                guideSearchListViewHolder.typeView
                        .setBackgroundResource(R.drawable.medical_guide_type_shape_circle_angle_yellow);
                break;
            default:
                guideSearchListViewHolder.typeView.setTextColor(guideSearchListViewHolder.defaultTypeColors);
                guideSearchListViewHolder.typeView.setBackground(guideSearchListViewHolder.defaultTypeBackground);
                break;
        }

        //点击
        guideSearchListViewHolder.contentLayout
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is passed on with 0 as the third argument;
                // each bind installs a new listener, replacing the one from the holder's previous
                // row.
                itemClickListener.onItemClick(v,position,0);
            }
        });

    }

    /**
     * Caches the row's child views plus the type label's initial styling so binds avoid repeated
     * lookups.
     */
    public static class GuideSearchListViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout contentLayout;   //指南条目的父布局
        private TextView titleView;             //标题
        private TextView organizationView;      //单位
        private TextView typeView;              //类型
        private TextView timeView;              //时间
        private TextView downloadStateView;     //下载状态
        private ColorStateList defaultTypeColors;
        private Drawable defaultTypeBackground;

        public GuideSearchListViewHolder(View itemView) {
            super(itemView);

            contentLayout = (RelativeLayout)itemView.findViewById(R.id.rl_content);
            titleView = (TextView)itemView.findViewById(R.id.medical_guide_item_title);
            organizationView = (TextView)itemView.findViewById(R.id.medical_guide_item_organization);
            typeView = (TextView)itemView.findViewById(R.id.medical_guide_item_type);
            timeView = (TextView)itemView.findViewById(R.id.medical_guide_item_time);
            downloadStateView = (TextView)itemView.findViewById(R.id.medical_guide_item_download_state);
            // Captured right after inflation, before any bind restyles the label, so these hold
            // the layout's own colours and background for the default type case.
            defaultTypeColors = typeView.getTextColors();
            defaultTypeBackground = typeView.getBackground();
        }
    }

    //适配器item底部的footView
    public static class FootViewHolder extends RecyclerView.ViewHolder{

        public FootViewHolder(View footView) {
            super(footView);
        }
    }
}
