/*
 * Provides a group-send chat screen: the doctor types one text or picks one image, and it goes to
 * every patient passed in through the intent. onCreate connects to the IM service. Only when the
 * connection callback fires does bindPatientGroup read the login user and the patient list, build
 * contactList and show the recipient banner. The send methods rely on that binding having run
 * first. Text is echoed into messageList and sent in one call through ChatAskTimeFetcher. Images
 * are echoed as a local file URI and handed to SendGroupImageService, which uploads and sends them
 * in the background.
 */
package com.selrero.perfectdoctor.app.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.db.exception.DbException;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceConnector;
import com.brivazo.tt.utils.pinyin.PinYin;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.home.bean.PatientChildListBean;
import com.selrero.perfectdoctor.app.im.fetcher.ChatAskTimeFetcher;
import com.selrero.perfectdoctor.app.im.service.SendGroupImageService;
import com.selrero.perfectdoctor.app.mypatient.bean.MessageItemBean;
import com.selrero.perfectdoctor.app.personalcenter.bean.DoctorInfo;
import com.selrero.perfectdoctor.app.personalcenter.store.DateUtils;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IMGroupMsgActivity extends BaseMessageActivity {

    /**
     * Intent extra key for a parcelable ArrayList of PatientChildListBean; bindPatientGroup reads
     * it, and sendImageMessage passes it on to the image service.
     */
    public static final String PATIENT_LIST_EXTRA_KEY = "key_patient_child_list_bean";

    private ArrayList<PatientChildListBean> patientList;
    private View bannerLayout;
    private TextView bannerText;

    /**
     * Stays null until the connector callback sets it, so nothing here may use it before the
     * service is connected.
     */
    private IMService imService;
    // 聊天对象
    private List<UserEntity> contactList;
    // 当前用户的信息
    private UserEntity loginUser;

    /**
     * Binding waits for this callback because it needs the service's login manager and contact
     * map.
     */
    private IMServiceConnector serviceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("message_activity#onIMServiceConnected");
            imService = serviceConnector.getIMService();
            bindPatientGroup();
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceConnector.connect(this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("群发消息");
    }

    @Override
    protected void initViews() {
        super.initViews();
        bannerLayout = findViewById(R.id.activity_im_detail_banner_layout);
        bannerText = (TextView) findViewById(R.id.activity_im_detail_banner_tv);
    }

    /**
     * For each patient it looks up the cached UserEntity in the contact manager's map by numeric
     * uid, or creates one stamped with the current time. It then overwrites type, names, phone and
     * avatar from the bean and stores the entity back in that shared map.
     */
    private void bindPatientGroup() {
        loginUser = imService.getLoginManager().getLoginInfo();
        patientList = getIntent().getParcelableArrayListExtra(PATIENT_LIST_EXTRA_KEY);
        try {
            DoctorInfo doctorInfo = dbUtils.findById(DoctorInfo.class, UserSession.getUserId());
            messageAdapter.loadAvatar(doctorInfo.getAvatar(), "");
        } catch (DbException e) {
            e.printStackTrace();
        }
        messageAdapter.loadAvatar(UserSession.getAvatar(), "");
        bannerLayout.setVisibility(View.VISIBLE);

        Map<Integer, UserEntity> contactUserMap = imService.getContactManager().getUserMap();
        contactList = new ArrayList<UserEntity>();
        if (patientList != null && patientList != null) {
            StringBuilder targetTitleBuilder = new StringBuilder();
            // Builds the banner, e.g. three patients A, B, C give a grey "发送给3位患者：" followed by
            // "A、B、C"; names go straight into the HTML that Html.fromHtml parses.
            targetTitleBuilder.append("<font color=\"#333333\">").append("发送给").append(patientList.size()).append("位患者：").append("</font>");
            for (int i = 0; i < patientList.size(); i++) {
                PatientChildListBean bean = patientList.get(i);
                targetTitleBuilder.append(bean.getName());
                // The separator goes only between names: for size 3 it follows i = 0 and 1, not
                // the last one.
                if (i < patientList.size() - 1) {
                    targetTitleBuilder.append("、");
                }
                try {
                    // A non-numeric uid throws here, and the catch leaves that patient out of
                    // contactList even though its name is already in the banner.
                    int peerId = Integer.parseInt(bean.getUid());
                    UserEntity patient = contactUserMap.get(peerId);
                    if (patient == null) {
                        patient = new UserEntity();
                        // Seconds since the epoch, narrowed to int for the created and updated
                        // fields.
                        int curTimtamp = (int) (System.currentTimeMillis() / 1000);
                        patient.setCreated(curTimtamp);
                        patient.setPinyinName("");
                        patient.setUpdated(curTimtamp);
                        patient.setPeerId(peerId);
                    }
                    patient.setUserType(2);
                    patient.setRealName(bean.getName());
                    patient.setPhone(bean.getMobile());
                    patient.setMainName(bean.getName());
                    patient.setAvatar(bean.getPicture());
                    // Recomputes the pinyin element from the main name just set, so it matches the
                    // bean's current name.
                    PinYin.getPinYin(patient.getMainName(), patient.getPinyinElement());
                    contactList.add(patient);
                    // Writes into the map returned by the contact manager, so the patient stays
                    // cached there after this screen closes.
                    contactUserMap.put(peerId, patient);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            bannerText.setText(Html.fromHtml(targetTitleBuilder.toString()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the connect call in onCreate.
        serviceConnector.disconnect(this);
    }

    @Override
    protected void sendTextMessage() {
        // Empty input only shows a toast; nothing is echoed or sent.
        if (TextUtils.isEmpty(inputEditText.getText())) {
            ToastUtils.show("请输入您想要回复的内容");
        } else {
            String content = inputEditText.getText().toString();
            // The input is cleared and a local copy with state 0 is added to the list before the
            // request is made, so the echo appears whatever the server answers.
            inputEditText.setText("");
            MessageItemBean tempMsg = new MessageItemBean();
            tempMsg.setIsRead(0);
            tempMsg.setContent(content);
            tempMsg.setContentType("text");
            tempMsg.setState(0);
            tempMsg.setFromUser(UserSession.getUserId());
            tempMsg.setShow("1");
            tempMsg.setUserId(UserSession.getUserId());
            tempMsg.setTimestamp(DateUtils.getCurrentTimestamp());
            messageList.add(tempMsg);
            messageAdapter.notifyDataSetChanged();
            ChatAskTimeFetcher fetcher = new ChatAskTimeFetcher();
            // One request carries every recipient id from contactList; false marks text content,
            // while the image service passes true. loginUser is set only after the service
            // connects.
            fetcher.sendMessage(fetcher.buildUserIds(contactList), loginUser.getPeerId(), content, false);
        }
    }

    @Override
    protected void sendImageMessage(String filePath) {
        MessageItemBean tempMsg = new MessageItemBean();
        tempMsg.setIsRead(0);
        // The echo points at the local file, so the adapter can show the picture before any upload
        // finishes.
        tempMsg.setContent("file://" + filePath);
        tempMsg.setContentType("pic");
        tempMsg.setState(0);
        tempMsg.setFromUser(UserSession.getUserId());
        tempMsg.setShow("1");
        tempMsg.setUserId(UserSession.getUserId());
        tempMsg.setTimestamp(DateUtils.getCurrentTimestamp());
        messageList.add(tempMsg);
        messageAdapter.notifyDataSetChanged();

        Intent intent = new Intent(this, SendGroupImageService.class);
        // Passes the raw patient beans rather than contactList; the service builds the recipient
        // ids from them itself.
        intent.putExtra(SendGroupImageService.EXTRA_PATIENT_LIST, patientList);
        intent.putExtra(SendGroupImageService.EXTRA_IMAGE_PATH, filePath);
        startService(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The left title button closes the screen.
            case R.id.title_btn_left:
                finish();
                break;
            default:
                break;
        }
    }
}
