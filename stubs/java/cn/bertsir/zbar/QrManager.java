/*
 * Stand-in for QrCodeScanner's QrManager (cn.bertsir.zbar). The scanner reads codes through the
 * camera, a device, so this is a plain stand-in: startScan keeps the callback and, with no camera
 * reader here, no code is read and the callback is not called.
 */
package cn.bertsir.zbar;

import android.app.Activity;
import android.util.Log;

import cn.bertsir.zbar.Qr.ScanResult;

public class QrManager {

    public interface OnScanResultCallback {
        void onScanSuccess(ScanResult result);
    }

    private static final QrManager INSTANCE = new QrManager();
    private QrConfig config;
    private OnScanResultCallback callback;

    public static QrManager getInstance() {
        return INSTANCE;
    }

    public QrManager init(QrConfig config) {
        this.config = config;
        return this;
    }

    public void startScan(Activity activity, OnScanResultCallback callback) {
        this.callback = callback;
        Log.i("QrManager", "No camera code reader on this device: nothing scanned");
    }
}
