/*
 * Full-screen viewer for one chat image named by the image_data intent extra and shown in a
 * PhotoView; tapping the image or the back view closes it. Self-sent images, and every image while
 * the static pendingImage is null, go to the image loader as a string. Otherwise an original
 * already saved in the download directory is shown if present. If it is not, the intent image is
 * shown along with a button that fetches the original through pendingImage.getImage and swaps it
 * in on success. pendingImage is never assigned or cleared in this class.
 */
package com.lorvizo.onlinehospital.app.newim.widget.photoview;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.IMConfig;
import com.lorvizo.onlinehospital.app.newim.utils.UriUtils;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.ms.imageloader.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMImage;

import java.io.File;

public class PhotoViewActivity extends Activity {

    private PhotoView photoView;
    private TextView viewOriginalButton;
    private Matrix displayMatrix = null;
    /**
     * Static, so it outlives any single activity and holds whichever image was assigned last.
     */
    public static TIMImage pendingImage;
    protected ImageLoader imageLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before setContentView; requesting a feature after
        // content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo_view);
        imageLoader = ImageLoaderProvider.getImageLoader();

        // The same extra is read twice: parsed into a Uri for setImageURI, and kept as a string
        // for the loader.
        final Uri localUri = UriUtils.parseUri(this.getIntent().getStringExtra("image_data"));
        String imageUri = this.getIntent().getStringExtra("image_data");
        boolean isSelfMessage = this.getIntent().getBooleanExtra("self_message", false);
        displayMatrix = new Matrix();

        photoView = (PhotoView) findViewById(R.id.photo_view);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The three listeners below do nothing; the fling one returns true.
        photoView.setDisplayMatrix(displayMatrix);
        photoView.setOnMatrixChangeListener(new NoOpMatrixChangeListener());
        photoView.setOnPhotoTapListener(new NoOpPhotoTapListener());
        photoView.setOnSingleFlingListener(new NoOpFlingListener());

        viewOriginalButton = (TextView) findViewById(R.id.view_original_btn);
        if (isSelfMessage || pendingImage == null) {
            // Passes the string form of the extra and the message image options to the loader's a
            // method.
            imageLoader.a(imageUri, photoView, ImageUtils.messageImageOptions());
        } else {
            if (pendingImage != null) {
                // The path is the download directory string followed directly by the image's UUID.
                String originPath = IMConfig.imageDownloadDir + pendingImage.getUuid();
                final File file = new File(originPath);
                if (file.exists()) {
                    // The original is already on disk, so it is shown at once and the button stays
                    // hidden.
                    photoView.setImageURI(UriUtils.parseUri(file.getPath()));
                } else {
                    photoView.setImageURI(localUri);
                    viewOriginalButton.setVisibility(View.VISIBLE);
                    viewOriginalButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The file is checked again on each click, so an original that
                            // appeared after the activity opened is shown without another
                            // download.
                            if (pendingImage != null) {
                                String originPath = IMConfig.imageDownloadDir + pendingImage.getUuid();
                                final File file = new File(originPath);
                                if (!file.exists()) {
                                    // Downloads to originPath. On success the original replaces
                                    // the preview, and the button is relabelled and stops
                                    // responding. onError is empty, so after a failure the button
                                    // stays active and can be clicked again.
                                    pendingImage.getImage(originPath, new TIMCallBack() {
                                        @Override
                                        public void onError(int code, String msg) {

                                        }

                                        @Override
                                        public void onSuccess() {
                                            photoView.setImageURI(UriUtils.parseUri(file.getPath()));
                                            viewOriginalButton.setText("已完成");
                                            viewOriginalButton.setOnClickListener(null);
                                        }
                                    });
                                } else {
                                    photoView.setImageURI(UriUtils.parseUri(file.getPath()));
                                }
                            }
                        }
                    });
                }
            }
        }

        findViewById(R.id.photo_view_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private class NoOpFlingListener implements FlingListener {
        @Override
        public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
            return true;
        }
    }

    private class NoOpMatrixChangeListener implements MatrixChangeListener {
        @Override
        public void onMatrixChanged(final RectF rect) {
        }
    }

    private class NoOpPhotoTapListener implements PhotoTapListener {
        @Override
        public void onPhotoTap(final ImageView view, final float x, final float y) {
        }
    }
}
