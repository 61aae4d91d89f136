/*
 * Lets the user edit one schedule period's visit type, visit status and same-week switch, then
 * save them. onCreate reads the hospital, the CalendarDay and the VisitInfoBean from the Intent.
 * initView then uses the day's period index to pick the morning, afternoon or evening slot, and
 * fills both the current and the original fields from it. Bottom-sheet dialogs change the current
 * codes. The title bar's save button passes them to the presenter, which checks for a conflict
 * before saving. goBack compares the current values with the original ones to decide whether to
 * warn before leaving, and the presenter calls back through View2 for loading, navigation and its
 * dialog context.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.pagetwo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.bean.VisitInfoBean;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.VisitInfoListActivity;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.calendarview.CalendarDay;

public class SetVisitInfoTwoActivity extends BaseActivity implements VisitInfoTwoContract.View2 {
    /*所属医院*/
    private TextView hospitalNameTv;
    /*挂号时段*/
    private TextView visitTimeTv;
    /*周切换开关*/
    private TextView sameWeekSwitchTv;
    /*出诊类型布局*/
    private RelativeLayout visitTypeLayout;
    /*出诊状态布局*/
    private RelativeLayout visitStatusLayout;
    /*出诊类型文本*/
    private TextView visitTypeTv;
    /*出诊状态文本*/
    private TextView visitStatusTv;
    /**
     * Views inside the visit-type bottom sheet; they stay null until showVisitTypeDialog first
     * builds that dialog.
     */
    private TextView visitTypeEnterTv;
    private TextView visitTypeCancelTv;
    private RadioGroup visitTypeRadioGroup;
    /**
     * Views inside the visit-status bottom sheet; they stay null until showVisitStatusDialog first
     * builds that dialog.
     */
    private TextView visitStatusEnterTv;
    private TextView visitStatusCancelTv;
    private RadioGroup visitStatusRadioGroup;
    private VisitInfoTwoContract.Presenter presenter;

    /**
     * Both dialogs are created on first use and then reused, so their radio selection carries over
     * from one opening to the next.
     */
    private BottomSheetDialog visitTypeDialog;
    private BottomSheetDialog visitStatusDialog;

    /*出诊类型编码*/
    private String visitTypeCode = "";
    /*出诊类型文本*/
    private String visitTypeText = "";
    /*出诊状态编码*/
    private String visitStatusCode = "";
    /*出诊状态文本*/
    private String visitStatusText = "";

    //接收的数据
    /*医院id*/
    private String hospitalId;
    /*医院名*/
    private String hospitalName;
    /*包含时间信息的数据类*/
    private CalendarDay dayData;
    /*出诊信息数据类*/
    private VisitInfoBean visitInfo;

    /*接收的原始出诊类型编码*/
    private String originalVisitTypeCode = "";
    /*接收的原始出诊状态编码*/
    private String originalVisitStatusCode = "";
    /*周切换开关初始状态*/
    private boolean originalSameWeekSwitch;
    /*周切换开关目标状态*/
    private boolean sameWeekSwitch = false;
    /*标题栏*/
    private TitleBarHelper titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_set_visit_info2);
        // The extras must be read before initView, which fills the views from them; hospitalId is
        // never shown and is only passed on with the save request.
        hospitalId = getIntent().getStringExtra("hospitalId");
        hospitalName = getIntent().getStringExtra("hospitalName");
        dayData = (CalendarDay) getIntent().getSerializableExtra("dayData");
        visitInfo = (VisitInfoBean) getIntent().getSerializableExtra("visitInfo");
        // The presenter created here is released in onDestroy.
        presenter = new SetVisitInfoTwoPresenter(this);
        initTitleBar();
        initView();

    }

    /**
     * 标题初始化
     */
    private void initTitleBar() {
        //默认返回
        titleBar = getHelper2();
        titleBar.setTitle("出诊信息设置");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setRightButton("保存", 0);
        // Passing this routes the back and save title buttons to onClick, where they are matched
        // by title_left_tv and title_right_tv.
        titleBar.setClickListeners(this);
    }

    /**
     * 控件初始化
     */
    private void initView() {
        hospitalNameTv = findViewById(R.id.set_visit_info2_hospital_name);
        visitTimeTv = findViewById(R.id.set_visit_info2_hospital_time);
        sameWeekSwitchTv = findViewById(R.id.set_visit_info2_hospital_switch);
        visitTypeLayout = findViewById(R.id.set_visit_info2_hospital_visittype);
        visitStatusLayout = findViewById(R.id.set_visit_info2_hospital_visitstatus);
        visitTypeTv = findViewById(R.id.activity_set_visitinfo_visit_type_tv);
        visitStatusTv = findViewById(R.id.activity_set_visitinfo_visit_status_tv);

        // A missing extra leaves the layout's default text in place.
        if (hospitalName != null)
            hospitalNameTv.setText(hospitalName);

        if (dayData != null) {
            // The date, weekday and period texts are joined with single spaces.
            visitTimeTv.setText(dayData.getDateText() + " " + dayData.getWeekText() + " " + dayData.getPeriodText());
        }

        //根据时间段分类更新控件
        if (dayData != null) {
            // Period index 0, 1 and 2 select the am, pm and even slot of visitInfo. Any other
            // index leaves the codes empty, so a later save only shows the prompt to choose a
            // type.
            switch (dayData.getPeriodIndex()) {
                case 0:
                    setVisitType(visitInfo.getAm().getVisit_type());
                    setVisitStatus(visitInfo.getAm().getVisit_status());
                    setSameWeekSwitch(visitInfo.getAm().getSame_week_switch());

                    break;
                case 1:
                    setVisitType(visitInfo.getPm().getVisit_type());
                    setVisitStatus(visitInfo.getPm().getVisit_status());
                    setSameWeekSwitch(visitInfo.getPm().getSame_week_switch());

                    break;
                case 2:
                    setVisitType(visitInfo.getEven().getVisit_type());
                    setVisitStatus(visitInfo.getEven().getVisit_status());
                    setSameWeekSwitch(visitInfo.getEven().getSame_week_switch());

                    break;
                default:
                    break;
            }
        }

        // All three rows share onClick, which dispatches by view id.
        visitTypeLayout.setOnClickListener(this);
        visitStatusLayout.setOnClickListener(this);
        sameWeekSwitchTv.setOnClickListener(this);

    }

    /**
     * 设置初始出诊类型的编码、文本以及文本显示,
     *        在{@link #initView()}中调用
     *
     * @param visitType
     */
    private void setVisitType(String visitType) {
        switch (visitType) {
            case "1":
                visitTypeCode = "1";
                visitTypeText = "普通";
                break;
            case "2":
                visitTypeCode = "2";
                visitTypeText = "专家";
                break;
            case "3":
                visitTypeCode = "3";
                visitTypeText = "特需";
                break;
        }

        // The result is copied, not the argument. An unrecognised code therefore leaves original
        // and current equal, both keeping their earlier value, so goBack sees no change until a
        // choice is made.
        originalVisitTypeCode = visitTypeCode;
        visitTypeTv.setText(visitTypeText);
    }

    /**
     * 设置初始出诊状态的编码、文本以及文本显示
     *       在{@link #initView()}中调用
     *
     * @param visitStatus
     */
    private void setVisitStatus(String visitStatus) {
        // Codes 1, 2 and 4 all show the same visiting text, 3 shows the stopped text and 5 the
        // not-visiting text. The exact code is still kept so it can be sent back unchanged.
        switch (visitStatus) {
            case "1":
                visitStatusCode = "1";
                visitStatusText = "出诊";
                break;
            case "2":
                visitStatusCode = "2";
                visitStatusText = "出诊";
                break;
            case "3":
                visitStatusCode = "3";
                visitStatusText = "停诊";
                break;
            case "4":
                visitStatusCode = "4";
                visitStatusText = "出诊";
                break;
            case "5":
                visitStatusCode = "5";
                visitStatusText = "不出诊";
                break;
        }

        originalVisitStatusCode = visitStatusCode;
        visitStatusTv.setText(visitStatusText);
    }

    /**
     * 设置周开关初始状态,
     *        在{@link #initView()}中调用
     *
     * @param sameWeekSwitchState
     */
    private void setSameWeekSwitch(String sameWeekSwitchState) {
        // Only the string 1 turns the switch on. Setting both the original and the current flag
        // makes goBack start with them equal.
        if (sameWeekSwitchState.equals("1")) {
            originalSameWeekSwitch = true;
            sameWeekSwitch = true;
            sameWeekSwitchTv.setBackgroundResource(R.drawable.ic_new_msg_check_press);
        } else {
            originalSameWeekSwitch = false;
            sameWeekSwitch = false;
            sameWeekSwitchTv.setBackgroundResource(R.drawable.ic_new_msg_check_normal);
        }
    }

    /**
     * 操作点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_visit_info2_hospital_visittype:
                showVisitTypeDialog();
                break;
            case R.id.set_visit_info2_hospital_visitstatus:
                showVisitStatusDialog();
                break;
            case R.id.set_visit_info2_hospital_switch:
                // Toggling only flips the flag and its drawable; nothing is sent until save.
                sameWeekSwitch = !sameWeekSwitch;
                if (sameWeekSwitch) {
                    sameWeekSwitchTv.setBackgroundResource(R.drawable.ic_new_msg_check_press);
                } else {
                    sameWeekSwitchTv.setBackgroundResource(R.drawable.ic_new_msg_check_normal);
                }
                break;
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                goBack();
                break;
            case com.selrero.perfectdoctor.R.id.title_right_tv:  //保存按钮

                //根据时间段分类调用保存接口
                String schedulingId = "";
                // A null dayData maps to -1, which falls to default and leaves schedulingId empty.
                switch (dayData == null ? -1 : dayData.getPeriodIndex()) { //设置排班id
                    case 0:
                        schedulingId = visitInfo.getAm().getScheduling_id();
                        break;
                    case 1:
                        schedulingId = visitInfo.getPm().getScheduling_id();
                        break;
                    case 2:
                        schedulingId = visitInfo.getEven().getScheduling_id();
                        break;
                    default:
                        break;
                }

                //判空，出诊类型出诊状态选项都得有值才能请求
                if (visitTypeCode.equals("")) {
                    ToastUtils.showToast("请选择出诊类型");
                    break;
                }
                if (visitStatusCode.equals("")) {
                    ToastUtils.showToast("请选择出诊状态");
                    break;
                }
                // The period is sent one-based, so the evening slot with index 2 is sent as 3. The
                // switch flag is sent as 1 or 0, and zero_time is sent as its string form.
                presenter.checkConflictAndSave(schedulingId, hospitalId, String.valueOf(visitInfo.getZero_time()),
                        String.valueOf(dayData.getPeriodIndex() + 1), visitInfo.getWeek(),
                        sameWeekSwitch ? "1" : "0", visitTypeCode, visitStatusCode);
                break;
            default:
                break;
        }
    }

    /**
     * 返回键点击事件（实体按键）
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed, so the system never closes the screen itself and goBack
        // decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 执行返回逻辑
     */
    private void goBack() {
        //全部没有修改就直接关闭
        if (originalSameWeekSwitch == sameWeekSwitch &&
                originalVisitTypeCode.equals(visitTypeCode) &&
                originalVisitStatusCode.equals(visitStatusCode)) {
            // Example: changing the type from 1 to 2 and back to 1 restores equality, so the
            // screen closes without asking.
            finish();
        } else { //修改就提示
            // The listener finishes only for the positive button id; any other id does nothing
            // here.
            DialogUtils2.showConfirmDialog(this, "返回后本次编辑的内容将不被保存，确定离开么？", "确定", "取消",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.positive_btn_layout:
                                    finish();
                                default:
                                    break;
                            }
                        }
                    });
        }
    }

    /**
     * 显示出诊类型对话框
     */
    private void showVisitTypeDialog() {
        // The dialog is built lazily, and its views are looked up once, at creation.
        if (visitTypeDialog == null) {
            visitTypeDialog = new BottomSheetDialog(this);
            visitTypeDialog.setContentView(R.layout.visit_type_layout);
            visitTypeRadioGroup = visitTypeDialog.findViewById(R.id.visit_type_radiogroup);
            visitTypeEnterTv = visitTypeDialog.findViewById(R.id.visit_type_enter_tv);
            visitTypeCancelTv = visitTypeDialog.findViewById(R.id.visit_type_cancel_tv);
        }
        // The radio group is synced from the current code on each opening, so a choice left by
        // Cancel is undone the next time. With an empty code the previous check stays.
        if (visitTypeCode.equals("1")) {
            visitTypeRadioGroup.check(R.id.visit_type_ordinary);
        }
        if (visitTypeCode.equals("2")) {
            visitTypeRadioGroup.check(R.id.visit_type_expert);
        }
        if (visitTypeCode.equals("3")) {
            visitTypeRadioGroup.check(R.id.visit_type_specialneeds);
        }
        visitTypeDialog.setCanceledOnTouchOutside(false);
        // The listeners are set again on every show, replacing the ones from the previous opening.
        visitTypeEnterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no button checked, no case matches, and the TextView is refreshed with the
                // unchanged text.
                switch (visitTypeRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.visit_type_ordinary:
                        visitTypeCode = "1";
                        visitTypeText = "普通";
                        break;
                    case R.id.visit_type_expert:
                        visitTypeCode = "2";
                        visitTypeText = "专家";
                        break;
                    case R.id.visit_type_specialneeds:
                        visitTypeCode = "3";
                        visitTypeText = "特需";
                        break;
                }
                visitTypeTv.setText(visitTypeText);
                visitTypeDialog.dismiss();
            }
        });
        visitTypeCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visitTypeDialog.dismiss();
            }
        });
        visitTypeDialog.show();
    }

    /**
     * 显示出诊状态对话框
     */
    private void showVisitStatusDialog() {
        if (visitStatusDialog == null) {
            visitStatusDialog = new BottomSheetDialog(this);
            visitStatusDialog.setContentView(R.layout.visit_status_layout);
            visitStatusEnterTv = visitStatusDialog.findViewById(R.id.visit_status_enter_tv);
            visitStatusCancelTv = visitStatusDialog.findViewById(R.id.visit_status_cancel_tv);
            visitStatusRadioGroup = visitStatusDialog.findViewById(R.id.visit_status_radiogroup);

        }
        visitStatusDialog.setCanceledOnTouchOutside(false);
        //判断当前出诊状态,展示默认样式
        if (visitStatusCode.equals("1") || visitStatusCode.equals("2") || visitStatusCode.equals("4")) {
            visitStatusRadioGroup.check(R.id.visit_status_visit);
        }
        if (visitStatusCode.equals("5")) {
            visitStatusRadioGroup.check(R.id.visit_status_novisit);
        }
        visitStatusEnterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (visitStatusRadioGroup.getCheckedRadioButtonId()) {//当前状态判断,目标状态赋值
                    case R.id.visit_status_novisit: //不出诊
                        visitStatusCode = "5";
                        visitStatusText = "不出诊";
                        break;
                    case R.id.visit_status_visit:   //出诊
                        // Choosing visiting restores 2 or 4 if the received code was one of them,
                        // and otherwise uses 1. For example, original 4, then not-visiting, then
                        // visiting gives 4 again, so goBack does not report a change.
                        if (originalVisitStatusCode.equals("2") || originalVisitStatusCode.equals("4")) {
                            visitStatusCode = originalVisitStatusCode;
                        } else {
                            visitStatusCode = "1";
                        }
                        visitStatusText = "出诊";
                        break;
                }
                visitStatusTv.setText(visitStatusText);
                visitStatusDialog.dismiss();
            }
        });
        visitStatusCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visitStatusDialog.dismiss();
            }
        });
        visitStatusDialog.show();
    }

    /**
     * 展示加载遮罩,
     * 实现{@link VisitInfoTwoContract.View2#showLoading18()}
     */
    @Override
    public void showLoading18() {
        // Delegates to the BaseActivity loading mask.
        showLoading();
    }

    /**
     * 隐藏加载遮罩,
     * 实现{@link VisitInfoTwoContract.View2#hideLoading()}
     */
    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * 打开出诊信息列表,
     * 实现{@link VisitInfoTwoContract.View2#openVisitInfoList()}
     */
    @Override
    public void openVisitInfoList() {
        // The editor is finished after the list starts, so going back from the list does not
        // return to it.
        startActivity(new Intent(SetVisitInfoTwoActivity.this, VisitInfoListActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Presenter cleanup runs after the superclass teardown; the presenter's request
        // subscriptions were registered through addDisposable.
        presenter.dispose();
    }

    /**
     * 获取上下文,实现{@link VisitInfoTwoContract.View2#getActivity()}
     *
     * @return
     */
    @Override
    public Activity getActivity() {
        // The presenter uses this Activity as the context for its conflict dialog.
        return this;
    }
}
