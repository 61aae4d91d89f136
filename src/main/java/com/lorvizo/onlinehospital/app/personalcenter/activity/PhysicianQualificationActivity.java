/*
 * Lets the user attach up to two qualification-certificate images, uploads each picked or
 * photographed image, and then either returns the resulting paths to the caller or submits them
 * for review. onCreate shows any paths passed in the intent and routes every click through
 * onClick. Tapping an empty slot sets selectType and opens the picker dialog. The upload result
 * then arrives in uploadHandler, which uses selectType to decide which slot to fill. The two path
 * fields are the state shared by all of these steps, and a non-empty certifiedType switches
 * confirm and back from a server submit to returning a RESULT_OK result.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService;
import com.lorvizo.onlinehospital.app.personalcenter.bean.SampleImgBean;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.ui.TitleBarHelper.PermissionCallback;
import com.lorvizo.onlinehospital.utils.ImagePickerUtils;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.CommonDialog2;
import com.lorvizo.onlinehospital.utils.GlideImageLoader;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;
import com.lorvizo.picture.lib.basic.PictureSelector;
import com.lorvizo.picture.lib.config.PictureConfig;
import com.lorvizo.picture.lib.listener.OnResultCallback;
import com.lorvizo.picture.lib.entity.LocalMedia;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

/** 医师资格证凭证界面 */
public class PhysicianQualificationActivity extends BaseActivity {

  /**
   * Intent extra keys that serve two purposes: they read the initial slot paths in initViews and
   * write the current paths into the result in goBack.
   */
  public static String phyQuaPathKey01 = "phy_qua_path_01";
  public static String phyQuaPathKey02 = "phy_qua_path_02";

  public static String phyQuaSamplePathKey01 = "phy_qua_sample_path_01";
  public static String phyQuaSamplePathKey02 = "phy_qua_sample_path_02";

  private TitleBarHelper titleBar;
  private RoundRectImageView image01;
  private RoundRectImageView image02;
  private ImageView deleteImage01;
  private ImageView deleteImage02;
  private RelativeLayout imageLayout02;
  private TextView confirmButton;
  /**
   * Current value of each slot: a path from an upload or from the intent, "" after a delete or
   * failed upload, or null if the extra was absent. TextUtils.isEmpty treats null and "" the same
   * throughout.
   */
  private String phyQuaPath01;
  private String phyQuaPath02;

  /**
   * Slot (1 or 2) that the next upload result goes into. It is set on every image tap, including
   * taps that only preview. It stays 0 until the first tap, and while it is 0 a result fills
   * neither slot.
   */
  private int selectType;

  /**
   * Non-empty when the launching intent carries "common_certified_type". In that case confirm and
   * back return the paths to the caller instead of submitting them.
   */
  private String certifiedType;

  private ArrayList<String> imageList;
  private Intent intent;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentLayoutRes(R.layout.activity_physician_qualification_layout);
    initTitleBar();
    initViews();
  }

  private void initTitleBar() {
    titleBar = getHelper2();
    titleBar.setLeftButton("", R.drawable.ic_live_play_back_back);
  }

  private void initViews() {
    // getStringExtra yields null for a missing extra, which the isEmpty checks below treat as an
    // empty slot.
    phyQuaPath01 = getIntent().getStringExtra(phyQuaPathKey01);
    phyQuaPath02 = getIntent().getStringExtra(phyQuaPathKey02);
    certifiedType = getIntent().getStringExtra("common_certified_type");

    image01 = findViewById(R.id.activity_physician_qualification_iv_image_01);
    image02 = findViewById(R.id.activity_physician_qualification_iv_image_02);
    deleteImage01 = findViewById(R.id.activity_physician_qualification_iv_image_delete_01);
    deleteImage02 = findViewById(R.id.activity_physician_qualification_iv_image_delete_02);
    imageLayout02 = findViewById(R.id.activity_physician_qualification_ll_image_02);
    confirmButton = findViewById(R.id.activity_physician_qualification_tv_confirm);
    // The sampleImage field is declared further down, next to loadSampleImage.
    sampleImage = findViewById(R.id.iv_sample_long_img);
    // An existing first image also reveals the second slot's layout, so a second image can be
    // added only alongside a first.
    if (!TextUtils.isEmpty(phyQuaPath01)) {
      ImageLoaderDispatcher.load(
              this, ImageOptionPresets.eduCenterOptions().withUrl(phyQuaPath01).into(image01).build());
      deleteImage01.setVisibility(View.VISIBLE);
      imageLayout02.setVisibility(View.VISIBLE);
    } else {
      deleteImage01.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(phyQuaPath02)) {
      ImageLoaderDispatcher.load(
              this, ImageOptionPresets.eduCenterOptions().withUrl(phyQuaPath02).into(image02).build());
      deleteImage02.setVisibility(View.VISIBLE);
    } else {
      deleteImage02.setVisibility(View.GONE);
    }

    deleteImage01.setOnClickListener(this);
    deleteImage02.setOnClickListener(this);
    image01.setOnClickListener(this);
    image02.setOnClickListener(this);
    confirmButton.setOnClickListener(this);
    // A non-empty doctor type other than "1" gets the generic title and nurse hint with no sample
    // image. An empty type or "1" gets the physician title and fetches the sample.
    if (!TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getDoctor_type()) && !LoginInfoHolder.getLoginInfo().getDoctor_type().equals("1")) {
      showNurseHint();
    } else {
      titleBar.setTitle("医师资格证");
      loadSampleImage();
    }

    // Sets the confirm button's enabled look from the paths just read.
    updateConfirmButton();
  }

  /**
   * Swaps the doctor hint block for the nurse one. loadSampleImage is not called on this path, so
   * sampleImage stays unloaded.
   */
  private void showNurseHint() {
    titleBar.setTitle("资格证");
    findViewById(R.id.ll_doctor_top_hint).setVisibility(View.GONE);
    findViewById(R.id.ll_nurse_role_top_hint).setVisibility(View.VISIBLE);
  }

  @Override
  public void onClick(View v) {
    // One listener handles this layout's views, the picker dialog's buttons (showPickerDialog
    // receives this as listener) and the title bar's left button.
    switch (v.getId()) {
      case R.id.activity_physician_qualification_iv_image_01:
        // selectType must be set before the picker opens, because the asynchronous upload result
        // reads it to choose the slot.
        selectType = 1;
        if (TextUtils.isEmpty(phyQuaPath01)) {
          ImagePickerUtils.showPickerDialog(this, this);
        } else {
          if (phyQuaPath01.startsWith("http://") || phyQuaPath01.startsWith("https://")) {
            previewImage(phyQuaPath01);
          } else {
            previewImage("file://" + phyQuaPath01);
          }
        }
        break;
      case R.id.activity_physician_qualification_iv_image_02:
        selectType = 2;
        if (TextUtils.isEmpty(phyQuaPath02)) {
          ImagePickerUtils.showPickerDialog(this, this);
        } else {
          if (phyQuaPath02.startsWith("http://") || phyQuaPath02.startsWith("https://")) {
            previewImage(phyQuaPath02);
          } else {
            previewImage("file://" + phyQuaPath02);
          }
        }
        break;
      case R.id.activity_physician_qualification_iv_image_delete_01:
        // Deleting slot 1 moves slot 2 up when it is filled, so paths (A, B) become (B, "").
        // Otherwise the second layout is hidden with INVISIBLE, which keeps its space in the
        // layout.
        phyQuaPath01 = "";
        image01.setImageResource(R.drawable.ic_real_name_voucher_bg);
        deleteImage01.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(phyQuaPath02)){
          phyQuaPath01 = phyQuaPath02;
          phyQuaPath02 = "";

          ImageLoaderDispatcher.load(
                  this, ImageOptionPresets.eduCenterOptions().withUrl(phyQuaPath01).into(image01).build());
          deleteImage01.setVisibility(View.VISIBLE);
          imageLayout02.setVisibility(View.VISIBLE);

          image02.setImageResource(R.drawable.ic_real_name_voucher_bg);
          deleteImage02.setVisibility(View.GONE);
        } else{
          imageLayout02.setVisibility(View.INVISIBLE);
        }

        updateConfirmButton();
        break;
      case R.id.activity_physician_qualification_iv_image_delete_02:
        // Deleting slot 2 leaves slot 1 and the second layout's visibility unchanged.
        phyQuaPath02 = "";
        image02.setImageResource(R.drawable.ic_real_name_voucher_bg);
        deleteImage02.setVisibility(View.GONE);
        updateConfirmButton();
        break;
      case R.id.activity_physician_qualification_tv_confirm:
        // isLoading blocks confirm while an upload or submit is still running.
        if (!isLoading()) {
          // With a certified type, the paths are returned without checking whether slot 1 is
          // empty. Without one, submitQualification enforces that slot 1 is filled.
          if (!TextUtils.isEmpty(certifiedType)) {
            goBack();
          } else {
            if (!isLoading()) {
              submitQualification();
            }
          }
        }
        break;
      case R.id.dialog_get_pic_btn_cancel:
        ImagePickerUtils.dismissPickerDialog();
        break;
      case R.id.dialog_get_pic_btn_start_camera:


        // With camera permission already held, requestPermission's onGranted closes the picker
        // dialog and starts capture through the title bar helper. A denial shows the denied notice
        // for "拍照".
        if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
          requestPermission(new String[] {Manifest.permission.CAMERA},
                  new PermissionCallback() {
            @Override
            public void onGranted() {
              ImagePickerUtils.dismissPickerDialog();
              getHelper2().saveImage();
            }

            @Override
            public boolean onNeverAskAgain() {
              PermissionUtils.showPermissionDenied(PhysicianQualificationActivity.this, "拍照");
              return true;
            }

            @Override
            public void onDenied() {
              PermissionUtils.showPermissionDenied(PhysicianQualificationActivity.this, "拍照");
            }
          });
        }else {
          // Without the permission, a rationale dialog is shown first. Confirming calls
          // requestCameraPermission and cancelling does nothing.
          CommonDialog2.INSTANCE.showIconDialog(this,
                  "",
                  "拍照添加图片,需要用到相机权限,是否允许申请相应权限？",
                  "确定",
                  "取消",
                  -1,
                  true,
                  PhysicianQualificationActivity::noopCameraAction,
                  this::requestCameraPermission);
        }
        break;
      // Without a certified type, the title bar back button finishes without setting a result.
      // Otherwise handleBackPress may ask whether to keep the uploaded images.
      case com.selrero.perfectdoctor.R.id.title_left_tv:
        if(TextUtils.isEmpty(certifiedType)){
          finish();
        } else {
          handleBackPress();
        }
        break;
      case R.id.dialog_get_pic_btn_select:
        // Storage permissions held: opens a single-image selector with cropping off. The first
        // non-null result is uploaded under "authpath", and the outcome comes back to
        // uploadHandler.
        if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
          PictureSelector.create(this)
                  .setPictureConfig(PictureConfig.getDefault())
                  .enableCrop(false)// 是否裁剪
                  .setMaxSelectNum(1)
                  .setImageEngine(GlideImageLoader.getInstance())
                  .forResult(new OnResultCallback<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                      if (result != null && result.size() > 0 && result.get(0) != null) {
                        showLoading();
                        ProfileService.uploadImage(result.get(0).getFilePath(), "authpath", null, uploadHandler);
                      }
                    }

                    @Override
                    public void onCancel() {

                    }

                  });
        } else {
          // Without storage permission, the rationale dialog's confirm runs openGalleryPicker.
          CommonDialog2.INSTANCE.showIconDialog(this,
                  "",
                  "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？",
                  "确定",
                  "取消",
                  -1,
                  true,
                  PhysicianQualificationActivity::noopStorageAction,
                  this::openGalleryPicker);
        }
        // Unlike the camera path, the picker dialog is dismissed here immediately in both
        // branches, not after a grant.
        ImagePickerUtils.dismissPickerDialog();
        break;
    }
  }

  /**
   * Repeats the camera-permission request for the rationale dialog's confirm action. It returns
   * null in place of Unit because the dialog takes these as Kotlin function values.
   */
  private Unit requestCameraPermission() {
    requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
      @Override
      public void onGranted() {
        ImagePickerUtils.dismissPickerDialog();
        getHelper2().saveImage();
      }

      @Override
      public boolean onNeverAskAgain() {
        PermissionUtils.showPermissionDenied(PhysicianQualificationActivity.this, "拍照");
        return true;
      }

      @Override
      public void onDenied() {
        PermissionUtils.showPermissionDenied(PhysicianQualificationActivity.this, "拍照");
      }
    });
    return null;
  }

  /**
   * Same single-image selection and upload as the storage-granted branch in onClick, used as the
   * rationale dialog's confirm action.
   */
  private Unit openGalleryPicker() {
    PictureSelector.create(this)
            .setPictureConfig(PictureConfig.getDefault())
            .enableCrop(false)// 是否裁剪
            .setMaxSelectNum(1)
            .setImageEngine(GlideImageLoader.getInstance())
            .forResult(new OnResultCallback<LocalMedia>() {
              @Override
              public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0 && result.get(0) != null) {
                  showLoading();
                  ProfileService.uploadImage(result.get(0).getFilePath(), "authpath", null, uploadHandler);
                }
              }

              @Override
              public void onCancel() {

              }

            });
    return null;
  }

  /**
   * 图片预览
   */
  private void previewImage(String url) {
    // A fresh one-element list is passed to the photo browser with deletion hidden. imageList and
    // intent are overwritten on each preview.
    imageList = new ArrayList<String>();
    imageList.add(url);
    intent = new Intent(this, PhotoBrowserActivity.class);
    intent.putExtra("images", imageList);
    intent.putExtra("show_delete", false);
    // 启动intent
    startActivity(intent);
  }

  private ImageView sampleImage;
  private String longSampleImageUrl;
  /**
   * Fetches sample images with the login token and type "0" and shows the long
   * physician-qualification sample. No loading indicator is shown for this request.
   */
  private void loadSampleImage() {
    PersonalCenterApi api = RetrofitRegistry.getRetrofit14().create(PersonalCenterApi.class);
    HashMap<String, String> map = new HashMap<>();
    map.put("user_access_token", UserPrefs.getInstance(this).getLoginKey());
    map.put("type", "0");

    api.getSampleImages(map).enqueue(new RetrofitCallback<HttpResponse<SampleImgBean>>() {

      @Override
      public void onSuccess(HttpResponse<SampleImgBean> mHttpResponse) {
        // The sample URL is kept in longSampleImageUrl and loaded straight into the view.
        SampleImgBean responseData = mHttpResponse.data;
        longSampleImageUrl = responseData.getLong_physician_qualification();

        // Integer.MIN_VALUE is Glide's original-size marker, so the long image is decoded at full
        // size rather than fitted to the view. The application context ties the load to the app's
        // lifecycle rather than the activity's.
        Glide.with(getApplicationContext())
                .load(longSampleImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .into(sampleImage);
      }

      @Override
      public void onRequestEnd() {

      }
    });
  }

  // 提交审核
  private void submitQualification() {
    // Only slot 1 is required. Slot 2 is sent only together with slot 1.
    if (TextUtils.isEmpty(phyQuaPath01)) {
      ToastUtils.showToast("请上传医师资格证");
      return;
    }

    showLoading();

    PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
    HashMap<String, String> map = new HashMap<>();
    map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
    map.put("field", "physician_qualification");
    // Both paths are joined with a comma, so "a.jpg" and "b.jpg" are sent as "a.jpg,b.jpg"; with
    // slot 2 empty only slot 1 is sent.
    if (!TextUtils.isEmpty(phyQuaPath02)) {
      map.put("value", phyQuaPath01 + "," + phyQuaPath02);
    } else {
      map.put("value", phyQuaPath01);
    }
    api.applyDataUpdate(map).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
      @Override
      public void onSuccess(HttpResponse<Object> mHttpResponse) {
        // Broadcasts the refresh action so the doctor-info screen reloads, opens the success
        // screen, then finishes this one.
        LocalBroadcastManager.getInstance(PhysicianQualificationActivity.this).sendBroadcast(new Intent(DoctorInfoActivity.ACTION_REFRESH_DOCTOR_INFO));
        Intent intent = new Intent(PhysicianQualificationActivity.this, CommitSuccessActivity.class);
        startActivity(intent);

        finish();
      }

      @Override
      public void onRequestEnd() {
        // The loading state shown before the request is cleared when the request ends, whatever
        // its outcome.
        dismissLoading();
      }
    });
  }

  /**
   * Returns both slot values with RESULT_OK, even when they are empty or null, so the caller sees
   * exactly the current slots.
   */
  private void goBack() {
    Intent intent = new Intent();
    intent.putExtra(phyQuaPathKey01, phyQuaPath01);
    intent.putExtra(phyQuaPathKey02, phyQuaPath02);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Non-OK results return early, before the super call, so cancelled captures never reach it.
    if (RESULT_OK != resultCode) {
      return;
    }
    // Request code 3023 is treated as a camera capture. The compressed file is uploaded and lands
    // in the slot named by selectType.
    if (requestCode == 3023) {
      // 拍照后取出图片，并上传到服务器
      File file = getHelper2().getCompressedFile(requestCode, resultCode);
      showLoading();
      ProfileService.uploadImage(file.getPath(), "authpath", null, uploadHandler);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Receives upload outcomes. what 0 means success, with the uploaded path in obj; what 1 means
   * failure. Other codes are ignored.
   */
  Handler uploadHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 0:
          if (1 == selectType) {
            // A successful upload into slot 1 also reveals the second slot, matching the
            // initial-display rule.
            phyQuaPath01 = (String) msg.obj;
            ImageLoaderDispatcher.load(
                    PhysicianQualificationActivity.this, ImageOptionPresets.eduCenterOptions().withUrl(phyQuaPath01).into(image01).build());
            deleteImage01.setVisibility(View.VISIBLE);
            imageLayout02.setVisibility(View.VISIBLE);
          } else if (2 == selectType) {
            phyQuaPath02 = (String) msg.obj;
            ImageLoaderDispatcher.load(
                    PhysicianQualificationActivity.this, ImageOptionPresets.eduCenterOptions().withUrl(phyQuaPath02).into(image02).build());
            deleteImage02.setVisibility(View.VISIBLE);
          }
          updateConfirmButton();
          dismissLoading();
          break;

        case 1:
          // On failure, the target slot is cleared and the loading state ends, so the user can tap
          // the empty slot again.
          if (1 == selectType) {
            phyQuaPath01 = "";
          } else if (2 == selectType) {
            phyQuaPath02 = "";
          }
          updateConfirmButton();
          dismissLoading();
          break;

        default:
          break;
      }
    }

  };

  /**
   * Confirm is enabled when either slot is filled. Both slots empty makes it non-clickable and
   * switches it to the pale style.
   */
  private void updateConfirmButton() {
    if (TextUtils.isEmpty(phyQuaPath01) && TextUtils.isEmpty(phyQuaPath02)) {
      confirmButton.setClickable(false);
      confirmButton.setTextColor(PhysicianQualificationActivity.this.getResources().getColor(R.color.color_fffefe));
      confirmButton.setBackgroundResource(R.drawable.shape_text_cricle_c7deff_bg);
    } else {
      confirmButton.setClickable(true);
      confirmButton.setTextColor(PhysicianQualificationActivity.this.getResources().getColor(R.color.color_ffffff));
      confirmButton.setBackgroundResource(R.drawable.shape_circle_angle_8_1e6fff);
    }
  }

  private void handleBackPress() {
    // With nothing uploaded, the activity finishes without a result. Otherwise the user chooses:
    // keep returns the current paths, while discard clears both and still returns RESULT_OK with
    // empty values.
    if (TextUtils.isEmpty(phyQuaPath01) && TextUtils.isEmpty(phyQuaPath02)) {
      finish();
    } else {
      DialogUtils2.showTitledDialog(this, "温馨提示", "是否保留此次已上传资料？", "保留", "不保留",
              false, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                  if (v.getId() == R.id.positive_btn_layout) {
                    goBack();
                  }
                  if (v.getId() == R.id.negtive_btn_layout) {
                    phyQuaPath01 = "";
                    phyQuaPath02 = "";
                    goBack();
                  }
                }
              }, false);
    }

  }

  // 取消存储权限申请时不做处理
  private static Unit noopStorageAction() {
    return null;
  }

  // 取消相机权限申请时不做处理
  private static Unit noopCameraAction() {
    return null;
  }
}
