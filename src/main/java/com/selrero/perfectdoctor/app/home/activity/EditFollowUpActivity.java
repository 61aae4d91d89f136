/*
 * Lets a doctor edit or delete an existing follow-up. onCreate takes the follow-up id, patient
 * name, scheduled time, reminder label and content from the launching Intent, and initViews shows
 * them. Tapping a row opens a date picker, a time picker or SelectRemindTimeActivity, and the
 * reminder result comes back through onActivityResult. The save button rebuilds the schedule from
 * the shown texts into the shared fields. It refuses a time that is not later than the current
 * time plus the reminder lead, and only otherwise calls saveFollowUp, which posts those fields.
 * The delete button posts just the user id and the follow-up id.
 */
package com.selrero.perfectdoctor.app.home.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.common.AppConfig;
import com.selrero.perfectdoctor.common.UserSession;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.PostRequest;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.Calendar;
import java.util.HashMap;

public class EditFollowUpActivity extends BaseActivity2 {

    private LinearLayout followNameLayout;
    private LinearLayout followTimeLayout;
    private LinearLayout followHourLayout;
    private LinearLayout advanceTimeLayout;

    TextView followNameText;
    TextView followTimeText;
    TextView followHourText;
    private TextView advanceTimeText;
    private EditText contentEdit;

    /**
     * Reused for each launch of SelectRemindTimeActivity; onCreate declares its own local of the
     * same name, so this field stays null until that launch.
     */
    Intent intent;

    private Button deleteButton;

    /**
     * Holds the incoming "yyyy-MM-dd HH:mm[:ss]" value until the save branch replaces it with the
     * shown date, a space and the shown "HH:mm", which is what saveFollowUp sends.
     */
    String responseTime;
    String sendTime;

    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;

    String followContent;

    private String followId;
    private String followDate;
    /**
     * year, month and day are shared by the save and date-picker branches of onClick; month is
     * kept as 1 to 12 and lowered by one only where Calendar and DatePickerDialog need it.
     */
    private int year;
    private int month;
    private int day;
    private String followTime;
    private int hour;
    private int minute;

    private String patientName;
    /**
     * Lead time in hours taken from the reminder label; it starts at 0, and a label matching none
     * of the five known ones keeps the value from the previous save attempt.
     */
    private int advanceHours;

    private static final String TAG = "EditFollowUpActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_follow_up_layout);

        Intent intent = getIntent();
        followId = intent.getStringExtra("followId");
        patientName = intent.getStringExtra("name");
        responseTime = intent.getStringExtra("response_time");
        sendTime = intent.getStringExtra("send_time");
        followContent = intent.getStringExtra("content");

        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // The right button is the save action, handled in onClick under title_btn_right.
        setLeftButton("", R.drawable.selector_title_back);
        setRightButton("保存", 0);
        setTitle("编辑随访");
    }

    private void initViews() {
        followNameLayout = (LinearLayout) findViewById(R.id.activity_edit_follow_up_ll_follow_name);
        followTimeLayout = (LinearLayout) findViewById(R.id.activity_edit_follow_up_ll_follow_time);
        followHourLayout = (LinearLayout) findViewById(R.id.activity_edit_follow_up_ll_follow_hour);
        advanceTimeLayout = (LinearLayout) findViewById(R.id.activity_edit_follow_up_ll_advance_time);

        followNameText = (TextView) findViewById(R.id.activity_edit_follow_up_tv_follow_name);
        followTimeText = (TextView) findViewById(R.id.activity_edit_follow_up_tv_follow_time);
        followHourText = (TextView) findViewById(R.id.activity_edit_follow_up_tv_follow_hour);
        advanceTimeText = (TextView) findViewById(R.id.activity_edit_follow_up_tv_advance_time);
        contentEdit = (EditText) findViewById(R.id.activity_edit_follow_up_edt_content);

        deleteButton = (Button) findViewById(R.id.activity_edit_follow_up_btn_delete);

        // All four rows and the delete button report to this activity's onClick, which tells them
        // apart by view id.
        followNameLayout.setOnClickListener(this);
        followTimeLayout.setOnClickListener(this);
        followHourLayout.setOnClickListener(this);
        advanceTimeLayout.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        followNameText.setText(patientName);

        // responseTime is read as "yyyy-MM-dd HH:mm", with or without ":ss". The first 10
        // characters are the date, and the 5 after the space are the hour and minute. For example,
        // "2020-03-05 14:30:00" gives "2020-03-05" and "14:30". Shorter values leave the fields
        // they don't reach at their layout text.
        int length = responseTime.length();
        if (length >= 10) {
            String substring = responseTime.substring(0, 10);
            followTimeText.setText(substring);
            if (length >= 16) {
                String substring1 = responseTime.substring(11, 16);
                followHourText.setText(substring1);
            }
        }
        // The reminder label is shown exactly as received, because onClick maps this same text
        // back to hours when saving.
        advanceTimeText.setText(sendTime);
        contentEdit.setText(followContent);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                // Everything saved is read back from the views, so changes from the pickers and
                // SelectRemindTimeActivity count only through the texts they set.
                followContent = contentEdit.getText().toString();
                followDate = followTimeText.getText().toString();
                followTime = followHourText.getText().toString();
                responseTime = followDate + " " + followTime;
                sendTime = advanceTimeText.getText().toString();
                // Labels map to 0, 1, 2, 24 and 48 hours; an empty label leaves advanceHours
                // unchanged.
                if (!TextUtils.isEmpty(sendTime)) {
                    if (sendTime.equals("日常发生时")) {
                        advanceHours = 0;
                    } else if (sendTime.equals("提前1小时")) {
                        advanceHours = 1;
                    } else if (sendTime.equals("提前2小时")) {
                        advanceHours = 2;
                    } else if (sendTime.equals("提前1天")) {
                        advanceHours = 24;
                    } else if (sendTime.equals("提前2天")) {
                        advanceHours = 48;
                    }
                }

                // A date text shorter than ten characters skips both the check and the save, so
                // that tap does nothing.
                if (followDate.length() >= 10) {
                    // Current time in milliseconds plus the lead. With advanceHours 24 the lead is
                    // 24 × 3,600,000 = 86,400,000 ms, so the follow-up must lie more than a day
                    // ahead. The largest lead, 48 hours, gives 172,800,000, which still fits the
                    // int product.
                    long currentTime = AppConfig.currentTimeSeconds * 1000L + advanceHours * 60 * 60 * 1000;
                    year = Integer.valueOf(followDate.substring(0, 4));
                    month = Integer.valueOf(followDate.substring(5, 7));
                    day = Integer.valueOf(followDate.substring(8, 10));
                    // The time text must start with "HH:mm" in at least five characters, or
                    // substring throws.
                    hour = Integer.valueOf(followTime.substring(0, 2));
                    minute = Integer.valueOf(followTime.substring(3, 5));

                    // Only date, hour and minute are set; seconds and milliseconds keep the values
                    // getInstance gave.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(calendar.YEAR, year);
                    calendar.set(calendar.MONTH, month - 1);
                    calendar.set(calendar.DAY_OF_MONTH, day);
                    calendar.set(calendar.HOUR_OF_DAY, hour);
                    calendar.set(calendar.MINUTE, minute);

                    // Equal times count as past, so the follow-up must be strictly later than now
                    // plus the lead.
                    if (currentTime >= calendar.getTimeInMillis()) {
                        ToastUtils.show("随访时间已过时，请重新选择随访时间");
                    } else {
                        saveFollowUp();
                    }

                }
                break;
            case R.id.activity_edit_follow_up_ll_follow_time:
                followDate = followTimeText.getText().toString();
                Log.e("date_date", "" + followDate);
                // With a shorter date text, the picker opens on whatever an earlier tap or save
                // left in year, month and day, which start at 0.
                if (followDate.length() >= 10) {
                    year = Integer.valueOf(followDate.substring(0, 4));
                    month = Integer.valueOf(followDate.substring(5, 7));
                    day = Integer.valueOf(followDate.substring(8, 10));
                }

                Log.e("date_date", year + "===" + month + "=====" + day);

                // DatePickerDialog counts months from 0, hence month - 1; "2020-03-05" opens on
                // month index 2.
                datePickerDialog = new DatePickerDialog(this, new DateSetListener(this), year, month - 1, day);
                datePickerDialog.show();
                break;
            case R.id.activity_edit_follow_up_ll_follow_hour:
                String time = followHourText.getText().toString();
                // Parses "HH:mm" from the shown text, so "14:30" gives 14 and 30; these locals
                // shadow the hour and minute fields.
                int hour = Integer.valueOf(time.substring(0, 2));
                int min = Integer.valueOf(time.substring(3, 5));

                // The last argument selects 24-hour display, matching the two-digit hours parsed
                // above.
                timePickerDialog = new TimePickerDialog(this, new TimeSetListener(this), hour, min, true);
                timePickerDialog.show();
                break;
            case R.id.activity_edit_follow_up_ll_advance_time:
                intent = new Intent(this, SelectRemindTimeActivity.class);
                // Request code 1 routes the returned "time" extra to advanceTimeText in
                // onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case R.id.activity_edit_follow_up_btn_delete:
                deleteFollowUp();
                break;
        }
    }

    /**
     * Left-pads a one-character string with "0", so "7" becomes "07"; longer or empty strings come
     * back unchanged.
     */
    private String padTwoDigits(String digits) {
        return digits.length() == 1 ? "0" + digits : digits;
    }

    //编辑保存
    private void saveFollowUp() {
        // Sends the fields filled by the save branch of onClick, so it must run after that branch
        // has set followContent, responseTime and sendTime.
        showLoading();
        com.b.a.r requestQueue = com.b.a.a.ac.a(this);

        HashMap<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getUid());
        params.put("id", followId);
        params.put("content", followContent);
        params.put("response_time", responseTime);
        params.put("send_time", sendTime);

        Log.e("编辑保存随访_", responseTime + "");

        // SaveCallback is given this activity and handles the reply.
        PostRequest request = new PostRequest(ApiUrls.FOLLOW_UP_UPDATE_URL, params,
                new SaveCallback(this));
        requestQueue.a(request);
    }

    //删除
    private void deleteFollowUp() {
        // Only the user id and the follow-up id are sent; the shown texts play no part in
        // deletion.
        showLoading();
        com.b.a.r requestQueue = com.b.a.a.ac.a(this);

        HashMap<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getUid());
        params.put("id", followId);

        PostRequest request = new PostRequest(ApiUrls.FOLLOW_UP_DELETE_URL, params,
                new DeleteCallback(this));
        requestQueue.a(request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any other result, including cancellation, leaves the texts
        // unchanged.
        if (resultCode == -1) {
            // Only request code 1 is started in this class; code 0 would write the returned "name"
            // into the patient row.
            if (requestCode == 0) {
                String name = data.getStringExtra("name");
                followNameText.setText("" + name);
            } else if (requestCode == 1) {
                String time = data.getStringExtra("time");
                advanceTimeText.setText("" + time);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.g.a("EditFollowUpActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.g.b("EditFollowUpActivity");
    }
}
