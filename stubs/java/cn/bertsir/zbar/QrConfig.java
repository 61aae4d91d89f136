/* Stand-in for QrCodeScanner's QrConfig (cn.bertsir.zbar): the options of the scan screen, built by QrConfig.Builder. */
package cn.bertsir.zbar;

/**
 * Holds scan-screen options as package-private fields that only the Builder setters write. Each
 * setter stores its argument unchanged and returns the builder for chaining. create() hands back
 * the builder's single instance, so setters called after create() still change that returned
 * config.
 */
public class QrConfig {

    String desText;
    boolean showDes;
    boolean showLight;
    boolean showTitle;
    boolean showAlbum;
    boolean needCrop;
    int cornerColor;
    int lineColor;
    int lineSpeed;
    int customBarcodeFormat;
    boolean playSound;
    boolean onlyCenter;
    String titleText;
    int titleBackgroundColor;
    int titleTextColor;
    boolean showZoom;
    boolean autoZoom;
    boolean fingerZoom;
    boolean doubleEngine;
    int screenOrientation;
    String openAlbumText;
    boolean looperScan;
    int looperWaitTime;
    int scanLineStyle;
    boolean autoLight;
    boolean showVibrator;

    public static class Builder {
        private final QrConfig config = new QrConfig();

        public Builder setDesText(String text) { config.desText = text; return this; }
        public Builder setShowDes(boolean show) { config.showDes = show; return this; }
        public Builder setShowLight(boolean show) { config.showLight = show; return this; }
        public Builder setShowTitle(boolean show) { config.showTitle = show; return this; }
        public Builder setShowAlbum(boolean show) { config.showAlbum = show; return this; }
        public Builder setNeedCrop(boolean crop) { config.needCrop = crop; return this; }
        public Builder setCornerColor(int color) { config.cornerColor = color; return this; }
        public Builder setLineColor(int color) { config.lineColor = color; return this; }
        public Builder setLineSpeed(int speed) { config.lineSpeed = speed; return this; }
        public Builder setCustombarcodeformat(int format) { config.customBarcodeFormat = format; return this; }
        public Builder setPlaySound(boolean play) { config.playSound = play; return this; }
        public Builder setIsOnlyCenter(boolean onlyCenter) { config.onlyCenter = onlyCenter; return this; }
        public Builder setTitleText(String text) { config.titleText = text; return this; }
        public Builder setTitleBackgroudColor(int color) { config.titleBackgroundColor = color; return this; }
        public Builder setTitleTextColor(int color) { config.titleTextColor = color; return this; }
        public Builder setShowZoom(boolean show) { config.showZoom = show; return this; }
        public Builder setAutoZoom(boolean auto) { config.autoZoom = auto; return this; }
        public Builder setFingerZoom(boolean finger) { config.fingerZoom = finger; return this; }
        public Builder setDoubleEngine(boolean both) { config.doubleEngine = both; return this; }
        public Builder setScreenOrientation(int orientation) { config.screenOrientation = orientation; return this; }
        public Builder setOpenAlbumText(String text) { config.openAlbumText = text; return this; }
        public Builder setLooperScan(boolean looper) { config.looperScan = looper; return this; }
        public Builder setLooperWaitTime(int millis) { config.looperWaitTime = millis; return this; }
        public Builder setScanLineStyle(int style) { config.scanLineStyle = style; return this; }
        public Builder setAutoLight(boolean auto) { config.autoLight = auto; return this; }
        public Builder setShowVibrator(boolean vibrate) { config.showVibrator = vibrate; return this; }

        public QrConfig create() {
            return config;
        }
    }
}
