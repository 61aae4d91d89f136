/*
 * Shows a bean-balance header followed by one row per log entry in a RecyclerView. Position 0 is
 * the header, and each later position maps to mList index position - 1. That is why getItemCount
 * adds one and bindItem subtracts one. setData replaces the list and both header strings together
 * and redraws everything. Before it is called, only the header is shown, with "0" as the total.
 * Both onCreateViewHolder and onBindViewHolder switch on getItemViewType, so each holder class
 * meets the binder written for it.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CreditDetailsBean;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;

import java.util.List;

/**
 * describe : 我的妙豆明细界面的列表数据适配器
 */
public class CreditDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to resolve colour resources for the amount text in item rows.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    //条目类型
    //顶部总详情的类型
    private final int typeHeader = 0;
    //列表item的类型
    private final int typeItem = 1;
    /**
     * Set only through setData. A null or empty value shows the total as "0".
     */
    private String totalBeans;
    /**
     * A null, empty or "0" value blanks the overdue line instead of showing a message.
     */
    private String overdueBeans;
    private List<CreditDetailsBean.LogBean> mList;

    public CreditDetailsAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a view type other than the two declared ones, which getItemViewType
        // never returns.
        RecyclerView.ViewHolder viewHolder = null;
        View inflate;
        switch (viewType) {
            //创建或者绑定头部顶部总详情
            case typeHeader:
                inflate = mInflater.inflate(R.layout.header_credit_details_layout, parent, false);
                viewHolder = new TopViewHolder(inflate);
                break;
            //绑定列表item
            case typeItem:
                inflate = mInflater.inflate(R.layout.credit_details_item_layout, parent, false);
                viewHolder = new CreditListViewHolder(inflate);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            //绑定顶部详情
            case typeHeader:
                bindHeader(holder);
                break;
            //绑定列表item
            case typeItem:
                bindItem(holder, position);
                break;
            default:
                break;
        }
    }

    /**
     * The instanceof check makes a holder of the wrong class a no-op instead of a
     * ClassCastException.
     */
    private void bindHeader(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof TopViewHolder) {
            TopViewHolder topViewHolder = (TopViewHolder) holder;
            //总妙豆总额
            if (TextUtils.isEmpty(totalBeans)) {
                topViewHolder.amountView.setText("0");
            } else {
                topViewHolder.amountView.setText(totalBeans);
            }
            //即将过期的妙豆数量;空或者为0的时候不显示
            if (!TextUtils.isEmpty(overdueBeans) && !"0".equals(overdueBeans)) {
                topViewHolder.overdueView.setText(overdueBeans + "妙豆将于12月31日过期");
            } else {
                topViewHolder.overdueView.setText("");
            }
        }
    }

    private void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The size check protects the index below. Position 3 needs mList.size() > 2 so that
        // mList.get(2) exists. A null list skips binding altogether.
        if (holder instanceof CreditListViewHolder && mList != null && mList.size() > position - 1) {
            CreditListViewHolder viewHolder = (CreditListViewHolder) holder;
            //减一是因为第一条是列表头部类型
            CreditDetailsBean.LogBean bean = mList.get(position - 1);
            //正负符号：1和3显示为加，2显示为减
            switch (bean.getSymbol()) {
                case "1":
                case "3":
                    //收入
                    viewHolder.amountView.setText("+" + bean.getNumber() + "妙豆");
                    viewHolder.amountView.setTextColor(mContext.getResources().getColor(R.color.color_ffa800));
                    break;
                case "2":
                    //支出
                    viewHolder.amountView.setText("-" + bean.getNumber() + "妙豆");
                    viewHolder.amountView.setTextColor(mContext.getResources().getColor(R.color.color_888888));
                    break;
                default:
                    break;
            }
            //标题
            viewHolder.titleView.setText(bean.getContent());
            //时间
            viewHolder.dateView.setText(DateTimeUtils.formatDateDash(bean.getCreated_time()));
        }
    }

    @Override
    public int getItemCount() {
        //因为有头部详情，所以要加一
        if (mList != null) {
            // Example: three log entries give 4 rows, at positions 0 to 3.
            return mList.size() + 1;
        }
        // With no list yet, the header row is still shown on its own.
        return 1;
    }

    /**
     * All three values are replaced together, and notifyDataSetChanged rebinds every row, header
     * included. A null list leaves only the header.
     */
    public void setData(List<CreditDetailsBean.LogBean> mList, String totalBeans, String overdueBeans) {
        this.mList = mList;
        this.totalBeans = totalBeans;
        this.overdueBeans = overdueBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        //position为0的时候表示列表头部详情
        if (position == 0) {
            // Only position 0 is the header; every other position is an item, whatever the list
            // holds.
            return typeHeader;
        } else {
            return typeItem;
        }
    }

    /**
     * 顶部详情ViewHolder
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        //妙豆总额
        private TextView amountView;
        //即将过期妙豆数量
        private TextView overdueView;

        public TopViewHolder(View view) {
            // Both text views are looked up once here, so bindHeader only sets their text on each
            // bind.
            super(view);
            amountView = view.findViewById(R.id.header_credit_details_tv_num);
            overdueView = view.findViewById(R.id.header_credit_details_tv_overdue_num);
        }
    }

    /**
     * 每条详情条目ViewHolder
     */
    public static class CreditListViewHolder extends RecyclerView.ViewHolder {
        //标题
        private TextView titleView;
        //时间
        private TextView dateView;
        //金额
        private TextView amountView;

        public CreditListViewHolder(View view) {
            // The three views are looked up once per holder, so bindItem only sets text and colour
            // when a row is reused.
            super(view);
            titleView = view.findViewById(R.id.credit_details_tv_title);
            dateView = view.findViewById(R.id.credit_details_tv_date);
            amountView = view.findViewById(R.id.credit_details_tv_num);
        }
    }
}
