/*
 * Shows the detail page for one medicine fetched from the server. onCreate reads the caller's
 * extras, sets up the title bar and binds every view. initViews ends by calling loadDrugDetail, so
 * the async callback only runs once all view fields are assigned. On success, the callback fills a
 * photo pager and a long list of heading/value pairs through setTitledText and setPrefixedText,
 * which hide any field that has no text. The mine_medicine value from the response is handed back
 * to the caller as the activity result when the user closes the screen or presses back.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.api.MyDrugsService;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugDetailBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.navigation.StoreSettings;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.lorvizo.onlinehospital.widget.photoview.PhotoView;
import com.lorvizo.onlinehospital.widget.photoview.PhotoViewListeners;
import com.lorvizo.onlinehospital.widget.photoview.ViewPagerFixed;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Read-only detail screen. The fields below are assigned in initViews and filled in once by the
 * network callback.
 */
public class NewDrugDetailActivity extends BaseActivity {

    /**
     * Intent extra keys for callers. onCreate reads the store, chief doctor, medicine and
     * group-chat extras with these constants, and reads the source with the literal
     * "drugs_source", which equals EXTRA_DRUGS_SOURCE's value.
     */
    public static String EXTRA_STORE_ID="store_id";
    public static String EXTRA_CHIEF_DOCTOR_ID="chief_doctor_id";
    public static String EXTRA_MEDICINE_ID="medicine_id";
    public static String EXTRA_DRUG_INFO_BEAN="DrugInfoBean";
    public static String EXTRA_ADD_LIST_SIZE="addListSize";
    public static String EXTRA_DRUGS_SOURCE="drugs_source";
    public static String EXTRA_IS_GROUP_CHAT="is_group_chat";

    private TitleBarHelper titleBar;
    private ScrollView contentScrollView;
    private DrugInfoBean drugInfo;
    private MediumBoldTextView nameView;
    private TextView priceView;
    private TextView idView;
    private MediumBoldTextView commonNameTitle;
    private TextView commonNameView;
    private TextView enNameView;
    private TextView pyNameView;
    private MediumBoldTextView materialTitle;
    private TextView materialView;
    private MediumBoldTextView shapeTitle;
    private TextView shapeView;
    private MediumBoldTextView drugToxTitle;
    private TextView drugToxView;
    private MediumBoldTextView storeTitle;
    private TextView storeView;
    private MediumBoldTextView packingTitle;
    private TextView packingView;
    private MediumBoldTextView termTitle;
    private TextView termView;
    private MediumBoldTextView isoTitle;
    private TextView isoView;
    private MediumBoldTextView licenseTitle;
    private TextView licenseView;
    private MediumBoldTextView businessNameTitle;
    private TextView businessNameView;
    private MediumBoldTextView formatTitle;
    private TextView formatView;
    private MediumBoldTextView indicationTitle;
    private TextView indicationView;
    private MediumBoldTextView usageTitle;
    private TextView usageView;
    private MediumBoldTextView adverseReactionsTitle;
    private TextView adverseReactionsView;
    private MediumBoldTextView abstainFromTitle;
    private TextView abstainFromView;
    private MediumBoldTextView noticeTitle;
    private TextView noticeView;
    private MediumBoldTextView forPregnantUsedTitle;
    private TextView forPregnantUsedView;
    private MediumBoldTextView forChildUsedTitle;
    private TextView forChildUsedView;
    private MediumBoldTextView forOldUsedTitle;
    private TextView forOldUsedView;
    private MediumBoldTextView drugInteractTitle;
    private TextView drugInteractView;
    private MediumBoldTextView pkTitle;
    private TextView pkView;
    private TextView picNumView;
    private ViewPagerFixed viewPager;
    private TextView specificationsView;
    private TextView manufacturerView;
    private ImageView typeIcon;
    /**
     * This list is shared by three readers: the success callback fills it, onPageSelected reads
     * its size for the counter, and PhotoPagerAdapter reads both its size and its entries. It must
     * be filled before the adapter is set.
     */
    private ArrayList<String> pictureUrls;
    private String source;
    private String medicineId;
    private String chiefDoctorId;
    /**
     * Defaults to false when the extra is missing. In that case no chief doctor id is ever sent,
     * even if one was passed.
     */
    private boolean isGroupChat;
    private String mStoreId;

    /**
     * Extras are read before initViews because initViews finishes by starting the request that
     * uses them. setContentLayoutRes must come before any findViewById call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_new_drug_detail_layout);
        medicineId = getIntent().getStringExtra(EXTRA_MEDICINE_ID);
        source = getIntent().getStringExtra("drugs_source");
        chiefDoctorId = getIntent().getStringExtra(EXTRA_CHIEF_DOCTOR_ID);
        isGroupChat = getIntent().getBooleanExtra(EXTRA_IS_GROUP_CHAT, false);
        mStoreId = getIntent().getStringExtra(NewDrugDetailActivity.EXTRA_STORE_ID);
        drugInfo = (DrugInfoBean) getIntent().getSerializableExtra(EXTRA_DRUG_INFO_BEAN);
        initTitleBar();
        initViews();
    }

    /**
     * Both title buttons get an empty label; only the right one gets the close icon. Registering
     * the activity as the listener routes the right button's click to onClick, which leaves
     * through goBack.
     */
    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setLeftButton("",0);
        titleBar.setRightButton("", R.drawable.close_icon);
        titleBar.setClickListeners(this);
    }

    /**
     * Binds every view and then starts loading. The order matters because the success callback
     * writes to all these fields.
     */
    private void initViews() {
        pictureUrls = new ArrayList<>();
        contentScrollView=findViewById(R.id.drugs_detail_sv_content);
        // The content stays hidden while loading. Only onSuccess makes it visible, so a failed
        // request leaves the screen with just the title bar.
        contentScrollView.setVisibility(View.GONE);
        nameView=findViewById(R.id.activity_drug_detail_tv_name);
        priceView=findViewById(R.id.activity_drug_detail_tv_price);
        idView=findViewById(R.id.activity_drug_detail_tv_id);
        commonNameTitle=findViewById(R.id.activity_drug_detail_tv_common_name_title);
        commonNameView=findViewById(R.id.activity_drug_detail_tv_common_name);
        enNameView=findViewById(R.id.activity_drug_detail_tv_en_name);
        pyNameView=findViewById(R.id.activity_drug_detail_tv_py_name);
        materialTitle=findViewById(R.id.activity_drug_detail_tv_material_title);
        materialView=findViewById(R.id.activity_drug_detail_tv_material);
        shapeTitle=findViewById(R.id.activity_drug_detail_tv_shape_title);
        shapeView=findViewById(R.id.activity_drug_detail_tv_shape);
        drugToxTitle=findViewById(R.id.activity_drug_detail_tv_drug_tox_title);
        drugToxView=findViewById(R.id.activity_drug_detail_tv_drug_tox);
        storeTitle=findViewById(R.id.activity_drug_detail_tv_store_title);
        storeView=findViewById(R.id.activity_drug_detail_tv_store);
        packingTitle=findViewById(R.id.activity_drug_detail_tv_packing_title);
        packingView=findViewById(R.id.activity_drug_detail_tv_packing);
        termTitle=findViewById(R.id.activity_drug_detail_tv_term_title);
        termView=findViewById(R.id.activity_drug_detail_tv_term);
        isoTitle=findViewById(R.id.activity_drug_detail_tv_iso_title);
        isoView=findViewById(R.id.activity_drug_detail_tv_iso);
        licenseTitle=findViewById(R.id.activity_drug_detail_tv_license_title);
        licenseView=findViewById(R.id.activity_drug_detail_tv_license);
        businessNameTitle=findViewById(R.id.activity_drug_detail_tv_business_name_title);
        businessNameView=findViewById(R.id.activity_drug_detail_tv_business_name);
        formatTitle=findViewById(R.id.activity_drug_detail_tv_format_title);
        formatView=findViewById(R.id.activity_drug_detail_tv_format);
        indicationTitle=findViewById(R.id.activity_drug_detail_tv_indication_name_title);
        indicationView=findViewById(R.id.activity_drug_detail_tv_indication_name);
        usageTitle=findViewById(R.id.activity_drug_detail_tv_usage_title);
        usageView=findViewById(R.id.activity_drug_detail_tv_usage);
        adverseReactionsTitle=findViewById(R.id.activity_drug_detail_tv_adverse_reactions_title);
        adverseReactionsView=findViewById(R.id.activity_drug_detail_tv_adverse_reactions);
        abstainFromTitle=findViewById(R.id.activity_drug_detail_tv_abstain_from_title);
        abstainFromView=findViewById(R.id.activity_drug_detail_tv_abstain_from);
        noticeTitle=findViewById(R.id.activity_drug_detail_tv_notice_title);
        noticeView=findViewById(R.id.activity_drug_detail_tv_notice);
        forPregnantUsedTitle=findViewById(R.id.activity_drug_detail_tv_for_pregnant_used_title);
        forPregnantUsedView=findViewById(R.id.activity_drug_detail_tv_for_pregnant_used);
        forChildUsedTitle=findViewById(R.id.activity_drug_detail_tv_for_child_used_title);
        forChildUsedView=findViewById(R.id.activity_drug_detail_tv_for_child_used);
        forOldUsedTitle=findViewById(R.id.activity_drug_detail_tv_for_old_used_title);
        forOldUsedView=findViewById(R.id.activity_drug_detail_tv_for_old_used);
        drugInteractTitle=findViewById(R.id.activity_drug_detail_tv_drug_interact_title);
        drugInteractView=findViewById(R.id.activity_drug_detail_tv_drug_interact);
        pkTitle=findViewById(R.id.activity_drug_detail_tv_pk_title);
        pkView=findViewById(R.id.activity_drug_detail_tv_pk);
        picNumView = findViewById(R.id.activity_drug_detail_tv_picNum);
        specificationsView = findViewById(R.id.activity_drug_detail_tv_specifications);
        manufacturerView = findViewById(R.id.activity_drug_detail_tv_manufacturer);
        typeIcon = findViewById(R.id.activity_drug_detail_iv_type);
        findViewById(R.id.drugs_detail_iv_close).setOnClickListener(this);
        viewPager = (ViewPagerFixed)findViewById(R.id.activity_photo_browser_view_pager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based. Java evaluates left to right, so position+1 is added as
                // an int before the concatenation: position 1 with three pictures shows "2/3", not
                // "11/3".
                picNumView.setText(position+1+"/"+pictureUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called last so that the callback never touches an unassigned view field.
        loadDrugDetail();
    }

    /**
     * Builds the query map and enqueues the detail request. showLoading here is paired with
     * dismissLoading in onRequestEnd.
     */
    private void loadDrugDetail() {
        showLoading();
        MyDrugsService service = RetrofitRegistry.getRetrofit14().create(MyDrugsService.class);
        HashMap<String, String> params = new HashMap<>();
        // chief_doctor_id is sent only for a group chat that also has a non-empty id.
        if (isGroupChat && !TextUtils.isEmpty(chiefDoctorId)) {
            params.put("chief_doctor_id", chiefDoctorId);
        }
        // The login key is sent on every request, whatever the other extras are.
        params.put("user_access_token", UserPrefs.getInstance(this).getLoginKey());
        // product_id and source are left out of the map when empty, rather than sent as blank
        // values.
        if(!TextUtils.isEmpty(medicineId)){
            params.put("product_id", medicineId);
        }
        if(!TextUtils.isEmpty(source)){
            params.put("source", source);
        }
        // Without a store from the caller, use the selected pharmacy, then the logged-in user's store
        if(!TextUtils.isEmpty(mStoreId)){
            params.put("store_id", mStoreId);
        }else{
            if(!StoreSettings.INSTANCE.getPharmacyId().isEmpty()){
                params.put("store_id", StoreSettings.INSTANCE.getPharmacyId());
            }else{
                params.put("store_id", LoginInfoHolder.getLoginInfo().getStore_id());
            }
        }
        // The request is asynchronous, so this method returns at once and all view updates happen
        // inside the callback.
        service.getDoctorMedicineDetail(params).enqueue(new RetrofitCallback<HttpResponse<DrugDetailBean>>() {
            @Override
            public void onSuccess(HttpResponse<DrugDetailBean> result) {
                contentScrollView.setVisibility(View.VISIBLE);
                // If data is null, the content becomes visible but every view keeps its layout
                // defaults.
                final DrugDetailBean data = result.data;
                if (data != null) {
                    // Chufang_type "3" or "0" picks the first title. Any other value, including
                    // null, picks the second, because "3".equals(null) is false.
                    if("3".equals(data.getChufang_type()) || "0".equals(data.getChufang_type())){
                        titleBar.setTitle("商品详情");
                    }else{
                        titleBar.setTitle("药品说明书");
                    }
                    // Pictures are appended, not replaced. This screen requests only once, so the
                    // list holds just this response's URLs.
                    if (data.getPictures() != null && data.getPictures().size() > 0){
                        pictureUrls.addAll(data.getPictures());
                    }
                    if (pictureUrls != null) {
                        // A fresh adapter is set after the list is filled. The counter is written
                        // directly as "1/N" so that it shows before any page change fires
                        // onPageSelected.
                        viewPager.setAdapter(new PhotoPagerAdapter());
                        viewPager.setCurrentItem(0);
                        picNumView.setText("1"+"/"+pictureUrls.size());
                    }
                    // Only the types "1", "2" and "4" change the icon. Any other value keeps the
                    // image from the layout.
                    if("1".equals(data.getChufang_type())){
                        typeIcon.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_icon);
                    }else if("2".equals(data.getChufang_type())){
                        typeIcon.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_green_icon);
                    }else if("4".equals(data.getChufang_type())){
                        typeIcon.setImageResource(R.drawable.ic_yl_drugs_list_chufang_icon);
                    }
                    // An empty prefix shows the raw value or hides the view. The price gets a
                    // currency prefix, so "12.50" becomes "¥12.50".
                    setPrefixedText(nameView, "", data.getCn_comm_name());
                    setPrefixedText(idView, "", data.getProduct_id());
                    setPrefixedText(priceView, "¥", data.getStore_price());
                    setPrefixedText(specificationsView, "", data.getFormat());
                    // The common-name heading is hidden only when all three names are empty.
                    // Otherwise each labelled name line is shown or hidden on its own.
                    if(TextUtils.isEmpty(data.getCn_comm_name()) && TextUtils.isEmpty(data.getEn_name()) && TextUtils.isEmpty(data.getPy_name())){
                        commonNameTitle.setVisibility(View.GONE);
                    }else{
                        commonNameTitle.setVisibility(View.VISIBLE);
                        setPrefixedText(commonNameView, "通用名称：", data.getCn_comm_name());
                        setPrefixedText(enNameView, "英文名称：", data.getEn_name());
                        setPrefixedText(pyNameView, "汉语拼音：", data.getPy_name());
                    }
                    setTitledText(materialTitle,materialView,data.getMaterial());
                    setTitledText(shapeTitle,shapeView,data.getShape());
                    setTitledText(drugToxTitle,drugToxView,data.getDrug_phar_tox());
                    setTitledText(storeTitle,storeView,data.getStore_way());
                    setTitledText(packingTitle,packingView,data.getCover());
                    // An expiry that is empty or exactly "0" hides both the heading and the value.
                    // Otherwise the month suffix is appended, so "24" displays as 24 followed by
                    // the suffix.
                    if(TextUtils.isEmpty(data.getExpire_month_num()) || "0".equals(data.getExpire_month_num())){
                        termTitle.setVisibility(View.GONE);
                        termView.setVisibility(View.GONE);
                    }else{
                        setTitledText(termTitle,termView,data.getExpire_month_num() + "个月");
                    }
                    setTitledText(isoTitle,isoView,data.getDrug_iso());
                    setTitledText(licenseTitle,licenseView,data.getLicense_no());
                    setTitledText(formatTitle,formatView,data.getFormat());
                    setTitledText(indicationTitle,indicationView,data.getIndication());
                    setTitledText(indicationTitle,indicationView,data.getIndication());
                    setTitledText(usageTitle,usageView,data.getUsage());
                    setTitledText(adverseReactionsTitle,adverseReactionsView,data.getAdverse_reactions());
                    setTitledText(abstainFromTitle,abstainFromView,data.getAbstain_from());
                    setTitledText(noticeTitle,noticeView,data.getNotice());
                    setTitledText(forPregnantUsedTitle,forPregnantUsedView,data.getFor_pregnant_used());
                    setTitledText(forChildUsedTitle,forChildUsedView,data.getFor_child_used());
                    setTitledText(forOldUsedTitle,forOldUsedView,data.getFor_old_used());
                    setTitledText(drugInteractTitle,drugInteractView,data.getDrug_interact());
                    setTitledText(pkTitle,pkView,data.getPk());
                    setTitledText(businessNameTitle,businessNameView,data.getBusiness_name());
                    // The business name appears twice: as a titled section and as the manufacturer
                    // line near the top.
                    setPrefixedText(manufacturerView, "", data.getBusiness_name());
                    // Kept for goBack. It stays 0 until a successful response with data arrives.
                    mine_medicine = data.getMine_medicine();
                }
            }

            @Override
            public void onRequestEnd() {
                // Hides the indicator shown at the start of loadDrugDetail.
                dismissLoading();
            }
        });
    }
    /**
     * A null or empty value hides both the heading and its value, so no heading is left without
     * content. Non-empty text makes both visible again before setting the value.
     */
    private void setTitledText(TextView title, TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            title.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }
    /**
     * The prefix is added only when there is text. An empty value hides the whole view instead of
     * showing a bare label such as a lone currency sign.
     */
    private void setPrefixedText(TextView view, String prefix, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(prefix + text);
        }
    }

    /**
     * The close image and the right title button both go through goBack, so the caller gets a
     * result either way.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.drugs_detail_iv_close || id == com.selrero.perfectdoctor.R.id.title_right_tv) {
            goBack();
        }
    }

    /**
     * The back key is consumed by returning true, so the default finish does not run without
     * setting a result. Other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Always reports RESULT_OK with mine_medicine attached. If the detail never loaded, that value
     * is 0.
     */
    private void goBack(){
        Intent intent = new Intent();
        intent.putExtra("mine_medicine",mine_medicine);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Value taken from the detail response and returned to the caller under the "mine_medicine"
     * extra.
     */
    private int mine_medicine;
    /**
     * Pages one full-size zoomable PhotoView per URL in pictureUrls.
     */
    public class PhotoPagerAdapter extends PagerAdapter {

        PhotoPagerAdapter() {
        }

        @Override
        public int getCount() {
            // The page count follows the list size, so an empty list gives a pager with no pages.
            return pictureUrls != null ? pictureUrls.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPhotoView(container, position);
        }

        /**
         * Each call builds a new PhotoView. The image loader fetches the URL at this position into
         * it with its preset options. The view is added to the container filling both dimensions,
         * and its tap listener does nothing.
         */
        public View createPhotoView(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setOnPhotoTapListener(new PhotoViewListeners.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                }
            });
            ImageLoaderDispatcher.display(container.getContext(), ImageOptionPresets.eduCenterOptions()
                    .url(pictureUrls.get(position)).into(photoView)
                    .build());
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added. The pager calls this for pages it no
            // longer keeps near the current one.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the pager to destroy and recreate every page on a data change
            // instead of keeping existing ones.
            return POSITION_NONE;
        }
    }

}
