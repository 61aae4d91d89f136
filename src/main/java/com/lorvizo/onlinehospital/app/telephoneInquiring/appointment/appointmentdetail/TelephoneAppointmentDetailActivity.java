/*
 * Read-only detail screen for one telephone appointment, filled entirely from the
 * TelephoneReservationBean passed under the intent extra "telephoneAppointmentDerail". initView
 * maps each status string (call, appointment and payment) to a label and a color through switches.
 * It also builds the sex and age summary, the reservation time line and the case image grid. Only
 * a call status of "4" reveals the send button, which opens a chat between the logged-in doctor
 * and the appointment's user. Tapping an image opens PhotoBrowserActivity at that position with
 * deletion hidden.
 */
package com.lorvizo.onlinehospital.app.telephoneInquiring.appointment.appointmentdetail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.telephoneInquiring.appointment.appointmentdetail.cardimage.CardDetailImageAdapter;
import com.lorvizo.onlinehospital.app.telephoneInquiring.appointment.telephoneReservationlist.bean.TelephoneReservationBean;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.widget.SteadyGridView;

import java.util.ArrayList;

public class TelephoneAppointmentDetailActivity extends BaseActivity {

    private TextView nameView;
    private TextView sexView;
    private TextView callStateView;
    private TextView refundReasonView;
    private TextView timeView;
    private TextView appointmentStateView;
    private TextView pathogenyView;
    private TextView payStateView;
    private TextView payStateTipView;
    private TextView sendButton;
    private SteadyGridView imageGrid;
    /**
     * Set once from the intent extra and read by every binding in initView and by the send button
     * listener.
     */
    private TelephoneReservationBean appointment;
    private CardDetailImageAdapter imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_appointment_detail_main);
        initTitleBar();
        initView();
    }

    private void initTitleBar() {
        TitleBarHelper titleBarHelper = this.getHelper2();
        titleBarHelper.setTitle("预约详情");
        titleBarHelper.setLeftButton("", R.drawable.ic_top_left_back);
        titleBarHelper.setClickListeners(this);
    }

    private void initView() {
        // The starting screen must put a TelephoneReservationBean under this exact key.
        appointment = (TelephoneReservationBean) getIntent().getSerializableExtra("telephoneAppointmentDerail");

        nameView = findViewById(R.id.telephone_appointment_detail_name);
        sexView = findViewById(R.id.telephone_appointment_detail_sex);
        callStateView = findViewById(R.id.telephone_appointment_detail_call_state);
        refundReasonView = findViewById(R.id.telephone_appointment_detail_refund_reason);
        timeView = findViewById(R.id.telephone_appointment_detail_time);
        appointmentStateView = findViewById(R.id.telephone_appointment_detail_appointment_state);
        pathogenyView = findViewById(R.id.telephone_appointment_detail_pathogeny);
        payStateView = findViewById(R.id.telephone_appointment_detail_pay_state);
        payStateTipView = findViewById(R.id.telephone_appointment_detail_pay_state_tip);
        sendButton = findViewById(R.id.telephone_appointment_bottom_tv_send);

        nameView.setText(appointment.getName());

        String sex = "";
        // Unknown codes leave sex empty, so a code of "3" with age "30" shows as （，30岁）.
        switch (appointment.getSex()) {
            case "1":
                sex = "男";
                break;

            case "2":
                sex = "女";
        }
        String age = appointment.getAge();
        if (!TextUtils.isEmpty(age)) {
            // Adds the year suffix only when no unit is present, so "30" becomes "30岁" while "3月"
            // or "15天" stay as they are.
            if (!(age.contains("岁") || age.contains("月") || age.contains("天") || age.contains("日"))) {
                age += "岁";
            }
        }else{
            age="";
        }
        sexView.setText("（" + sex + "，" + age + "）");





        // Hidden by default so that only the end-of-call branch below can show it.
        sendButton.setVisibility(View.GONE);
        String callStatus = "";
        // This default color applies only when the status matches no case, together with an empty
        // label.
        String callStatusColor = "#5184f7";
        switch (appointment.getCall_status()) {
            case "0"://未通话
                callStatus = "未通话";
                callStatusColor = "#333333";
                break;
            case "1"://患者接听成功
                callStatus = "患者已接听";
                callStatusColor = "#333333";
                break;
            case "2"://患者接听失败
                callStatus = "患者接听失败";
                callStatusColor = "#333333";
                break;
            case "3"://医生接听失败
                callStatus = "医生接听失败";
                callStatusColor = "#333333";
                break;
            case "4"://通话结束
                sendButton.setVisibility(View.VISIBLE);
                callStatus = "通话结束";
                callStatusColor = "#333333";
                break;
            default:
                callStatus = "";
                break;
        }
        callStateView.setText(callStatus);
        callStateView.setTextColor(Color.parseColor(callStatusColor));
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickGuard filters repeated taps, so a quick double tap does not open the chat
                // twice.
                if (!ClickGuard.isFastDoubleClick()) {
                    //立即沟通
                    ChatHelper chatHelper = ChatHelper.INSTANCE;
                    // Opens the chat between the logged-in doctor's id and the patient's user id
                    // taken from the appointment.
                    ChatHelper.startChatWithUi(TelephoneAppointmentDetailActivity.this, LoginInfoHolder.getLoginInfo().getDoctor_id(), appointment.getUser_id(), TelephoneAppointmentDetailActivity.this);
                }
            }
        });
        String appointmetState = "";
        String appointmetStateColor = "#5184f7";
        switch (appointment.getRes_status()) {
            case "0":
                appointmetState = "预约中";
                appointmetStateColor = "#333333";
                break;
            case "1"://成功
                appointmetState = "预约成功";
                appointmetStateColor = "#4b77f7";
                break;
            case "2"://预约失败
                appointmetState = "预约失败";
                appointmetStateColor = "#e97940";
                break;
            default:
                appointmetState = "";
                break;
        }

        appointmentStateView.setText(appointmetState);
        appointmentStateView.setTextColor(Color.parseColor(appointmetStateColor));
        // Only the refund states "3", "4" and "5" set this to true; it decides whether the refund
        // reason rows can appear.
        boolean refundVisible = false;//退款理由是否可见
        String payState = "";
        String payStateColor = "#333333";
        switch (appointment.getPay_status()) {
            case "0"://未支付
                payState = "未支付";
                payStateColor = "#333333";
                refundVisible = false;
                break;
            case "1"://支付中
                payState = "支付中";
                payStateColor = "#333333";
                refundVisible = false;
                break;
            case "2"://已支付
                payState = "已支付";
                payStateColor = "#333333";
                refundVisible = false;
                break;
            case "3"://退款中
                payState = "退款中";
                payStateColor = "#333333";
                refundVisible = true;
                break;
            case "4"://退款成功
                payState = "退款成功";
                payStateColor = "#5eb936";
                refundVisible = true;
                break;
            case "5"://退款失败
                payState = "退款失败";
                payStateColor = "#e97940";
                refundVisible = true;
                break;
            default:
                payState = "";
                payStateColor = "#333333";
                refundVisible = false;
                break;
        }
        payStateView.setText(payState);
        payStateView.setTextColor(Color.parseColor(payStateColor));
        // When a refund state has an empty reason, the two views keep whatever visibility the
        // layout gave them.
        if (refundVisible) {
            if (appointment.getRefund_remark() != null && !appointment.getRefund_remark().equals("")) {//退款理由不为空才会显示
                payStateTipView.setVisibility(View.VISIBLE);
                refundReasonView.setVisibility(View.VISIBLE);
                refundReasonView.setText(appointment.getRefund_remark());
            }
        } else {
            payStateTipView.setVisibility(View.GONE);
            refundReasonView.setVisibility(View.GONE);
        }

        // The reserve part gets a trailing space before the open time is appended: "A" and "B"
        // show "A B", only "B" shows "B", only "A" shows "A " with the space, and both empty show
        // 暂无.
        String reser = appointment.getReserve_at();
        String reserve_at = "";
        if (reser == null || "".equals(reser)) {
            reserve_at = "";
        } else {
            reserve_at = reser + " ";
        }
        String open_t = appointment.getOpen_time();
        String open_time ="";
        if (open_t == null || "".equals(open_t)) {
            open_time = "";
        } else {
            open_time = open_t ;
        }
        if ("".equals(reserve_at)&&"".equals(open_time)) {
            timeView.setText("暂无");
        } else {
            timeView.setText(reserve_at + open_time);
        }

        // Shown as given; a null description leaves the TextView empty.
        pathogenyView.setText(appointment.getCase_description());

        // Cast to ArrayList so the list can go to the adapter and into the intent as a
        // Serializable extra.
        final ArrayList imagesList = (ArrayList) appointment.getCases_img();
        imageGrid = findViewById(R.id.telephone_appointment_detail_gv_image);
        // A list holding a single empty string counts as having no images, as do null and empty
        // lists.
        if (imagesList == null || imagesList.size() == 0 || (imagesList.size() == 1 && "".equals(imagesList.get(0)))) {
            imageGrid.setVisibility(View.GONE);
        } else {
            imageGrid.setVisibility(View.VISIBLE);
            imageAdapter = new CardDetailImageAdapter(TelephoneAppointmentDetailActivity.this, imagesList);
            imageGrid.setAdapter(imageAdapter);
            imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(TelephoneAppointmentDetailActivity.this, PhotoBrowserActivity.class);
                    intent.putExtra("images", imagesList);
                    // The browser opens read-only at the tapped image, since deletion is turned
                    // off and index is the grid position.
                    intent.putExtra("show_delete", false);
                    intent.putExtra("index", position);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Only the title bar's left button is handled, and its id is compared against the one in the
     * com.selrero.perfectdoctor R class.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }
}
