/*
 * Stand-in for Baidu OCR's ID card camera screen (com.baidu.ocr.ui.camera). The camera is a device
 * that is not available here: the screen takes no photo, writes no file, and finishes at once with
 * RESULT_CANCELED. (Declare it in the manifest.)
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
