/*
 * Renders one card per SplitOrderBean with order number, time, payment and delivery labels,
 * consignee and address, fee lines, and a product image grid with a count. Each card also has a
 * button that expands or collapses its detail section. Integer pay_way and delivery_type codes are
 * turned into Chinese labels by payWayName and deliveryTypeName. Expansion state is read from each
 * bean's isOpen value. The control button only reports a click to the OnItemLongClickListener, so
 * the caller must update isOpen and refresh the list for the card to change.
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
import com.lorvizo.onlinehospital.utils.OnItemLongClickListener;
import com.lorvizo.onlinehospital.widget.SteadyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 具体子订单
 */
public class SubOrderAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;

    private OnItemLongClickListener listener;

    /**
     * Held as passed, not copied. getCount and getView read it directly, and getView rechecks the
     * size before indexing.
     */
    private List<SplitOrderBean> orders;

    /**
     * Rebuilt in getView for each row that has products, so these fields hold only the images of
     * the row bound most recently. Each grid keeps its own adapter instance.
     */
    private List<String> imageUrls;
    private CardImageAdapter imageAdapter;


    public SubOrderAdapter(Context context, List<SplitOrderBean> orders, OnItemLongClickListener listener) {
        this.listener = listener;
        this.orders = orders;
        this.context = context;

        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return orders.size();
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
        ViewHolder holder;
        // Row views are inflated and looked up only for a new card. A recycled card reuses the
        // ViewHolder stored as its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_record_order_list_item_layout, null);

            holder.infoLayout = convertView.findViewById(R.id.activity_recipe_photo_detail_order_info_ll);
            holder.orderSnView = (TextView) convertView.findViewById(R.id.activity_recipe_photo_detail_order_sn);
            holder.orderTimeView = (TextView) convertView.findViewById(R.id.activity_recipe_photo_detail_order_time);
            holder.payWayView = (TextView) convertView.findViewById(R.id.activity_recipe_photo_detail_pay_way);
            holder.postWayView = (TextView) convertView.findViewById(R.id.activity_recipe_photo_detail_post_way);
            holder.userNameView = (TextView) convertView.findViewById(R.id.activity_recipe_photo_detail_user_name);
            holder.userPhoneView = (TextView) convertView.findViewById(R.id.activity_recipe_photo_detail_user_phone);
            holder.userAddressView = (TextView) convertView.findViewById(R.id.activity_recipe_photo_detail_user_address);
            holder.amountView = (TextView) convertView.findViewById(R.id.activity_recipe_photo_detail_amount_value);
            holder.postFeeView = (TextView) convertView.findViewById(R.id.activity_recipe_photo_detail_post_fee_value);
            holder.priceView = (TextView) convertView.findViewById(R.id.activity_recipe_photo_detail_price);
            holder.collapsePriceView = (TextView) convertView.findViewById(R.id.activity_recipe_photo_detail_collapse_price);
            holder.outpatientFeeView = (TextView) convertView.findViewById(R.id.activity_recipe_photo_detail_outpatient_fee_value);

            holder.controlButton = (TextView) convertView.findViewById(R.id.activity_recipe_photo_detail_control_btn);

            holder.imageGrid = (SteadyGridView) convertView.findViewById(R.id.activity_recipe_photo_detail_gv);
            holder.numView = (TextView) convertView.findViewById(R.id.activity_recipe_photo_detail_tv_num);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Hidden first so that a recycled card from a row with products shows no leftover count
        // when this row has none.
        holder.numView.setVisibility(View.GONE);

        // A position past the end of the list, or a null bean at that position, skips all binding
        // and returns the view as it is.
        if (orders != null && orders.size() > position) {
            SplitOrderBean data = orders.get(position);

            if (data == null) {
                return convertView;
            }

            // Each labelled line fills a string resource with String.format and parses the result
            // with Html.fromHtml. HTML markup in the resource is therefore rendered as styled text
            // around the value.
            String orderSn = String.format(context.getString(R.string.recipe_detail_order_sn), data.getOrder_sn());
            holder.orderSnView.setText(Html.fromHtml(orderSn));

            String orderTime = String.format(context.getString(R.string.recipe_detail_order_time), data.getCreate_time());
            holder.orderTimeView.setText(Html.fromHtml(orderTime));

            String payWay = String.format(context.getString(R.string.recipe_detail_pay_way), payWayName(data.getPay_way()));
            holder.payWayView.setText(Html.fromHtml(payWay));

            String postWay = String.format(context.getString(R.string.recipe_detail_post_way), deliveryTypeName(data.getDelivery_type()));
            holder.postWayView.setText(Html.fromHtml(postWay));

            holder.userNameView.setText(data.getConsignee());
            holder.userPhoneView.setText(data.getMobile());
            // Address parts are joined with no separators, in the order province, city, district,
            // then street address.
            holder.userAddressView.setText(data.getProvince_name() + data.getCity_name() + data.getDistrict_name() + data.getAddress());

            holder.amountView.setText(data.getAmount());
            holder.postFeeView.setText(data.getShipping_fee());
            holder.outpatientFeeView.setText(data.getOutpatient_fee());

            // The same pay fee text goes to two views. priceView sits inside the detail section,
            // and collapsePriceView is shown only while the card is collapsed.
            String price = String.format(context.getString(R.string.recipe_detail_pay_fee), data.getPay_fee());
            holder.priceView.setText(Html.fromHtml(price));
            holder.collapsePriceView.setText(Html.fromHtml(price));


            // Every product's head_pic_url is collected in order into a new list for a fresh
            // CardImageAdapter, so 3 products give "共3件商品" and three images. With no products the
            // grid's adapter is cleared, so a recycled card shows no earlier images.
            int num = data.getProducts().size();
            if (num > 0) {
                holder.numView.setVisibility(View.VISIBLE);
                holder.numView.setText("共" + num + "件商品");

                imageUrls = new ArrayList<>();
                for (int i = 0; i < num; i++) {
                    imageUrls.add(((DrugProductsBean) data.getProducts().get(i)).getHead_pic_url());
                }
                imageAdapter = new CardImageAdapter(context, imageUrls);
                holder.imageGrid.setAdapter(imageAdapter);
            } else {
                holder.imageGrid.setAdapter(null);
            }

            // An isOpen of 0 means collapsed: the info section is hidden, the short price is
            // shown, and the button gets the show-all text with a down arrow. Any other value
            // shows the section, plus an up arrow and the collapse text.
            if (orders.get(position).getIsOpen() == 0) {
                holder.infoLayout.setVisibility(View.GONE);
                holder.collapsePriceView.setVisibility(View.VISIBLE);

                holder.controlButton.setText(R.string.recipe_detail_show_all_info);
                Drawable drawable = context.getResources().getDrawable(R.drawable.ic_arrow_down);
                // setBounds is needed because setCompoundDrawables draws with the drawable's
                // current bounds. Without it the arrow would have zero size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                holder.controlButton.setCompoundDrawables(null, null, drawable, null);
            } else {
                holder.collapsePriceView.setVisibility(View.GONE);
                Drawable drawable = context.getResources().getDrawable(R.drawable.ic_arrow_up);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                holder.controlButton.setCompoundDrawables(null, null, drawable, null);

                holder.controlButton.setText(R.string.recipe_detail_collapse);

                holder.infoLayout.setVisibility(View.VISIBLE);
            }

            // Reattached on each bind so the position is the row this view now shows. It passes 1
            // when the row is collapsed and 0 otherwise, and does not change isOpen itself. The
            // listener is called without a null check, so a non-null listener is required.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orders.get(position).getIsOpen() == 0) {
                        listener.onItemLongClick(v, position, 1);
                    } else {
                        listener.onItemLongClick(v, position, 0);
                    }
                }
            });
        }

        return convertView;
    }

    class ViewHolder {
        private View infoLayout;
        private TextView orderSnView;
        private TextView orderTimeView;
        private TextView payWayView;
        private TextView postWayView;
        private TextView userNameView;
        private TextView userPhoneView;
        private TextView userAddressView;
        private TextView amountView;
        private TextView postFeeView;
        private TextView priceView;
        private TextView collapsePriceView;
        private TextView controlButton;

        private TextView outpatientFeeView;

        private SteadyGridView imageGrid;
        private TextView numView;
    }

    /**
     * Maps pay_way codes 1 to 4 to their labels, so 2 gives "货到付款". Any other code, including 0,
     * gives "未知".
     */
    private String payWayName(int payWay) {
        switch (payWay) {
            case 1:
                return "线上支付";
            case 2:
                return "货到付款";
            case 3:
                return "到店支付";
            case 4:
                return "线下转账";
        }
        return "未知";
    }

    /**
     * Maps delivery_type codes 1 to 3 to the pharmacy delivery, logistics delivery and self-pickup
     * labels. Any other code gives "未知".
     */
    private String deliveryTypeName(int deliveryType) {
        switch (deliveryType) {
            case 1:
                return "药店配送";
            case 2:
                return "物流配送";
            case 3:
                return "上门自提";
        }
        return "未知";
    }
}
