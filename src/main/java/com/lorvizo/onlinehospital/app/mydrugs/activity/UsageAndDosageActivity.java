/*
 * Lets the user set how one drug is taken (quantity, amount per dose and its unit, frequency,
 * usage time and form, and a remark) and stores the result in MedicineCache. If the intent carries
 * a MedicinesBean, the form is filled from it; otherwise loadDrugDetail fetches the drug by id. At
 * the same time, loadDosageOptions fills the option lists behind the three picker dialogs.
 * pickerType records which picker is open, so pickHandler and onActivityResult know which field to
 * update; choosing "自定义" opens CustomActivity with request code 100. The ok button checks the
 * form, replaces or appends a MedicinesBean in the cache, and finishes with RESULT_OK.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.api.DrugApi;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChildrenBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DosageBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugDetailBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.TWayBean;
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineUtils;
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineCache;
import com.lorvizo.onlinehospital.app.mydrugs.utils.SelectItemDialogHelper;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.ms.image.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UsageAndDosageActivity extends BaseActivity {
    /**
     * Intent extra keys that callers use to pass an existing bean, a medicine id, a list position
     * and a flag saying whether that position is meaningful. They are public static but not final.
     */
    public static String EXTRA_DRUG_DETAIL_BEAN = "drug_detail_bean";
    public static String EXTRA_MEDICINE_ID = "medicine_id";
    public static String EXTRA_MEDICINE_POSITION = "medicine_position";
    public static String EXTRA_HAVE_POSITION = "have_position";
    private TitleBarHelper titleBar;
    private ImageView drugImage;
    private TextView nameText;
    private TextView specText;
    private TextView ruleText;
    private ImageView reduceButton;
    private ImageView addButton;
    private EditText numEdit;
    private LinearLayout numUnitLayout;
    private TextView numUnitText;
    private LinearLayout orderLayout;
    private TextView orderText;
    private ImageView doseReduceButton;
    private ImageView doseAddButton;
    private EditText doseEdit;
    private LinearLayout doseUnitLayout;
    private TextView doseUnitText;
    private LinearLayout usageLayout;
    private TextView usageView;
    private EditText remarkEdit;
    private TextView okButton;
    private ImageLoader imageLoader;

    /**
     * Option lists behind the picker dialogs, filled by loadDosageOptions. Until that request
     * succeeds they stay empty, and clicks on the matching rows do nothing.
     */
    private List<ChildrenBean> orderItems;//服用频次
    private List<ChildrenBean> doseItems;//剂量单位
    private List<ChildrenBean> usageItems;//用法
    /**
     * wayItems and timeItems never back a picker in this screen; they are only handed to
     * CustomActivity when the user builds a custom usage.
     */
    private List<ChildrenBean> wayItems;//剂型
    private List<ChildrenBean> timeItems;//时间

    private String drugName;
    private String specification;
    private String indication;
    /**
     * Quantity as text; it is written back from numEdit when the ok button is pressed and saved as
     * a string.
     */
    private String number;
    private String dosageUnit;//剂量单位
    private String frequency;//服用频次
    /**
     * Combined time and form text shown in usageView, either a preset group name or time followed
     * by way from CustomActivity.
     */
    private String usageSummary;//用法用量摘要
    private String remark;
    private String medicineId;
    private String businessName;
    private String imageUrl;
    private MedicinesBean medicine;
    /**
     * Float mirror of doseEdit, kept current by its TextWatcher and changed by the plus and minus
     * dose buttons.
     */
    private float dosage;//剂量
    /**
     * Integer mirror of numEdit, kept current by its TextWatcher and stepped by the plus and minus
     * quantity buttons.
     */
    private int quantity;//数量
    /**
     * Index in MedicineCache to overwrite; used only when hasPosition is 1, otherwise a new entry
     * is appended.
     */
    private int position;
    private int hasPosition;

    /**
     * 1 means frequency, 2 means dose unit and 3 means usage. It is set just before a picker opens
     * and read later by pickHandler and onActivityResult; nothing resets it.
     */
    private int pickerType;//弹窗选择类别
    private Intent intent;
    private String usageWay;//给药方式
    private String usageTime;//给药时间
    /**
     * Raw dose text; the saved bean receives this string as typed, not the dosage float.
     */
    private String dosageText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_usage_and_dosage_layout);
        imageLoader = ImageLoaderProvider.getImageLoader();

        // Null when the screen is opened for a drug not yet in the list; then the medicine id
        // extra drives a server lookup instead.
        medicine = (MedicinesBean) getIntent().getSerializableExtra(EXTRA_DRUG_DETAIL_BEAN);
        medicineId = getIntent().getStringExtra(EXTRA_MEDICINE_ID);
        position = getIntent().getIntExtra(EXTRA_MEDICINE_POSITION, 0);
        hasPosition = getIntent().getIntExtra(EXTRA_HAVE_POSITION, 0);

        initTitleBar();
        // initViews starts both network requests and reads medicine and medicineId, so it must run
        // after the extras are read.
        initViews();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("用法用量");
        titleBar.setRightButton("", 0);
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        // The lists are created before loadDosageOptions enqueues its request, so its callback can
        // append to them.
        orderItems = new ArrayList<>();
        doseItems = new ArrayList<>();
        wayItems = new ArrayList<>();
        timeItems = new ArrayList<>();
        usageItems = new ArrayList<>();

        drugImage = (ImageView) findViewById(R.id.activity_usage_and_dosage_iv_icon);
        nameText = (TextView) findViewById(R.id.activity_usage_and_dosage_tv_name);
        specText = (TextView) findViewById(R.id.activity_usage_and_dosage_tv_spec);
        ruleText = (TextView) findViewById(R.id.activity_usage_and_dosage_tv_rule_usage);
        reduceButton = (ImageView) findViewById(R.id.activity_usage_and_dosage_iv_reduce);
        addButton = (ImageView) findViewById(R.id.activity_usage_and_dosage_iv_add);
        numEdit = (EditText) findViewById(R.id.activity_usage_and_dosage_edt_num);
        numUnitLayout = (LinearLayout) findViewById(R.id.activity_usage_and_dosage_ll_num_unit);
        numUnitText = (TextView) findViewById(R.id.activity_usage_and_dosage_tv_unit);
        orderLayout = (LinearLayout) findViewById(R.id.activity_usage_and_dosage_ll_order);
        orderText = (TextView) findViewById(R.id.activity_usage_and_dosage_tv_order);
        doseReduceButton = (ImageView) findViewById(R.id.activity_usage_and_dosage_iv_dose_reduce);
        doseAddButton = (ImageView) findViewById(R.id.activity_usage_and_dosage_iv_dose_add);
        doseEdit = (EditText) findViewById(R.id.activity_usage_and_dosage_edt_dosage);
        doseUnitLayout = (LinearLayout) findViewById(R.id.activity_usage_and_dosage_ll_dosage_unit);
        doseUnitText = (TextView) findViewById(R.id.activity_usage_and_dosage_tv_dosage_unit);
        usageLayout = (LinearLayout) findViewById(R.id.activity_usage_and_dosage_ll_usage);
        usageView = (TextView) findViewById(R.id.activity_usage_and_dosage_tv_usage);
        remarkEdit = (EditText) findViewById(R.id.activity_usage_and_dosage_edt_remark);
        okButton = (TextView) findViewById(R.id.activity_usage_and_dosage_tv_ok);

        reduceButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        numUnitLayout.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        doseReduceButton.setOnClickListener(this);
        doseAddButton.setOnClickListener(this);
        doseUnitLayout.setOnClickListener(this);
        usageLayout.setOnClickListener(this);
        okButton.setOnClickListener(this);

        // Keeps quantity in step with typed text. Cleared text leaves quantity at its last value
        // rather than zero.
        numEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    quantity = Integer.parseInt(s.toString().trim());
                    // Moves the caret to the end, both after typing and after the buttons or the
                    // loaders call setText.
                    numEdit.setSelection(s.toString().trim().length());
                }
            }
        });

        doseEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String editText = s.toString().trim();
                // A lone "." is cleared; that setText runs this watcher again with empty text,
                // which then skips parsing.
                if (editText.equals(".")) {
                    doseEdit.setText("");
                }
                // Text with a leading dot, such as ".5", is not parsed, so dosage keeps its
                // previous value until the text starts with a digit.
                if (!TextUtils.isEmpty(editText) && !editText.startsWith(".")) {
                    dosage = Float.valueOf(editText);
                    doseEdit.setSelection(editText.length());
                }
            }
        });

        // Started before either branch, so the option lists load alongside the detail request when
        // one is made.
        loadDosageOptions();

        if (medicine == null) {
            loadDrugDetail();
        } else {
            drugName = medicine.getName();
            specification = medicine.getSpecification();
            indication = medicine.getIndication();
            number = medicine.getNumber();
            frequency = medicine.getMedicine_freq_name();
            dosageText = medicine.getDosage();
            dosageUnit = medicine.getDosage_unit();
            usageTime = medicine.getDrug_time();
            usageWay = medicine.getDrug_form();
            remark = medicine.getRemark();
            medicineId = medicine.getMedicine_id();
            imageUrl = medicine.getM_image();

            // Empty quantity or dose text in the passed bean leaves quantity or dosage at 0.
            if (!TextUtils.isEmpty(number)) {
                quantity = Integer.parseInt(number);
            }
            if (!TextUtils.isEmpty(dosageText)) {
                dosage = Float.parseFloat(dosageText);
            }

            nameText.setText(drugName);
            specText.setText(specification);
            ruleText.setText(indication);
            // Setting the EditText values fires their watchers, which parse the same text again
            // and move the caret.
            numEdit.setText(number);
            orderText.setText(frequency);
            doseEdit.setText(dosageText);
            doseUnitText.setText(dosageUnit);
            usageView.setText(usageTime + usageWay);
            remarkEdit.setText(remark);

            // The existing bean carries no business name, so businessName stays unset on this path
            // and the saved bean gets none from it.
            imageLoader.displayImage(imageUrl, drugImage, ImageUtils.drugsMiddleOptions());
        }
    }

    /**
     * Without a medicine id it returns with no request, leaving the form blank.
     */
    private void loadDrugDetail() {
        if (TextUtils.isEmpty(medicineId)) {
            return;
        }
        showLoading();
        DrugApi api = RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap<String, String> param = new HashMap<>();
        // The detail request is keyed by the logged-in doctor's id together with the medicine id.
        param.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        param.put("medicine_id", medicineId);
        api.getMedicineDetail(param).enqueue(new RetrofitCallback<HttpResponse<DrugDetailBean>>() {
            @Override
            public void onSuccess(HttpResponse<DrugDetailBean> response) {
                DrugDetailBean bean = response.data;
                drugName = bean.getCn_comm_name();
                specification = bean.getFormat();
                indication = bean.getUsage();
                businessName = bean.getBusiness_name();
                // medicineId is replaced by the server's product id, and that is the id stored
                // when the form is saved.
                medicineId = bean.getProduct_id();
                imageUrl = bean.getHead_pic();
                frequency = bean.getUsage_frequency();

                // A drug added from the server always starts at quantity 1; its dose is 1 unless
                // the server gives a usage dosage.
                quantity = 1;

                // dosage
                if (TextUtils.isEmpty(bean.getUsage_dosage())) {
                    dosage = 1;
                } else {
                    dosage = Float.parseFloat(bean.getUsage_dosage());
                }

                usageTime = bean.getUsage_time();
                usageWay = bean.getUsage_way();

                nameText.setText(drugName);
                specText.setText(specification);
                ruleText.setText(indication);
                numEdit.setText("" + quantity);
                dosageUnit = bean.getUsage_unit();
                orderText.setText(frequency);
                doseUnitText.setText(dosageUnit);
                // MedicineUtils.formatNumber shapes the float for display, so the field may show a different
                // text form than the raw float would.
                doseEdit.setText(MedicineUtils.formatNumber(dosage));
                usageView.setText(usageTime + usageWay);

                imageLoader.displayImage(imageUrl, drugImage, ImageUtils.drugsMiddleOptions());
            }

            @Override
            public void onRequestEnd() {
                // Closes the loading indicator opened before the request was enqueued.
                dismissLoading();
            }
        });
    }

    /***
     * 加载数组
     */
    private void loadDosageOptions() {
        DrugApi api = RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        api.getDosage().enqueue(new RetrofitCallback<HttpResponse<DosageBean>>() {
            @Override
            public void onSuccess(HttpResponse<DosageBean> response) {
                DosageBean bean = response.data;
                if (bean != null) {
                    List<String> num = bean.getNum();
                    List<String> dose = bean.getDose();
                    List<String> way = bean.getWay();
                    List<String> time = bean.getTime();
                    List<TWayBean> t_way = bean.getT_way();

                    // Each server string becomes a ChildrenBean holding only a name. The num, dose
                    // and t_way lists each end with a "自定义" entry, which pickHandler treats as the
                    // trigger for CustomActivity.
                    if (num != null) {
                        for (int i = 0; i < num.size(); i++) {
                            ChildrenBean itemsBean = new ChildrenBean();
                            itemsBean.setName(num.get(i));
                            orderItems.add(itemsBean);
                        }
                        ChildrenBean customBean = new ChildrenBean();
                        customBean.setName("自定义");
                        orderItems.add(customBean);
                    }

                    if (dose != null) {
                        for (int i = 0; i < dose.size(); i++) {
                            ChildrenBean itemsBean = new ChildrenBean();
                            itemsBean.setName(dose.get(i));
                            doseItems.add(itemsBean);
                        }
                        ChildrenBean customBean = new ChildrenBean();
                        customBean.setName("自定义");
                        doseItems.add(customBean);
                    }

                    // way and time lists get no "自定义" entry, since they are only passed to
                    // CustomActivity and never shown in a picker here.
                    if (way != null) {
                        for (int i = 0; i < way.size(); i++) {
                            ChildrenBean bean1 = new ChildrenBean();
                            bean1.setName(way.get(i));
                            wayItems.add(bean1);
                        }
                    }

                    if (time != null) {
                        for (int i = 0; i < time.size(); i++) {
                            ChildrenBean bean1 = new ChildrenBean();
                            bean1.setName(time.get(i));
                            timeItems.add(bean1);
                        }
                    }

                    // Each preset usage group keeps its display name together with its time and
                    // way, so picking it sets both fields at once.
                    if (t_way != null) {
                        for (int i = 0; i < t_way.size(); i++) {
                            ChildrenBean bean1 = new ChildrenBean();
                            bean1.setName(t_way.get(i).getGroup());
                            bean1.setTime(t_way.get(i).getTime());
                            bean1.setWay(t_way.get(i).getWay());
                            usageItems.add(bean1);
                        }
                        ChildrenBean customBean = new ChildrenBean();
                        customBean.setName("自定义");
                        usageItems.add(customBean);
                    }
                }
            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // One handler serves both the title bar, registered in initTitleBar, and the form views
        // registered in initViews.
        switch (v.getId()) {
            case R.id.title_left_tv:
                finish();
                break;
            case R.id.activity_usage_and_dosage_iv_reduce:
                // The quantity cannot go below 0, but the ok button still rejects a quantity of
                // "0".
                if (quantity > 0) {
                    quantity--;
                    numEdit.setText(quantity + "");
                }
                break;
            case R.id.activity_usage_and_dosage_iv_add:
                // The quantity has no upper limit here.
                quantity++;
                numEdit.setText(quantity + "");
                break;
            case R.id.activity_usage_and_dosage_ll_order:
                // The picker opens only after the options request has filled the list.
                if (orderItems != null && orderItems.size() > 0) {
                    pickerType = 1;
                    SelectItemDialogHelper.show(this, orderItems, pickHandler);
                }
                break;
            case R.id.activity_usage_and_dosage_iv_dose_reduce:
                // The step only runs while the dose is at least 1, since it subtracts a full 1. A
                // dose of 0.5 therefore stays as it is; only values below 1 stop the
                // button.
                if (dosage >= 1) {
                    // The number of decimals in the text before the step caps the decimals after
                    // it. For example, 2.5 has text "2.5", so there is 1 decimal; stepping down
                    // gives 1.5, which is formatted to at most 1 fraction digit and parsed back.
                    // This keeps float fraction noise out of the field.
                    String str = String.valueOf(dosage);
                    dosage--;
                    if (str.contains(".")) {
                        int dotIndex = str.indexOf(".");
                        int decimal = str.substring(dotIndex + 1, str.length()).length();
                        NumberFormat format = NumberFormat.getNumberInstance();
                        // Grouping is turned off so values of 1000 or more format without
                        // separators that parseFloat would reject.
                        format.setMaximumFractionDigits(decimal);
                        format.setGroupingUsed(false);
                        dosage = Float.parseFloat(format.format(dosage));
                    }
                    doseEdit.setText(MedicineUtils.formatNumber(dosage));
                }
                break;
            case R.id.activity_usage_and_dosage_iv_dose_add:
                // The step up has no upper bound and uses the same decimal capping as the step
                // down: 2.5 becomes 3.5 and stays at one decimal.
                String str = String.valueOf(dosage);
                dosage++;
                if (str.contains(".")) {
                    int dotIndex = str.indexOf(".");
                    int decimal = str.substring(dotIndex + 1, str.length()).length();
                    NumberFormat format = NumberFormat.getNumberInstance();
                    format.setMaximumFractionDigits(decimal);
                    format.setGroupingUsed(false);
                    dosage = Float.parseFloat(format.format(dosage));
                }
                doseEdit.setText(MedicineUtils.formatNumber(dosage));
                break;
            case R.id.activity_usage_and_dosage_ll_dosage_unit:
                if (doseItems != null && doseItems.size() > 0) {
                    pickerType = 2;
                    SelectItemDialogHelper.show(this, doseItems, pickHandler);
                }
                break;
            case R.id.activity_usage_and_dosage_ll_usage:
                if (usageItems != null && usageItems.size() > 0) {
                    pickerType = 3;
                    SelectItemDialogHelper.show(this, usageItems, pickHandler);
                }
                break;
            case R.id.activity_usage_and_dosage_tv_ok:
                // The saved values are read from the views, not the fields, so typed edits and
                // picker choices shown on screen are what get stored.
                number = numEdit.getText().toString().trim();
                dosageText = doseEdit.getText().toString().trim();
                dosageUnit = doseUnitText.getText().toString().trim();
                frequency = orderText.getText().toString().trim();
                remark = remarkEdit.getText().toString().trim();

                // The zero checks compare exact text, so only the string "0" is rejected by them,
                // alongside empty input.
                if (TextUtils.isEmpty(number) || number.equals("0")) {
                    ToastUtils.show("请输入药品数量");
                    return;
                }
                if (TextUtils.isEmpty(dosageText) || dosageText.equals("0")) {
                    ToastUtils.show("请输入每次用量");
                    return;
                }
                if (TextUtils.isEmpty(frequency)) {
                    ToastUtils.show("请选择服用频次");
                    return;
                }
                // usageWay and usageTime are read from fields, not views. They are set only by the
                // initial load, a preset usage group or a CustomActivity result, and either one
                // being empty shows the same message.
                if (TextUtils.isEmpty(usageWay)) {
                    ToastUtils.show("请选择服用方法");
                    return;
                }
                if (TextUtils.isEmpty(usageTime)) {
                    ToastUtils.show("请选择服用方法");
                    return;
                }
                if (TextUtils.isEmpty(dosageUnit)) {
                    ToastUtils.show("请选择用药剂量单位");
                    return;
                }

                // A new bean is built on each save, so only the fields set below are stored,
                // whichever path filled the form.
                MedicinesBean bean = new MedicinesBean();
                bean.setMedicine_id(medicineId);
                bean.setName(drugName);
                bean.setSpecification(specification);
                bean.setDosage(dosageText);
                bean.setDosage_unit(dosageUnit);
                bean.setDrug_form(usageWay);
                bean.setDrug_time(usageTime);
                bean.setMedicine_freq_name(frequency);
                bean.setNumber(number);
                bean.setIndication(indication);
                bean.setM_image(imageUrl);
                bean.setRemark(remark);
                bean.setBusiness_name(businessName);
                // A flag of 1 overwrites the cache entry at position; any other value, including
                // the default 0, appends.
                if (1 == hasPosition) {
                    MedicineCache.getInstance().replaceMedicine(position, bean);
                } else {
                    MedicineCache.getInstance().addMedicine(bean);
                }
                // RESULT_OK tells the caller that MedicineCache has changed.
                setResult(RESULT_OK);
                finish();

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from CustomActivity, launched with request code 100, are handled.
        // pickerType still holds the picker that led there, which decides which extras are read.
        if (resultCode == RESULT_OK && 100 == requestCode && data != null) {
            if (1 == pickerType) {
                frequency = data.getStringExtra(CustomActivity.orderUnitExtra);
                orderText.setText(frequency);
            } else if (2 == pickerType) {
                dosageUnit = data.getStringExtra(CustomActivity.everyUnitExtra);
                doseUnitText.setText(dosageUnit);
            } else if (3 == pickerType) {
                usageTime = data.getStringExtra(CustomActivity.drugTimeExtra);
                usageWay = data.getStringExtra(CustomActivity.drugFormExtra);
                // For a custom usage, the summary is built as time followed by form, matching how
                // the initial load fills usageView.
                usageSummary = usageTime + usageWay;
                usageView.setText(usageSummary);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives the item chosen in SelectItemDialogHelper. Only what 0 is handled, and its obj is
     * cast to the chosen ChildrenBean.
     */
    Handler pickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ChildrenBean bean = (ChildrenBean) msg.obj;
                    if (1 == pickerType) {
                        frequency = bean.getName();
                        // The field is set to "自定义" before CustomActivity starts while the label
                        // keeps its old text. If the user backs out, the ok button still reads the
                        // label, so the marker is never saved.
                        if ("自定义".equals(frequency)) {
                            intent = new Intent(UsageAndDosageActivity.this, CustomActivity.class);
                            intent.putExtra(MyDrugsActivity.inputTypeKey, pickerType);
                            startActivityForResult(intent, 100);
                        } else {
                            orderText.setText(frequency);
                        }
                    } else if (2 == pickerType) {
                        dosageUnit = bean.getName();
                        if ("自定义".equals(dosageUnit)) {
                            intent = new Intent(UsageAndDosageActivity.this, CustomActivity.class);
                            intent.putExtra(MyDrugsActivity.inputTypeKey, pickerType);
                            startActivityForResult(intent, 100);
                        } else {
                            doseUnitText.setText(dosageUnit);
                        }
                    } else if (3 == pickerType) {
                        usageSummary = bean.getName();
                        if (("自定义").equals(usageSummary)) {
                            intent = new Intent(UsageAndDosageActivity.this, CustomActivity.class);
                            intent.putExtra(MyDrugsActivity.inputTypeKey, pickerType);
                            // The lists can be passed as Serializable because initViews creates
                            // them as ArrayList instances.
                            intent.putExtra(CustomActivity.drugTimeListExtra, (Serializable) timeItems);
                            intent.putExtra(CustomActivity.drugFormListExtra, (Serializable) wayItems);
                            startActivityForResult(intent, 100);
                        } else {
                            // A preset group sets way and time from the group itself, while the
                            // label shows the group's name.
                            usageWay = bean.getWay();
                            usageTime = bean.getTime();
                            usageView.setText(usageSummary);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Only defers to the base class; the handler and the pending requests are not cleared here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
