/*
 * Bottom popup for editing a patient's name, gender and birthday. The constructor stores the
 * starting values, and onCreate copies them into the layout. Tapping the birthday field opens a
 * reusable date picker, whose dismiss callback writes the chosen date back. Confirming reads the
 * widgets back into the fields, then checks name, birthday and gender in that order and shows a
 * toast for the first one missing. Only when all three are present does it call the optional
 * listener and dismiss. Callers read the confirmed values through the getters.
 */
package com.lorvizo.onlinehospital.app.diagnosedcase.popup;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.income.popup.DateSelectBottomPopup;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 编辑患者名称、性别、生日信息
 */
public class EditPatientInfoBottomPopup extends BottomPopupView implements View.OnClickListener {

    private TextView birthdayView;
    private EditText nameEdit;
    private RadioGroup genderGroup;
    private DateSelectBottomPopup datePopup;
    /**
     * Gender codes 1 and 2 match the two radio buttons; 0 means none is chosen and fails
     * validation on confirm.
     */
    private int gender = 0;

    private OnClickListener listener;

    private String name;
    private String birthday;
    private Context context;

    private Handler handler = new Handler();

    public EditPatientInfoBottomPopup(Context context, String name,
                                      int gender, String birthday) {
        super(context);
        this.gender = gender;
        this.birthday = birthday;
        this.name = name;
        this.context = context;
    }

    public int getGender() {
        return this.gender;
    }

    public String getName() {
        return this.name;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        this.birthdayView = findViewById(R.id.id_birthday);
        this.nameEdit = findViewById(R.id.edit_name);
        this.genderGroup = findViewById(R.id.id_gender);
        this.birthdayView.setOnClickListener(this);
        this.findViewById(R.id.cancel_but).setOnClickListener(this);
        this.findViewById(R.id.ok_but).setOnClickListener(this);
        this.findViewById(R.id.patient_info_iv_cancel).setOnClickListener(this);

        // Any code other than 1 or 2 leaves the radio group unchecked.
        switch (this.gender) {
            case 1:
                this.genderGroup.check(com.selrero.perfectdoctor.R.id.check_button1);
                break;
            case 2:
                this.genderGroup.check(R.id.check_button2);
                break;
        }

        this.nameEdit.setText(this.name);
        this.birthdayView.setText(this.birthday);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.edit_patient_info_popup;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_birthday:
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy/M/d");
                // The picker is built once and kept, because isDestroyOnDismiss(false) stops it
                // being destroyed, so later taps reuse it and its dismiss callback.
                if (datePopup == null) {
                    XPopup.Builder builder = new XPopup.Builder(context);
                    builder.isDestroyOnDismiss(false);
                    builder.enableDrag(true);
                    builder.setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            DateSelectBottomPopup view = (DateSelectBottomPopup) popupView;
                            // The birthday text changes only when the picker reports range type 4;
                            // any other dismissal leaves it as it was.
                            if (view.rangeType == 4) {
                                birthdayView.setText(view.startDate);
                            }
                        }
                    });

                    Calendar calendar = Calendar.getInstance();
                    // A date two hundred years before today, formatted as yyyy/M/d, is passed to
                    // the picker's constructor.
                    calendar.add(Calendar.YEAR, -200);
                    datePopup = (DateSelectBottomPopup) builder.asCustom(new DateSelectBottomPopup(
                            context, 2, sdf.format(calendar.getTime())));
                }

                String birth = birthdayView.getText().toString();
                // With no birthday shown, today's date is passed as the range start; otherwise the
                // shown text is passed.
                if (birth.isEmpty() || birth.length() <= 0) {
                    Calendar calendar = Calendar.getInstance();
                    datePopup.setDateRange(sdf.format(calendar.getTime()), "");
                } else {
                    datePopup.setDateRange(birth, "");
                }

                datePopup.show();
                break;
            case R.id.cancel_but:
            case R.id.patient_info_iv_cancel:
                dismiss();
                break;
            case R.id.ok_but:
                int sex;
                // An unchecked group falls back to the stored gender, so a starting value of 0
                // stays 0 and is rejected below.
                switch (this.genderGroup.getCheckedRadioButtonId()) {
                    case com.selrero.perfectdoctor.R.id.check_button1:
                        sex = 1;
                        break;
                    case R.id.check_button2:
                        sex = 2;
                        break;
                    default:
                        sex = this.gender;
                        break;
                }
                // The fields are overwritten before validation, so even a rejected attempt changes
                // what the getters return.
                this.gender = sex;
                this.name = this.nameEdit.getText().toString();
                this.birthday = this.birthdayView.getText().toString();
                // isEmpty already covers the length test, and a name made only of spaces passes.
                if (this.name.isEmpty() || this.name.length() <= 0)
                    ToastUtils.showToastMessage("请填写姓名");
                else if (this.birthday.isEmpty() || this.birthday.length() <= 0)
                    ToastUtils.showToastMessage("请选择出生日期");
                else if (this.gender == 0)
                    ToastUtils.showToastMessage("请选择性别");
                else {
                    // The listener runs only after the fields are stored and validation passes.
                    if (this.listener != null) {
                        this.listener.onClick(v);
                    }
                    this.dismiss();
                }
                break;
        }
    }

    @Override
    protected int getMaxHeight() {
        // The height is capped at 0.8 times the app height, truncated to an int: 2001 gives
        // 1600.
        return (int) (XPopupUtils.getAppHeight(getContext())
                * 0.8f);
    }
}
