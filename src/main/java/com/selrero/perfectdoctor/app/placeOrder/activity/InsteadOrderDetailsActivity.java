/*
 * Shows one order's details: header images, order number and time, prices, payment and delivery
 * methods, consignee, the goods split into drugs and gifts, and a tracking timeline. The data
 * comes in one of two ways. It can arrive as an InsteadOrderBean in the launching intent, which
 * handleIntent shows at once when the caller is the list or confirm screen. Otherwise
 * requestOrderDetail sends an order id, with the session's doctor id, to the detail endpoint. Both
 * paths end in showOrder, which stores the bean and fills the views that initViews looked up, so
 * initViews must run first. Pull-to-refresh sets refreshing and re-requests the stored orderId,
 * and each request callback hides the loading indicator and stops a running spinner.
 */
package com.selrero.perfectdoctor.app.placeOrder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.b.a.RequestQueue;
import com.b.a.VolleyError;
import com.e.a.b.DisplayImageOptions;
import com.e.a.b.ImageLoader;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.placeOrder.bean.ApiResponse;
import com.selrero.perfectdoctor.app.placeOrder.bean.InsteadOrderBean;
import com.selrero.perfectdoctor.net.ApiRequest3;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.ui.activity.PhotoBrowserActivity;
import com.selrero.perfectdoctor.utils.LogUtil;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 订单详情
 */

public class InsteadOrderDetailsActivity extends BaseActivity2 implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "InsteadOrderDetailsActivity";

    /**
     * Caller tag for the list screen. Together with FROM_CONFIRM it makes handleIntent show the
     * passed bean without a request. Any other value, including the default 0, leads to a network
     * fetch instead.
     */
    public static int FROM_LIST = 0x21;

    public static int FROM_CONFIRM = 0x22;

    // 从哪一个列表页面进来的
    private int from;

    /**
     * Caller-supplied type. Only "instead_customer_order_2" is checked, and it makes back press
     * finish the screen directly.
     */
    private String mType = null;

    /**
     * Last bean shown on screen. onClick reads its image list to open the photo browser, and
     * showOrder replaces it on every display.
     */
    private InsteadOrderBean orderBean;

    private TextView txtOrderNo;
    private TextView txtOrderTime;

    private TextView txtGoodsPrice;
    private TextView txtDiscountPrice;
    private TextView txtFreight;
    private TextView txtSumPrice;

    private TextView txtPayMethod;
    private TextView txtDeliveryMethod;

    private TextView txtConsignee;
    private TextView txtAddress;
    private TextView txtContactWay;

    private ImageView imgFirst;
    private ImageView imgSecond;
    private ImageView imgThird;

    private LinearLayout llGoodsLayout;
    private LinearLayout llGoodsList;

    private LinearLayout llTrackingLayout;
    private LinearLayout llTrackingList;

    /**
     * Id used for detail requests and reused by onRefresh. It is taken from the passed bean when
     * there is one, otherwise from the "order_id" extra.
     */
    private String orderId;

    /**
     * Request code passed when the photo browser is launched from onClick.
     */
    private final int REQUEST_CODE_PHOTO = 0x20;

    // 用于加载列表项布局
    private LayoutInflater inflater;

    // 用于加载图片
    private ImageLoader imageLoader;

    /**
     * Ids of the three fixed header image slots. The position in this array is the index into the
     * order's image list, and onClick maps clicks back using the same order.
     */
    private int[] goodsImageIds = new int[]{R.id.img_1, R.id.img_2, R.id.img_3};

    /**
     * Display options shared by every image load on this screen, built with the loading_error
     * drawable.
     */
    private DisplayImageOptions imageOptions =
            new DisplayImageOptions.Builder()
                    .b(R.drawable.loading_error)
                    .c(R.drawable.loading_error)
                    .d(R.drawable.loading_error)
                    .build();

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set to true by onRefresh so the request callbacks know they must stop the swipe spinner.
     */
    private boolean refreshing = false;

    /**
     * Wraps the bean in a Bundle under "data", which handleIntent unwraps again. The from value
     * decides whether that bean is shown as it is or fetched again by its orderId.
     */
    public static void start(Context context, InsteadOrderBean orderBean, int from, String type) {
        Intent intent = new Intent(context, InsteadOrderDetailsActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("mType", type);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderBean", orderBean);
        intent.putExtra("data", bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setLeftButton("", R.drawable.selector_title_back);
        setTitle("订单信息");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A newly delivered intent reuses the existing views, so only the intent is read again,
        // and it may replace the order on screen.
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instead_order_details);
        // The inflater has to be set before handleIntent, because handleIntent can reach
        // showGoods, which inflates rows with it.
        inflater = LayoutInflater.from(this);
        LogUtil.log(TAG, "  ---- onCreate()------");
        // initViews must come before handleIntent, since handleIntent may call showOrder straight
        // away, and showOrder writes into the looked-up views.
        initViews();
        handleIntent(getIntent());
    }

    /**
     * 请求详情
     *
     * @param orderId
     */
    private void requestOrderDetail(String orderId) {
        // Sends doctor_id from the session and order_id to the detail endpoint. A loading
        // indicator stays shown until one of the callbacks dismisses it.
        RequestQueue requestQueue = RequestManager.getRequestQueue();
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", UserSession.getDoctorId());
        params.put("order_id", orderId);
        LogUtil.debug("InsteadOrderDetailsActivity  -----requestData-----");
        showLoading();
        ApiRequest3 mRequest = new ApiRequest3(ApiUrls.INSTEAD_ORDER_DETAIL, params, new ResponseCallback() {

            @Override
            public boolean onFailure(Object response) {
                // Failure and error end the same way: loading is dismissed, a failure toast is
                // shown, and a running refresh is stopped.
                return handleFailure((JSONObject) response);
            }

            @Override
            public void onSuccess(Object response) {
                handleSuccess((JSONObject) response);
            }

            public void handleSuccess(JSONObject response) {
                if (refreshing) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                dismissLoading();
                if (null != response) {
                    // The anonymous TypeReference subclass keeps the generic argument, so fastjson
                    // builds an InsteadOrderBean for the data field rather than a plain map.
                    ApiResponse<InsteadOrderBean> apiResponse = JSON.parseObject(response.toString(), new
                            TypeReference<ApiResponse<InsteadOrderBean>>() {
                            });
                    InsteadOrderBean orderBean1 = apiResponse.data;
                    // When data is null nothing is redrawn, and the previous content stays on
                    // screen.
                    if (apiResponse != null && orderBean1 != null) {
                        showOrder(orderBean1);
                    }
                }
            }

            public boolean handleFailure(JSONObject error) {
                dismissLoading();
                ToastUtils.show("获取数据失败");
                if (refreshing) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                return false;
            }

            @Override
            public void onError(VolleyError error) {
                dismissLoading();
                if (refreshing) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                ToastUtils.show("获取数据失败");
            }
        });
        // Marks the request with the endpoint URL, the same value that onDestroy passes to
        // cancelAll.
        mRequest.addMarker(ApiUrls.INSTEAD_ORDER_DETAIL);
        requestQueue.add(mRequest);
    }

    private void initViews() {
        imgFirst = (ImageView) findViewById(R.id.img_1);
        imgSecond = (ImageView) findViewById(R.id.img_2);
        imgThird = (ImageView) findViewById(R.id.img_3);

        txtOrderNo = (TextView) findViewById(R.id.txt_order_num);
        txtOrderTime = (TextView) findViewById(R.id.txt_order_time);
        txtGoodsPrice = (TextView) findViewById(R.id.txt_goods_price);
        txtDiscountPrice = (TextView) findViewById(R.id.txt_discount_price);
        txtFreight = (TextView) findViewById(R.id.txt_freight);
        txtSumPrice = (TextView) findViewById(R.id.txt_sum_price);

        txtPayMethod = (TextView) findViewById(R.id.txt_pay_method);
        txtDeliveryMethod = (TextView) findViewById(R.id.txt_delivery_method);

        txtConsignee = (TextView) findViewById(R.id.txt_consignee);
        txtAddress = (TextView) findViewById(R.id.txt_address);
        txtContactWay = (TextView) findViewById(R.id.txt_contact_way);

        llGoodsLayout = (LinearLayout) findViewById(R.id.ll_goods_layout);
        llGoodsList = (LinearLayout) findViewById(R.id.ll_goods_list);

        llTrackingLayout = (LinearLayout) findViewById(R.id.ll_order_details_order_traking_layout);
        llTrackingList = (LinearLayout) findViewById(R.id.ll_order_traking_list);

        // The activity is the listener for the three image slots, so their clicks arrive in
        // onClick and open the photo browser.
        imgFirst.setOnClickListener(this);
        imgSecond.setOnClickListener(this);
        imgThird.setOnClickListener(this);


        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.details_swipe_refresh_layout);
        // Pulling the layout down calls onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_339afe, R.color.color_2087fb, R.color.color_0b76ef, R.color.color_992087fb);
    }

    /**
     * 处理从intent传过来的参数
     *
     * @param intent
     */
    private void handleIntent(Intent intent) {
        // from defaults to 0, which matches neither FROM constant, so an intent without it is
        // treated as a request-by-id case.
        from = intent.getIntExtra("from", 0);
        mType = intent.getStringExtra("mType");
        orderId = intent.getStringExtra("order_id");
        // Cases: a bundle with a bean from the list or confirm screen is shown with no network
        // call. A bundle with a bean from any other caller is fetched by the bean's orderId. A
        // bundle without a bean does nothing. With no bundle, a non-empty "order_id" extra is
        // fetched; otherwise nothing happens.
        Bundle bundle = intent.getBundleExtra("data");
        if (bundle != null) {
            orderBean = (InsteadOrderBean) bundle.get("orderBean");
            if (orderBean != null) {
                orderId = orderBean.orderId;
                // 从列表或确认页面进来时直接显示传入的数据，否则请求订单详情
                if (from == FROM_LIST || from == FROM_CONFIRM) {
                    showOrder(orderBean);
                } else {
                    requestOrderDetail(orderId);
                }
            }
        } else if (!TextUtils.isEmpty(orderId)) {
            requestOrderDetail(orderId);
        }
    }

    /**
     * 展示订的数据
     *
     * @param orderBean
     */
    private void showOrder(InsteadOrderBean orderBean) {
        // 展示订单图片
        this.orderBean = orderBean;
        // The header images come from the bean's images list, one URL per slot.
        List<String> ordergoodsIds = orderBean.images;
        ImageView imageView;
        for (int index = 0; index < goodsImageIds.length; index++) {
            // The i-th URL goes into the i-th fixed image slot; slots without a URL are hidden.
            imageView = (ImageView) findViewById(goodsImageIds[index]);
            // With two URLs, slots 0 and 1 show them and slot 2 is hidden. URLs beyond the third
            // have no slot and are not shown here.
            if (index >= ordergoodsIds.size()) {
                imageView.setVisibility(View.GONE);
                continue;
            }
            imageView.setVisibility(View.VISIBLE);
            com.d.a.a_2.a().displayImage(ordergoodsIds.get(index), imageView, imageOptions);
        }
        // An orderNo of "0", empty or "null" marks an order not yet confirmed. The number then
        // reads "等待确认" (awaiting confirmation), and every price field reads "待确认" instead of an
        // amount.
        String orderNo = "0".equals(orderBean.orderNo) || TextUtils.isEmpty(orderBean.orderNo) || "null".equalsIgnoreCase(orderBean.orderNo)? "等待确认" : orderBean.orderNo;
        txtOrderNo.setText("订单编号: " + orderNo);
        // A missing or "null" time leaves only the label.
        String orderTime = TextUtils.isEmpty(orderBean.orderTime) || "null".equalsIgnoreCase(orderBean.orderTime) ? "" : orderBean.orderTime;
        txtOrderTime.setText("订单时间: " + orderTime);
        // formatPrice receives orderNo as its status argument, so the same unconfirmed check gates
        // every price line.
        txtGoodsPrice.setText(formatPrice(orderBean.orderNo, orderBean.goodsPrice));
        // For a confirmed order the discount is shown as a subtraction, so "5" becomes "- ¥5". A
        // missing discount shows as an empty text.
        String discountPrice = "0".equals(orderBean.orderNo) || TextUtils.isEmpty(orderBean.orderNo) || "null".equalsIgnoreCase(orderBean.orderNo)? "待确认" : TextUtils.isEmpty(orderBean.discountPrice) || "null".equalsIgnoreCase(orderBean.discountPrice)? "" : "- ¥" + orderBean.discountPrice;
        txtDiscountPrice.setText(discountPrice);
        txtFreight.setText(formatPrice(orderBean.orderNo, orderBean.freight));
        txtSumPrice.setText(formatPrice(orderBean.orderNo, orderBean.totalPrice));

        txtPayMethod.setText(orderBean.payMethod);
        txtDeliveryMethod.setText(orderBean.deliveryMethod);

        // A missing consignee, address or contact way shows "- -" instead.
        txtConsignee.setText(orDash(orderBean.consignee));
        txtAddress.setText(orDash(orderBean.address));
        txtContactWay.setText(orDash(orderBean.contactWay));

        // 商品信息
        InsteadOrderBean.GoodsGroup orderGoods = orderBean.goods;
        // A null goods group leaves the goods section as it was before.
        if (orderGoods != null) {
            ArrayList<InsteadOrderBean.GoodsGroup.DrugItem> drugItems = orderGoods.drugs;
            ArrayList<InsteadOrderBean.GoodsGroup.GiftItem> giftsItems = orderGoods.gifts;
            // The section is shown if either list has at least one item, so gifts alone are
            // enough.
            if((drugItems != null && drugItems.size() > 0) || (giftsItems != null && giftsItems.size() > 0)) {
                // 显示商品信息
                llGoodsLayout.setVisibility(View.VISIBLE);
                showGoods(drugItems, giftsItems);
            } else {
                llGoodsLayout.setVisibility(View.GONE);
            }
        }

        // 物流信息
        ArrayList<InsteadOrderBean.TrackingItem> trackingItems = orderBean.trackingList;
        // A null tracking list leaves the tracking section untouched.
        if (trackingItems != null) {
            showTracking(trackingItems);
        }
    }

    /**
     * Returns "- -" for null, empty or any case of "null", and returns the value unchanged
     * otherwise. For example, "NULL" gives "- -" and "abc" gives "abc".
     */
    private String orDash(String value) {
        return TextUtils.isEmpty(value) || "null".equalsIgnoreCase(value) ? "- -" : value;
    }

    private String formatPrice(String status, String price) {
        // While status is "0", empty or "null", the result is "待确认". Otherwise it is "¥" plus the
        // price, or an empty string for a missing price. For example, ("1024", "12.50") gives
        // "¥12.50", ("0", "12.50") gives "待确认", and ("1024", "null") gives "".
        return "0".equals(status) || TextUtils.isEmpty(status) || "null".equalsIgnoreCase(status)? "待确认" : TextUtils.isEmpty(price) || "null".equalsIgnoreCase(price) ? "" : "¥" + price;
    }

    /**
     * 展示订单商品
     */
    private void showGoods(ArrayList<InsteadOrderBean.GoodsGroup.DrugItem> drugItems, ArrayList<InsteadOrderBean
            .GoodsGroup.GiftItem> giftsItems) {
        // 先移除所有item
        if (llGoodsList.getChildCount() > 0) {
            // Clearing the old rows first stops a refresh from appending a second copy of them.
            llGoodsList.removeAllViews();
        }
        // One loader instance serves every row image in this pass.
        imageLoader = com.d.a.a_2.a();
        if (drugItems != null) {
            // 先显示药品
            int len1 = drugItems.size();
            if (len1 > 0) {
                InsteadOrderBean.GoodsGroup.DrugItem drugItem;
                int index;
                View convertView;
                ImageView imageView;
                for (index = 0; index < len1; index++) {
                    drugItem = drugItems.get(index);
                    // 把item添加到列表
                    ViewGroup.LayoutParams Params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    // Rows are inflated without a parent, so their size comes from the
                    // MATCH_PARENT params given to addView.
                    convertView = inflater.inflate(R.layout.item_instead_order_details_goodslist, null, false);

                    // 显示药品名称
                    setTextById(R.id.txt_drug_name, drugItem.name, convertView);

                    // 显示药品规格
                    setTextById(R.id.txt_drug_size, drugItem.spec, convertView);

                    // 显示商品售价
                    setTextById(R.id.txt_drug_price, "null".equalsIgnoreCase(drugItem.price) || TextUtils.isEmpty
                            (drugItem.price) ? "" : "¥" + drugItem.price, convertView);

                    // 显示商品数量
                    setTextById(R.id.txt_drug_count, "数量: " + drugItem.count, convertView);

                    // 加载图片
                    imageView = (ImageView) convertView.findViewById(R.id.img_goods);
                    imageLoader.displayImage(
                            drugItem.imageUrl,
                            imageView,
                            imageOptions);

                    llGoodsList.addView(convertView, Params);
                }
                ViewGroup.LayoutParams Params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // 添加分隔线
                convertView = inflater.inflate(R.layout.item_instead_order_details_goodslist_driver_line, null, false);
                llGoodsList.addView(convertView, Params);
            }
        }
        // 再显示赠品
        if (giftsItems != null) {
            int len2 = giftsItems.size();
            if (len2 > 0) {
                InsteadOrderBean.GoodsGroup.GiftItem giftItem;
                int index;
                View convertView;
                ImageView imageView;
                for (index = 0; index < len2; index++) {
                    giftItem = giftsItems.get(index);
                    // 把item添加到列表
                    ViewGroup.LayoutParams Params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    // Gifts reuse the drug row layout and its view ids. Unlike drugs, they are not
                    // followed by a divider.
                    convertView = inflater.inflate(R.layout.item_instead_order_details_goodslist, null, false);

                    // 显示药品名称
                    setTextById(R.id.txt_drug_name, giftItem.name, convertView);

                    // 显示药品规格
                    setTextById(R.id.txt_drug_size, giftItem.spec, convertView);

                    // 显示商品数量
                    setTextById(R.id.txt_drug_count, "数量: " + giftItem.count, convertView);

                    // 显示商品售价
                    setTextById(R.id.txt_drug_price, "null".equalsIgnoreCase(giftItem.price) || TextUtils.isEmpty
                            (giftItem.price) ? "" : "¥" + giftItem.price, convertView);

                    // 加载图片
                    imageView = (ImageView) convertView.findViewById(R.id.img_goods);
                    imageLoader.displayImage(
                            giftItem.imageUrl,
                            imageView,
                            imageOptions);

                    llGoodsList.addView(convertView, Params);
                }
            }
        }
    }

    /**
     * 展示物流信息
     */
    private void showTracking(ArrayList<InsteadOrderBean.TrackingItem> trackingItems) {
        // An empty list returns straight away without clearing, so the section stays as it is.
        int len = trackingItems.size();
        if (len > 0) {
            // 先移除所有的item
            if (llTrackingList.getChildCount() > 0) {
                llTrackingList.removeAllViews();
            }
            // A single entry is drawn as the current step: point 2 is shown, the divider is hidden
            // and the text takes the highlight colour. No connecting line is resized in this case.
            if (len == 1) { // 只有一条物流信息
                InsteadOrderBean.TrackingItem trackingItem = trackingItems.get(0);
                // 把item添加到列表
                ViewGroup.LayoutParams Params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // Inflated against llTrackingList without attaching it, so its layout attributes
                // are resolved for that parent. addView then applies Params.
                View convertView = inflater.inflate(R.layout.item_instead_order_details_order_tracking_list, llTrackingList, false);

                // 第一个item
                convertView.findViewById(R.id.rl_point_2).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.line_order_tracking_list_divider).setVisibility(View.GONE);

                // 显示时间
                setTextById(R.id.txt_order_tracking_time, trackingItem.time, convertView);
                // 显示物流描述
                setTextById(R.id.txt_order_tracking_content, trackingItem.content, convertView);
                ((TextView) convertView.findViewById(R.id.txt_order_tracking_content)).setTextColor(getResources()
                        .getColor(R.color.color_2087fb));
                llTrackingList.addView(convertView, Params);
            } else {
                // Row roles: index 0 is highlighted and gets point 2. The last row gets point 1
                // and no divider, and middle rows get point 1 and a divider. In each row,
                // item_line_1 is resized after layout so the points are joined into one line.
                for (int index = 0; index < len; index++) {
                    // 把item添加到列表
                    RelativeLayout.LayoutParams Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    final View convertView = inflater.inflate(R.layout.item_instead_order_details_order_tracking_list, llTrackingList, false);
                    InsteadOrderBean.TrackingItem trackingItem = trackingItems.get(index);
                    // 显示时间
                    setTextById(R.id.txt_order_tracking_time, trackingItem.time, convertView);
                    // 显示物流描述
                    setTextById(R.id.txt_order_tracking_content, trackingItem.content, convertView);
                    if (index == 0) { // 第一个item
                        ((TextView) convertView.findViewById(R.id.txt_order_tracking_content)).setTextColor(getResources()
                                .getColor(R.color.color_2087fb));
                        convertView.findViewById(R.id.rl_point_2).setVisibility(View.VISIBLE);
                        final View line1 = convertView.findViewById(R.id.item_line_1);
                        line1.setVisibility(View.VISIBLE);
                        // Posted so that it runs after the row is laid out, when getHeight returns
                        // the real height; before layout it returns 0. The line starts dimen_40px
                        // down and ends at the row bottom. For a 120 px row with dimen_40px at 40
                        // px, the line is 80 px tall, starting at y 40.
                        convertView.post(new Runnable() {
                            @Override
                            public void run() {
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, convertView.getHeight());
                                layoutParams.topMargin = (int) getResources().getDimension(R.dimen.dimen_40px);
                                layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.dimen_46px);
                                // The width set here replaces the WRAP_CONTENT given to the
                                // constructor.
                                layoutParams.width = (int) InsteadOrderDetailsActivity.this.getResources().getDimension(R.dimen.dimen_1px);
                                layoutParams.height = convertView.getHeight() - (int) InsteadOrderDetailsActivity.this.getResources().getDimension(R.dimen
                                        .dimen_40px);
                                line1.setLayoutParams(layoutParams);
                                LogUtil.debug("view.getWidth() = " + convertView.getHeight());
                            }
                        });
                    } else if (index == len - 1) { // 最后一个item
                        final View line1 = convertView.findViewById(R.id.item_line_1);
                        line1.setVisibility(View.VISIBLE);
                        convertView.findViewById(R.id.rl_point_1).setVisibility(View.VISIBLE);
                        convertView.findViewById(R.id.line_order_tracking_list_divider).setVisibility(View.GONE);
                        // The last row's line runs from its top for dimen_40px only, joining its
                        // point to the line coming down from the row above.
                        convertView.post(new Runnable() {
                            @Override
                            public void run() {
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) getResources()
                                        .getDimension(R.dimen.dimen_4px)
                                        , RelativeLayout.LayoutParams.MATCH_PARENT);
                                layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.dimen_46px);
                                layoutParams.width = (int) InsteadOrderDetailsActivity.this.getResources().getDimension(R.dimen.dimen_1px);
                                layoutParams.height = (int) InsteadOrderDetailsActivity.this.getResources().getDimension(R.dimen.dimen_40px);
                                line1.setLayoutParams(layoutParams);
                                LogUtil.debug("view.getWidth() = " + convertView.getHeight());
                            }
                        });
                    } else {
                        convertView.findViewById(R.id.rl_point_1).setVisibility(View.VISIBLE);
                        final View line1 = convertView.findViewById(R.id.item_line_1);
                        line1.setVisibility(View.VISIBLE);
                        convertView.findViewById(R.id.line_order_tracking_list_divider).setVisibility(View.VISIBLE);
                        convertView.post(new Runnable() {
                            @Override
                            public void run() {
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) getResources()
                                        .getDimension(R.dimen.dimen_4px)
                                        , RelativeLayout.LayoutParams.MATCH_PARENT);
                                layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.dimen_46px);
                                layoutParams.width = (int) InsteadOrderDetailsActivity.this.getResources().getDimension(R.dimen.dimen_1px);
                                layoutParams.height = (int) InsteadOrderDetailsActivity.this.getResources().getDimension(R.dimen.dimen_40px);
                                // The measured row height overrides the dimen_40px height set on
                                // the line before. As a result, middle lines span the whole row
                                // and connect to both neighbours.
                                layoutParams.height = convertView.getHeight();
                                line1.setLayoutParams(layoutParams);
                                LogUtil.debug("view.getWidth() = " + convertView.getHeight());
                            }
                        });
                    }
                    // Rows take the full width and wrap their content height, which is the height
                    // the posted runnables then read.
                    llTrackingList.addView(convertView, Params);
                }
            }
        }
    }

    /**
     * 根据控件id设置textview的内容, view为null时在整个activity的布局中查找
     *
     * @param id
     * @param value
     */
    private void setTextById(int id, String value, View view) {
        TextView textView;
        // Every call in this screen passes a row view, so the lookup stays inside that row and
        // never picks up an equal id from another row.
        if (view == null) {
            textView = (TextView) findViewById(id);
        } else {
            textView = (TextView) view.findViewById(id);
        }
        textView.setText(value);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first, so the base class sees every click before the image and back
        // handling here.
        super.onClick(v);
        // img_1 to img_3 map to indices 0 to 2, in the same order as goodsImageIds, so the browser
        // opens on the clicked picture. -1 means the click came from some other view.
        int imageIndex = -1;
        int id = v.getId();
        if (id == R.id.img_1) {
            imageIndex = 0;
        } else if (id == R.id.img_2) {
            imageIndex = 1;
        } else if (id == R.id.img_3) {
            imageIndex = 2;
        }
        if (imageIndex != -1) {
            Intent intent = new Intent(this, PhotoBrowserActivity.class);
            // The whole image list is passed along with the start index, so the browser can page
            // through all of the order's images.
            intent.putExtra("images", orderBean.images);
            intent.putExtra("index", imageIndex);
            intent.putExtra("show_delete", false);
            startActivityForResult(intent, REQUEST_CODE_PHOTO);
        } else if (id == R.id.title_btn_left) {
            if ("instead_customer_order_2".equals(mType)) {
                finish();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Fetches the stored orderId again. When the screen was first shown from a passed bean,
        // this is its first network load.
        refreshing = true;
        requestOrderDetail(orderId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.log(TAG, "  ---- onStart()------");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.log(TAG, "  ---- onResume()------");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.log(TAG, "  ---- onDestroy()------");
        // Cancels queued requests under the detail URL, the same value requestOrderDetail marks
        // its request with.
        RequestManager.getRequestQueue().cancelAll(ApiUrls.INSTEAD_ORDER_DETAIL);
    }

    @Override
    public void onBackPressed() {
        // For this type, back press finishes the screen directly instead of going through the
        // default back handling.
        if ("instead_customer_order_2".equals(mType)) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
