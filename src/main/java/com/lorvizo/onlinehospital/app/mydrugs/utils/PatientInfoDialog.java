/*
 * Shows a bottom-anchored dialog for entering or editing a patient's name, ID number, birth date
 * and sex, then checks and saves them and hands the result back through a Handler. show() binds
 * the views and listeners to one shared PatientInfoBean, and fillFields() pre-fills them. The ID
 * watcher derives sex, birth date and age from an 18-character ID; otherwise the date comes from
 * showDatePicker(). OK runs validateForm(), then verifyIdentity() asks the server whether name and
 * ID match, and only a real-name match leads to savePatientInfo(), which posts message 0 with the
 * bean and closes the dialog. Every field is static, so one dialog is shared and the fields hold
 * the values of the latest show() call.
 */
package com.lorvizo.onlinehospital.app.mydrugs.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.api.MyDrugsService;
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.utils.CommonDialog2;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.datepicktime.DatePickDialog;
import com.lorvizo.onlinehospital.widget.datepicktime.OnDateChangedListener;
import com.lorvizo.onlinehospital.widget.datepicktime.OnDatePreviewListener;
import com.lorvizo.onlinehospital.widget.datepicktime.bean.DatePickType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PatientInfoDialog {

    private static Context mContext;
    /**
     * Cached dialog; the dismiss listener resets it to null, so the next show() after a dismissal
     * inflates a fresh layout and builds a new Dialog.
     */
    private static Dialog dialog;
    private static EditText nameEdit, idCardEdit;
    private static LinearLayout dateLayout, sexLayout;
    private static TextView birthDateView, cancelButton, okButton;
    private static ImageView cancelIcon;
    private static RadioGroup sexGroup;
    private static RadioButton maleRadio, femaleRadio;
    /**
     * idCard holds the full, unmasked ID number. The edit box may show a masked form with
     * asterisks, so the box text replaces idCard only when it has no asterisk.
     */
    private static String patientName, idCard, patient_id;
    /**
     * Set by the ID watcher from the age in full years; validateForm() blocks submission when
     * isUnder6 is true.
     */
    private static boolean isUnder6, isUnder14;      // 是否小于6岁 / 是否小于14岁
    private static PatientInfoBean patientInfo;
    /**
     * Length of the ID text just before each edit, so the watcher can tell a deletion from an
     * insertion.
     */
    private static int lastTextLength;

    /**
     * patientInfo is edited in place by the listeners below, and the sex listener and the ID
     * watcher call it without a null check, so it must be non-null once the user interacts.
     * handler receives message 0 with the saved bean.
     */
    public static void show(Context context, final PatientInfoBean patientInfo, String patient_id, final Handler handler) {
        PatientInfoDialog.mContext = context;
        PatientInfoDialog.patientInfo = patientInfo;
        PatientInfoDialog.patient_id = patient_id;

        // The dialog is built only when none is cached; the view lookups and listener setup below
        // run on every call either way.
        if (null == dialog) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_patient_info_layout, null);
            dialog = new Dialog(mContext, R.style.CustomDialogStyle);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    PatientInfoDialog.dialog = null;
                }
            });
            dialog.setCanceledOnTouchOutside(false);// 可以用“返回键”取消
            dialog.setContentView(view);

            Window dialogWindow = dialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.PopupAnimation);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            int height = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_500px); // 高度
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
        }

        cancelIcon = (ImageView) dialog.findViewById(R.id.patient_info_iv_cancel);
        nameEdit = (EditText) dialog.findViewById(R.id.patient_info_edt_name);
        birthDateView = (TextView) dialog.findViewById(R.id.patient_info_tv_date);
        sexGroup = dialog.findViewById(R.id.patient_info_rg);
        maleRadio = dialog.findViewById(R.id.patient_info_rb_male);
        femaleRadio = dialog.findViewById(R.id.patient_info_rb_female);

        cancelButton = dialog.findViewById(R.id.patient_info_tv_cancel);
        okButton = dialog.findViewById(R.id.patient_info_tv_ok);
        idCardEdit = dialog.findViewById(R.id.patient_info_edt_id_card);
        dateLayout = dialog.findViewById(R.id.date_ll);
        sexLayout = dialog.findViewById(R.id.sex_ll);

        // Maps the checked radio button to the bean's display sex and its gender code, "2" for
        // female and "1" for male; savePatientInfo() sends the gender code.
        sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.patient_info_rb_female:
                        patientInfo.setSex("女");
                        patientInfo.setGender("2");
                        break;
                    case R.id.patient_info_rb_male:
                        patientInfo.setSex("男");
                        patientInfo.setGender("1");
                        break;
                }
            }
        });

        // Keeps idCard in step with unmasked input. Once idCard is 18 characters, it derives sex,
        // birth date and age from it and locks the sex buttons and the date field.
        idCardEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int first, int before, int count) {
                lastTextLength = charSequence.length();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int first, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting from the masked pre-filled text clears the whole box, so the ID is
                // re-entered rather than edited half-hidden. setText also re-runs this watcher
                // with empty text, which sets idCard to empty.
                if (lastTextLength > s.length() && s.toString().contains("*")) {
                    idCardEdit.setText("");
                }
                if (!s.toString().contains("*")) {
                    idCard = s.toString();
                }

                // idCard can still hold the unmasked number while the box shows the mask, so a
                // pre-filled ID also reaches this branch.
                if (idCard.length() == 18) {
                    try {
                        // The digit at index 16 decides sex: even checks female, odd checks male,
                        // and checking fires the sex listener that fills the bean. A non-digit
                        // there throws NumberFormatException into the catch below.
                        int sexFlag = Integer.parseInt(String.valueOf(idCard.charAt(16)));  //性别
                        if (sexFlag % 2 == 0) {// 奇数是男生偶数是女生
                            sexGroup.check(R.id.patient_info_rb_female);
                        } else {
                            sexGroup.check(R.id.patient_info_rb_male);
                        }
                        // The buttons stop responding so the sex stays the one read from the ID;
                        // the else branch below makes them clickable again when the ID is not 18
                        // characters.
                        maleRadio.setClickable(false);
                        femaleRadio.setClickable(false);

                        // Indices 6–9, 10–11 and 12–13 are read as year, month and day, so digits
                        // "19900215" at those positions give "1990", "02" and "15".
                        String year = idCard.subSequence(6, 10).toString();
                        String month = idCard.subSequence(10, 12).toString();
                        String day = idCard.subSequence(12, 14).toString();

                        Calendar curCal = Calendar.getInstance();
                        int curY = curCal.get(Calendar.YEAR);
                        int curM = curCal.get(Calendar.MONTH);
                        int curD = curCal.get(Calendar.DATE);

                        Calendar birthCal = Calendar.getInstance();
                        birthCal.setLenient(false); // 设置此字段为false即为非宽松模式
                        // Calendar months are 0-based, hence the minus one. With lenient mode off,
                        // an impossible date such as month 13 is only rejected when a field is
                        // read, so the get() calls that follow are what throw into the catch.
                        birthCal.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                        // 解析错误则抛出异常
                        int y = birthCal.get(Calendar.YEAR);
                        int m = birthCal.get(Calendar.MONTH);    // 注意月份从0~11
                        int d = birthCal.get(Calendar.DATE);

                        // 解析成功后再填充日期
                        birthDateView.setText(year + "-" + month + "-" + day);
                        // The bean keeps the date with slashes and leading zeros, e.g. 1990/02/15,
                        // while the text view, later sent as birth_time, shows 1990-02-15.
                        patientInfo.setDate(year + "/" + month + "/" + day);
                        // This age string comes from DateTimeUtils.formatAgeFromBirth with the
                        // full ID; it is separate from the ageYears figure below.
                        patientInfo.setAge(DateTimeUtils.formatAgeFromBirth(idCard));

                        // The date field is disabled since the ID already gives the birth date,
                        // and the date and sex rows are made visible.
                        birthDateView.setEnabled(false);
                        dateLayout.setVisibility(View.VISIBLE);
                        sexLayout.setVisibility(View.VISIBLE);

                        // Full years of age: the year difference, less one if this year's
                        // birthday has not come yet.
                        int ageYears = curY - y;
                        // For a birth on day 15 of month index 1, a current day 14 of month index
                        // 1 drops the year difference by one, while day 15 keeps it.
                        if (curM < m || (curM == m && curD < d)) {
                            ageYears--;
                        }
                        isUnder14 = ageYears < 14;
                        isUnder6 = ageYears < 6;
                    } catch (Throwable e) {
                        ToastUtils.showToastMessage("身份证解析异常");
                        birthDateView.setHint("请选择");
                        birthDateView.setEnabled(true);
                    }
                } else {
                    // Any other length re-enables manual entry of date and sex; values already
                    // written to the bean are kept.
                    birthDateView.setEnabled(true);
                    maleRadio.setClickable(true);
                    femaleRadio.setClickable(true);
                }

            }
        });

        // Opens the date picker; the ID watcher disables this view once the date comes from an ID.
        birthDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        cancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is read and trimmed only when OK is pressed, and the network check runs
                // only if validateForm() passes.
                patientName = nameEdit.getText().toString().trim();
                if (validateForm()) {
                    verifyIdentity(patientInfo, handler);
                }
            }
        });

        fillFields();
        dialog.show();
    }

    /**
     * 表单校验
     */
    private static boolean validateForm() {
        // Checks run in order and stop at the first failure, each with its own message; on success
        // the bean gets the name and the full ID.
        if (null == patientInfo) {
            return false;
        }

        if (TextUtils.isEmpty(patientName)) {
            ToastUtils.showToastMessage("请输入姓名");
            return false;
        }
        patientInfo.setName(patientName);

        // As in the watcher, masked box text leaves idCard as the unmasked value from
        // fillFields(), while typed text replaces it.
        if (!idCardEdit.getText().toString().trim().contains("*")) {
            idCard = idCardEdit.getText().toString().trim();
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showToastMessage("请输入身份证号");
            return false;
        }
        // Only an 18-character ID without asterisks passes. Under 6 years shows a blocking notice
        // dialog instead of a toast, and this cast needs mContext to be an Activity.
        if (idCard.length() == 18 && !idCard.contains("*")) {
            if (isUnder6) {
                CommonDialog2.INSTANCE.showIconDialog((Activity) mContext, "", "根据监管政策要求，不得为低龄儿童（6岁以下）开具互联网儿童用药处方",
                        "我知道了", "", -1, false, null, null);
                return false;
            }

        } else {
            ToastUtils.showToastMessage("身份证格式不正确");
            return false;
        }

        // The date is set either by the ID watcher or by the picker.
        if (TextUtils.isEmpty(patientInfo.getDate())) {
            ToastUtils.showToastMessage("请选择出生日期");
            return false;
        }

        if (TextUtils.isEmpty(patientInfo.getSex())) {
            ToastUtils.showToastMessage("请选择就诊人性别");
            return false;
        }

        patientInfo.setId_card(idCard);
        return true;
    }

    /**
     * 校验姓名与身份证号是否匹配
     */
    private static void verifyIdentity(final PatientInfoBean patientInfo, final Handler handler) {
        // Sends name, ID, the constant "1", patient_id and the logged-in doctor's id. Work runs on
        // the IO scheduler and the result arrives on the main thread, so the toasts and the save
        // can touch views.
        RetrofitRegistry.getRetrofit14().create(MyDrugsService.class).getCardStatus(
                patientInfo.getName(),
                patientInfo.getId_card(),
                "1",
                patient_id,
                LoginInfoHolder.getLoginInfo().getDoctor_id()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<PatientInfoBean>>() {

                    @Override
                    public boolean isResponseErrorHandled(HttpResponse<PatientInfoBean> response) {
                        // 在这里处理Response层面的错误
                        return super.isResponseErrorHandled(response);
                    }

                    @Override
                    public void onSuccess(HttpResponse<PatientInfoBean> response) {
                        // 处理请求成功的response
                        if (response.code != 200 || null == response.data) {
                            // A non-200 code or empty data shows the server message and stops
                            // here.
                            ToastUtils.showToastMessage(response.msg);
                        } else if ("1".equals(response.data.getIsRealAuth())) {
                            // A real-name match copies the static name and ID onto the bean and
                            // marks it verified before saving.
                            patientInfo.setName(patientName);
                            patientInfo.setId_card(idCard);
                            patientInfo.setIsRealAuth("1");
                            savePatientInfo(patientInfo, handler);
                        } else {
                            ToastUtils.showToastMessage("姓名与身份证号不匹配");
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                    }
                });
    }


    /**
     * Builds the form map for addOrUpdatePatient: the login token, the bean's patient id as
     * user_id, name, ID, birth date and the gender code "1" or "2".
     */
    private static void savePatientInfo(final PatientInfoBean patientInfo, final Handler handler) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_access_token", UserPrefs.getInstance(mContext).getLoginKey());
        map.put("user_id", patientInfo.getPatient_id());
        map.put("realname", patientInfo.getName());
        map.put("id_card", patientInfo.getId_card());
        // birth_time is taken from the view rather than the bean, so it is in the dash form.
        map.put("birth_time", birthDateView.getText().toString());
        map.put("sex", patientInfo.getGender());

        RetrofitRegistry.getRetrofit14().create(MyDrugsService.class).addOrUpdatePatient(
                map
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<PatientInfoBean>>() {

                    @Override
                    public boolean isResponseErrorHandled(HttpResponse<PatientInfoBean> response) {
                        // 在这里处理Response层面的错误
                        return super.isResponseErrorHandled(response);
                    }

                    @Override
                    public void onSuccess(HttpResponse<PatientInfoBean> response) {
                        // 处理请求成功的response
                        if (response.code == 200) {
                            // On code 200 the caller's handler gets message what 0 carrying the
                            // bean, then the dialog closes, which also clears the cached instance.
                            Message msg = new Message();
                            msg.obj = patientInfo;
                            msg.what = 0;
                            handler.sendMessage(msg);

                            if (null != dialog) {
                                dialog.dismiss();
                            }
                        } else {
                            ToastUtils.showToastMessage(response.msg);
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                    }
                });
    }

    /**
     * Pre-fills the name with the cursor at its end, a masked ID and the sex from the bean; a null
     * bean leaves the fields as they are.
     */
    private static void fillFields() {
        if (null != patientInfo) {
            if (!TextUtils.isEmpty(patientInfo.getName())) {
                nameEdit.setText(patientInfo.getName());
                int position = patientInfo.getName().length();
                nameEdit.setSelection(position);
            }

            if (!TextUtils.isEmpty(patientInfo.getId_card())) {
                // idCard is set before setText because setText fires the ID watcher, which ignores
                // the masked text and parses this full number to fill sex and birth date. The mask
                // keeps the first 4 and last 4 characters and needs an ID at least 18 long.
                idCard = patientInfo.getId_card();
                idCardEdit.setText(patientInfo.getId_card().substring(0, 4) + "**********" + patientInfo.getId_card().substring(14, 18));
            }

            if (!TextUtils.isEmpty(patientInfo.getSex())) {
                if ("男".equals(patientInfo.getSex())) {
                    // Checking a radio button fires the sex listener, which writes the same sex
                    // and its gender code back to the bean.
                    maleRadio.setChecked(true);
                } else if ("女".equals(patientInfo.getSex())) {
                    femaleRadio.setChecked(true);
                }
            }
        }
    }

    /**
     * The chosen date is accepted only up to the start of tomorrow; it is shown as yyyy-MM-dd,
     * stored in the bean as yyyy/MM/dd and turned into an age in full years. This local dialog
     * shadows the static field, so the picker does not replace the cached patient dialog.
     */
    private static void showDatePicker() {
        DatePickDialog dialog = new DatePickDialog(mContext);
//设置年份限制
        dialog.setYearLimit(121);

//设置标题
        dialog.setTitle("选择日期");
//设置类型
        dialog.setType(DatePickType.TYPE_YMD);

//设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
//设置预览回调
        dialog.setOnDatePreviewListener(new OnDatePreviewListener() {
            @Override
            public void onDatePreview(Date date) {
            }
        });

//设置选择回调
        dialog.setOnDateChangedListener(new OnDateChangedListener() {
            @Override
            public void onDateChanged(Date date) {
                Calendar mCalendar = Calendar.getInstance();
                // Hour 24 rolls the lenient calendar over to midnight at the start of tomorrow, so
                // any time on today's date compares as not later than this limit.
                mCalendar.set(Calendar.HOUR_OF_DAY, 24);
                mCalendar.set(Calendar.MINUTE, 0);
                mCalendar.set(Calendar.SECOND, 0);
                mCalendar.set(Calendar.MILLISECOND, 0);

                Calendar mCd = Calendar.getInstance();
                mCd.setTime(date);

                int year = mCd.get(Calendar.YEAR); // 获取年
                String month = String.valueOf(mCd.get(Calendar.MONTH) + 1);// 获取月份
                // Month and day are zero-padded to two digits, e.g. month index 1 becomes "02" and
                // day 5 becomes "05".
                if ((mCd.get(Calendar.MONTH) + 1) < 10) {
                    month = "0" + month;
                }
                String day = String.valueOf(mCd.get(Calendar.DAY_OF_MONTH));// 获取日
                if (mCd.get(Calendar.DAY_OF_MONTH) < 10) {
                    day = "0" + day;
                }
                //比较两个日期大小
                if (mCalendar.compareTo(mCd) >= 0) {
                    birthDateView.setText(year + "-" + month + "-" + day);
                    if (null != patientInfo) {
                        patientInfo.setDate(year + "/" + month + "/" + day);
                    }
                } else {
                    ToastUtils.showToastMessage("所选日期应小于当前日期");
                    return;
                }
// 计算年龄
                final Calendar birthDay = Calendar.getInstance();// 当前日期
                // For a birth in month 5 day 20 and a current month 5 day 10, monthMinus is 0 and
                // dayMinus is -10, so one year is taken off; a birth in the current year or later
                // gives 0.
                int yearMinus = birthDay.get(Calendar.YEAR) - Integer.valueOf(year);
                int monthMinus = birthDay.get(Calendar.MONTH) + 1 - Integer.valueOf(month);
                int dayMinus = birthDay.get(Calendar.DAY_OF_MONTH) - Integer.valueOf(day);
                int age = yearMinus; // 先大致赋值
                if (yearMinus > 0) {
                    if (monthMinus < 0) { // 选了未来的月份
                        age = yearMinus - 1; // 周岁减1
                    } else if (monthMinus == 0) { // 同月份的
                        if (dayMinus < 0) { // 选了未来的日期
                            age = yearMinus - 1; // 周岁减1
                        }
                    }
                } else {
                    age = 0;
                }

                // Overwrites any age the ID watcher set earlier.
                patientInfo.setAge(String.valueOf(age));
            }
        });
        dialog.show();
    }
}
