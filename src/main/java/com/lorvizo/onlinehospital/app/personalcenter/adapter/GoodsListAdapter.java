/*
 * Renders goods cells, each showing a cover image, a name, a bean price and an exchange count.
 * Tapping a cell opens WebViewActivity on the goods-detail URL with that item's id. The
 * constructor works out one picture height from the screen width, and every bind applies it, so
 * all covers share one height. Cells are recycled through a holder kept as the view tag, and each
 * bind rewrites every field and the click listener.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.bean.GoodsListBean;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

/**
 * describe : 商品列表页面数据适配器
 */
public class GoodsListAdapter extends BaseAdapter {

    private Context mContext;
    private List<GoodsListBean> mList;
    /**
     * Picture height in pixels. It is fixed once at construction and not recomputed later.
     */
    private int itemSize;

    public GoodsListAdapter(Context mContext, List<GoodsListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // Example: on a 1080 px wide screen where 34 dp converts to 102 px, the height is (1080 -
        // 102) / 3 = 326 px. Integer division drops the remainder.
        itemSize = (CommonUtils.getScreenWidth(mContext) - CommonUtils.dp2px(this.mContext, 34.0F)) / 3;
    }

    @Override
    public int getCount() {
        // A null list shows no cells rather than throwing.
        return mList == null ? 0 : mList.size();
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
        GoodsViewHolder holder;
        if (convertView == null) {
            holder = new GoodsViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.goods_list_item_layout, null);
            holder.contentLayout = convertView.findViewById(R.id.goods_ll_content);
            holder.pictureView = convertView.findViewById(R.id.goods_iv_picture);
            holder.titleView = convertView.findViewById(R.id.goods_tv_title);
            holder.beansView = convertView.findViewById(R.id.goods_tv_beans_num);
            holder.exchangeView = convertView.findViewById(R.id.goods_tv_exchange_num);
            convertView.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
        }
        // The guard skips binding for a position the list does not hold. A recycled view keeps its
        // previous content in that case.
        if (mList != null && mList.size() > position) {
            GoodsListBean bean = mList.get(position);
            //设置图片大小
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.pictureView.getLayoutParams();
            layoutParams.height = itemSize;
            holder.pictureView.setLayoutParams(layoutParams);
            //图片
            ImageLoaderDispatcher.load(mContext,
                    ImageOptionPresets.eduCenterOptions()
                            .url(bean.getCover_url())
                            .radius(8)
                            .rounded(true)
                            .imageView(holder.pictureView)
                            .build());
            //标题
            holder.titleView.setText(bean.getName());
            //所需妙豆数量
            holder.beansView.setText(bean.getBalance());
            //已兑件数
            holder.exchangeView.setText("已兑" + bean.getExchange_fre() + "件");
            //商品布局点击事件
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads mList when clicked, not when bound. The list must still
                    // hold this position at that moment.
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    // Example: an item with id 15 opens GOODS_DETAIL_URL followed by "?id=15". The
                    // id is appended as it is.
                    intent.putExtra("url", ApiUrls.GOODS_DETAIL_URL + "?id=" + mList.get(position).getId());
                    mContext.startActivity(intent);
                }
            });
        }
        return convertView;
    }

    class GoodsViewHolder {
        LinearLayout contentLayout;
        ImageView pictureView;
        TextView titleView;
        TextView beansView;
        TextView exchangeView;
    }
}
