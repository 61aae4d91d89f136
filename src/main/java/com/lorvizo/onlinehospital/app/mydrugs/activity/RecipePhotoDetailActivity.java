/*
 * Shows the detail of one photo-prescription upload record. start serializes the record to JSON in
 * the intent; onCreate binds the views, then bindData parses the record back and fills in the
 * status, order fields, recipient, fees and one inflated row per product. Two buttons set up in
 * bindData open the uploaded photos in PhotoBrowserActivity and expand or collapse the order info
 * section.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.fastjson.JSON;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.CameraListBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugProductsBean;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍方记录详情
 */
public class RecipePhotoDetailActivity extends BaseActivity {
    /**
     * Extra key whose value is the fastjson text of a CameraListBean, written by start and read
     * back by bindData.
     */
    public static final String EXTRA_DETAIL = "key_detail";

    /**
     * The bean travels as JSON text and is rebuilt with JSON.parseObject on the receiving side.
     */
    public static void start(Context context, CameraListBean bean) {
        Intent intent = new Intent(context, RecipePhotoDetailActivity.class);
        intent.putExtra(EXTRA_DETAIL, JSON.toJSONString(bean));
        context.startActivity(intent);
    }

    private LinearLayoutCompat productsLl;
    private View orderInfoLl;
    private TextView orderSnTv;
    private TextView orderTimeTv;
    private TextView payWayTv;
    private TextView postWayTv;
    private TextView userNameTv;
    private TextView userPhoneTv;
    private TextView userAddressTv;
    private TextView amountTv;
    private TextView postFeeTv;
    private TextView outpatientFeeTv;
    private TextView priceTv;
    private TextView collapsePriceTv;
    private TextView controlBtn;
    private TextView statusTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_recipe_photo_detail_layout);
        // initView runs first because bindData writes to the view fields it assigns; controlBtn is
        // the exception, assigned inside bindData.
        initView();
        bindData();
    }

    private void initView() {
        statusTv = findViewById(R.id.activity_recipe_photo_detail_status_tv);
        productsLl = findViewById(R.id.activity_recipe_photo_detail_ll);
        orderInfoLl = findViewById(R.id.activity_recipe_photo_detail_order_info_ll);
        orderSnTv = findViewById(R.id.activity_recipe_photo_detail_order_sn);
        orderTimeTv = findViewById(R.id.activity_recipe_photo_detail_order_time);
        payWayTv = findViewById(R.id.activity_recipe_photo_detail_pay_way);
        postWayTv = findViewById(R.id.activity_recipe_photo_detail_post_way);
        userNameTv = findViewById(R.id.activity_recipe_photo_detail_user_name);
        userPhoneTv = findViewById(R.id.activity_recipe_photo_detail_user_phone);
        userAddressTv = findViewById(R.id.activity_recipe_photo_detail_user_address);
        amountTv = findViewById(R.id.activity_recipe_photo_detail_amount_value);
        postFeeTv = findViewById(R.id.activity_recipe_photo_detail_post_fee_value);
        priceTv = findViewById(R.id.activity_recipe_photo_detail_price);
        collapsePriceTv = findViewById(R.id.activity_recipe_photo_detail_collapse_price);
        outpatientFeeTv = findViewById(R.id.activity_recipe_photo_detail_outpatient_fee_value);
        setTitle("拍方上传详情");
        setLeftIcon(R.drawable.back_arrow);
        // This listener reacts only to the title's left view and treats it like the back key.
        getHelper2().setClickListeners(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
                    onBackPressed();
                }
            }
        });
    }

    private void bindData() {
        Intent intent = getIntent();

        String detailJson = intent.getStringExtra(EXTRA_DETAIL);
        // The whole screen is built from this parsed bean; nothing else is fetched.
        final CameraListBean detail = JSON.parseObject(detailJson, CameraListBean.class);
        String statusDesc = detail.getStatus_desc();
        statusTv.setText(statusDesc);
        // Only the exact text "已完成" gets the grey circle style; any other status, including null,
        // gets the blue frame style.
        if ("已完成".equals(statusDesc)) {
            statusTv.setTextColor(getResources().getColor(R.color.color_e7e7e7));
            statusTv.setBackgroundResource(R.drawable.shape_text_cricle_e7e7e7_bg);
        } else {
            statusTv.setTextColor(getResources().getColor(R.color.color_587dff));
            statusTv.setBackgroundResource(R.drawable.shape_text_frame_587dff_bg);
        }
        // Each format resource has a placeholder filled with the field value, and the result goes
        // through Html.fromHtml, so markup in the resource string is rendered rather than shown as
        // text.
        String orderSn = String.format(getString(R.string.recipe_detail_order_sn), detail.getOrder_sn());
        orderSnTv.setText(Html.fromHtml(orderSn));
        // The timeline value is formatted by DateTimeUtils before it is put into the string.
        String time = String.format(getString(R.string.recipe_detail_order_time), DateTimeUtils.formatDateTimeMinuteSlash(detail.getTimeline()));
        orderTimeTv.setText(Html.fromHtml(time));
        // The numeric pay_way is mapped to display text by getPayWayText, and delivery_type by
        // getDeliveryTypeText below.
        String payWay = String.format(getString(R.string.recipe_detail_pay_way), getPayWayText(detail.getPay_way()));
        payWayTv.setText(Html.fromHtml(payWay));
        String postWay = String.format(getString(R.string.recipe_detail_post_way), getDeliveryTypeText(detail.getDelivery_type()));
        postWayTv.setText(Html.fromHtml(postWay));
        userNameTv.setText(detail.getConsignee());
        userPhoneTv.setText(detail.getMobile());
        userAddressTv.setText(detail.getAddress_detail());
        amountTv.setText(detail.getAmount());
        postFeeTv.setText(detail.getShipping_fee());
        outpatientFeeTv.setText(detail.getOutpatient_fee());
        // The same price text goes to both views; collapsePriceTv is the one the toggle shows when
        // the order info is hidden.
        String price = String.format(getString(R.string.recipe_detail_pay_fee), detail.getPay_fee());
        priceTv.setText(Html.fromHtml(price));
        collapsePriceTv.setText(Html.fromHtml(price));
        List<DrugProductsBean> products = detail.getProducts();
        addProductViews(products);
        findViewById(R.id.activity_recipe_photo_origin_recipe_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), PhotoBrowserActivity.class);
                List<String> data = new ArrayList<>();
                // The photo list is copied into a new ArrayList, the type putStringArrayListExtra
                // requires.
                data.addAll(detail.getPic_attr());
                intent.putStringArrayListExtra("images", (ArrayList<String>) data);
                startActivity(intent);
            }
        });
        // Unlike the other views, this button is bound here, after the data is filled in.
        controlBtn = findViewById(R.id.activity_recipe_photo_detail_control_btn);
        controlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current visibility of orderInfoLl is the toggle state, so the first tap
                // depends on the visibility set in the layout.
                if (orderInfoLl.getVisibility() == View.VISIBLE) {
                    orderInfoLl.setVisibility(View.GONE);
                    collapsePriceTv.setVisibility(View.VISIBLE);
                    controlBtn.setText(R.string.recipe_detail_show_all_info);
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_down);
                    // setCompoundDrawables draws with the drawable's own bounds, so without this
                    // call the arrow would have zero size.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    controlBtn.setCompoundDrawables(null, null, drawable, null);
                } else {
                    collapsePriceTv.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_up);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    controlBtn.setCompoundDrawables(null, null, drawable, null);
                    controlBtn.setText(R.string.recipe_detail_collapse);
                    orderInfoLl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * A null list returns without adding rows, and an empty list adds none; rows are appended
     * after any existing children of productsLl.
     */
    private void addProductViews(List<DrugProductsBean> products) {
        if (products == null) {
            return;
        }
        for (int i = 0; i < products.size(); i++) {
            DrugProductsBean product = products.get(i);
            View itemView = getLayoutInflater().inflate(R.layout.item_recipte_photo_detail_drug_layout, null);
            ImageView iconIv = itemView.findViewById(R.id.item_recipe_photo_detail_img);
            ImageLoaderDispatcher.load(this, ImageOptionPresets.drugsMiddleOptions().url(product.getHead_pic_url()).into(iconIv).build());

            TextView drugNameTv = itemView.findViewById(R.id.item_recipe_photo_detail_name);
            drugNameTv.setText(product.getProduct_name());

            TextView maxCountTv = itemView.findViewById(R.id.item_recipe_photo_detail_count);
            // A product_sum of 2 shows as "x2".
            maxCountTv.setText(String.format("x%s", product.getProduct_sum()));

            TextView formatTv = itemView.findViewById(R.id.item_recipe_photo_detail_drug_format);
            formatTv.setText(product.getProduct_format());


            TextView companyTv = itemView.findViewById(R.id.item_recipe_photo_detail_company);
            companyTv.setText(product.getBusiness_name());

            TextView usageTv = itemView.findViewById(R.id.item_recipe_photo_detail_usage);

            productsLl.addView(itemView);
        }
    }

    /**
     * Codes 1 to 4 map to fixed labels; any other value, such as 0 or 5, shows "未知".
     */
    private String getPayWayText(int payWay) {
        switch (payWay) {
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
     * Codes 1 to 3 map to fixed labels; any other value shows "未知".
     */
    private String getDeliveryTypeText(int way) {
        switch (way) {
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
