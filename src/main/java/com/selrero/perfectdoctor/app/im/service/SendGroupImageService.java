/*
 * Background worker that uploads one image and sends its URL as a group message to a list of
 * patients. onHandleIntent reads the patient list and path from the intent. uploadAndSendImage
 * takes the login user from the login manager, uploads GIF bytes unchanged and other images after
 * PhotoHelper turns them into a bitmap. On a non-empty URL it sends one message through
 * ChatAskTimeFetcher. IntentService handles intents one at a time on its worker thread, so the
 * per-request fields are overwritten by each new intent.
 */
package com.selrero.perfectdoctor.app.im.service;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.DB.sp.SystemConfigSp;
import com.brivazo.tt.imservice.manager.IMContactManager;
import com.brivazo.tt.imservice.manager.IMLoginManager;
import com.brivazo.tt.ui.helper.PhotoHelper;
import com.brivazo.tt.utils.FileUtil;
import com.brivazo.tt.utils.Logger;
import com.brivazo.tt.utils.MoGuHttpClient;
import com.brivazo.tt.utils.pinyin.PinYin;
import com.selrero.perfectdoctor.app.home.bean.PatientChildListBean;
import com.selrero.perfectdoctor.app.im.fetcher.ChatAskTimeFetcher;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class SendGroupImageService extends IntentService {

    private static Logger logger = Logger.getLogger(SendGroupImageService.class);

    public static final String EXTRA_IMAGE_PATH = "intent_image_path";
    public static final String EXTRA_PATIENT_LIST = "intent_patient_list";

    /**
     * Per-request state, written in onHandleIntent just before the upload runs.
     */
    private ArrayList<PatientChildListBean> patientList;
    private String imagePath;
    // 当前用户的信息
    private UserEntity loginUser;

    /**
     * The system creates an IntentService through a no-argument constructor; the name labels the
     * worker thread.
     */
    public SendGroupImageService() {
        super("SendGroupImageService");
    }

    public SendGroupImageService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Does nothing without a logged-in user. A failed upload or an empty URL is only logged;
     * nothing is retried or reported back to the activity.
     */
    private void uploadAndSendImage() {
        loginUser = IMLoginManager.instance().getLoginInfo();
        if (loginUser != null) {
            String imgUrl = null;
            try {
                // gif格式的就直接上传吧,就无需压缩了。
                if (new File(imagePath).exists() && FileUtil.getExtensionName(imagePath).toLowerCase().equals(".gif")) {
                    MoGuHttpClient httpClient = new MoGuHttpClient();
                    // Initialises the config store with the application context before the upload
                    // server address is read from it.
                    SystemConfigSp.instance().init(getApplicationContext());
                    imgUrl = httpClient.uploadImage3(
                            SystemConfigSp.instance().getStrConfig(SystemConfigSp.SysCfgDimension.MSFSSERVER),
                            FileUtil.File2byte(imagePath),
                            imagePath
                    );
                } else {
                    // A null bitmap leaves imgUrl null, which the empty check below logs as a
                    // failed upload.
                    Bitmap bitmap = PhotoHelper.revitionImage(imagePath);
                    if (bitmap != null) {
                        imgUrl = new MoGuHttpClient().uploadImage3(
                                SystemConfigSp.instance().getStrConfig(SystemConfigSp.SysCfgDimension.MSFSSERVER),
                                PhotoHelper.getBytes(bitmap),
                                imagePath);
                    }
                }
                if (TextUtils.isEmpty(imgUrl)) {
                    logger.i("upload image faild,cause by result is empty/null");
                } else {
                    logger.i("upload image succcess,imageUrl is %s", imgUrl);
                    ChatAskTimeFetcher fetcher = new ChatAskTimeFetcher();
                    // true marks the content as an image; the ids come from the patient beans
                    // through buildPatientUserIds.
                    fetcher.sendMessage(fetcher.buildPatientUserIds(patientList), loginUser.getPeerId(), imgUrl, true);
                }
            } catch (IOException e) {
                logger.e(e.getMessage());
            }
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        patientList = intent.getParcelableArrayListExtra(EXTRA_PATIENT_LIST);
        imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH);
        // A missing or empty path ends the request without uploading.
        if (!TextUtils.isEmpty(imagePath)) {
            uploadAndSendImage();
        }
    }

    /**
     * Same lookup-or-create as the activity's binding, but it uses the IMContactManager singleton
     * and does not put a new entity into the map. It returns null when the uid is not numeric.
     */
    private UserEntity buildUserEntity(PatientChildListBean patientChildListBean) {
        UserEntity patient;
        try {
            int peerId = Integer.parseInt(patientChildListBean.getUid());
            patient = IMContactManager.instance().getUserMap().get(peerId);
            if (patient == null) {
                patient = new UserEntity();
                int curTimtamp = (int) (System.currentTimeMillis() / 1000);
                patient.setCreated(curTimtamp);
                patient.setPinyinName("");
                patient.setUpdated(curTimtamp);
                patient.setPeerId(peerId);
            }
            patient.setUserType(2);
            patient.setRealName(patientChildListBean.getName());
            patient.setPhone(patientChildListBean.getMobile());
            patient.setMainName(patientChildListBean.getName());
            patient.setAvatar(patientChildListBean.getPicture());
            PinYin.getPinYin(patient.getMainName(), patient.getPinyinElement());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            patient = null;
        }
        return patient;
    }
}
