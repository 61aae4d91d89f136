/*
 * Lets a user fill three certificate image slots, shown next to three sample images, and hands the
 * chosen paths back to the calling screen. Starting paths and sample URLs come in through intent
 * extras. Tapping an empty slot opens a picker dialog that leads to either the gallery or the
 * camera. The chosen file is uploaded, and uploadHandler writes the returned path into whichever
 * slot selectType names. Tapping a filled slot or a sample opens PhotoBrowserActivity. Leaving
 * through the title button or the back key returns all three paths with RESULT_OK.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.CommonDialog2;
import com.lorvizo.onlinehospital.utils.GlideImageLoader;
import com.lorvizo.onlinehospital.utils.ImagePickerUtils;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.widget.BorderImageView;
import com.lorvizo.picture.lib.basic.PictureSelector;
import com.lorvizo.picture.lib.config.PictureConfig;
import com.lorvizo.picture.lib.interfaces.OnResultCallback;
import com.lorvizo.picture.lib.entity.LocalMedia;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.io.File;
import java.util.ArrayList;

/**
 * Slots are numbered 1 to 3, and each number ties together a practice path, a practice image, a
 * sample path, a sample image and a delete icon with the same suffix.
 */
public class RealNamePracticeActivity extends BaseActivity {

    private TitleBarHelper titleBar;

    // 上传图片的key
    public static String EXTRA_PRACTICE_PATH_01 = "practice_path_01";
    public static String EXTRA_PRACTICE_PATH_02 = "practice_path_02";
    public static String EXTRA_PRACTICE_PATH_03 = "practice_path_03";

    // 示例图片的key
    public static String EXTRA_SAMPLE_PATH_01 = "practice_sample_path_01";
    public static String EXTRA_SAMPLE_PATH_02 = "practice_sample_path_02";
    public static String EXTRA_SAMPLE_PATH_03 = "practice_sample_path_03";

    /**
     * Current path of each slot. It is null when the extra was absent, "" after a delete or a
     * failed upload, and otherwise a local path or an http/https URL. goBack returns these values
     * as they stand.
     */
    private String practicePath01;
    private String practicePath02;
    private String practicePath03;

    /**
     * Sample paths are read once from the intent and never changed; they are only displayed and
     * previewed.
     */
    private String samplePath01;
    private String samplePath02;
    private String samplePath03;

    /**
     * These views have their corner radius set in initViews and show either the uploaded image or
     * the slot's placeholder drawable after a delete.
     */
    private BorderImageView practiceImage01;
    private BorderImageView practiceImage02;
    private BorderImageView practiceImage03;

    private ImageView sampleImage01;
    private ImageView sampleImage02;
    private ImageView sampleImage03;

    /**
     * A delete icon is shown only while its slot's path is non-empty: initViews, the delete cases
     * and an upload success each keep it that way.
     */
    private ImageView deleteIcon01;
    private ImageView deleteIcon02;
    private ImageView deleteIcon03;

    // 便于点击时区分当前操作的item
    private int selectType;

    /**
     * Both this field and imageList are overwritten on every preview click; nothing reads them
     * afterwards.
     */
    private Intent intent;
    // 图片集合
    private ArrayList<String> imageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content layout must be set before initViews, because initViews looks up every slot
        // view with findViewById.
        setContentLayoutRes(R.layout.activity_real_name_practice_layout);

        initTitleBar();
        initViews();
    }

    /**
     * The title bar comes from getHelper2() and sends its clicks to this activity, where onClick
     * checks title_left_tv.
     */
    private void initTitleBar(){
        titleBar = getHelper2();
        titleBar.setTitle("上传执业证");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initViews(){
        // getStringExtra returns null for a missing key, so a slot the caller never filled starts
        // as null rather than "".
        practicePath01 = getIntent().getStringExtra(EXTRA_PRACTICE_PATH_01);
        practicePath02 = getIntent().getStringExtra(EXTRA_PRACTICE_PATH_02);
        practicePath03 = getIntent().getStringExtra(EXTRA_PRACTICE_PATH_03);
        
        samplePath01 = getIntent().getStringExtra(EXTRA_SAMPLE_PATH_01);
        samplePath02 = getIntent().getStringExtra(EXTRA_SAMPLE_PATH_02);
        samplePath03 = getIntent().getStringExtra(EXTRA_SAMPLE_PATH_03);
        
        practiceImage01 = findViewById(R.id.activity_practice_iv_image_01);
        practiceImage02 = findViewById(R.id.activity_practice_iv_image_02);
        practiceImage03 = findViewById(R.id.activity_practice_iv_image_03);
        
        sampleImage01 = findViewById(R.id.activity_practice_iv_image_sample_01);
        sampleImage02 = findViewById(R.id.activity_practice_iv_image_sample_02);
        sampleImage03 = findViewById(R.id.activity_practice_iv_image_sample_03);
        
        deleteIcon01 = findViewById(R.id.activity_practice_iv_image_delete_01);
        deleteIcon02 = findViewById(R.id.activity_practice_iv_image_delete_02);
        deleteIcon03 = findViewById(R.id.activity_practice_iv_image_delete_03);

        // Each of the three slot images gets the same corner radius of 20.
        practiceImage01.setRoundradius(20);
        practiceImage02.setRoundradius(20);
        practiceImage03.setRoundradius(20);

        // Samples are loaded whatever their value, because unlike the practice slots they have no
        // empty-state branch.
        ImageLoaderDispatcher.load(this, ImageOptionPresets.emptyOptions().url(samplePath01).into(sampleImage01).build());
        ImageLoaderDispatcher.load(this, ImageOptionPresets.emptyOptions().url(samplePath02).into(sampleImage02).build());
        ImageLoaderDispatcher.load(this, ImageOptionPresets.emptyOptions().url(samplePath03).into(sampleImage03).build());

        // A preloaded path shows its image and the delete icon. Otherwise the slot keeps the image
        // from the layout and the icon stays hidden.
        if(!TextUtils.isEmpty(practicePath01)){
            ImageLoaderDispatcher.load(this, ImageOptionPresets.emptyOptions().url(practicePath01).into(practiceImage01).build());
            deleteIcon01.setVisibility(View.VISIBLE);
        }else {
            deleteIcon01.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(practicePath02)){
            ImageLoaderDispatcher.load(this, ImageOptionPresets.emptyOptions().url(practicePath02).into(practiceImage02).build());
            deleteIcon02.setVisibility(View.VISIBLE);
        }else {
            deleteIcon02.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(practicePath03)){
            ImageLoaderDispatcher.load(this, ImageOptionPresets.emptyOptions().url(practicePath03).into(practiceImage03).build());
            deleteIcon03.setVisibility(View.VISIBLE);
        }else {
            deleteIcon03.setVisibility(View.GONE);
        }

        // 删除按钮的点击事件
        deleteIcon01.setOnClickListener(this);
        // All click listeners point at this activity, so onClick tells the views apart by id.
        deleteIcon02.setOnClickListener(this);
        deleteIcon03.setOnClickListener(this);

        // 添加点击事件
        practiceImage01.setOnClickListener(this);
        practiceImage02.setOnClickListener(this);
        practiceImage03.setOnClickListener(this);
        
        sampleImage01.setOnClickListener(this);
        sampleImage02.setOnClickListener(this);
        sampleImage03.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back title button is checked against another package's R before the switch and
        // leaves at once through goBack.
        if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            goBack();
            return;
        }
        switch (id){
            case R.id.activity_practice_iv_image_delete_01:
                // Deleting sets the path to "" and restores this slot's placeholder, so a tap on
                // the slot opens the picker again. The emptied path is returned as "" by goBack.
                practicePath01 = "";
                practiceImage01.setImageResource(R.drawable.ic_certified_icon_first);
                deleteIcon01.setVisibility(View.GONE);
                break;

            case R.id.activity_practice_iv_image_delete_02:
                practicePath02 = "";
                practiceImage02.setImageResource(R.drawable.ic_certified_icon_second);
                deleteIcon02.setVisibility(View.GONE);
                break;

            case R.id.activity_practice_iv_image_delete_03:
                practicePath03 = "";
                practiceImage03.setImageResource(R.drawable.ic_certified_icon_third);
                deleteIcon03.setVisibility(View.GONE);
                break;

            case R.id.activity_practice_iv_image_01:
                // Recording the slot number first lets an upload started from the picker report
                // back to this slot. An empty slot opens the picker; a filled one is previewed.
                selectType = 1;
                if(TextUtils.isEmpty(practicePath01)){
                    ImagePickerUtils.showPickerDialog(this, this);
                }else {
                    if(practicePath01.startsWith("http://")||practicePath01.startsWith("https://")){
                        imageList = new ArrayList<>();
                        imageList.add(practicePath01);
                        intent = new Intent(this, PhotoBrowserActivity.class);
                        intent.putExtra("images", imageList);
                        intent.putExtra("show_delete", false);
                        startActivity(intent);
                    }else{
                        imageList = new ArrayList<>();
                        imageList.add("file://"+practicePath01);
                        intent = new Intent(this, PhotoBrowserActivity.class);
                        intent.putExtra("images", imageList);
                        intent.putExtra("show_delete", false);
                        startActivity(intent);
                    }
                }
                break;

            case R.id.activity_practice_iv_image_02:
                // Slot 2 follows the same rules as slot 1: record selectType, then open the picker
                // or the preview.
                selectType = 2;
                if(TextUtils.isEmpty(practicePath02)){
                    ImagePickerUtils.showPickerDialog(this, this);
                }else {
                    if(practicePath02.startsWith("http://")||practicePath02.startsWith("https://")){
                        imageList = new ArrayList<>();
                        imageList.add(practicePath02);
                        intent = new Intent(this, PhotoBrowserActivity.class);
                        intent.putExtra("images", imageList);
                        intent.putExtra("show_delete", false);
                        startActivity(intent);
                    }else{
                        imageList = new ArrayList<>();
                        imageList.add("file://"+practicePath02);
                        intent = new Intent(this, PhotoBrowserActivity.class);
                        intent.putExtra("images", imageList);
                        intent.putExtra("show_delete", false);
                        startActivity(intent);
                    }
                }
                break;

            case R.id.activity_practice_iv_image_03:
                // Slot 3 follows the same rules as slot 1, using its own path and selectType 3.
                selectType = 3;
                if(TextUtils.isEmpty(practicePath03)){
                    ImagePickerUtils.showPickerDialog(this, this);
                }else {
                    if(practicePath03.startsWith("http://")||practicePath03.startsWith("https://")){
                        imageList = new ArrayList<>();
                        imageList.add(practicePath03);
                        intent = new Intent(this, PhotoBrowserActivity.class);
                        intent.putExtra("images", imageList);
                        intent.putExtra("show_delete", false);
                        startActivity(intent);
                    }else {
                        imageList = new ArrayList<>();
                        imageList.add("file://"+practicePath03);
                        intent = new Intent(this, PhotoBrowserActivity.class);
                        intent.putExtra("images", imageList);
                        intent.putExtra("show_delete", false);
                        startActivity(intent);
                    }
                }
                break;

            case R.id.activity_practice_iv_image_sample_01:
                // An empty sample has nothing to preview, so the method returns without opening
                // anything. A sample tap never changes selectType.
                if(TextUtils.isEmpty(samplePath01)){
                    return;
                }
                if(samplePath01.startsWith("http://")||samplePath01.startsWith("https://")){
                    imageList = new ArrayList<>();
                    imageList.add(samplePath01);
                    intent = new Intent(this, PhotoBrowserActivity.class);
                    intent.putExtra("images", imageList);
                    intent.putExtra("show_delete", false);
                    startActivity(intent);
                }else{
                    imageList = new ArrayList<>();
                    imageList.add("file://"+samplePath01);
                    intent = new Intent(this, PhotoBrowserActivity.class);
                    intent.putExtra("images", imageList);
                    intent.putExtra("show_delete", false);
                    startActivity(intent);
                }
                break;

            case R.id.activity_practice_iv_image_sample_02:
                // Same preview logic as sample 1, applied to the second sample path.
                if(TextUtils.isEmpty(samplePath02)){
                    return;
                }
                if(samplePath02.startsWith("http://")||samplePath02.startsWith("https://")){
                    imageList = new ArrayList<>();
                    imageList.add(samplePath02);
                    intent = new Intent(this, PhotoBrowserActivity.class);
                    intent.putExtra("images", imageList);
                    intent.putExtra("show_delete", false);
                    startActivity(intent);
                }else{
                    imageList = new ArrayList<>();
                    imageList.add("file://"+samplePath02);
                    intent = new Intent(this, PhotoBrowserActivity.class);
                    intent.putExtra("images", imageList);
                    intent.putExtra("show_delete", false);
                    startActivity(intent);
                }
                break;

            case R.id.activity_practice_iv_image_sample_03:
                // Same preview logic as sample 1, applied to the third sample path.
                if(TextUtils.isEmpty(samplePath03)){
                    return;
                }
                if(samplePath03.startsWith("http://")||samplePath03.startsWith("https://")){
                    imageList = new ArrayList<>();
                    imageList.add(samplePath03);
                    intent = new Intent(this, PhotoBrowserActivity.class);
                    intent.putExtra("images", imageList);
                    intent.putExtra("show_delete", false);
                    startActivity(intent);
                }else{
                    imageList = new ArrayList<>();
                    imageList.add("file://"+samplePath03);
                    intent = new Intent(this, PhotoBrowserActivity.class);
                    intent.putExtra("images", imageList);
                    intent.putExtra("show_delete", false);
                    startActivity(intent);
                }
                break;

            case R.id.dialog_get_pic_btn_cancel:
                // Cancel only closes the picker dialog and leaves selectType and every path as
                // they were.
                ImagePickerUtils.dismissPickerDialog();
                break;
            case R.id.dialog_get_pic_btn_select:
                // Gallery picking checks both storage permissions. When they are held, the gallery
                // opens at once; otherwise a dialog asks first.
                if (PermissionUtils.hasSelfPermissions(RealNamePracticeActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                        // The gallery shows images only, with no camera entry and at most one
                        // selection, so the result list holds a single item at most.
                        PictureSelector.create(this)
                                    .openGallery(PictureConfig.ofImage())
                                    .isCamera(false)
                                    .maxSelectNum(1)
                                    .imageEngine(GlideImageLoader.getInstance())
                                    .forResult(new OnResultCallback<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> list) {
                                            // The result is guarded against a null list, an empty
                                            // list and a null first item. Only then is the first
                                            // item's local path uploaded, under the "authpath"
                                            // argument.
                                            if (list != null && list.size() > 0
                                                    && list.get(0) != null) {
                                                String path = list.get(0).getPath();
                                                // 图片上传
                                                showLoading();
                                                // The loading indicator is shown just before the
                                                // upload. Both branches of uploadHandler dismiss it.
                                                ProfileService.uploadImage(path, "authpath", null, uploadHandler);
                                            }
                                        }

                                        // Cancelling the gallery does nothing. Loading was never
                                        // shown, so nothing has to be dismissed.
                                        @Override
                                        public void onCancel() {

                                        }
                                    });

                    } else {
                        // 没有权限时
                        CommonDialog2.INSTANCE.showIconDialog(RealNamePracticeActivity.this, "","选择本地图片添加,需要用到存储权限,是否允许申请相应权限？", "确定", "取消", -1, true, () -> {
                            // 取消按钮的回调
                            return null;
                        }, () -> {
                            // 确定回调
                            PictureSelector.create(RealNamePracticeActivity.this)
                                    .openGallery(PictureConfig.ofImage())
                                    .isCamera(false)
                                    .maxSelectNum(1)
                                    .imageEngine(GlideImageLoader.getInstance())
                                    .forResult(new OnResultCallback<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> list) {
                                            // This callback repeats the gallery result handling
                                            // above: check the first item, show loading and upload
                                            // its path.
                                            if (list != null && list.size() > 0
                                                    && list.get(0) != null) {
                                                String path = list.get(0).getPath();
                                                // 图片上传
                                                showLoading();
                                                ProfileService.uploadImage(path, "authpath", null, uploadHandler);
                                            }
                                        }

                                        // As in the other gallery flow, a cancel leaves every path
                                        // and view unchanged.
                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                            // Both dialog callbacks return null because each callback has to
                            // return a value.
                            return null;
                        });
                    }

                    // This line runs after either branch, so the picker closes whether the gallery
                    // opened or the permission dialog appeared.
                    ImagePickerUtils.dismissPickerDialog();
                break;
            case R.id.dialog_get_pic_btn_start_camera:

                // The camera path checks CAMERA. When it is held, the permission is requested
                // through requestPermission. Otherwise a dialog asks first and its confirm button
                // makes the same request.
                if (PermissionUtils.hasSelfPermissions(RealNamePracticeActivity.this, Manifest.permission.CAMERA)) {
                    // Your app already have the permission.
                    requestPermission( new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {

                        @Override
                        public void onDenied() {
                            // Denial shows a toast naming the photo action and leaves the picker
                            // dialog open.
                            PermissionUtils.showPermissionDeniedToast(RealNamePracticeActivity.this, "拍照");
                        }

                        @Override
                        public boolean onNeverAskAgain() {
                            // A never-ask-again answer shows the same toast and returns true to
                            // the permission callback.
                            PermissionUtils.showPermissionDeniedToast(RealNamePracticeActivity.this, "拍照");
                            return true;
                        }

                        @Override
                        public void onGranted() {
                            // Once the permission is granted, the picker closes and
                            // getHelper2().saveImage() runs. onActivityResult then checks for
                            // request code 3023.
                            ImagePickerUtils.dismissPickerDialog();
                            getHelper2().saveImage();
                        }
                    });
                } else {
                    // Your app doesn't have camera permission
                    CommonDialog2.INSTANCE.showIconDialog(RealNamePracticeActivity.this, "","拍照添加图片,需要用到相机权限,是否允许申请相应权限？", "确定", "取消", -1, true, () -> {
                        // 取消按钮的回调
                        return null;
                    }, () -> {
                        // 确定回调
                        requestPermission( new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {

                            @Override
                            public void onDenied() {
                                // This callback set matches the one above, but the request only
                                // starts after the user confirms the explanation dialog.
                                PermissionUtils.showPermissionDeniedToast(RealNamePracticeActivity.this, "拍照");
                            }

                            @Override
                            public boolean onNeverAskAgain() {
                                PermissionUtils.showPermissionDeniedToast(RealNamePracticeActivity.this, "拍照");
                                return true;
                            }

                            @Override
                            public void onGranted() {
                                // Same as the other onGranted: close the picker, then hand off to
                                // getHelper2().saveImage().
                                ImagePickerUtils.dismissPickerDialog();
                                getHelper2().saveImage();
                            }
                        });

                        // Returning null here completes the confirm callback after the permission
                        // request has started.
                        return null;
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Puts all three practice paths, which may be null, "" or a path, into the result with
     * RESULT_OK and finishes. Sample paths are not returned.
     */
    private void goBack(){
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PRACTICE_PATH_01, practicePath01);
        intent.putExtra(EXTRA_PRACTICE_PATH_02, practicePath02);
        intent.putExtra(EXTRA_PRACTICE_PATH_03, practicePath03);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent through goBack, so the caller gets RESULT_OK with the
        // current paths whichever way the user leaves.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK returns early, and super.onActivityResult is skipped for
        // it too.
        if (RESULT_OK != resultCode) {
            return;
        }

        // 拍照返回
        if (3023 == requestCode) {
            // Only request code 3023 leads to an upload. Its file comes from
            // getHelper2().getCompressedFile and is sent under "authpath" like a gallery pick.
            File file = getHelper2().getCompressedFile(requestCode, resultCode);
            // 图片上传
            showLoading();
            ProfileService.uploadImage(file.getPath(), "authpath", null, uploadHandler);
        }
        // Every other OK result passes on to the superclass without extra handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives the outcome of every upload. what 0 carries the new path as a String in obj, and
     * what 1 marks a failure. Any other value is ignored, and then loading stays visible.
     */
    Handler uploadHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 上传成功
                case 0:
                    // The path goes to whichever slot selectType names when the message arrives.
                    // For example, with selectType 2, obj is stored in practicePath02, loaded into
                    // practiceImage02 and its delete icon shown.
                    if(1 == selectType){
                        practicePath01 = (String) msg.obj;
                        ImageLoaderDispatcher.load(RealNamePracticeActivity.this, ImageOptionPresets.emptyOptions().url(practicePath01).into(practiceImage01).build());
                        deleteIcon01.setVisibility(View.VISIBLE);
                    }else if(2 == selectType){
                        practicePath02 = (String) msg.obj;
                        ImageLoaderDispatcher.load(RealNamePracticeActivity.this, ImageOptionPresets.emptyOptions().url(practicePath02).into(practiceImage02).build());
                        deleteIcon02.setVisibility(View.VISIBLE);
                    }else if(3 == selectType){
                        practicePath03 = (String) msg.obj;
                        ImageLoaderDispatcher.load(RealNamePracticeActivity.this, ImageOptionPresets.emptyOptions().url(practicePath03).into(practiceImage03).build());
                        deleteIcon03.setVisibility(View.VISIBLE);
                    }
                    // Loading is dismissed even if selectType is 0 and no slot took the path.
                    dismissLoading();
                    break;
                // 上传失败
                case 1:
                    // A failure empties the path of the slot that selectType names. The picker
                    // opens only for an empty slot, so that slot's image and delete icon already
                    // show the empty state.
                    if(1 == selectType){
                        practicePath01 = "";
                    }else if(2 == selectType){
                        practicePath02 = "";
                    }else if(3 == selectType){
                        practicePath03 = "";
                    }
                    // Loading is dismissed here as well, so a failed upload does not leave the
                    // indicator showing.
                    dismissLoading();
                    break;

                default:
                    break;
            }
        }
    };
}
