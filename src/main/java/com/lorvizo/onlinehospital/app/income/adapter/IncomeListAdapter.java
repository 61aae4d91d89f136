/*
 * Fills the rows of a list view with income records: getCount reports the size of the list given
 * to the constructor, and getView inflates a row or reuses a recycled one, then binds the bean at
 * that position. Child views are looked up once per inflated row and cached in a ViewHolder kept
 * in the row's tag. Each bind sets the icon through the image loader, then the title, amount,
 * description, a status label with its color, and the creation time.
 */
package com.lorvizo.onlinehospital.app.income.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.income.bean.IncomeListBean;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

public class IncomeListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * The caller's list is kept by reference, not copied; getCount calls size() on it directly, so
     * it must not be null.
     */
    private List<IncomeListBean> mList;
    private Context mContext;

    public IncomeListAdapter(Context context, List<IncomeListBean> list) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mList = list;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Both getItem and getItemId return constants for every position, so code that needs a
        // row's bean has to index the list it passed in.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertview, ViewGroup viewGroup) {
        View view;
        final ViewHolder viewHolder;
        if (convertview == null) {
            viewHolder = new ViewHolder();
            view = mInflater.inflate(R.layout.adapter_income_list_item_layout, null);
            viewHolder.iconView = view.findViewById(R.id.adapter_income_iv_icon);
            viewHolder.titleView = view.findViewById(R.id.adapter_income_tv_title);
            viewHolder.priceView = view.findViewById(R.id.adapter_income_tv_price);
            viewHolder.describeView = view.findViewById(R.id.adapter_income_tv_describe);
            viewHolder.stateView = view.findViewById(R.id.adapter_income_tv_state);
            viewHolder.dateView = view.findViewById(R.id.adapter_income_tv_date);
            // The tag lets the reuse branch below recover the cached child views without another
            // findViewById.
            view.setTag(viewHolder);
        } else {
            view = convertview;
            viewHolder = (ViewHolder) convertview.getTag();
        }

        // A position beyond the list's end binds nothing, leaving whatever the row showed before.
        if (mList != null && mList.size() > position) {
            IncomeListBean bean = mList.get(position);
            ImageLoaderDispatcher.load(mContext, ImageOptionPresets.drugsMiddleAltOptions().url(bean.getBusiness_type_icon()).into(viewHolder.iconView).build());
            viewHolder.titleView.setText(bean.getBusiness_type_name());
            viewHolder.priceView.setText(bean.getMoney());
            viewHolder.describeView.setText(bean.getRevenue_items());
            // Color is set on every bind, in both branches, because a recycled row keeps the
            // previous row's color; status 5 or 6 gets color_fc494a, anything else color_222222.
            if ("5".equals(bean.getStatus()) || "6".equals(bean.getStatus())) {
                viewHolder.stateView.setTextColor(mContext.getResources().getColor(R.color.color_fc494a));
            } else {
                viewHolder.stateView.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            }
            // Each code from 1 to 6 maps to one fixed label; any other code leaves the label text
            // as it was.
            switch (bean.getStatus()) {
                case "1":
                    viewHolder.stateView.setText("待入账");
                    break;
                case "2":
                    viewHolder.stateView.setText("已入账");
                    break;
                case "3":
                    viewHolder.stateView.setText("结算中");
                    break;
                case "4":
                    viewHolder.stateView.setText("已结算");
                    break;
                case "5":
                    viewHolder.stateView.setText("已退款");
                    break;
                case "6":
                    viewHolder.stateView.setText("已撤销");
                    break;
            }
            viewHolder.dateView.setText(bean.getCreate_time());
        }


        return view;
    }

    /**
     * Caches the six child views of one inflated row.
     */
    class ViewHolder {
        ImageView iconView;
        TextView titleView, priceView, describeView, stateView, dateView;
    }
}
