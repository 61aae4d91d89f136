/*
 * Stand-in for Baidu face liveness' camera screen (com.baidu.idl.face.platform.ui.FaceLivenessActivity),
 * which app screens extend. The camera is a device that is not available here: the screen takes no
 * image, says so in a toast, and finishes with RESULT_CANCELED, both at start and when detection is
 * restarted. onLivenessCompletion, mIsCompletion and mILivenessStrategy are there for subclasses; no
 * check ever completes, so the strategy has no best image.
 */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ILivenessStrategy;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {

    public static final String NOT_AVAILABLE = "人脸活体检测不可用：此环境没有摄像头";

    protected boolean mIsCompletion;

    protected ILivenessStrategy mILivenessStrategy = new ILivenessStrategy() {
        @Override
        public String getBestFaceImage() {
            return null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraNotAvailable();
    }

    /** Called when a check ends; a check is complete only when it ended OK. */
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        mIsCompletion = status == FaceStatusEnum.OK;
    }

    /** Starts detection again. */
    protected void refreshFaceDetect() {
        mIsCompletion = false;
        cameraNotAvailable();
    }

    private void cameraNotAvailable() {
        Toast.makeText(this, NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
