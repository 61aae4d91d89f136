/*
 * Captures a drawn signature and returns it as a saved PNG path. Clear resets the pad, and close
 * finishes without a result. Confirm taps feed an RxJava stream built in bindConfirmClicks: at
 * most one tap per 5 seconds gets through and shows loading, then an io thread writes the trimmed
 * transparent signature to app storage. Back on the main thread, the observer either returns the
 * path with RESULT_OK or asks for a signature when the path is empty. The observer keeps the
 * stream's Disposable for onDestroy, and a failed stream is rebuilt in onError.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.appcompat.app.AppCompatActivity;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.BitmapTrimmer;
import com.lorvizo.onlinehospital.utils.AnimationHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

public class SignaturePadActivity extends AppCompatActivity {
    /**
     * Drawing view from the signature pad library; the clear button empties it, and the io thread
     * reads it when saving.
     */
    private SignaturePad signaturePad;
    public static final String FILE_PATH_EXTRA = "file_path";

    /**
     * Subscription of the current confirm stream; it is replaced each time bindConfirmClicks
     * subscribes again.
     */
    private Disposable disposable = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature_pad);

        signaturePad = findViewById(R.id.signaturePad);
        bindConfirmClicks();

        findViewById(R.id.activity_signature_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signaturePad.clear();
            }
        });

        findViewById(R.id.activity_signature_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * This activity extends AppCompatActivity rather than BaseActivity, so it has its own loading
     * indicator made from the page_loading views in its layout.
     */
    protected View loadingView;
    protected View loadingRefreshIcon;
    protected View loadingText;
    private boolean loading;
    private RotateAnimation loadingAnimation;

    /**
     * Makes the overlay visible and spins the refresh icon; if the layout lacks these views,
     * nothing is shown.
     */
    public void showLoading() {
        initLoadingViews();

        if (loadingRefreshIcon != null) {
            loading = true;
            loadingRefreshIcon.startAnimation(getLoadingAnimation());
        }
    }

    /**
     * Created on first use and reused by every later showLoading call.
     */
    public Animation getLoadingAnimation() {
        if (loadingAnimation == null) {
            loadingAnimation = AnimationHelper.createRotateAnimation();
        }

        return loadingAnimation;
    }

    /**
     * Works even if showLoading never ran, because every view is null-checked.
     */
    public void dismissLoading() {
        loading = false;

        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);

            if (loadingRefreshIcon != null) {
                loadingRefreshIcon.clearAnimation();
            }
        }
    }

    /**
     * Looks the views up again on every call and makes the overlay visible each time.
     */
    protected void initLoadingViews() {
        loadingView = findViewById(R.id.page_loading_layout);
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);

            loadingText = findViewById(R.id.page_loading_text);
            loadingRefreshIcon = findViewById(R.id.page_loading_iv_refresh);
        }
    }

    @Override
    protected void onDestroy() {
        // After disposal, a save still running on the io thread no longer reaches the observer or
        // this finished activity.
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    Observer<String> observer = new Observer<String>() {
        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(String s) {
            // Runs on the main thread because of the final observeOn in bindConfirmClicks.
            handleSignatureResult(s);
        }

        public void handleSignatureResult(String path) {
            dismissLoading();
            // The map step returns "" when trimming produced no bitmap; the stream stays alive, so
            // the user can draw and confirm again.
            if (!path.isEmpty()) {
                Intent intent = new Intent();
                intent.putExtra(FILE_PATH_EXTRA, path);
                // SignatureCertifiedActivity reads FILE_PATH_EXTRA from this result.
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.showToast("请输入签名");
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.showToast("签名保存失败");
            // The failed stream is terminated, so the confirm button is bound to a new one.
            bindConfirmClicks();
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * Runs from onCreate and from onError, both on the main thread, which the click listener setup
     * needs. Subscribing runs the create body at once, so each call replaces the confirm button's
     * listener and the previous emitter is no longer reached.
     */
    private void bindConfirmClicks() {
        // With the throttle below, taps at 0 s, 2 s and 6 s let through only the ones at 0 s and 6
        // s.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> e) throws Exception {
                findViewById(R.id.activity_signature_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The emitted value is ignored downstream; only the tap matters.
                        e.onNext("");
                    }
                });
            }
        }).throttleFirst(5, TimeUnit.SECONDS)// 每隔5s响应一次点击事件
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Still on the main thread here; only taps that pass the throttle show loading.
                        showLoading();
                    }
                })
                .observeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String pageName) throws Exception {
                        try {
                            // Trimming removes the empty margin around the strokes. A null trimmed
                            // bitmap skips saving and gives "" (RxJava 2 carries no null).
                            Bitmap signatureBitmap = BitmapTrimmer.trim(signaturePad.getTransparentSignatureBitmap());
                            if (signatureBitmap != null) {
                                // The "selrero" folder under the app's files directory is created
                                // on the first save.
                                File rootFile = new File(getApplicationContext().getFilesDir(), "selrero");
                                if (!rootFile.exists()) {
                                    rootFile.mkdir();
                                }
                                // One file per doctor, replaced on each save. E.g. doctor id 123
                                // gives selrero/signature_123.png.
                                String fileName = "signature_" + LoginInfoHolder.getLoginInfo().getDoctor_id() + ".png";
                                File file = new File(rootFile, fileName);
                                FileOutputStream fos = new FileOutputStream(file);
                                // PNG keeps the transparent background; the quality value 100 has
                                // no effect on PNG output.
                                signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                fos.flush();//刷新缓存区
                                fos.close();//关闭文件流
                                // The bitmap is freed after writing, because from here on only the
                                // file is needed.
                                if (!signatureBitmap.isRecycled()) {
                                    signatureBitmap.recycle();
                                }
                                return file.getPath();
                            }
                        } catch (Exception e) {
                            // Wraps checked exceptions such as write failures, so the stream ends
                            // in observer.onError, which rebinds the button.
                            throw Exceptions.propagate(e);
                        }

                        // Reached only when the trimmed bitmap is null.
                        return "";
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
