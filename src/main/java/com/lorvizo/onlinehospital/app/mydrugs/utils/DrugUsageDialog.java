/*
 * Shows a bottom-anchored dialog for editing how one product is prescribed, then writes the result
 * into DrugCartManager's list. For drugs the form holds quantity, single dose and unit, frequency,
 * route and day count; for non-drug items it holds quantity and a written usage note. All state
 * lives in static fields, so showDialog must run first: it stores its arguments, builds the Dialog
 * when none exists, rebinds the views and wires the listeners. It then requests the picker options
 * and fills the form either from the passed MedicinesBean through initData or from the detail
 * request in loadDrugDetail. Picker choices come back through messageHandler, keyed by inputType,
 * and dismissal clears the Dialog reference and the doctor fields so the next call starts fresh.
 */
package com.lorvizo.onlinehospital.app.mydrugs.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.activity.NewDrugDetailActivity;
import com.lorvizo.onlinehospital.app.mydrugs.api.MyDrugsService;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChildrenBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DosageBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugDetailBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugDosageBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.app.mydrugs.usage.DrugUsageService;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.navigation.StoreSettings;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.ExpandTextView;
import com.lorvizo.onlinehospital.widget.loopermessage.DensityUtils;
import com.lorvizo.onlinehospital.widget.notification.ToastHelper;
import com.plv.thirdpart.blankj.utilcode.util.ScreenUtils;
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;
import debug.log.Logger;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用药dialog
 */
public class DrugUsageDialog {
    /**
     * Context of the most recent showDialog call. It is used for resources, toasts, inflation and
     * starting activities, and it is cast to Activity by the close confirmation and by
     * getLoadingHelper, so those two paths need an Activity here.
     */
    private static Context mContext;
    /**
     * Built only while null and set back to null by the dismiss listener. A showDialog call after
     * a dismissal therefore inflates a fresh layout, while a call made while the dialog still
     * exists reuses it and only rebinds views and listeners.
     */
    private static Dialog dialog;
    private static ImageView closeIV, reduceIV, addIV, doseReduceIV, doseAddIV, doubtIV, chufangIV;
    private static TextView titleTV, okTV, promptTV, stockTV, companyTV, usageChooseTV, detailTV, orderChooseTV, dosageUnitTV, cancelTV, priceTV, specTV, tipsTV;
    private static EditText numEdt, dosageEdt, dayEdt, explainEdit;

    /**
     * Assigned by each picker row just before WheelPickerDialog.show, so messageHandler knows
     * which field the returned choice fills. It keeps its last value until another picker row is
     * tapped.
     */
    private static int inputType;//1 用药频率 2 单次剂量 3 给药途径

    private static String headPic;
    private static String entryType;
    /**
     * Common-list flag of the product. A value of 0 makes the cancel button call setCommonDrug and
     * any other value calls cancelCommonDrug; the two request callbacks switch it between 0 and 1,
     * and a saved non-drug bean copies it.
     */
    private static int mineMedicine = 0;

    private static LinearLayout promptLL;
    private static LinearLayout usageLL;
    private static LinearLayout orderLL;
    private static LinearLayout dosageUnitLL;
    private static LinearLayout dayLL;
    private static LinearLayout drugLL;
    private static LinearLayout nonDrugLL;

    /**
     * Bean passed to showDialog. When it is null the form is filled by loadDrugDetail instead of
     * initData; when present, the common-list callbacks update its mine_medicine flag and the
     * detail button sends its store id.
     */
    private static MedicinesBean medicine;

    private static String drugName;
    private static String drugFormat;
    /**
     * Quantity text, read from numEdt when saving. The add button also sets it to the stock value
     * when a tap would exceed the stock.
     */
    private static String number;
    /**
     * Stock count as text, taken from the bean or the detail response. The value "0" stops the add
     * button, an empty value means no stock limit, and text that Integer.valueOf rejects leaves
     * the typed amount unlimited because the listeners catch the exception.
     */
    private static String quantity;
    /**
     * Chosen frequency name, filled from the bean, the detail response or the frequency picker.
     * validateInput rejects it when empty or equal to the 请选择 text.
     */
    private static String frequency;
    private static String dosage;
    private static String dosageUnit;
    /**
     * Route of administration. messageHandler fills it from the chosen bean's way rather than its
     * name, and loadDosageOptions marks the route option equal to it as selected.
     */
    private static String drugForm;
    private static String medicineId;
    private static String price, specification;
    private static String cover;
    private static String chufangType;
    private static String businessName;
    private static String explain;
    private static String usageDay;

    /**
     * Whole-number quantity behind numEdt. The minus button stops at 1, the plus button caps it at
     * a numeric stock, and the text watcher reparses it after every edit, treating empty text as
     * 1.
     */
    private static int amount;
    /**
     * Numeric single dose behind dosageEdt. The dose buttons step it by 0.5, the text watcher
     * reparses it, and it falls back to 1 when the stored dose is empty or cannot be parsed.
     */
    private static float dosageValue;
    /**
     * Mode from showDialog: 1 makes saving call updateMedicine on the cart, and any other value
     * calls addOrUpdateMedicine.
     */
    private static int actionType;
    private static String usageTime;
    private static String usage;
    /**
     * Origin tag from showDialog. It is sent as the source parameter of the detail request when
     * not empty, and it is passed to submitUsage when saving.
     */
    private static String source;
    /**
     * Set by setChiefDoctor and cleared to an empty string on dismiss. Requests add it as
     * chief_doctor_id only when fromDoctor is true and it is not empty.
     */
    private static String chiefDoctorId;
    /**
     * When true, saving goes through DrugUsageService.submitUsage instead of uploadUsage, and the
     * detail page is opened with the group-chat flag set. The dismiss listener resets it to false.
     */
    private static boolean fromDoctor = false;

    private static int position;

    private static Intent intent;

    /**
     * Expandable text that shows the usage text from the bean or the detail response. It is hidden
     * when that text is empty.
     */
    private static ExpandTextView usageTV;

    /**
     * Receives the WheelPickerDialog result. Only what 0 is handled, and msg.obj must then be a
     * ChildrenBean. Each branch stores the choice in its field and switches the label colour to
     * color_222222 so it no longer looks like an empty field.
     */
    private static Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                ChildrenBean childrenBean = (ChildrenBean) msg.obj;
                if (1 == inputType) {//用药频率
                    frequency = childrenBean.getName();
                    orderChooseTV.setText(frequency);
                    orderChooseTV.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                } else if (2 == inputType) {//单次剂量
                    dosageUnit = childrenBean.getName();
                    dosageUnitTV.setText(dosageUnit);
                    dosageUnitTV.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                } else if (3 == inputType) {//给药途径
                    drugForm = childrenBean.getWay();
                    usageChooseTV.setText(drugForm);
                    usageChooseTV.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                }
            }
        }
    };

    /**
     * Picker option lists. showDialog recreates them empty, and loadDosageOptions fills them when
     * its response arrives; until then the picker rows ignore taps because their list is empty.
     */
    private static List<ChildrenBean> frequencyOptions;//用药频次
    private static List<ChildrenBean> doseOptions;//单次剂量
    private static List<ChildrenBean> wayOptions;
    private static List<ChildrenBean> timeOptions;
    private static List<ChildrenBean> usageWayOptions;//给药途径

    /**
     * 设置首席医生
     */
    public static void setChiefDoctor(String chiefDoctorId, boolean selectChiefDoctor) {
        DrugUsageDialog.chiefDoctorId = chiefDoctorId;
        fromDoctor = selectChiefDoctor;
    }

    /**
     * Scroll container of the form. The touch handlers scroll it so that focused fields move into
     * view, and scrollToBottom and scrollToBottomOnWarning jump it to the end.
     */
    private static NestedScrollView scrollView;

    /**
     * 显示用药编辑弹窗
     *
     * @param medicine 为null时通过商品详情接口加载
     */
    public static void showDialog(Context context, String mProductId, MedicinesBean medicine, int type, int position, String mFrom, String mEntryType, Handler saveClickHand) {
        mContext = context;
        medicineId = mProductId;
        DrugUsageDialog.medicine = medicine;
        actionType = type;
        source = mFrom;
        DrugUsageDialog.position = position;
        entryType = mEntryType;

        // A dialog that still exists is reused. Its click and touch listeners are replaced,
        // because a view keeps only one listener of each kind, and all views are looked up again
        // below.
        if (dialog == null) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_usage_and_dosage_layout, null);
            dialog = new Dialog(mContext, R.style.YLCustomDialog);

            // On dismissal the doctor fields, the cached loading helper and the Dialog itself are
            // cleared. The next showDialog then inflates new views, and a TitleBarHelper bound to
            // the old window is not reused.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    chiefDoctorId = "";
                    loadingHelper = null;
                    fromDoctor = false;
                    dialog = null;
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(contentView);
            // Called after setCanceledOnTouchOutside, this leaves the dialog closable only through
            // its own buttons, because Dialog cancels on back or on an outside touch only while it
            // is cancelable.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.PopupAnimation);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Height is fixed at 600dp converted to pixels, with full width and bottom gravity, so
            // longer content scrolls inside scroll_view instead of growing the window.
            lp.height = DensityUtils.dip2px(mContext, 600);
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        // The lists are rebuilt empty on every call, so options from an earlier opening are not
        // appended a second time when loadDosageOptions responds.
        frequencyOptions = new ArrayList<>();
        doseOptions = new ArrayList<>();
        wayOptions = new ArrayList<>();
        timeOptions = new ArrayList<>();
        usageWayOptions = new ArrayList<>();
        // The response is handled asynchronously. Whether the current route is marked as selected
        // depends on drugForm having been set by then by initData or by the detail response.
        loadDosageOptions();
        drugIV = dialog.findViewById(R.id.dialog_usage_and_dosage_iv_drug);
        titleTV = dialog.findViewById(R.id.dialog_usage_and_dosage_tv_title);

        specTV = dialog.findViewById(R.id.dialog_usage_and_dosage_tv_spec);//规格

        chufangIV = dialog.findViewById(R.id.iv_chufang_type);

        reduceIV = dialog.findViewById(R.id.dialog_usage_and_dosage_iv_reduce);
        addIV = dialog.findViewById(R.id.dialog_usage_and_dosage_iv_add);
        numEdt = dialog.findViewById(R.id.dialog_usage_and_dosage_edt_num);
        orderLL = dialog.findViewById(R.id.dialog_usage_and_dosage_ll_order);
        orderChooseTV = dialog.findViewById(R.id.dialog_usage_and_dosage_tv_order);
        doseReduceIV = dialog.findViewById(R.id.dialog_usage_and_dosage_iv_dose_reduce);
        doseAddIV = dialog.findViewById(R.id.dialog_usage_and_dosage_iv_dose_add);
        dosageEdt = dialog.findViewById(R.id.dialog_usage_and_dosage_edt_dosage);
        dosageUnitLL = dialog.findViewById(R.id.dialog_usage_and_dosage_ll_dosage_unit);
        dosageUnitTV = dialog.findViewById(R.id.dialog_usage_and_dosage_tv_dosage_unit);
        priceTV = dialog.findViewById(R.id.dialog_usage_and_dosage_tv_price);
        companyTV = dialog.findViewById(R.id.dialog_usage_and_dosage_tv_company);
        stockTV = dialog.findViewById(R.id.dialog_usage_and_dosage_tv_num);
        promptLL = dialog.findViewById(R.id.dialog_usage_and_dosage_ll_prompt);
        doubtIV = dialog.findViewById(R.id.dialog_usage_and_dosage_iv_doubt);
        detailTV = dialog.findViewById(R.id.dialog_usage_and_dosage_tv_detail);
        promptTV = dialog.findViewById(R.id.dialog_usage_and_dosage_tv_prompt);
        usageLL = dialog.findViewById(R.id.dialog_usage_and_dosage_ll_usage);
        usageChooseTV = dialog.findViewById(R.id.dialog_usage_and_dosage_tv_usage);
        closeIV = dialog.findViewById(R.id.dialog_usage_and_dosage_iv_cancel);
        cancelTV = dialog.findViewById(R.id.dialog_usage_and_dosage_tv_cancel);
        okTV = dialog.findViewById(R.id.dialog_usage_and_dosage_tv_ok);
        drugLL = dialog.findViewById(R.id.dialog_usage_and_dosage_ll_drug);
        nonDrugLL = dialog.findViewById(R.id.dialog_usage_and_dosage_ll_non_drug);
        explainEdit = dialog.findViewById(R.id.dialog_usage_and_dosage_edt_explain);
        dayEdt = dialog.findViewById(R.id.day_et);//用药天数
        dayLL = dialog.findViewById(R.id.dialog_usage_and_dosage_ll_day);
        usageTV = dialog.findViewById(R.id.dialog_usage_and_dosage_tv_dosage);
        tipsTV = dialog.findViewById(R.id.tips_tv);
        scrollView = dialog.findViewById(R.id.scroll_view);

        // On press, focus and the cursor are forced on, and 100 ms later the scroll view moves
        // down so that the field sits above the keyboard. Returning false lets the EditText still
        // handle the touch itself.
        numEdt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 主动请求焦点
                    numEdt.requestFocus();
                    numEdt.setCursorVisible(true);

                    // 延迟滚动
                    new Handler().postDelayed(() -> scrollToEdit(), 100);
                }
                return false;
            }

            private void scrollToEdit() {
                // getY is measured from the field's parent, so this scrolls further down by that
                // offset plus 20dp. For example, at 3x density a field at 400px gives a scroll of
                // 400 + 60 = 460px, not a scroll to an absolute position.
                int y = (int) (numEdt.getY() + SizeUtils.dp2px(20));
                scrollView.smoothScrollBy(0, y);
            }
        });
        // Same focus-and-scroll handling as the quantity field, applied to the dose field.
        dosageEdt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 主动请求焦点
                    dosageEdt.requestFocus();
                    dosageEdt.setCursorVisible(true);

                    // 延迟滚动
                    new Handler().postDelayed(() -> scrollToEdit(), 100);
                }
                return false;
            }

            private void scrollToEdit() {
                int y = (int) (dosageEdt.getY() + SizeUtils.dp2px(20));
                scrollView.smoothScrollBy(0, y);
            }
        });
        // Same handling for the days field, except that cursor visibility is left as it is and the
        // listener acts only when the touched view is day_et.
        dayEdt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.day_et) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // 请求焦点
                        dayEdt.requestFocus();
                        // 延迟滚动
                        new Handler().postDelayed(() -> scrollToEdit(), 100);
                    }
                }
                return false; // 返回false以允许正常的焦点行为
            }

            private void scrollToEdit() {
                int y = (int) (dayEdt.getY() + SizeUtils.dp2px(20));
                scrollView.smoothScrollBy(0, y);
            }
        });

        // With no bean, the fields and views keep their earlier values until the detail response
        // arrives. With a bean, initData fills everything synchronously before the dialog is
        // shown.
        if (medicine == null) {
            //根据商品详情接口初始化
            loadDrugDetail();
        } else {
            //初始化数据
            initData();
        }

        // Opens NewDrugDetailActivity for the current product with the chief doctor id and the
        // group flag; the store id is added only when a bean was passed. Nothing happens while
        // medicineId is empty.
        detailTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(medicineId)) {
                    intent = new Intent(mContext, NewDrugDetailActivity.class);
                    intent.putExtra(NewDrugDetailActivity.EXTRA_MEDICINE_ID, medicineId);
                    intent.putExtra(NewDrugDetailActivity.EXTRA_CHIEF_DOCTOR_ID, chiefDoctorId);
                    intent.putExtra(NewDrugDetailActivity.EXTRA_IS_GROUP_CHAT, fromDoctor);
                    if (DrugUsageDialog.medicine != null) {
                        intent.putExtra(NewDrugDetailActivity.EXTRA_STORE_ID, DrugUsageDialog.medicine.getStore_id());
                    }
                    mContext.startActivity(intent);

                }
            }
        });
        doubtIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (promptLL.getVisibility() == View.VISIBLE) {
                    promptLL.setVisibility(View.GONE);
                } else {
                    promptLL.setVisibility(View.VISIBLE);
                }
            }
        });
        // Decrements only while the amount is above 1, so this button cannot take the quantity
        // below 1; at 1 it shows a toast instead.
        reduceIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (amount > 1) {
                    amount--;
                    String s = String.valueOf(amount);
                    numEdt.setText(amount + "");
                    // The cursor goes to the end of the text, capped at index 5. For example, 12
                    // puts it at 2, while 123456 puts it at 5, one character before the end.
                    if (s.length() < 6) {
                        numEdt.setSelection(s.length());
                    } else {
                        numEdt.setSelection(5);
                    }
                } else {
                    ToastUtils.showToastMessage("选项不能为0");
                }
            }
        });
        // The amount is raised first and then compared with the stock. For example, with stock
        // "12" and amount 12, a tap gives 13, which exceeds 12, so the field is reset to 12 and
        // the amount steps back to 12. An empty stock means the new amount is simply shown.
        addIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                amount++;
                if ("0".equals(quantity)) {
                    ToastUtils.showToastMessage("该药品剩余0件，无法开具该药品");
                } else {
                    String s = String.valueOf(amount);
                    try {
                        if (TextUtils.isEmpty(quantity)) {
                            numEdt.setText(amount + "");
                            if (s.length() < 6) {
                                numEdt.setSelection(s.length());
                            } else {
                                numEdt.setSelection(5);
                            }
                        } else {
                            // When the stock is not a number, valueOf throws and the catch below
                            // leaves the field unchanged.
                            int num = Integer.valueOf(quantity);
                            if (amount > num) {
                                ToastUtils.showToastMessage("库存不足");
                                number = quantity;
                                numEdt.setText(number);
                                if (number.length() < 6) {
                                    numEdt.setSelection(number.length());
                                } else {
                                    numEdt.setSelection(5);
                                }
                                amount--;
                            } else {
                                numEdt.setText(amount + "");
                                if (s.length() < 6) {
                                    numEdt.setSelection(s.length());
                                } else {
                                    numEdt.setSelection(5);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        // The tap is ignored until the frequency list has been filled. Otherwise inputType 1
        // routes the picker's answer into frequency, and the current frequency is passed along to
        // the picker.
        orderLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (frequencyOptions == null || frequencyOptions.size() <= 0) {
                    return;
                }
                inputType = 1;
                WheelPickerDialog.show(mContext, "用药频率", frequency, frequencyOptions, messageHandler );
            }
        });
        // Steps down only while the dose is above 0.5, so this button never reaches 0. For
        // example, 1.5 becomes 1.0 and then 0.5, where it stops and shows a toast.
        doseReduceIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dosageValue > 0.5) {
                    // Decimals are counted on the value before the step, and the result is rounded
                    // to that many places through NumberFormat to drop float noise. For example,
                    // 1.0 has one decimal, so 1.0 - 0.5 is formatted as 0.5 and parsed back.
                    String s = String.valueOf(dosageValue);
                    dosageValue -= 0.5;
                    if (s.contains(".")) {
                        int sDecimals = s.substring(s.indexOf(".") + 1, s.length()).length();
                        NumberFormat nf = NumberFormat.getNumberInstance();
                        nf.setMaximumFractionDigits(sDecimals);
                        try {
                            // If the formatted text cannot be parsed back, the catch keeps the
                            // unrounded value.
                            dosageValue = Float.parseFloat(nf.format(dosageValue));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Setting the text also runs dosageEdt's watcher, which trims the text and
                    // reparses it into dosageValue.
                    String s1 = DrugListUtils.formatNumber(dosageValue);
                    dosageEdt.setText(s1);
                    if (s1.length() < 6) {
                        dosageEdt.setSelection(s1.length());
                    } else {
                        dosageEdt.setSelection(5);
                    }
                } else {
                    ToastUtils.showToastMessage("选项不能为0");
                }

            }
        });

        // No upper limit applies here: each tap adds 0.5, rounded in the same way as the minus
        // button, so 2.0 becomes 2.5.
        doseAddIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = String.valueOf(dosageValue);
                dosageValue += 0.5;
                if (s.contains(".")) {
                    int sDecimals = s.substring(s.indexOf(".") + 1, s.length()).length();
                    NumberFormat nf = NumberFormat.getNumberInstance();
                    nf.setMaximumFractionDigits(sDecimals);
                    try {
                        dosageValue = Float.parseFloat(nf.format(dosageValue));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String s1 = DrugListUtils.formatNumber(dosageValue);
                dosageEdt.setText(s1);
                if (s1.length() < 6) {
                    dosageEdt.setSelection(s1.length());
                } else {
                    dosageEdt.setSelection(5);
                }

            }
        });
        // Ignored until the unit list has been filled. inputType 2 makes messageHandler write the
        // choice into dosageUnit.
        dosageUnitLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (doseOptions == null || doseOptions.size() <= 0) {
                    return;
                }
                inputType = 2;
                WheelPickerDialog.show(mContext, "单次剂量", dosageUnit, doseOptions, messageHandler );
            }
        });
        // inputType 3 routes the choice into drugForm. The route options carry both a name and a
        // way because messageHandler reads the way for this type.
        usageLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (usageWayOptions == null || usageWayOptions.size() <= 0) {
                    return;
                }
                inputType = 3;
                WheelPickerDialog.show(mContext, "请选择给药途径", drugForm, usageWayOptions, messageHandler );
            }
        });
        numEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Empty text counts as quantity 1. When the stock is numeric and smaller than
            // the typed amount, the field is reset to that stock.
            @Override
            public void afterTextChanged(Editable editable) {
                // Setting the capped text inside afterTextChanged runs this watcher again with
                // that value, which then passes the stock check and only moves the cursor.
                if (!TextUtils.isEmpty(editable.toString())) {
                    amount = Integer.parseInt(editable.toString().trim());
                    try {
                        // An empty or non-numeric stock makes valueOf throw, so the typed amount
                        // is kept with no limit.
                        int quantity = Integer.valueOf(DrugUsageDialog.quantity);
                        if (amount > quantity) {
                            ToastUtils.showToastMessage("库存不足");
                            amount = quantity;
                            numEdt.setText(amount + "");
                            numEdt.setSelection(String.valueOf(amount).length());
                        } else {
                            numEdt.setSelection(editable.toString().trim().length());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    amount = 1;

                }

            }
        });
        dosageEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text is corrected while typing: more than maxDecimals digits after the point are
                // cut, a lone point becomes 0., and a leading 0 followed by anything other than a
                // point is reduced to 0. Each setText runs this watcher again with the corrected
                // text.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    if (s.toString().contains(".")) {
                        // For example, in 1.234 the point is at index 1 and 5 - 1 - 1 = 3 digits
                        // follow, which is more than 2, so the text is cut to its first 1 + 2 + 1
                        // = 4 characters, giving 1.23.
                        if (s.length() - 1 - s.toString().indexOf(".") > maxDecimals) {
                            s = s.toString().subSequence(0, s.toString().indexOf(".") + maxDecimals + 1);
                            dosageEdt.setText(s);
                            dosageEdt.setSelection(s.length());
                        }
                    }
                    // substring(0) is the whole trimmed text, so this matches only a lone point,
                    // which is turned into 0.
                    if (s.toString().trim().substring(0).equals(".")) {
                        s = "0" + s;
                        dosageEdt.setText(s);
                        dosageEdt.setSelection(s.length());
                    }

                    // For example, 05 becomes 0, while 0.5 passes because its second character is
                    // the point.
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            dosageEdt.setText(s.subSequence(0, 1));
                            dosageEdt.setSelection(1);
                            return;
                        }
                    }
                    if (s.toString().contains(".")) {
                        return;
                    }
                }
            }

            // Copies the text into dosageValue, dropping a trailing point so that 2. gives 2.0.
            // Empty text, text starting with a point, and text that does not parse all leave
            // dosageValue as it was.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    String s = editable.toString().trim();
                    try {
                        if (!TextUtils.isEmpty(s)) {
                            if (!s.startsWith(".")) {
                                if (s.endsWith(".")) {
                                    if (s.length() - 1 > 0) {
                                        s = s.substring(0, s.length() - 1);
                                    } else {
                                        s = "1";
                                    }
                                }

                                int sDecimals = s.length();
                                dosageValue = Float.valueOf(s);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }
        });
        // ClickGuard drops rapid repeat taps. The confirmation needs mContext to be an Activity,
        // and the dialog closes only when the positive_btn_layout view is the one clicked.
        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickGuard.isFastDoubleClick()) {
                    return;
                }
                DialogUtils2.showConfirmDialog((Activity) mContext, "确定取消编辑？", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view.getId() == R.id.positive_btn_layout) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        // The button's action depends on its label: the 取消 label, set when entryType is "0",
        // closes the dialog. Otherwise mineMedicine chooses between adding the product to the
        // common list and removing it.
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickGuard.isFastDoubleClick()) {
                    return;
                }
                if (cancelTV.getText().equals("取消")) {
                    dialog.dismiss();
                } else {
                    if (mineMedicine == 0) {
                        setCommonDrug(saveClickHand);
                    } else {
                        cancelCommonDrug(saveClickHand);
                    }
                }
            }
        });
        // What a tap does depends on the label set by initData or the detail response. The remove
        // label drops the product from DrugCartManager and closes; the add and save labels read
        // the form and save it; any other label does nothing.
        okTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (okTV.getText().toString().equals("移出用药清单")) {
                    DrugCartManager.getInstance().removeMedicine(medicineId);
                    dialog.dismiss();
                } else if (okTV.getText().toString().equals("加入用药清单") || okTV.getText().toString().equals("保存")) {
                    // Every input is read from its view at this point, so typed edits and picker
                    // choices are captured together. The unit comes from its label, which is why
                    // validateInput also rejects the 请选择 text.
                    number = numEdt.getText().toString().trim();
                    dosage = dosageEdt.getText().toString().trim();
                    dosageUnit = dosageUnitTV.getText().toString().trim();
                    usageTime = dayEdt.getText().toString().trim();
                    MedicinesBean medicinesBean = new MedicinesBean();
                    DrugDosageBean drugDosageBean = new DrugDosageBean();
                    // Chufang types "3" and "0" take the non-drug path. It requires only a
                    // non-zero quantity and a usage note of at least 5 characters, so a
                    // 4-character note is rejected; the note is saved as the bean's remark and as
                    // the usage instructions.
                    if ("3".equals(chufangType) || "0".equals(chufangType)) {
                        //非药品
                        explain = explainEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(number) || number.equals("0")) {
                            ToastUtils.showToastMessage("请完善开药数量");
                        } else if (TextUtils.isEmpty(explain)) {
                            ToastUtils.showToastMessage("请输入使用说明");
                        } else if (explain.length() < 5) {
                            ToastUtils.showToastMessage("使用说明不得低于5个字！");
                        } else {
                            medicinesBean.setMedicine_id(medicineId);
                            medicinesBean.setName(drugName);
                            medicinesBean.setSpecification(drugFormat);
                            medicinesBean.setNumber(number);
                            medicinesBean.setRemark(explain);
                            medicinesBean.setQuantity(quantity);
                            medicinesBean.setPrice(price);
                            medicinesBean.setChufang_type(chufangType);
                            medicinesBean.setBusiness_name(businessName);
                            medicinesBean.setDrug_type(1);
                            medicinesBean.setM_image(headPic);
                            medicinesBean.setMine_medicine(mineMedicine);

                            drugDosageBean.setProduct_id(medicineId);
                            drugDosageBean.setInstructions(explain);
                            // Without a chief doctor the usage is uploaded; with one, submitUsage
                            // gets a null callback. In both cases the cart is updated straight
                            // away, without waiting for the request to finish.
                            if (!fromDoctor) {
                                DrugUsageService.uploadUsage(mContext, drugDosageBean);
                            } else {
                                DrugUsageService.submitUsage(mContext, drugDosageBean, chiefDoctorId, source, LoginInfoHolder.getLoginInfo().getStore_id(), null);
                            }

                            if (1 == actionType) {
                                DrugCartManager.getInstance().updateMedicine(medicinesBean);
                            } else {
                                DrugCartManager.getInstance().addOrUpdateMedicine(medicinesBean);
                            }

                            // Local receivers registered for intent_finish_add_drugs are told that
                            // the list changed. The caller then gets what 0, and the dialog
                            // closes, which also clears the doctor fields.
                            LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("intent_finish_add_drugs"));
                            saveClickHand.sendEmptyMessage(0);
                            dialog.dismiss();
                        }
                    } else {
                        //药品
                        if (validateInput()) {
                            medicinesBean.setMedicine_id(medicineId);
                            medicinesBean.setName(drugName);
                            medicinesBean.setSpecification(drugFormat);
                            try {
                                // The dose is normalised through Double, so 2 becomes 2.0 and 0.50
                                // becomes 0.5, and text that cannot be parsed is replaced by 1.
                                // Empty and zero doses were already rejected by validateInput.
                                if (!TextUtils.isEmpty(dosage)) {
                                    dosage = String.valueOf(Double.parseDouble(dosage));
                                }
                            } catch (Exception e) {
                                dosage = "1";
                                e.printStackTrace();
                            }
                            medicinesBean.setDosage(dosage);
                            medicinesBean.setDosage_unit(dosageUnit);
                            medicinesBean.setDrug_form(drugForm);
                            medicinesBean.setMedicine_freq_name(frequency);
                            medicinesBean.setNumber(number);
                            medicinesBean.setQuantity(quantity);
                            medicinesBean.setM_image(headPic);
                            medicinesBean.setBusiness_name(businessName);
                            medicinesBean.setPrice(price);
                            medicinesBean.setCover(cover);
                            Logger.e("=====chufang_type====="+chufangType);
                            medicinesBean.setChufang_type(chufangType);
                            medicinesBean.setDrug_type(0);
                            medicinesBean.setUsage_day(dayEdt.getText().toString().trim());

                            drugDosageBean.setProduct_id(medicineId);
                            drugDosageBean.setUsage_unit(dosageUnit);
                            // Usage time is sent empty; the day count, frequency, dose, unit and
                            // route carry the prescription.
                            drugDosageBean.setUsage_time("");
                            drugDosageBean.setUsage_day(usageTime);
                            drugDosageBean.setUsage_frequency(frequency);
                            drugDosageBean.setUsage_dosage(dosage);
                            drugDosageBean.setUsage_way(drugForm);
                            // With a chief doctor, the cart changes only after submitUsage reports
                            // success. A loading view is shown first; onSuccess updates the cart,
                            // broadcasts, notifies the caller and closes the dialog, and onEnd
                            // hides the loading view.
                            if (fromDoctor) {
                                getLoadingHelper().showLoading();
                                DrugUsageService.submitUsage(mContext, drugDosageBean, chiefDoctorId, source, LoginInfoHolder.getLoginInfo().getStore_id(), new DrugUsageService.UsageCallback() {
                                    @Override
                                    public void onSuccess() {
                                        if (1 == actionType) {
                                            DrugCartManager.getInstance().updateMedicine(medicinesBean);
                                        } else {
                                            DrugCartManager.getInstance().addOrUpdateMedicine(medicinesBean);
                                        }

                                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("intent_finish_add_drugs"));
                                        saveClickHand.sendEmptyMessage(0);
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onEnd() {
                                        getLoadingHelper().dismissLoading();
                                    }
                                });
                            } else {
                                // Without a chief doctor, the upload is started and the cart is
                                // updated immediately, whatever the upload's result.
                                DrugUsageService.uploadUsage(mContext, drugDosageBean);

                                if (1 == actionType) {
                                    DrugCartManager.getInstance().updateMedicine(medicinesBean);
                                } else {
                                    DrugCartManager.getInstance().addOrUpdateMedicine(medicinesBean);
                                }
                                LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("intent_finish_add_drugs"));
                                saveClickHand.sendEmptyMessage(0);
                                dialog.dismiss();
                            }
                        }
                    }
                }

            }
        });
        dialog.show();
        if (scrollView != null) {
            // One second after showing, the form is scrolled to its bottom once.
            new Handler().postDelayed(DrugUsageDialog::scrollToBottom, 1000);
        }
    }

    /**
     * 滚动到底部
     */
    private static void scrollToBottom() {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * 取消常用用药
     */
    private static void cancelCommonDrug(Handler saveClickHand) {
        if (TextUtils.isEmpty(medicineId)) {
            return;
        }
        MyDrugsService drugsService = RetrofitRegistry.getRetrofit14().create(MyDrugsService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("user_access_token", UserPrefs.getInstance(mContext).getLoginKey());
        params.put("product_id", medicineId);
        if (fromDoctor && !TextUtils.isEmpty(chiefDoctorId)) {
            params.put("chief_doctor_id", chiefDoctorId);
        }
        drugsService.deleteMedicineChest(params).enqueue(new Callback<HttpResponse<Object>>() {
            @Override
            public void onResponse(Call<HttpResponse<Object>> call, Response<HttpResponse<Object>> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().code != 200) {
                    ToastUtils.showToastMessage("操作失败");
                    return;
                }
                ToastUtils.showToastMessage("已取消常用");
                if (medicine != null) {
                    medicine.setMine_medicine(0);
                }
                mineMedicine = 0;
                cancelTV.setText("设为常用");
                saveClickHand.sendEmptyMessage(3);
            }

            @Override
            public void onFailure(Call<HttpResponse<Object>> call, Throwable t) {
                ToastUtils.showToastMessage("操作失败");
            }
        });
    }

    /**
     * 设置为常用
     */
    private static void setCommonDrug(Handler saveClickHand) {
        if (TextUtils.isEmpty(medicineId)) {
            return;
        }
        MyDrugsService drugsService = RetrofitRegistry.getRetrofit14().create(MyDrugsService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("user_access_token", UserPrefs.getInstance(mContext).getLoginKey());
        params.put("product_id", medicineId);
        if (fromDoctor && !TextUtils.isEmpty(chiefDoctorId)) {
            params.put("chief_doctor_id", chiefDoctorId);
        }
        drugsService.addMedicineChest(params).enqueue(new Callback<HttpResponse<Object>>() {
            @Override
            public void onResponse(Call<HttpResponse<Object>> call, Response<HttpResponse<Object>> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().code != 200) {
                    ToastUtils.showToastMessage("操作失败");
                    return;
                }
                ToastUtils.showToastMessage("已设为常用");
                if (medicine != null) {
                    medicine.setMine_medicine(1);
                }
                mineMedicine = 1;
                cancelTV.setText("取消设为常用");
                saveClickHand.sendEmptyMessage(3);
            }

            @Override
            public void onFailure(Call<HttpResponse<Object>> call, Throwable t) {
                ToastUtils.showToastMessage("操作失败");
            }
        });
    }

    /**
     * Requests the option lists with the login key, adding the chief doctor id when one applies.
     * Each returned string becomes a ChildrenBean appended to the lists that showDialog just
     * cleared: num feeds the frequency picker, dose feeds the unit picker, and way feeds both
     * wayOptions and the route picker's usageWayOptions.
     */
    private static void loadDosageOptions() {
        MyDrugsService drugsService = RetrofitRegistry.getRetrofit14().create(MyDrugsService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("user_access_token", UserPrefs.getInstance(mContext).getLoginKey());
        if (fromDoctor && !TextUtils.isEmpty(chiefDoctorId)) {
            params.put("chief_doctor_id", chiefDoctorId);
        }
        drugsService.getMedicineUsage(params).enqueue(new RetrofitCallback<HttpResponse<DosageBean>>() {
            @Override
            public void onSuccess(HttpResponse<DosageBean> response) {
                DosageBean dosageBean = response.data;
                if (dosageBean != null) {
                    List<String> num = dosageBean.getNum();
                    List<String> dose = dosageBean.getDose();
                    List<String> way = dosageBean.getWay();
                    List<String> time = dosageBean.getTime();
                    List<String> usageWays = dosageBean.getWay();
                    if (num != null) {
                        for (int i = 0; i < num.size(); i++) {
                            ChildrenBean childrenBean = new ChildrenBean();
                            childrenBean.setName(num.get(i));
                            frequencyOptions.add(childrenBean);
                        }
                    }
                    if (dose != null) {
                        for (int i = 0; i < dose.size(); i++) {
                            ChildrenBean childrenBean = new ChildrenBean();
                            childrenBean.setName(dose.get(i));
                            doseOptions.add(childrenBean);
                        }
                    }
                    if (way != null) {
                        for (int i = 0; i < way.size(); i++) {
                            ChildrenBean childrenBean = new ChildrenBean();
                            childrenBean.setName(way.get(i));
                            wayOptions.add(childrenBean);
                        }
                    }
                    if (time != null) {
                        for (int i = 0; i < time.size(); i++) {
                            ChildrenBean childrenBean = new ChildrenBean();
                            childrenBean.setName(time.get(i));
                            timeOptions.add(childrenBean);
                        }
                    }
                    if (usageWays != null) {
                        for (int i = 0; i < usageWays.size(); i++) {
                            ChildrenBean childrenBean = new ChildrenBean();
                            childrenBean.setName(usageWays.get(i));
                            childrenBean.setWay(usageWays.get(i));
                            // Only route entries carry a selection flag: an entry equal to the
                            // current drugForm gets select type 1 and the others get 0.
                            if (usageWays.get(i).equals(drugForm)) {
                                childrenBean.setSelectType(1);
                            } else {
                                childrenBean.setSelectType(0);
                            }
                            usageWayOptions.add(childrenBean);
                        }
                    }
                }
            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    /**
     * Product image view. It is rebound on every showDialog and filled through
     * ImageLoaderDispatcher from the bean's or the response's image url.
     */
    private static ImageView drugIV;

    /**
     * Fills every static field and view from getDoctorMedicineDetail when no bean was passed. When
     * medicineId is empty nothing is requested, and the form keeps whatever it showed before.
     */
    private static void loadDrugDetail() {
        if (TextUtils.isEmpty(medicineId)) {
            return;
        }
        MyDrugsService drugsService = RetrofitRegistry.getRetrofit14().create(MyDrugsService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("user_access_token", UserPrefs.getInstance(mContext).getLoginKey());
        params.put("product_id", medicineId);
        if (!TextUtils.isEmpty(source)) {
            params.put("source", source);
        }
        if (fromDoctor && !TextUtils.isEmpty(chiefDoctorId)) {
            params.put("chief_doctor_id", chiefDoctorId);
        }
        // The store id is the pharmacy id from StoreSettings when that is set, and the logged-in
        // user's store otherwise.
        if (StoreSettings.INSTANCE.getPharmacyId().isEmpty()) {
            params.put("store_id", LoginInfoHolder.getLoginInfo().getStore_id());
        } else {
            params.put("store_id", StoreSettings.INSTANCE.getPharmacyId());
        }
        drugsService.getDoctorMedicineDetail(params).enqueue(new RetrofitCallback<HttpResponse<DrugDetailBean>>() {

            @Override
            public void onSuccess(HttpResponse<DrugDetailBean> response) {
                DrugDetailBean drugDetailBean = response.data;
                drugName = drugDetailBean.getCn_comm_name();//通用名
                drugFormat = drugDetailBean.getFormat();//商品规格
                businessName = drugDetailBean.getBusiness_name();//生产企业
                // medicineId is replaced by the product id returned by the server, and that value
                // is what the cart, the common-list requests and the saved beans use.
                medicineId = drugDetailBean.getProduct_id();
                headPic = drugDetailBean.getHead_pic();
                frequency = drugDetailBean.getUsage_frequency();//用药频次
                quantity = drugDetailBean.getQuantity();//库存
                price = drugDetailBean.getStore_price();//售价
                cover = drugDetailBean.getCover();//库存单位
                chufangType = drugDetailBean.getChufang_type();//处方类型
                explain = drugDetailBean.getIndication();
                mineMedicine = drugDetailBean.getMine_medicine();
                specification = drugDetailBean.getSpecification();//规格
                // A product loaded this way always starts at quantity 1, unlike initData, which
                // takes the bean's number.
                amount = 1;

                if (TextUtils.isEmpty(drugDetailBean.getUsage_dosage())) {
                    dosageValue =  1;
                } else {
                    try {
                        dosageValue = Float.parseFloat(drugDetailBean.getUsage_dosage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        dosageValue =  1;
                    }
                }

                // entryType must be non-null here because equals is called on it. The value "0"
                // gives the plain cancel and save buttons.
                if (entryType.equals("0")) {
                    cancelTV.setText("取消");
                    okTV.setText("保存");
                } else {
                    // The add or remove label depends on whether any cart entry has the same
                    // medicine id. Each cart entry's id must be non-null, because equals is called
                    // on it.
                    cancelTV.setText(drugDetailBean.getMine_medicine() == 0 ? "设为常用" : "取消设为常用");
                    //判断是否已加入用药清单
                    boolean isChecked = false;
                    List<MedicinesBean> choosedDrugs = DrugCartManager.getInstance().getMedicines();
                    if (choosedDrugs != null && choosedDrugs.size() > 0) {
                        for (int i = 0; i < choosedDrugs.size(); i++) {
                            if (choosedDrugs.get(i).getMedicine_id().equals(medicineId)) {
                                isChecked = true;
                                break;
                            }
                        }
                    }
                    okTV.setText(isChecked ? "移出用药清单" : "加入用药清单");
                }
                if ("3".equals(drugDetailBean.getChufang_type()) || "0".equals(drugDetailBean.getChufang_type())) {
                    //非药品
                    promptTV.setText("编辑非药品使用说明");

                    nonDrugLL.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(drugDetailBean.getIndication())) {
                        specTV.setText("产品说明：" + drugDetailBean.getIndication());
                        specTV.setVisibility(View.VISIBLE);
                    } else {
                        specTV.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(drugDetailBean.getUsage())) {
                        usageTV.setVisibility(View.VISIBLE);
                        // The space given to the expandable text is the screen width minus 101dp,
                        // for example 1080 - 303 = 777px at 3x density, and it is limited to five
                        // lines.
                        usageTV.setAvailableWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60 + 41));
                        usageTV.setMaxLines(5);
                        usageTV.setCloseText("用法用量：" + drugDetailBean.getUsage());
                    } else {
                        usageTV.setVisibility(View.GONE);
                    }
                    drugLL.setVisibility(View.GONE);
                    tipsTV.setVisibility(View.GONE);
                    detailTV.setText("查看商品详情");
                    if (!TextUtils.isEmpty(explain)) {
                        explainEdit.setText(explain);
                        explainEdit.setSelection(explain.length());
                    }
                } else {
                    promptTV.setText("编辑药品用法用量");
                    nonDrugLL.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(drugDetailBean.getIndication())) {
                        specTV.setText("适应症：" + drugDetailBean.getIndication());
                        specTV.setVisibility(View.VISIBLE);
                    } else {
                        specTV.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(drugDetailBean.getUsage())) {
                        usageTV.setAvailableWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60 + 41));
                        usageTV.setMaxLines(5);
                        usageTV.setCloseText("用法用量：" + drugDetailBean.getUsage());
                        usageTV.setVisibility(View.VISIBLE);
                    } else {
                        usageTV.setVisibility(View.GONE);
                    }
                    // Route and unit come from the server only on the drug path; non-drug items
                    // never set them here.
                    drugForm = drugDetailBean.getUsage_way();
                    dosageUnit = drugDetailBean.getUsage_unit();
                    drugLL.setVisibility(View.VISIBLE);
                    tipsTV.setVisibility(View.VISIBLE);
                    detailTV.setText("查看药品说明书");
                    if (!TextUtils.isEmpty(frequency)) {
                        orderChooseTV.setText(frequency);
                        orderChooseTV.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                    }
                    if (!TextUtils.isEmpty(dosageUnit)) {
                        dosageUnitTV.setText(dosageUnit);
                        dosageUnitTV.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                    }

                    // Setting the dose text runs dosageEdt's watcher, which writes the value back
                    // into dosageValue.
                    dosageEdt.setText(DrugListUtils.formatNumber(dosageValue));
                    if (!TextUtils.isEmpty(drugForm)) {
                        usageChooseTV.setText(drugForm);
                        usageChooseTV.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                    }
                }
                // Drug titles get the drugs_first_line_space string in front; non-drug titles do
                // not.
                if ("3".equals(drugDetailBean.getChufang_type()) || "0".equals(drugDetailBean.getChufang_type())) {
                    titleTV.setText(drugName + specification + businessName);
                } else {
                    titleTV.setText(mContext.getResources().getString(R.string.drugs_first_line_space) + drugName + specification + businessName);
                }
                // Types 1, 2 and 4 each choose an icon. Any other type replaces the title with the
                // unprefixed text, so among drug titles only those three keep the prefix.
                if ("1".equals(drugDetailBean.getChufang_type())) {
                    chufangIV.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_icon);
                } else if ("2".equals(drugDetailBean.getChufang_type())) {
                    chufangIV.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_green_icon);
                } else if ("4".equals(drugDetailBean.getChufang_type())) {
                    chufangIV.setImageResource(R.drawable.ic_yl_drugs_list_chufang_icon);
                } else {
                    titleTV.setText(drugName + specification + businessName);
                }
                if (!TextUtils.isEmpty(drugDetailBean.getUsage_day()) && !"0".equals(drugDetailBean.getUsage_day())) {
                    dayEdt.setText(drugDetailBean.getUsage_day());
                }
                numEdt.setText(amount + "");
                // The amount is always 1 here, so the cursor goes after its single digit.
                numEdt.setSelection(1);
                priceTV.setText("¥" + drugDetailBean.getStore_price());//售价
                companyTV.setText("生产企业：" + drugDetailBean.getBusiness_name());//生产企业
                // The stock line is written only when a stock value exists; otherwise the view
                // keeps its previous text.
                if (!TextUtils.isEmpty(quantity)) {
                    stockTV.setText("库存：剩余" + quantity + drugDetailBean.getCover());
                }
                ImageLoaderDispatcher.load(mContext,
                        ImageOptionPresets.drugsMiddleOptions()
                                .url(drugDetailBean.getHead_pic())
                                .imageView(drugIV)
                                .build());
            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    /**
     * Number of digits kept after the point in dosageEdt; the watcher trims anything beyond it, so
     * 0.125 becomes 0.12.
     */
    private static int maxDecimals = 2;

    /**
     * Checks, in this order: product id, route, dose, unit, frequency, quantity, and days between
     * 1 and 90, stopping at the first failure. Missing route, unit or frequency also turns that
     * label colour_fa6a0a, and a missing frequency scrolls to the bottom after 100 ms. For
     * example, days 0 and 91 are rejected, while 30 passes.
     */
    private static boolean validateInput() {
        if (TextUtils.isEmpty(medicineId)) {
            ToastUtils.showToastMessage("药品已下架");
            return false;
        } else if (TextUtils.isEmpty(drugForm)) {
            usageChooseTV.setTextColor(mContext.getResources().getColor(R.color.color_fa6a0a));
            ToastUtils.showToastMessage("请完善给药途径");
            return false;
        } else if (TextUtils.isEmpty(dosage) || dosage.equals("0") || isZeroDose(dosage)) {
            ToastUtils.showToastMessage("请完善单次剂量");
            return false;
        } else if (TextUtils.isEmpty(dosageUnit) || "请选择".equals(dosageUnit)) {
            dosageUnitTV.setTextColor(mContext.getResources().getColor(R.color.color_fa6a0a));
            ToastUtils.showToastMessage("请完善单次剂量");
            return false;
        } else if (TextUtils.isEmpty(frequency) || "请选择".equals(frequency)) {
            orderChooseTV.setTextColor(mContext.getResources().getColor(R.color.color_fa6a0a));
            new Handler().postDelayed(DrugUsageDialog::scrollToBottomOnWarning, 100);
            ToastUtils.showToastMessage("请完善用药频率");
            return false;
        } else if (TextUtils.isEmpty(number) || number.equals("0")) {
            ToastUtils.showToastMessage("请完善开药数量");
            return false;
        } else if (TextUtils.isEmpty(dayEdt.getText().toString().trim())) {
            ToastHelper.Companion.showToast("请输入用药天数");
            return false;
        } else if (Integer.parseInt(dayEdt.getText().toString().trim()) < 1) {
            ToastHelper.Companion.showToast("用药天数最小1天");
            return false;
        } else if (Integer.parseInt(dayEdt.getText().toString().trim()) > 90) {
            ToastHelper.Companion.showToast("用药天数最大90天");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true only for text that parses to exactly zero. Text that does not parse returns
     * false, leaving the decision to the other checks.
     */
    private static boolean isZeroDose(String value) {
        try {
            return Float.parseFloat(value) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    //警告时滚动到底部
    private static void scrollToBottomOnWarning() {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Copies the passed bean into the static fields and fills the views synchronously. The
     * quantity comes from the bean's number and the dose from its dosage, each falling back to 1
     * when empty or unparsable, so a number of abc gives amount 1.
     */
    private static void initData() {
        drugName = medicine.getName();
        drugFormat = medicine.getSpecification();
        number = medicine.getNumber();
        quantity = medicine.getQuantity();
        frequency = medicine.getMedicine_freq_name();

        dosage = medicine.getDosage();

        dosageUnit = medicine.getDosage_unit();
        drugForm = medicine.getDrug_form();
        medicineId = medicine.getMedicine_id();
        price = medicine.getPrice();
        headPic = medicine.getM_image();
        cover = medicine.getCover();
        chufangType = medicine.getChufang_type();
        businessName = medicine.getBusiness_name();
        explain = medicine.getRemark();
        usageDay = medicine.getUsage_day();
        mineMedicine = medicine.getMine_medicine();
        specification = medicine.getSpecification();
        businessName = medicine.getBusiness_name();
        if (!TextUtils.isEmpty(number)) {
            try {
                amount = Integer.parseInt(number);
            } catch (Exception e) {
                e.printStackTrace();
                amount =  1;
            }
        } else {
            amount = 1;
        }
        if (!TextUtils.isEmpty(dosage)) {
            try {
                dosageValue = Float.parseFloat(dosage);
            } catch (Exception e) {
                e.printStackTrace();
                dosageValue = 1;
            }
        } else {
            dosageValue = 1;
        }

        // Same button labelling as loadDrugDetail: entryType "0" gives cancel and save, and
        // otherwise the labels follow the common-list flag and cart membership.
        if (entryType.equals("0")) {
            cancelTV.setText("取消");
            okTV.setText("保存");
        } else {
            cancelTV.setText(medicine.getMine_medicine() == 0 ? "设为常用" : "取消设为常用");
            //判断是否已加入用药清单
            boolean isChecked = false;
            List<MedicinesBean> choosedDrugs = DrugCartManager.getInstance().getMedicines();
            if (choosedDrugs != null && choosedDrugs.size() > 0) {
                for (int i = 0; i < choosedDrugs.size(); i++) {
                    if (choosedDrugs.get(i).getMedicine_id().equals(medicineId)) {
                        isChecked = true;
                        break;
                    }
                }
            }
            okTV.setText(isChecked ? "移出用药清单" : "加入用药清单");
        }
        if ("3".equals(medicine.getChufang_type()) || "0".equals(medicine.getChufang_type())) {
            //非药品
            promptTV.setText("编辑非药品使用说明");

            nonDrugLL.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(medicine.getIndication())) {
                specTV.setText("产品说明：" + medicine.getIndication());
                specTV.setVisibility(View.VISIBLE);
            } else {
                specTV.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(medicine.getUsage())) {
                usageTV.setVisibility(View.VISIBLE);
                usageTV.setAvailableWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60 + 41));
                usageTV.setMaxLines(5);
                usageTV.setCloseText("用法用量：" + medicine.getUsage());
            } else {
                usageTV.setVisibility(View.GONE);
            }

            drugLL.setVisibility(View.GONE);
            tipsTV.setVisibility(View.GONE);
            detailTV.setText("查看商品详情");
            if (!TextUtils.isEmpty(explain)) {
                explainEdit.setText(explain);
                explainEdit.setSelection(explain.length());
            }
        } else {
            promptTV.setText("编辑药品用法用量");
            nonDrugLL.setVisibility(View.GONE);
            //药品
            specTV.setVisibility(View.VISIBLE);
            usageTV.setVisibility(View.VISIBLE);
            drugLL.setVisibility(View.VISIBLE);
            tipsTV.setVisibility(View.VISIBLE);
            detailTV.setText("查看药品说明书");
            if (!TextUtils.isEmpty(frequency)) {
                orderChooseTV.setText(frequency);
                orderChooseTV.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            }

            dosageEdt.setText(DrugListUtils.formatNumber(dosageValue));
            if (!TextUtils.isEmpty(dosageUnit)) {
                dosageUnitTV.setText(dosageUnit);
                dosageUnitTV.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            }

            if (!TextUtils.isEmpty(drugForm)) {
                usageChooseTV.setText(drugForm);
                usageChooseTV.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            }
            if (!TextUtils.isEmpty(usageDay) && !"0".equals(usageDay)) {
                dayEdt.setText(usageDay);
            }
            if (medicine.getIndication() != null && !TextUtils.isEmpty(medicine.getIndication())) {
                specTV.setText("适应症：" + medicine.getIndication());
                specTV.setVisibility(View.VISIBLE);
            } else {
                specTV.setVisibility(View.GONE);
            }
            if (medicine.getUsage() != null && !TextUtils.isEmpty(medicine.getUsage())) {
                usageTV.setAvailableWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60 + 41));
                usageTV.setMaxLines(5);
                usageTV.setCloseText("用法用量：" + medicine.getUsage());
                usageTV.setVisibility(View.VISIBLE);
            } else {
                usageTV.setVisibility(View.GONE);
            }

        }

        try {
            // Setting the text runs numEdt's watcher, which may lower amount to a numeric stock
            // before the cursor is placed after the last digit.
            numEdt.setText(String.valueOf(amount));
            numEdt.setSelection(String.valueOf(amount).length());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if ("3".equals(medicine.getChufang_type()) || "0".equals(medicine.getChufang_type())) {
            titleTV.setText(drugName + specification + businessName);
        } else {
            titleTV.setText(mContext.getResources().getString(R.string.drugs_first_line_space) + drugName + specification + businessName);
        }

        // Same icon rule as loadDrugDetail, here keyed on the stored chufangType: types 1, 2 and 4
        // pick icons, and any other type gets the unprefixed title.
        if ("1".equals(chufangType)) {
            chufangIV.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_icon);
        } else if ("2".equals(chufangType)) {
            chufangIV.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_green_icon);
        } else if ("4".equals(chufangType)) {
            chufangIV.setImageResource(R.drawable.ic_yl_drugs_list_chufang_icon);
        } else {
            titleTV.setText(drugName + specification + businessName);
        }
        if (!TextUtils.isEmpty(medicine.getUsage_day()) && !"0".equals(medicine.getUsage_day())) {
            dayEdt.setText(medicine.getUsage_day());
        }

        //售价
        priceTV.setText("¥" + price);
        //生产企业
        companyTV.setText("生产企业：" + businessName);
        if (!TextUtils.isEmpty(quantity)) {
            // The stock line uses the bean's cover text as its unit and is written only when a
            // stock value exists.
            stockTV.setText("库存：剩余" + quantity + medicine.getCover());
        }
        ImageLoaderDispatcher.load(mContext,
                ImageOptionPresets.drugsMiddleOptions()
                        .url(headPic)
                        .imageView(drugIV)
                        .build());
    }

    /**
     * Created lazily by getLoadingHelper and cleared on dismiss, so each dialog window gets its
     * own helper.
     */
    private static TitleBarHelper loadingHelper;

    /**
     * Builds the helper over the dialog's root view the first time it is needed. It returns null
     * when mContext is not an Activity or no dialog exists.
     */
    public static TitleBarHelper getLoadingHelper() {
        if (loadingHelper == null) {
            if (mContext instanceof Activity && dialog != null) {
                loadingHelper = new TitleBarHelper((Activity) mContext, dialog.getWindow().getDecorView().getRootView());
            }
        }

        return loadingHelper;
    }

}
