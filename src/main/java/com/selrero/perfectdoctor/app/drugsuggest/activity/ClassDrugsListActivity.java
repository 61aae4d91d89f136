/*
 * Hosts a ClassDrugsFragment for one drug class. The class id and the caller's source extras are
 * copied from the intent into the fragment's arguments, and sourceMode decides which of them are
 * passed on. Mode "2" also adds a right title button that broadcasts "class_drugs_add". The public
 * messageHandler lets components that hold this activity make it show a send-success dialog,
 * return a text result to its caller, or close.
 */
package com.selrero.perfectdoctor.app.drugsuggest.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.drugsuggest.fragment.ClassDrugsFragment;
import com.selrero.perfectdoctor.app.drugsuggest.fragment.ClassExtraKeys;
import com.selrero.perfectdoctor.ui.activity.BaseActivity3;
import com.selrero.perfectdoctor.utils.DialogUtils;

public class ClassDrugsListActivity extends BaseActivity3 {
    /**
     * Keys for the class id and name extras; ClassListActivity uses them when it starts this
     * screen, and the id key also names the fragment argument.
     */
    public static String EXTRA_CLASS_TYPE_ID = "class_type_id";
    public static String EXTRA_CLASS_NAME = "class_drugs_name";

    private String classTypeId;//分类的id
    private String className;
    private String sourceMode;
    private String sourceId;
    private String sourceTag;
    private int sourceIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sort_layout);
        classTypeId = getIntent().getStringExtra(EXTRA_CLASS_TYPE_ID);
        sourceMode = getIntent().getStringExtra(ClassExtraKeys.EXTRA_SOURCE_MODE);
        sourceId = getIntent().getStringExtra(ClassExtraKeys.EXTRA_SOURCE_ID);
        sourceTag = getIntent().getStringExtra(ClassExtraKeys.EXTRA_SOURCE_TAG);
        // Defaults to 0 when the caller sent no index.
        sourceIndex = getIntent().getIntExtra(ClassExtraKeys.EXTRA_SOURCE_INDEX,0);
        addListFragment();
    }

    /**
     * Message codes: 0 shows the success dialog with msg.obj as the patient name; 1 returns
     * msg.obj as "msg_send_text" with RESULT_OK and closes, which ClassListActivity relays to its
     * own caller; 2 just closes. For codes 0 and 1, msg.obj must be a String.
     */
    public Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    String msgTitle = (String) msg.obj;
                    showSendSuccessDialog(msgTitle);
                    break;
                case 1:
                    msgTitle = (String) msg.obj;
                    Intent intent = new Intent();
                    intent.putExtra("msg_send_text", msgTitle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
                case 2:
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // When the name extra is absent, the concatenation below shows the text "null" as the
        // title.
        className = getIntent().getStringExtra(EXTRA_CLASS_NAME);
        setTitleLeftButton("", R.drawable.selector_title_back);
        setTitle("" + className);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                // Any registered receiver for the "class_drugs_add" action gets this; the button
                // is added only in source mode "2".
                Intent intent = new Intent("class_drugs_add");
                sendBroadcast(intent);
                break;
        }
    }

    private void addListFragment(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new ClassDrugsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ClassDrugsListActivity.EXTRA_CLASS_TYPE_ID,classTypeId);
        bundle.putString(ClassExtraKeys.EXTRA_SOURCE_MODE, sourceMode);
        // Mode "0" passes the tag, mode "1" passes the id and index, and mode "2" only adds the
        // title button; any other mode gives the fragment just the class id and mode.
        if("0".equals(sourceMode)){
            bundle.putString(ClassExtraKeys.EXTRA_SOURCE_TAG, sourceTag);
        }else if ("1".equals(sourceMode)){
            bundle.putString(ClassExtraKeys.EXTRA_SOURCE_ID, sourceId);
            bundle.putInt(ClassExtraKeys.EXTRA_SOURCE_INDEX,sourceIndex);
        }else if("2".equals(sourceMode)){
            setTitleRightButton("加入我的药箱",0);
        }
        fragment.setArguments(bundle);
        transaction.add(R.id.fragment_container,fragment);
        transaction.commit();
    }

    /**
     * Offsets count chars of titleText: the fixed prefix before patientName is 8 chars and the
     * fixed suffix after it is 20, so len-20 is the index just past the name. Both color spans are
     * set from these positions.
     */
    private void showSendSuccessDialog(String patientName){
        String titleText = "用药建议已发送至"+patientName+"，如未收到短信，可凭提货码直接到店自提。";
        int len = titleText.length();
        SpannableStringBuilder text = new SpannableStringBuilder(titleText);
        text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff6666)), 8,19,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff6666)), 23,len-20,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both the negative and the positive button close the activity, so dismissing the dialog
        // always leaves this screen.
        DialogUtils.showConfirmDialog(ClassDrugsListActivity.this,"发送成功！",text,"我知道了",null,new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.negtive_btn_layout:
                                finish();
                                break;
                            case R.id.positive_btn_layout:
                                finish();
                                break;
                        }
                    }
                }, true, false);
    }
}
