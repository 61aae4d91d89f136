/*
 * Screen for uploading up to three prescription photos with a usage note and a consultation fee,
 * then submitting them as an order through RecipeModel. Each photo is uploaded as soon as it is
 * taken with the camera (the result arrives in onActivityResult) or picked from the gallery. The
 * returned image URLs are collected in selectedImages, which refreshImages mirrors into three
 * thumbnails and the add button. Removals made in PhotoBrowserActivity come back through
 * onImageRemoved, and the usage text comes back from CommonEditActivity. onCreate must run
 * loadStoreInfo, which creates recipeModel, before any upload or submit can use it.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.android.flexbox.FlexboxLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.api.RecipeModel;
import com.lorvizo.onlinehospital.app.mydrugs.bean.StoreInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CommonBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.CommonEditActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper.PermissionCallback;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;
import com.lorvizo.onlinehospital.utils.CommonDialog2;
import com.lorvizo.onlinehospital.utils.GlideImageLoader;
import com.lorvizo.onlinehospital.utils.ImagePickerUtils;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.picture.lib.basic.PictureSelector;
import com.lorvizo.picture.lib.callback.OnResultCallback;
import com.lorvizo.picture.lib.config.PictureConfig;
import com.lorvizo.picture.lib.entity.LocalMedia;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens for image removals from PhotoBrowserActivity so the uploaded list stays in step with
 * what the browser deletes.
 */
public class UploadRecipePhotoActivity extends BaseActivity implements PhotoBrowserActivity.OnImageRemovedListener {
    FlexboxLayout imageContainer;
    /**
     * Created in loadStoreInfo rather than here; it is null until onCreate has run that method,
     * and every upload and submit call depends on it.
     */
    RecipeModel recipeModel;
    private EditText consultFeeEdit;
    private TextView usageText;
    private ImageView[] imageViews;
    private View addImageView;
    /**
     * Request code for the usage editor; onActivityResult matches it with the literal 4561, so the
     * two values must change together.
     */
    private final int requestCode = 4561;
    /**
     * Remote URLs of images already uploaded, in display order; the picker limits and
     * refreshImages assume at most three entries.
     */
    private ArrayList<String> selectedImages = new ArrayList<>(3);
    /**
     * Usage text returned by CommonEditActivity; null until the user saves it, and passed to
     * submit as it stands.
     */
    private String usage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_upload_recipe_photo);
        initView();
        // Runs after initView so the store name and shipping views already exist when the
        // responses arrive.
        loadStoreInfo();
    }

    private void initView() {
        setTitle(getString(R.string.take_recipe_upload));
        setLeftIcon(R.drawable.icon_zjt);
        // Only the left title item is handled, and it behaves like the system back button.
        getHelper2().setClickListeners(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
                    onBackPressed();
                }
            }
        });
        imageContainer = findViewById(R.id.activity_upload_recipe_img_container);
        addImageView = findViewById(R.id.activity_upload_recipe_img_add);
        // The activity itself handles this click; onClick routes it by view id to the picker
        // dialog.
        addImageView.setOnClickListener(this);
        imageViews = new ImageView[]{
                (ImageView) findViewById(R.id.activity_upload_recipe_img_01),
                (ImageView) findViewById(R.id.activity_upload_recipe_img_02),
                (ImageView) findViewById(R.id.activity_upload_recipe_img_03),
        };
        usageText = findViewById(R.id.activity_upload_recipe_usage_tv);
        consultFeeEdit = findViewById(R.id.activity_upload_recipe_consult_fee_edt);
        findViewById(R.id.activity_upload_recipe_usage_fl).setOnClickListener(this);
        findViewById(R.id.activity_upload_recipe_submit_btn).setOnClickListener(this);

        // Cap the consultation fee at 100.
        consultFeeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (!TextUtils.isEmpty(s.toString()) && Integer.valueOf(s.toString()) > 100){
                        consultFeeEdit.setText("100");
                        consultFeeEdit.setSelection(3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ImageView demoImageView = findViewById(R.id.activity_upload_recipe_img_demo);
        // The sample image is wrapped in a one-element list because PhotoBrowserActivity takes its
        // images as a string array-list extra.
        final ArrayList<String> demoImages = new ArrayList<>(1);
        demoImages.add("http://cdn.example/app/images/img_rp_demo.jpg");
        ImageLoaderDispatcher.load(this, ImageOptionPresets.eduCenterOptions().url(demoImages.get(0)).into(demoImageView).build());
        demoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), PhotoBrowserActivity.class);
                intent.putStringArrayListExtra("images", demoImages);
                PhotoBrowserActivity.setRemovalListener(UploadRecipePhotoActivity.this);
                startActivity(intent);
            }
        });

        String hint1 = getString(R.string.upload_recipe_instruction_01);
        String hint2 = getString(R.string.upload_recipe_instruction_02);
        String hint3 = getString(R.string.upload_recipe_instruction_03);
        TextView hint1TV = findViewById(R.id.activity_upload_recipe_bottom_hint_01);
        TextView hint2TV = findViewById(R.id.activity_upload_recipe_bottom_hint_02);
        TextView hint3TV = findViewById(R.id.activity_upload_recipe_bottom_hint_03);
        // FROM_HTML_MODE_LEGACY needs API 24, so older devices use the single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            hint1TV.setText(Html.fromHtml(hint1, Html.FROM_HTML_MODE_LEGACY));
            hint2TV.setText(Html.fromHtml(hint2, Html.FROM_HTML_MODE_LEGACY));
            hint3TV.setText(Html.fromHtml(hint3, Html.FROM_HTML_MODE_LEGACY));

        }else {
            hint1TV.setText(Html.fromHtml(hint1));
            hint2TV.setText(Html.fromHtml(hint2));
            hint3TV.setText(Html.fromHtml(hint3));

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dispatches on view id: the usage row opens the text editor, submit sends the order, and
        // the add button opens the camera-or-gallery dialog.
        switch (v.getId()) {
            case R.id.activity_upload_recipe_usage_fl:
                Intent intent = new Intent(getApplicationContext(), CommonEditActivity.class);
                intent.putExtra("key_hint", "例如：每日三次，餐后服用");
                intent.putExtra("key_title", "用法用量");
                intent.putExtra("key_max_length", 25);
                // The result is handled in the 4561 case of onActivityResult, which stores
                // key_result in usage.
                startActivityForResult(intent, requestCode);
                break;
            case R.id.activity_upload_recipe_submit_btn:
                submit();
                break;
            case R.id.activity_upload_recipe_img_add:
                ImagePickerUtils.showPickerDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is closed before any permission prompt or picker is shown,
                        // whichever button was pressed.
                        ImagePickerUtils.dismissPickerDialog();
                        if (v.getId() == R.id.dialog_get_pic_btn_start_camera) {
                            // When the camera permission already appears granted, the request goes
                            // out directly. Otherwise an explanatory dialog runs first, and its
                            // confirm callback makes the same request. In both paths only
                            // onGranted proceeds to saveImage.
                            if(PermissionUtils.hasSelfPermissions(UploadRecipePhotoActivity.this,Manifest.permission.CAMERA)) {
                                requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        getHelper2().saveImage();
                                    }

                                    @Override
                                    public boolean onNeverAskAgain() {
                                        PermissionUtils.showPermissionTip(UploadRecipePhotoActivity.this,"拍照");
                                        // Returning true reports the never-ask-again case as
                                        // handled after the tip is shown.
                                        return true;
                                    }

                                    @Override
                                    public void onDenied() {
                                        PermissionUtils.showPermissionTip(UploadRecipePhotoActivity.this,"拍照");
                                    }
                                });
                            }else {
                                // The first lambda belongs to the cancel side and does nothing;
                                // only the second triggers the permission request. Both return
                                // null to satisfy the dialog's callback type.
                                CommonDialog2.INSTANCE.showIconDialog(UploadRecipePhotoActivity.this, "", "拍照添加图片,需要用到相机权限,是否允许申请相应权限？",
                                        "确定", "取消", -1,true,()->{
                            return null;
                        },()->{
                                            requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
                                                @Override
                                                public void onGranted() {
                                                    getHelper2().saveImage();
                                                }

                                                @Override
                                                public boolean onNeverAskAgain() {
                                                    PermissionUtils.showPermissionTip(UploadRecipePhotoActivity.this,"拍照");
                                                    return true;
                                                }

                                                @Override
                                                public void onDenied() {
                                                    PermissionUtils.showPermissionTip(UploadRecipePhotoActivity.this,"拍照");
                                                }
                                            });
                                    return null;
                                });
                            }
                        } else if (v.getId() == R.id.dialog_get_pic_btn_select) {
                            // Read and write storage permissions are checked together; the gallery
                            // picker opens directly only when the check passes.
                            if (PermissionUtils.hasSelfPermissions(UploadRecipePhotoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                            {
                                PictureSelector.create(UploadRecipePhotoActivity.this)
                                .chooseMode(PictureConfig.ofImage())
                                .enableCamera(false)
                                .maxSelectNum(3 - selectedImages.size())
                                .setImageEngine(GlideImageLoader.getInstance())
                                .forResult(new OnResultCallback<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        showLoading();
                                        // A null or empty result leaves the list unchanged;
                                        // nothing is uploaded.
                                        if (result != null && result.size() > 0) {
                                            uploadPickedImages(result);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            }
                            else {
                                // Same picker configuration as the branch above, but reached only
                                // after the user confirms the storage explanation dialog.
                                CommonDialog2.INSTANCE.showIconDialog(UploadRecipePhotoActivity.this, "", "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？",
                                        "确定", "取消", -1,true,()->{
                                            return null;
                                        },()->{
                                            PictureSelector.create(UploadRecipePhotoActivity.this)
                                                    .chooseMode(PictureConfig.ofImage())
                                                    .enableCamera(false)
                                                    .maxSelectNum(3 - selectedImages.size())
                                                    .setImageEngine(GlideImageLoader.getInstance())
                                                    .forResult(new OnResultCallback<LocalMedia>() {
                                                        @Override
                                                        public void onResult(ArrayList<LocalMedia> result) {
                                                            showLoading();
                                                            if (result != null && result.size() > 0) {
                                                                uploadPickedImages(result);
                                                            }
                                                        }

                                                        @Override
                                                        public void onCancel() {

                                                        }
                                                    });
                                            return null;
                                        });

                            }
                        }
                    }
                });
                break;
        }
    }

    private void submit() {
        // A running upload or submit shows the loading state, so a second tap cannot send a
        // duplicate order.
        if (isLoading()) return;
        if (selectedImages.size() == 0) {
            ToastUtils.showToast("请先上传图片");
            return;
        }
        // An empty fee field sends 0, and text that fails to parse also leaves 0 instead of
        // blocking submission.
        int consultFee = 0;
        if (!TextUtils.isEmpty(consultFeeEdit.getText())) {
            try {
                consultFee = Integer.parseInt(consultFeeEdit.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        showLoading();
        recipeModel.submitProxyOrder(selectedImages, consultFee, usage).subscribe(new RxHttpObserver<HttpResponse<String>>() {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                ToastUtils.showToast("上传成功");
                // On success the screen closes; on failure it stays open with the images kept so
                // the user can retry.
                onBackPressed();
            }

            @Override
            public void onRequestEnd() {
                // Runs whether the request succeeds or fails, so the loading state is always
                // cleared.
                dismissLoading();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The requestCode parameter shadows the field of the same name; the cases compare against
        // literals.
        switch (requestCode) {
            case 3023:
                // The helper turns the request and result codes into a compressed file; null
                // covers a cancelled or failed capture and leads to the retry toast.
                File compressedFile = getHelper2().getCompressedFile(requestCode, resultCode);
                if (compressedFile != null) {
                    // Wraps the single captured file as a LocalMedia so camera images reuse the
                    // same upload path as gallery picks.
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(compressedFile.getPath());
                    List<LocalMedia> localMedias = new ArrayList<>();
                    localMedias.add(localMedia);
                    uploadPickedImages(localMedias);
                } else {
                    ToastUtils.showToast("操作失败,请重试...");
                }
                break;
            case 4561:
                // Cancelling the editor, or returning no data, keeps the previous usage text.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    usage = data.getStringExtra("key_result");
                    usageText.setText(usage);
                }
        }
    }

    /**
     * Uploads the given media in one request. Each successful response with data appends one
     * returned image URL and redraws the thumbnails, and the local file paths are never stored.
     */
    private void uploadPickedImages(List<LocalMedia> medias) {
        showLoading();
        timber.log.Timber.d("UnloadRecipePhotoActivity#handleImagePickData%s", JSON.toJSONString(medias));
        recipeModel.uploadRecipeImages(medias).subscribe(new RxHttpObserver<HttpResponse<CommonBean>>() {
            @Override
            public boolean isThrowableHandled(Throwable throwable) {
                return super.isThrowableHandled(throwable);
            }

            @Override
            public void onSuccess(HttpResponse<CommonBean> response) {
                // A response without data adds nothing, so the thumbnails stay as they were.
                if (response.data != null) {
                    selectedImages.add(response.data.getImg());
                    refreshImages();
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });

    }

    /**
     * Shows views 0 to n-1 for n uploaded URLs and hides the rest. With two images, for example,
     * views 0 and 1 load their URLs, view 2 is GONE, and the add button stays visible. It hides
     * only when the count reaches three.
     */
    private void refreshImages() {
        int size = selectedImages.size() < 3 ? selectedImages.size() : 3;
        timber.log.Timber.e(JSON.toJSONString(selectedImages));
        for (int i = 0; i < 3; i++) {
            if (i < selectedImages.size()) {
                imageViews[i].setVisibility(View.VISIBLE);
                ImageLoaderDispatcher.load(this, ImageOptionPresets.eduCenterOptions()
                        .url(selectedImages.get(i))
                        .into(imageViews[i])
                        .build());
                // The loop index is copied into a final local so the click listener opens the
                // browser at this thumbnail's position.
                final int index = i;
                imageViews[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), PhotoBrowserActivity.class);
                        // Passing the live list with show_delete lets the browser offer deletion;
                        // each removal is reported back through onImageRemoved.
                        intent.putStringArrayListExtra("images", selectedImages);
                        intent.putExtra("show_delete", true);
                        intent.putExtra("index", index);
                        PhotoBrowserActivity.setRemovalListener(UploadRecipePhotoActivity.this);
                        startActivity(intent);
                    }
                });
            } else {
                imageViews[i].setVisibility(View.GONE);
            }

        }
        if (size == 3) {
            addImageView.setVisibility(View.GONE);
        } else {
            addImageView.setVisibility(View.VISIBLE);
        }
    }

    private void loadStoreInfo() {
        // This is the only place recipeModel is assigned, so this method must run before any
        // upload or submit.
        recipeModel = new RecipeModel();
        showLoading();
        recipeModel.getStoreInfo().subscribe(new RxHttpObserver<HttpResponse<StoreInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Each subscription is handed to the base activity through addDisposable; the
                // upload and submit observers are not registered this way.
                addDisposable(d);
            }

            @Override
            public void onSuccess(HttpResponse<StoreInfoBean> response) {
                if (response.data != null) {
                    ((TextView) findViewById(R.id.activity_upload_recipe_store_name_tv)).setText(response.data.getStore_name());
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
        // Runs in parallel with the store request, and each request's onRequestEnd dismisses the
        // loading state independently.
        recipeModel.getShippingInfo().subscribe(new RxHttpObserver<HttpResponse<StoreInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(HttpResponse<StoreInfoBean> response) {
                if (response.data != null) {
                    ((TextView) findViewById(R.id.activity_upload_recipe_post_fee_tv)).setText(String.format("*%s", response.data.getTips()));
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the listener set through the static setter so that no later browser removal calls
        // into this destroyed activity.
        PhotoBrowserActivity.setRemovalListener(null);
    }

    @Override
    public void onImageRemoved(int position, String url) {
        // Removes by URL rather than by position, so only the first matching entry is dropped and
        // the position argument is ignored.
        selectedImages.remove(url);
        refreshImages();
    }

}
