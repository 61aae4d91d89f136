/*
 * Binds a list of RecommendArticleBean rows into an AdapterView, showing each row's title, a read
 * count and two buttons. The constructor fixes the list, the click listener and the mode. getView
 * reuses row views through a view holder and picks labels and styling from inputType and each
 * bean's select type. Button taps go to the shared ItemClickListener with the row position and an
 * action code: 1 for the left button, 2 for the right.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.RecommendArticleBean;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.List;

public class RecommendArticlePublishAdapter extends BaseAdapter{
    private List<RecommendArticleBean> mList;
    private ItemClickListener itemClickListener;
    private LayoutInflater mInflater;
    /**
     * Mode flag read on every bind. A value of 1 gives the delete and publish labels; any other
     * value gives the add-to-pending and go-publish labels.
     */
    private int inputType;
    private Context mContext;

    public RecommendArticlePublishAdapter(Context context, List<RecommendArticleBean> list, ItemClickListener itemClickListener, int inputType) {
        this.mList = list;
        this.itemClickListener = itemClickListener;
        this.inputType = inputType;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RecommendArticleViewHolder viewHolder = null;
        View view = null;
        // A null convertView means no recycled row is available. The layout is inflated once and
        // its four TextViews are cached in a holder stored as the view's tag. Recycled rows fetch
        // that holder instead of searching the view tree again.
        if (convertView == null){
            viewHolder = new RecommendArticleViewHolder();
            view = mInflater.inflate(R.layout.adapter_recommend_article_layout, null);
            viewHolder.titleTv = (TextView) view.findViewById(R.id.adapter_recommend_article_tv_title);
            viewHolder.leftTv = (TextView) view.findViewById(R.id.adapter_recommend_article_tv_left);
            viewHolder.rightTv = (TextView) view.findViewById(R.id.adapter_recommend_article_tv_right);
            viewHolder.readNumTv = (TextView) view.findViewById(R.id.adapter_recommend_article_tv_read_num);
            view.setTag(viewHolder);
        }else{
            viewHolder = (RecommendArticleViewHolder) convertView.getTag();
            view = convertView;
        }
        if (mList.size() > position){
            viewHolder.titleTv.setText(mList.get(position).getTitle());
        }
        // Every branch sets the left button's text, color and background, because a recycled row
        // may still show the other state.
        if (inputType == 1){
            viewHolder.leftTv.setText("删除");
            viewHolder.leftTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            viewHolder.leftTv.setBackgroundResource(R.drawable.shape_grey_btn_bg);
            viewHolder.rightTv.setText("发布");
        }else{
            // For example, a select type of 1 shows the already-added label with grey styling. A
            // select type of 0, or any other value, shows the blue add-to-pending label.
            if (1 == mList.get(position).getSelectType()){
                viewHolder.leftTv.setText("已添加");
                viewHolder.leftTv.setTextColor(mContext.getResources().getColor(R.color.color_b6b7c2));
                viewHolder.leftTv.setBackgroundResource(R.drawable.btn_bg_color_ededed);
            }else {
                viewHolder.leftTv.setText("添加到待发布");
                viewHolder.leftTv.setTextColor(mContext.getResources().getColor(R.color.color_2087fb));
                viewHolder.leftTv.setBackgroundResource(R.drawable.shape_blue_grey_btn_bg);
            }
            viewHolder.rightTv.setText("去发布");
        }
        viewHolder.readNumTv.setText("浏览指数 " + mList.get(position).getSearch_hot_num());
        // Listeners are set on each bind, not only at inflation, so a recycled row reports its
        // current position. The select type is read when the button is tapped, so a row whose
        // select type is 1 sends no action 1 in either mode.
        viewHolder.leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 != mList.get(position).getSelectType()){
                    itemClickListener.onItemClick(v, position, 1);
                }
            }
        });
        viewHolder.rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position, 2);
            }
        });
        return view;
    }
    class RecommendArticleViewHolder{
        TextView titleTv;
        TextView leftTv;
        TextView rightTv;
        TextView readNumTv;
    }
}
