/*
 * Lets a doctor place an order for a customer by attaching up to three photos, either a
 * prescription or a photo of the delivery address, chosen by the type extra. Photos are picked
 * through PhotoPicker, come back in onActivityResult and are kept in imagePaths, which also feeds
 * the grid adapter and may end in an empty placeholder for the add cell. On submit, each photo is
 * uploaded in turn, and the returned URLs are collected in uploadedImageUrls. Once the last one
 * succeeds, a create-order request is sent, and on success the order details screen opens and this
 * one finishes.
 */
package com.selrero.perfectdoctor.app.placeOrder.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.b.a.o;
import com.b.a.u;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.drugsuggest.bean.MedicineBean;
import com.selrero.perfectdoctor.app.placeOrder.adapter.PhotoGridAdapter;
import com.selrero.perfectdoctor.app.placeOrder.bean.ApiResponse;
import com.selrero.perfectdoctor.app.placeOrder.bean.InsteadOrderBean;
import com.selrero.perfectdoctor.app.placeOrder.request.ImageUploader;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.ui.activity.PhotoBrowserActivity;
import com.selrero.perfectdoctor.utils.ImageOptions;
import com.selrero.perfectdoctor.utils.LogUtil;
import com.selrero.perfectdoctor.utils.PhotoPicker;
import com.selrero.perfectdoctor.utils.PreferenceHelper;
import com.selrero.perfectdoctor.utils.ToastUtils;
import com.selrero.perfectdoctor.widget.SteadyGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

/**
 * Receives clicks from its own views and from the photo picker dialog, grid item clicks, and
 * delete callbacks from the photo browser.
 */
public class InsteadCustomerOrderActivity extends BaseActivity2 implements AdapterView.OnItemClickListener,
        PhotoBrowserActivity.OnImageDeleteListener {

    private static final String TAG = "InsteadCustomerOrderActivity";

    /**
     * Preference key read in showSamplePhoto with a default of true, deciding whether the sample
     * picture on external storage is rewritten from the drawable.
     */
    public static String KEY_SHOW_SAMPLE = "is_show_sample";
    public static final String TYPE_PRESCRIPTION = "instead_customer_order_1";
    public static final String TYPE_PHOTO_ADDRESS = "instead_customer_order_2";

    public static final String EXTRA_TYPE = "type";


    /**
     * Single request code used for both photo browser launches, the sample view and the grid
     * preview.
     */
    private final int requestCode = 32;

    private TextView uploadTitleHint;
    private TextView uploadContentHint;
    private TextView photoSampleText;
    private Button submitButton;
    private ImageView addPhotoImage;
    private SteadyGridView photoGrid;
    private PhotoGridAdapter photoAdapter;
    /**
     * Grid position tapped on the empty add cell; onActivityResult inserts the next picked photo
     * at this index when waitingForPhoto is false.
     */
    private int clickedPosition;

    /**
     * 是否等待拍照：当没有照片时，用户在添加照片界面进行拍照或者从相册选照片，那么照片成功后会立即显示到grid中
     * 此时需要显示九宫格，这个变量就用来标识什么时候显示九宫格
     */
    public boolean waitingForPhoto = false;

    /**
     * 当前订单类型
     */
    private String orderType = TYPE_PRESCRIPTION;

    /**
     * 药品列表（JSON），仅在 TYPE_PHOTO_ADDRESS 时传入
     */
    private String medicines;

    /**
     * 电话
     */
    private String mobile;

    private LinkedList<String> imagePaths = new LinkedList<String>();
    private ArrayList<String> uploadedImageUrls;
    /**
     * Upper bound on grid cells, passed to PhotoGridAdapter and checked in onItemClick.
     */
    private int maxGridCount = 3;
    /**
     * Number of uploads started during the current submit; compared with totalCount to detect that
     * the last photo has been sent.
     */
    private int uploadingCount = 0;

    //View缓存
    private SparseArray<View> viewCache = new SparseArray<View>();

    /**
     * Medicines are serialised to JSON only for TYPE_PHOTO_ADDRESS with a non-empty list, so for
     * prescriptions the extra is absent and the medicines field reads back as null. The mobile
     * extra is always put, even when null.
     */
    public static void start(Context context, String type, List<MedicineBean> medicines, String mobile) {
        Intent intent = new Intent(context, InsteadCustomerOrderActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        if (TYPE_PHOTO_ADDRESS.equals(type) &&
                medicines != null && medicines.size() > 0) {
            String str = JSON.toJSONString(medicines);
            LogUtil.debug("displayActivity medicines = " + str);
            intent.putExtra("medicines", str);
        }
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instead_customer_order);

        LogUtil.info(TAG, "  ---- onCreate()------");

        Intent intent = getIntent();
        // Extras must be read before showSpecialViews, because that method branches on orderType.
        // A type matching neither constant leaves the layout's default hint texts.
        readIntentExtras(intent);

        bindViews();
        showSpecialViews();

    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setLeftButton("", R.drawable.selector_title_back);
        setTitle("代客下单");
        setRightButton("历史记录", 0);
    }


    private void bindViews() {
        uploadTitleHint = findViewCached(R.id.txt_upload_title_hint);
        uploadContentHint = findViewCached(R.id.txt_upload_content_hint);

        photoSampleText = findViewCached(R.id.txt_photo_sample);

        submitButton = findViewCached(R.id.btn_submit_order);

        addPhotoImage = findViewCached(R.id.img_get_photo);
        // Transparent selector so tapping a grid cell shows no highlight over the photo.
        photoGrid = (SteadyGridView) findViewCached(R.id.grid_photo);
        photoGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        submitButton.setOnClickListener(this);

        photoSampleText.setOnClickListener(this);

        addPhotoImage.setOnClickListener(this);

        photoGrid.setOnItemClickListener(this);

        TextView txtHotline = findViewCached(R.id.txt_service_hotline);
        txtHotline.setOnClickListener(this);
    }

    private void readIntentExtras(Intent intent) {
        // Overwrites the TYPE_PRESCRIPTION default, so a missing extra leaves orderType null.
        orderType = intent.getStringExtra(EXTRA_TYPE);
        medicines = intent.getStringExtra("medicines");
        mobile = intent.getStringExtra("mobile");
    }


    private void showSpecialViews() {
        if (TYPE_PRESCRIPTION.equals(orderType)) {
            uploadTitleHint.setText("上传处方单");
            uploadContentHint.setText(Html.fromHtml("请在处方上注明收货人的<font color='#2087fb'>姓名、地址、手机号</font>，方便药店工作人员核实订单并送药上门。"));

            // Re-registers the sample link already wired in bindViews; for the address type the
            // link is hidden instead.
            photoSampleText.setOnClickListener(this);
        } else if (TYPE_PHOTO_ADDRESS.equals(orderType)) {
            uploadTitleHint.setText("拍照上传地址信息");
            uploadContentHint.setText(Html.fromHtml("说明：您可以将患者的地址信息<font color='#2087fb'>（姓名、联系方式、地址）</font>拍照上传，会有客服人员与患者联系确认订单。"));
            photoSampleText.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the fields are refreshed here; the hint texts chosen in onCreate stay as they were.
        readIntentExtras(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.info(TAG, "  ---- onStart()------");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.info(TAG, "  ---- onResume()------");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.info(TAG, "  ---- onDestroy()------");

        RequestManager.getRequestQueue().a(ApiUrls.URL_POST_CREATE_ORDER);

        // Restores the add-photo state on teardown: re-enables submit, drops the picked paths,
        // closes the loading dialog and shows the add button again.
        submitButton.setClickable(true);

        imagePaths.clear();
        dismissLoadingDialog();
        showAddPhotoButton();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_get_photo:
                // Marks that the next picked photo is the first one, so onActivityResult builds
                // the grid and adapter instead of inserting at clickedPosition.
                waitingForPhoto = true;
                LogUtil.debug("onClick----> R.id.img_get_photo");
                PhotoPicker.showPickDialog(this, this);
                break;
            case R.id.btn_submit_order:
                // Clickable doubles as a busy flag: it is set false while uploads run and restored
                // by resetSubmitState, so repeated taps do nothing meanwhile.
                if (submitButton.isClickable()) {
                    if (imagePaths.size() > 0 && !TextUtils.isEmpty(imagePaths.getFirst())) {

                        ImageUploader imageUploader = new ImageUploader();
                        String filePath = imagePaths.getFirst().replace("file://", "");
                        int totalCount = imagePaths.size();
                        // The trailing placeholder is not a photo, so it is left out of the count.
                        // For example, [p1, p2, ""] gives totalCount 2.
                        if (TextUtils.isEmpty(imagePaths.getLast())) {
                            totalCount = imagePaths.size() - 1;
                        }

                        submitButton.setClickable(false);
                        showLoadingDialog();
                        uploadedImageUrls = new ArrayList<String>();
                        uploadingCount = 0;
                        uploadImages(imageUploader, filePath, totalCount);

                    } else {
                        ToastUtils.showToast(R.string.upload_image_empty);
                    }
                    LogUtil.debug("InsteadCustomerOrderActivity onclick btn_submit_order");
                }
                break;
            case R.id.txt_photo_sample:
                showSamplePhoto();
                break;
            case R.id.txt_service_hotline:
                TextView txtHotline = (TextView) findViewById(R.id.txt_service_hotline);
                String hotNum = (String) txtHotline.getText();
                // Dashes are removed so that a displayed number such as 12-34 dials as tel:1234.
                hotNum = hotNum.replace("-", "");

                Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotNum));
                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(phoneIntent);
                break;
            // The next three cases are the buttons of the picker dialog opened by
            // PhotoPicker.showPickDialog, which routes their clicks back to this listener.
            case R.id.dialog_get_pic_btn_start_camera:
                PhotoPicker.takePhoto(this, 6666);
                break;
            case R.id.dialog_get_pic_btn_select:
                PhotoPicker.pickFromAlbum(this, 8888);
                break;
            case R.id.dialog_get_pic_btn_cancel:
                PhotoPicker.dismissDialog();
                break;

            case R.id.title_btn_left:
                finish();
                break;

            case R.id.title_btn_right:
                InsteadOrderHistoryRecordActivity.startWithType(this, orderType);
                break;

            default:
                break;
        }
    }

    private void showSamplePhoto() {

        // A missing preference counts as true, so the first view rewrites the sample file if one
        // already exists.
        boolean isNeedCopyImage = PreferenceHelper.getInstance(this).getBoolean(KEY_SHOW_SAMPLE, true);


        File targetFile = new File(Environment.getExternalStorageDirectory(), "/selrero/instead_customer_photo_sample.jpg");

        if (isNeedCopyImage && targetFile.exists()) {
            /**
             * 首次查看时删除已有的示例图片，并重新写入
             */
            targetFile.delete();
            ImageOptions.saveBitmap(this, BitmapFactory.decodeResource(getResources(), R.drawable.photo_simple),
                    "instead_customer_photo_sample");

            PreferenceHelper.getInstance(this).getBoolean(KEY_SHOW_SAMPLE, false);
        }

        // If the file is still absent, it is written from the drawable regardless of the flag,
        // then the same external-storage path is used.
        String filePath;
        if (targetFile.exists()) {
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/selrero/instead_customer_photo_sample.jpg";
        } else {
            //即使图片的图片是false，但是如果本地没有，则复制一下
            ImageOptions.saveBitmap(this, BitmapFactory.decodeResource(getResources(), R.drawable.photo_simple),
                    "instead_customer_photo_sample");

            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/selrero/instead_customer_photo_sample.jpg";
            PreferenceHelper.getInstance(this).getBoolean(KEY_SHOW_SAMPLE, false);
        }

        ArrayList<String> photo = new ArrayList<String>();
        photo.add("file://" + filePath);
        Intent intent = new Intent(this, PhotoBrowserActivity.class);
        intent.putExtra("images", photo);
        intent.putExtra("index", 0);
        intent.putExtra("show_delete", false);
        // The sample opens in the browser at index 0 with deleting turned off, unlike the grid
        // previews.
        startActivityForResult(intent, requestCode);
    }


    /**
     * 逐张上传图片，全部上传完成后提交订单
     */
    private void uploadImages(final ImageUploader imageUploader, String filePath, final int totalCount) {
        // Uploads run one at a time: the head of imagePaths is sent, and only after its response
        // is it removed and the next head uploaded. An empty head, such as the placeholder, stops
        // the chain without uploading.
        if (imagePaths.size() > 0 && !TextUtils.isEmpty(imagePaths.getFirst())) {

            ++uploadingCount;
            final String path = filePath;
            imageUploader.upload(path, new ResponseCallback<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    LogUtil.debug("uploadOrderOrInfoImage :  " + response.toString());
                    String imageUrl = parseImageUrl(response);
                    if (!TextUtils.isEmpty(imageUrl)) {
                        uploadedImageUrls.add(imageUrl);

                        // Trace for [p1, p2, ""] with totalCount 2: p1 is sent with count 1, which
                        // is not 2, so p1 is removed and p2 is sent with count 2. When that
                        // returns, the count matches and the order is submitted.
                        if (uploadingCount == totalCount) {
                            // Clearing imagePaths here does not affect submitOrder, which reads
                            // only uploadedImageUrls and the intent fields.
                            resetSubmitState();

                            submitOrder();
                        } else {
                            imagePaths.removeFirst();
                            String filePath = imagePaths.getFirst().replace("file://", "");
                            uploadImages(imageUploader, filePath, totalCount);
                        }
                    } else {
                        // A response without an image URL ends the submit quietly, with no toast,
                        // and discards the picked photos along with any URLs already collected.
                        resetSubmitState();
                    }
                }

                @Override
                public boolean onError(JSONObject errorObject) {
                    resetSubmitState();
                    ToastUtils.showToast(R.string.upload_image_error);
                    return false;
                }

                @Override
                public void onRequestError(u error) {
                    resetSubmitState();
                    ToastUtils.showToast(R.string.upload_image_error);
                }
            });
        }
    }


    private void submitOrder() {
        // Does nothing when no URL was collected, so no order is created.
        if (uploadedImageUrls != null && uploadedImageUrls.size() > 0) {


            StringBuffer stringBuffer = new StringBuffer("");
            // Joins the URLs with commas and no trailing separator, for example [u1, u2] becomes
            // "u1,u2".
            for (int i = 0; i < uploadedImageUrls.size(); ++i) {
                if (i == uploadedImageUrls.size() - 1) {
                    stringBuffer.append(uploadedImageUrls.get(i));
                } else {
                    stringBuffer.append(uploadedImageUrls.get(i)).append(",");
                }
            }
            String imageUrlsStr = stringBuffer.toString();


            HashMap<String, String> params = new HashMap<String, String>();
            params.put("doctor_id", UserSession.getDoctorId());
            params.put("mobile", mobile);
            params.put("image_urls", imageUrlsStr);
            // Null for prescription orders, or when no medicines were passed to start.
            params.put("medicines", medicines);

            o requestQueue = RequestManager.getRequestQueue();
            ApiRequest2 apiRequest2 = new ApiRequest2(ApiUrls.URL_POST_CREATE_ORDER,
                    params, new ResponseCallback<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        LogUtil.debug("URLContainer.URL_POST_CREATE_ORDER  = " + response);

                        ApiResponse<InsteadOrderBean> responseData = JSON.parseObject(response.toString(),
                                new TypeReference<ApiResponse<InsteadOrderBean>>() {
                                });

                        // The details screen opens and this activity finishes only when the
                        // response carries a data object; otherwise the result is just logged and
                        // the screen stays.
                        if (responseData != null) {
                            InsteadOrderBean orderDetailsBean = responseData.data;
                            if (orderDetailsBean == null) {
                                LogUtil.debug("URLContainer.URL_POST_CREATE_ORDER  orderDetailsBean= null");
                            } else {
                                InsteadOrderDetailsActivity.start(InsteadCustomerOrderActivity.this, orderDetailsBean, InsteadOrderDetailsActivity.FROM_LIST,
                                        orderType);
                                finish();
                            }
                        }

                    } else {
                        LogUtil.debug("URLContainer.URL_POST_CREATE_ORDER  onResponse= null");
                    }
                }

                @Override
                public boolean onError(JSONObject errorObject) {
                    ToastUtils.showText("创建订单失败");
                    return false;
                }

                @Override
                public void onRequestError(u error) {
                    ToastUtils.showText("创建订单失败");
                }
            });
            // Tags the request with the URL used in onDestroy.
            apiRequest2.addMarker(ApiUrls.URL_POST_CREATE_ORDER);
            requestQueue.a(apiRequest2);

        }
    }

    /**
     * Returns the screen to its empty state after a finished or failed upload chain: the button is
     * re-enabled, the photos are dropped, the grid is hidden behind the add button, and the
     * adapter is told that its list has changed.
     */
    private void resetSubmitState() {
        submitButton.setClickable(true);

        imagePaths.clear();
        dismissLoadingDialog();
        showAddPhotoButton();

        photoAdapter.notifyDataSetChanged();
    }

    private String parseImageUrl(JSONObject response) {

        JSONObject data = response.optJSONObject("data");

        String imageUrl = null;
        if (data != null) {
            // optString yields an empty string when "img" is absent, which the caller treats as a
            // failed upload.
            imageUrl = data.optString("img");
            LogUtil.debug("uploadOrderOrInfoImage :  " + imageUrl);
        }
        return imageUrl;
    }


    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The placeholder sits last, so positions of real photos in the grid match their indexes
        // in this filtered list.
        ArrayList<String> photo = toNonEmptyList(imagePaths);

        if (imagePaths.size() <= maxGridCount) {

            //点击的是最后一项
            if (position == imagePaths.size() - 1 && TextUtils.isEmpty(imagePaths.getLast())) {
                clickedPosition = position;
                PhotoPicker.showPickDialog(this, this);
            } else {
                Intent intent = new Intent(this, PhotoBrowserActivity.class);
                intent.putExtra("images", photo);
                intent.putExtra("index", position);
                intent.putExtra("show_delete", true);
                startActivityForResult(intent, requestCode);

                // Registered so that deletions made in the browser come back through
                // onImageRemoved.
                PhotoBrowserActivity.setOnImageDeleteListener(this);
            }
        } else {
            Intent intent = new Intent(this, PhotoBrowserActivity.class);
            intent.putExtra("images", photo);
            intent.putExtra("index", position);
            intent.putExtra("show_delete", true);
            startActivityForResult(intent, requestCode);

            PhotoBrowserActivity.setOnImageDeleteListener(this);
        }
    }

    /**
     * 过滤掉空路径，返回非空的图片路径列表
     */
    private ArrayList<String> toNonEmptyList(LinkedList<String> imagePaths) {
        ArrayList<String> tempArrayList = new ArrayList<String>();
        for (String path : imagePaths) {
            if (!TextUtils.isEmpty(path)) {
                tempArrayList.add(path);
            }
        }
        return tempArrayList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Yields an empty path when the result is not a usable photo, in which case nothing
        // changes.
        String selectedImgPath = PhotoPicker.getResultPath(this, requestCode, resultCode, data);
        PhotoPicker.dismissDialog();

        LogUtil.debug("onActivityResult---->" + selectedImgPath);
        if (!TextUtils.isEmpty(selectedImgPath)) {
            String path = "file://" + selectedImgPath;

            if (imagePaths.contains(path)) {
                ToastUtils.showText("图片已经存在");
            } else {
                if (waitingForPhoto) {
                    waitingForPhoto = false;
                    showPhotoGrid();
                    //最后一个空白项
                    imagePaths.add("");
                    //第一项：选中的照片
                    imagePaths.addFirst(path);
                    photoAdapter = new PhotoGridAdapter(this, imagePaths, maxGridCount);
                    photoGrid.setAdapter(photoAdapter);
                } else {
                    imagePaths.add(clickedPosition, path);
                    // Trace: with [p1, p2, ""] and clickedPosition 2, inserting p3 gives [p1, p2,
                    // p3, ""]. Size 4 is over 3, the maxGridCount value, so the placeholder is
                    // dropped and the grid has no add cell.
                    if (imagePaths.size() > 3) {
                        imagePaths.removeLast();
                    }
                    photoAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    @Override
    public void onImageRemoved(int currentPosition, String currentImage) {
        // Removes by value, so the first matching path goes; positions are not used.
        if (imagePaths.contains(currentImage)) {
            imagePaths.remove(currentImage);

            // Only the placeholder left means every photo was deleted, so the grid is replaced by
            // the add button.
            if (imagePaths.size() == 1 && TextUtils.isEmpty(imagePaths.getFirst())) {
                imagePaths.clear();
                showAddPhotoButton();
            } else {
                // Deleting from a full grid such as [p1, p2, p3] leaves [p1, p3]; the placeholder
                // is appended so the add cell returns, giving [p1, p3, ""].
                if (!imagePaths.contains("")) {
                    imagePaths.addLast("");
                }
                photoAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Looks up each id once and keeps the view in viewCache. The cast is unchecked, so the
     * caller's target type must match the layout's view.
     */
    public <V extends View> V findViewCached(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return (V) view;
    }


    /**
     * 显示九宫格，隐藏添加照片按钮
     */
    private void showPhotoGrid() {
        addPhotoImage.setVisibility(View.GONE);
        photoGrid.setVisibility(View.VISIBLE);
    }

    /**
     * 显示添加照片按钮，隐藏九宫格，
     */
    private void showAddPhotoButton() {
        addPhotoImage.setVisibility(View.VISIBLE);
        photoGrid.setVisibility(View.GONE);
    }
}
