/*
 * Shows one card per split order, with formatted order fields, a grid of product images and a
 * collapse/expand toggle. Whether a card is open comes only from the bean's isOpen value. Tapping
 * the toggle does not change it: the tap reports code 1 when the card is closed and 0 when it is
 * open to the ItemClickListener, so the card changes only after other code updates the bean and
 * rebinds. Two lookup methods turn the pay-way and delivery codes into labels.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugProductsBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.SplitOrderBean;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.adapter.CardImageAdapter;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.widget.SteadyGridView;

import java.util.ArrayList;
import java.util.List;

public class SplitOrderAdapter extends BaseAdapter {

    private Context mContext;
    private List<SplitOrderBean> mList;
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;
    /**
     * Overwritten on each bind that has products; every such row gets its own new adapter and
     * list, so these fields only hold the latest bound row's values.
     */
    private CardImageAdapter imageAdapter;
    private List<String> imageList;

    public SplitOrderAdapter(Context mContext, List<SplitOrderBean> mList, ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.mList = mList;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final SplitOrderViewHolder holder;
        // Views are looked up once per inflated row and reused from the tag afterwards.
        if (convertView == null) {
            holder = new SplitOrderViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_record_order_list_item_layout, null);
            holder.orderInfoLayout = convertView.findViewById(R.id.activity_recipe_photo_detail_order_info_ll);
            holder.orderSnView = convertView.findViewById(R.id.activity_recipe_photo_detail_order_sn);
            holder.orderTimeView = convertView.findViewById(R.id.activity_recipe_photo_detail_order_time);
            holder.payWayView = convertView.findViewById(R.id.activity_recipe_photo_detail_pay_way);
            holder.postWayView = convertView.findViewById(R.id.activity_recipe_photo_detail_post_way);
            holder.consigneeView = convertView.findViewById(R.id.activity_recipe_photo_detail_user_name);
            holder.mobileView = convertView.findViewById(R.id.activity_recipe_photo_detail_user_phone);
            holder.addressView = convertView.findViewById(R.id.activity_recipe_photo_detail_user_address);
            holder.amountView = convertView.findViewById(R.id.activity_recipe_photo_detail_amount_value);
            holder.shippingFeeView = convertView.findViewById(R.id.activity_recipe_photo_detail_post_fee_value);
            holder.payFeeView = convertView.findViewById(R.id.activity_recipe_photo_detail_price);
            holder.collapsePriceView = convertView.findViewById(R.id.activity_recipe_photo_detail_collapse_price);
            holder.outpatientFeeView = convertView.findViewById(R.id.activity_recipe_photo_detail_outpatient_fee_value);
            holder.controlBtn = convertView.findViewById(R.id.activity_recipe_photo_detail_control_btn);
            holder.productGrid = convertView.findViewById(R.id.activity_recipe_photo_detail_gv);
            holder.productNumView = convertView.findViewById(R.id.activity_recipe_photo_detail_tv_num);
            convertView.setTag(holder);
        } else {
            holder = (SplitOrderViewHolder) convertView.getTag();
        }
        // Hidden before the early returns, so a reused row without data does not keep a previous
        // order's product count.
        holder.productNumView.setVisibility(View.GONE);
        // A position outside the list or a null bean returns the row without binding it, so it
        // keeps whatever a recycled row last showed except the count line.
        if (mList == null || mList.size() <= position) {
            return convertView;
        }
        final SplitOrderBean splitOrderBean = mList.get(position);
        if (splitOrderBean == null) {
            return convertView;
        }
        // Each label uses a string resource as a format pattern and is rendered through
        // Html.fromHtml, so the resource can style the value with HTML tags.
        String format = String.format(mContext.getString(R.string.recipe_detail_order_sn), splitOrderBean.getOrder_sn());
        holder.orderSnView.setText(Html.fromHtml(format));
        format = String.format(mContext.getString(R.string.recipe_detail_order_time), splitOrderBean.getCreate_time());
        holder.orderTimeView.setText(Html.fromHtml(format));
        // Numeric codes are turned into labels by the lookup methods at the end of the class.
        format = String.format(mContext.getString(R.string.recipe_detail_pay_way), payWayText(splitOrderBean.getPay_way()));
        holder.payWayView.setText(Html.fromHtml(format));
        format = String.format(mContext.getString(R.string.recipe_detail_post_way), deliveryTypeText(splitOrderBean.getDelivery_type()));
        holder.postWayView.setText(Html.fromHtml(format));
        holder.consigneeView.setText(splitOrderBean.getConsignee());
        holder.mobileView.setText(splitOrderBean.getMobile());
        // Province, city, district and street are joined with no separator.
        holder.addressView.setText(splitOrderBean.getProvince_name() + splitOrderBean.getCity_name() + splitOrderBean.getDistrict_name() + splitOrderBean.getAddress());
        holder.amountView.setText(splitOrderBean.getAmount());
        holder.shippingFeeView.setText(splitOrderBean.getShipping_fee());
        holder.outpatientFeeView.setText(splitOrderBean.getOutpatient_fee());
        format = String.format(mContext.getString(R.string.recipe_detail_pay_fee), splitOrderBean.getPay_fee());
        holder.payFeeView.setText(Html.fromHtml(format));
        // The collapsed price line reuses the same formatted pay fee, so both views show identical
        // text.
        holder.collapsePriceView.setText(Html.fromHtml(format));
        // getProducts must not be null; its size drives both the count text, e.g. 3 products gives
        // "共3件商品", and the image list.
        int productSize = splitOrderBean.getProducts().size();
        if (productSize > 0) {
            holder.productNumView.setVisibility(View.VISIBLE);
            holder.productNumView.setText("共" + productSize + "件商品");
            imageList = new ArrayList<>();
            for (int i = 0; i < productSize; i++) {
                // Each product is cast to DrugProductsBean to read its head image URL, kept in
                // list order.
                imageList.add(((DrugProductsBean) splitOrderBean.getProducts().get(i)).getHead_pic_url());
            }
            imageAdapter = new CardImageAdapter(mContext, imageList);
            holder.productGrid.setAdapter(imageAdapter);
        } else {
            // A null adapter clears images that a recycled row may still show.
            holder.productGrid.setAdapter(null);
        }
        // isOpen 0 means collapsed: details hidden, collapsed price shown and a down arrow; any
        // other value shows the expanded layout.
        if (mList.get(position).getIsOpen() == 0) {
            holder.orderInfoLayout.setVisibility(View.GONE);
            holder.collapsePriceView.setVisibility(View.VISIBLE);
            holder.controlBtn.setText(R.string.recipe_detail_show_all_info);
            // setCompoundDrawables draws a drawable at the bounds it already has, so they are
            // first set to its intrinsic size; without this the arrow would not appear.
            Drawable drawableRight = mContext.getResources().getDrawable(R.drawable.ic_arrow_down);
            drawableRight.setBounds(0, 0, drawableRight.getIntrinsicWidth(), drawableRight.getIntrinsicHeight());
            holder.controlBtn.setCompoundDrawables(null, null, drawableRight, null);
        } else {
            holder.collapsePriceView.setVisibility(View.GONE);
            Drawable drawableRight = mContext.getResources().getDrawable(R.drawable.ic_arrow_up);
            drawableRight.setBounds(0, 0, drawableRight.getIntrinsicWidth(), drawableRight.getIntrinsicHeight());
            holder.controlBtn.setCompoundDrawables(null, null, drawableRight, null);
            holder.controlBtn.setText(R.string.recipe_detail_collapse);
            holder.orderInfoLayout.setVisibility(View.VISIBLE);
        }

        holder.controlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read from the list at tap time, not at bind time; code 1 asks to
                // open and code 0 asks to close, and the adapter itself never flips isOpen.
                if (mList.get(position).getIsOpen() == 0) {
                    itemClickListener.onItemClick(v,position,1);
                } else {
                    itemClickListener.onItemClick(v,position,0);
                }
            }
        });

        return convertView;
    }

    class SplitOrderViewHolder {
        private TextView collapsePriceView;
        private TextView orderSnView;
        private TextView orderTimeView;
        private TextView payWayView;
        private TextView postWayView;
        private TextView consigneeView;
        private TextView mobileView;
        private TextView addressView;
        private TextView amountView;
        private TextView shippingFeeView;
        private TextView payFeeView;
        private TextView outpatientFeeView;
        private TextView controlBtn;
        private TextView productNumView;
        private View orderInfoLayout;
        private SteadyGridView productGrid;
    }

    /**
     * Any code outside 1 to 4 falls to the unknown label.
     */
    private String payWayText(int payWay) {
        switch (payWay) {
            //1线上支付、2货到付款、3到店支付、4线下转账
            case 1:
                return "线上支付";
            case 2:
                return "货到付款";
            case 3:
                return "到店支付";
            case 4:
                return "线下转账";
            default:
                return "未知";
        }
    }

    /**
     * Maps delivery code 1 to pharmacy delivery, 2 to logistics and 3 to self pickup; any other
     * code gives the unknown label.
     */
    private String deliveryTypeText(int deliveryType) {
        switch (deliveryType) {
            case 1:
                return "药店配送";
            case 2:
                return "物流配送";
            case 3:
                return "上门自提";
            default:
                return "未知";
        }
    }
}
