/*
 * Shows the detail screen for one split order, which the launching Intent carries as a JSON
 * string. start turns the bean into JSON with fastjson. onCreate then sets the layout, runs
 * initViews to look up the views and wire the title-bar back action, and runs bindData to parse
 * the extra and fill those views, so initViews must run first. bindData fills labelled fields from
 * HTML format strings, turns numeric pay and delivery codes into text, and adds one row per
 * product. It also sets up a button that folds the order-info section and shows a compact price
 * line in its place.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugProductsBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.SplitOrderBean;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.ms.imageloader.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SplitOrderDetailActivity extends BaseActivity {

    /**
     * Extra key shared by start, which writes the JSON text, and bindData, which reads it back;
     * both sides must use this same constant.
     */
    public static final String DETAIL_KEY = "key_detail";

    /**
     * Set in initViews, except controlBtn, which bindData looks up just before attaching its
     * listener.
     */
    private TextView orderSnView,
            orderTimeView,
            payWayView,
            postWayView,
            userNameView,
            userPhoneView,
            userAddressView,
            amountValueView,
            postFeeValueView,
            priceView,
            collapsePriceView,
            controlBtn,
            outpatientFeeValueView,
            statusView;

    private LinearLayoutCompat drugContainer;

    private View orderInfoLayout;

    /**
     * Fetched from ImageLoaderProvider each time addDrugViews runs and used to load every product
     * thumbnail.
     */
    private ImageLoader imageLoader;

    /**
     * The bean travels as JSON text, so the receiving side must parse it back with the same
     * SplitOrderBean class.
     */
    public static void start(Context context, SplitOrderBean obj) {
        Intent intent = new Intent(context, SplitOrderDetailActivity.class);
        intent.putExtra(DETAIL_KEY, JSON.toJSONString(obj));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews, because the findViewById lookups there need this layout in
        // place.
        setContentLayoutRes(R.layout.activity_split_order_detail_layout);
        initViews();
        bindData();
    }


    private void initViews() {
        statusView = findViewById(R.id.activity_split_order_detail_status_tv);
        drugContainer = findViewById(R.id.activity_split_order_detail_ll);
        orderInfoLayout = findViewById(R.id.activity_split_order_detail_order_info_ll);
        orderSnView = findViewById(R.id.activity_split_order_detail_order_sn);
        orderTimeView = findViewById(R.id.activity_split_order_detail_order_time);
        payWayView = findViewById(R.id.activity_split_order_detail_pay_way);
        postWayView = findViewById(R.id.activity_split_order_detail_post_way);
        userNameView = findViewById(R.id.activity_split_order_detail_user_name);
        userPhoneView = findViewById(R.id.activity_split_order_detail_user_phone);
        userAddressView = findViewById(R.id.activity_split_order_detail_user_address);
        amountValueView = findViewById(R.id.activity_split_order_detail_amount_value);
        postFeeValueView = findViewById(R.id.activity_split_order_detail_post_fee_value);
        priceView = findViewById(R.id.activity_split_order_detail_price);
        collapsePriceView = findViewById(R.id.activity_split_order_detail_collapse_price);
        outpatientFeeValueView = findViewById(R.id.activity_split_order_detail_outpatient_fee_value);

        setTitle("订单详情");
        setLeftIcon(R.drawable.back_arrow);
        // This listener gets clicks from the title-bar helper; only the left button's id leads to
        // back navigation, and any other id is ignored.
        getHelper2().setClickListeners(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.title_left_tv) {
                    onBackPressed();
                }
            }
        });
    }

    private void bindData() {
        // Reverses the conversion done in start, rebuilding the bean from the extra under
        // DETAIL_KEY.
        SplitOrderBean obj = JSON.parseObject(getIntent().getStringExtra(DETAIL_KEY), SplitOrderBean.class);

        String status = obj.getStatus_desc();

        statusView.setText(status);

        // The literal is the receiver of equals, so a null status falls into the else branch
        // without throwing; only an exact match gets the grey style, and every other status gets
        // the blue one.
        if ("已完成".equals(status)) {
            statusView.setTextColor(getResources().getColor(R.color.color_e7e7e7));
            statusView.setBackgroundResource(R.drawable.shape_text_cricle_e7e7e7_bg);
        } else {
            statusView.setTextColor(getResources().getColor(R.color.color_587dff));
            statusView.setBackgroundResource(R.drawable.shape_text_frame_587dff_bg);
        }

        // Each label resource is a format string with one placeholder; the result goes through
        // Html.fromHtml so any markup in the resource is rendered rather than shown as raw tags.
        String text = String.format(getString(R.string.recipe_detail_order_sn), obj.getOrder_sn());
        orderSnView.setText(Html.fromHtml(text));


        text = String.format(getString(R.string.recipe_detail_order_time), obj.getCreate_time());
        orderTimeView.setText(Html.fromHtml(text));


        // payWayText and deliveryTypeText turn the integer codes into display text, and any code
        // they don't recognise shows their fallback text.
        text = String.format(getString(R.string.recipe_detail_pay_way), payWayText(obj.getPay_way()));
        payWayView.setText(Html.fromHtml(text));

        text = String.format(getString(R.string.recipe_detail_post_way), deliveryTypeText(obj.getDelivery_type()));
        postWayView.setText(Html.fromHtml(text));

        userNameView.setText(obj.getConsignee());
        userPhoneView.setText(obj.getMobile());
        // Parts are joined with no separator, and string concatenation turns a null part into the
        // text "null".
        userAddressView.setText(obj.getProvince_name() + obj.getCity_name() + obj.getDistrict_name() + obj.getAddress());

        amountValueView.setText(obj.getAmount());
        postFeeValueView.setText(obj.getShipping_fee());
        outpatientFeeValueView.setText(obj.getOutpatient_fee());

        // The same formatted text goes to both price views, so the collapsed line always matches
        // the full one.
        text = String.format(getString(R.string.recipe_detail_pay_fee), obj.getPay_fee());
        priceView.setText(Html.fromHtml(text));
        collapsePriceView.setText(Html.fromHtml(text));

        addDrugViews(obj.getProducts());

        controlBtn = findViewById(R.id.activity_split_order_detail_control_btn);

        controlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Current visibility of the info layout is the only fold state, so no separate
                // flag has to be kept in step. Folding hides the info layout, shows the compact
                // price, and sets the show-all label with a down arrow; unfolding reverses each of
                // these.
                if (orderInfoLayout.getVisibility() == View.VISIBLE) {
                    orderInfoLayout.setVisibility(View.GONE);

                    collapsePriceView.setVisibility(View.VISIBLE);

                    controlBtn.setText(R.string.recipe_detail_show_all_info);
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_down);
                    // setCompoundDrawables draws a drawable only within its bounds, so without
                    // setBounds the arrow would have zero size and not appear.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    controlBtn.setCompoundDrawables(null, null, drawable, null);
                } else {
                    collapsePriceView.setVisibility(View.GONE);

                    Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_up);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    controlBtn.setCompoundDrawables(null, null, drawable, null);
                    controlBtn.setText(R.string.recipe_detail_collapse);

                    orderInfoLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Appends one inflated row per product, in list order, to drugContainer without clearing it
     * first; a null list adds nothing.
     */
    private void addDrugViews(List<DrugProductsBean> products) {
        imageLoader = ImageLoaderProvider.getImageLoader();
        if (products != null)
            for (int i = 0; i < products.size(); i++) {
                DrugProductsBean p = products.get(i);
                // With a null parent, the layout params from the row's root XML are dropped, and
                // addView later applies the container's default params instead.
                View view = getLayoutInflater().inflate(R.layout.item_recipte_photo_detail_drug_layout, null);
                ImageView imageView = view.findViewById(R.id.item_recipe_photo_detail_img);
                imageLoader.displayImage(p.getHead_pic_url(), imageView, ImageUtils.drugsMiddleOptions());
                TextView nameTv, countTv, companyTv, usage, drugFormatTv;
                nameTv = view.findViewById(R.id.item_recipe_photo_detail_name);
                countTv = view.findViewById(R.id.item_recipe_photo_detail_count);
                companyTv = view.findViewById(R.id.item_recipe_photo_detail_company);
                usage = view.findViewById(R.id.item_recipe_photo_detail_usage);
                drugFormatTv = view.findViewById(R.id.item_recipe_photo_detail_drug_format);
                nameTv.setText(p.getProduct_name());
                // %s accepts any type, so a product_sum of 2 shows as "x2".
                countTv.setText(String.format("x%s", p.getProduct_sum()));
                drugFormatTv.setText(p.getProduct_format());
                companyTv.setText(p.getBusiness_name());
                drugContainer.addView(view);
            }
    }

    /**
     * Codes 1 to 4 each map to a payment method name; zero, negative and any other value return
     * the unknown label.
     */
    private String payWayText(int v) {
        switch (v) {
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
     * Codes 1 to 3 each map to a delivery method name; any other value returns the unknown label.
     */
    private String deliveryTypeText(int v) {
        switch (v) {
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
