/*
 * Shows a drug list screen whose behaviour depends on a mode string read from the launching
 * Intent: "0", "1" or "2", each with its own title-bar right button and navigation. setupFragment
 * reads the extras once in onCreate, stores them in fields and passes a mode-specific subset to a
 * ClassExtraKeys instance added to fragment_container. The public handler lets other code post
 * messages that show a sent dialog, return a prescription text to the caller, or relabel the right
 * button for the current mode. Results from ClassListActivity in mode "1" are forwarded unchanged
 * to this screen's own caller.
 */
package com.selrero.perfectdoctor.app.drugsuggest.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.drugsuggest.fragment.ClassExtraKeys;
import com.selrero.perfectdoctor.ui.activity.BaseActivity;
import com.selrero.perfectdoctor.utils.DialogUtils;

/**
 * 药品目录界面
 */
public class NewDrugsListActivity extends BaseActivity {

    /**
     * Mode string from the launching Intent; every branch in this class compares it with "0", "1"
     * or "2", and any other value matches none of them.
     */
    private String mode;
    private String category;
    private String department;
    /**
     * Read with a default of 0 when the Intent carries no department id; only mode "1" passes it
     * on, to the fragment and to ClassListActivity.
     */
    private int departmentId;

    // 页面跳转用的Intent
    private Intent navIntent;

    /**
     * Created with the activity, so it runs on the main thread and may touch views. msg.what
     * selects the action: 0 shows the sent dialog with msg.obj as the recipient name, 1 returns
     * msg.obj as the result text, and 2 to 4 set the right button for the current mode.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 弹出用药发送成功对话框
                case 0:
                    showSentDialog((String) msg.obj);
                    break;
                case 1:
                    // 将结果返回给上一界面
                    String prescription = (String) msg.obj;
                    Intent i = new Intent();
                    // Uses the same "msg_send_text" key as onActivityResult, so the caller reads
                    // the text the same way whether it came from this screen or from
                    // ClassListActivity.
                    i.putExtra("msg_send_text", prescription);
                    setResult(Activity.RESULT_OK, i);
                    finish();
                    break;
                // 设置标题栏右按钮
                case 2:
                    // 药箱模式
                    if ("0".equals(mode)) {
                        // In mode "0" the label text itself acts as state: onClick compares the
                        // button text with "编辑药箱" to choose between edit mode and department
                        // browsing.
                        setRightButton("编辑药箱", 0);
                    }
                    // 药目录
                    else if ("1".equals(mode)) {
                        setRightButton("", 0);
                    }
                    // 默认药箱
                    else if ("2".equals(mode)) {
                        // Mode "2" shows an icon only, and its right-button click sends the delete
                        // broadcast.
                        setRightButton("", R.drawable.ic_drugs_clear_list);
                    }
                    break;
                case 3:
                    // 药箱模式
                    if ("0".equals(mode)) {
                        setRightButton("按科室查找", 0);
                    }
                    // 药目录
                    else if ("1".equals(mode)) {
                        setRightButton("按科室查找", 0);
                    }
                    // 默认药箱
                    else if ("2".equals(mode)) {
                        setRightButton("", 0);
                    }
                    break;
                // Message 4 clears the right button in all three modes.
                case 4:
                    // 药箱模式
                    if ("0".equals(mode)) {
                        setRightButton("", 0);
                    }
                    // 药目录
                    else if ("1".equals(mode)) {
                        setRightButton("", 0);
                    }
                    // 默认药箱
                    else if ("2".equals(mode)) {
                        setRightButton("", 0);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes before setupFragment because the fragment is added to
        // R.id.fragment_container from this layout.
        setContentView(R.layout.activity_select_sort_layout);
        setupFragment();
    }


    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitle("药品目录");
        setLeftButton("", R.drawable.selector_title_back);
    }

    /**
     * 其他控件点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 标题栏左按钮
            case R.id.title_btn_left:
                finish();
                // In mode "2" the back button does more than close the screen: it starts a fresh
                // mode "0" instance, so leaving edit mode shows the chest again.
                if ("2".equals(mode)) {
                    navIntent = new Intent(this, NewDrugsListActivity.class);
                    navIntent.putExtra(ClassExtraKeys.EXTRA_MODE, "0");
                    startActivity(navIntent);
                }
                break;
            // 标题栏右按钮
            case R.id.title_btn_right:
                switch (mode) {
                    // 药箱模式
                    case "0":
                        // 右按钮显示“编辑药箱”时进入编辑模式，否则进入按科室分类界面
                        if ("编辑药箱".equals(titleRightButton.getText().toString())) {
                            // Edit mode opens as a new instance in mode "2" and this one finishes,
                            // so the two modes do not stack on top of each other.
                            navIntent = new Intent(this, NewDrugsListActivity.class);
                            navIntent.putExtra(ClassExtraKeys.EXTRA_MODE, "2");
                            startActivity(navIntent);
                            finish();
                        } else {
                            // Any other label, such as "按科室查找" set by message 3, opens
                            // ClassListActivity without waiting for a result.
                            navIntent = new Intent(this, ClassListActivity.class);
                            navIntent.putExtra(ClassExtraKeys.EXTRA_MODE, mode);
                            navIntent.putExtra(ClassExtraKeys.EXTRA_DEPARTMENT, department);
                            startActivity(navIntent);
                        }
                        break;
                    // 药目录
                    case "1":
                        // 进入按科室分类界面，等待返回结果
                        Intent i1 = new Intent(this, ClassListActivity.class);
                        i1.putExtra(ClassExtraKeys.EXTRA_MODE, mode);
                        i1.putExtra(ClassExtraKeys.EXTRA_CATEGORY, category);
                        i1.putExtra(ClassExtraKeys.EXTRA_DEPARTMENT_ID, departmentId);
                        // Request code 1000 is the one onActivityResult handles; its result text
                        // is passed back to this screen's caller.
                        startActivityForResult(i1, 1000);
                        break;
                    // 默认药箱
                    case "2":
                        // Only the broadcast is sent here; any receiver registered for
                        // "delete_my_chest_drugs" does the clearing.
                        Intent i2 = new Intent("delete_my_chest_drugs");
                        sendBroadcast(i2);
                        break;
                }
                break;
        }
    }

    /**
     * 显示药品列表fragment，并传递相关参数
     */
    private void setupFragment() {
        // Extras are copied into fields so onClick and the handler can read them after onCreate.
        mode = getIntent().getStringExtra(ClassExtraKeys.EXTRA_MODE);
        category = getIntent().getStringExtra(ClassExtraKeys.EXTRA_CATEGORY);
        departmentId = getIntent().getIntExtra(ClassExtraKeys.EXTRA_DEPARTMENT_ID, 0);
        department = getIntent().getStringExtra(ClassExtraKeys.EXTRA_DEPARTMENT);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment gets only the keys its mode needs; for a mode other than "0", "1" or "2" it
        // receives an empty Bundle.
        ClassExtraKeys fragment = new ClassExtraKeys();
        Bundle bundle = new Bundle();
        // 按药箱分类显示
        if ("0".equals(mode)) {
            bundle.putString(ClassExtraKeys.EXTRA_DEPARTMENT, department);
            bundle.putString(ClassExtraKeys.EXTRA_MODE, mode);
        }
        // 按分栏查看药目录
        else if ("1".equals(mode)) {
            bundle.putString(ClassExtraKeys.EXTRA_DEPARTMENT, department);
            bundle.putString(ClassExtraKeys.EXTRA_CATEGORY, category);
            bundle.putInt(ClassExtraKeys.EXTRA_DEPARTMENT_ID, departmentId);
            bundle.putString(ClassExtraKeys.EXTRA_MODE, mode);
        }
        // 显示默认药箱
        else if ("2".equals(mode)) {
            // Mode "2" starts with no right-button label or icon.
            setRightButton("", 0);
            bundle.putString(ClassExtraKeys.EXTRA_MODE, mode);
        }
        fragment.setArguments(bundle);
        ft.add(R.id.fragment_container, fragment);
        // commit schedules the transaction, so the fragment is attached after onCreate returns
        // rather than immediately.
        ft.commit();

    }

    /**
     * 显示用药建议发送成功的对话框
     *
     * @param patientName 用药建议的接收方
     */
    private void showSentDialog(String patientName) {
        // The fixed prefix before patientName is 8 characters and the fixed suffix after it is 20,
        // so the text is 28 characters plus the name's length.
        String text = "用药建议已发送至" + patientName + "，如未收到短信，可凭提货码直接到店自提。";
        int length = text.length();
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // Colours indices 8 through 18, since end 19 is exclusive; with an 11-character name, text
        // length 39, that range is exactly the name.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff6666)), 8, 19, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff6666)), 23, length - 20, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);

        // Both button ids finish the activity, so closing the dialog by either button also closes
        // this screen.
        DialogUtils.showDialog(this, "发送成功！", style, "我知道了", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.negtive_btn_layout:
                        finish();
                        break;
                    case R.id.positive_btn_layout:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        }, true, false);
    }

    /**
     * 处理弹出Activity的返回
     *
     * @param requestCode 1000
     * @param resultCode
     * @param data        {msg_send_text=}
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; a cancelled ClassListActivity leaves this screen
        // open.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 将按科室查找界面返回的结果继续返回给上一界面
                case 1000:
                    // The text comes back under the same key it is sent on, so it passes through
                    // unchanged.
                    String prescription = data.getStringExtra("msg_send_text");
                    Intent i = new Intent();
                    i.putExtra("msg_send_text", prescription);
                    setResult(Activity.RESULT_OK, i);
                    finish();
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
