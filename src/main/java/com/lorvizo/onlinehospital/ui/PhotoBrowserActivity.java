/*
 * Full-screen image browser that takes a list of image paths or URLs from the launching intent and
 * shows them in a ViewPager, one PhotoView per page loaded through Glide. Page changes keep
 * currentIndex and the "n/total" labels in step. Save and delete both act on that index: save
 * takes the bitmap cached for it, and delete removes it from imageList and tells a static removal
 * listener. Taps on a page slide the title layout up or down. init must run after the views are
 * looked up in onCreate, because it writes to them and attaches the adapter.
 */
package com.lorvizo.onlinehospital.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ImageSaver;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.loopermessage.DensityUtils;
import com.lorvizo.onlinehospital.widget.photoview.PhotoView;
import com.lorvizo.onlinehospital.widget.photoview.ViewPagerFixed;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Single activity with one shared mutable state: imageList (the pages), currentIndex (the page
 * shown) and bitmapCache (bitmaps by position).
 */
public class PhotoBrowserActivity extends BaseActivity {

    private ViewPagerFixed viewPager;
    private PhotoPagerAdapter pagerAdapter;

    /**
     * Source list for the pager; the delete button shrinks it and the adapter count follows it.
     */
    private ArrayList<String> imageList;
    private ArrayList<String> imageIds;

    public static final String EXTRA_REST_PATHS = "REST_PATHS";
    public static final String EXTRA_IMAGES = "images";
    public static final String EXTRA_INDEX = "index";
    public static final String EXTRA_SHOW_DELETE = "show_delete";

    public static final String EXTRA_IMAGE_IDS = "IMAGE_IDS";

    /**
     * When true, the save button is shown and loaded bitmaps are cached for saving.
     */
    public static final String EXTRA_IS_SHOW_SAVE = "IS_SHOW_SAVE";

    private ArrayList<String> imageUrls;
    private ArrayList<String> imageSources;

    private TextView indexTv;
    private View titleLayout;
    private TitleBarHelper titleBar;
    private TextView deleteTv;

    private TextView saveTv;

    private Dialog deleteDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Snapshot of the static registration counter, compared with it in onDestroy.
        ownListenerSet = listenerSets;
        setContentLayoutRes(R.layout.activity_photo_browser_layout);
        // Translucent status and navigation bars let the images draw behind the system bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // The layout may lack a toolbar view, in which case findViewById returns null; the catch
        // absorbs the resulting exception.
        try {
            findViewById(R.id.toolbar).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        titleBar = getHelper2();
        // Must follow the titleBar assignment, because it reads the right button view through
        // titleBar.
        initTitleBar();
        viewPager = findViewById(R.id.activity_photo_browser_view_pager);
        indexTv = findViewById(R.id.tvIndexTips);
        titleLayout = findViewById(R.id.layoutTitle);

        // onPageSelected is the only place, apart from init, that moves currentIndex, which the
        // save and delete actions rely on.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {
                // Labels are 1-based: selecting index 2 of a 5-image list shows "3/5".
                titleBar.setTitle((index + 1) + "/" + imageList.size());
                currentIndex = index;
                indexTv.setText((index + 1) + "/" + imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        init();

        // 60dp converted to pixels. After one second the first animation moves the title layout up
        // by this amount, and fillAfter keeps it there.
        slideOffset = DensityUtils.dip2px(this, 60f);
        TranslateAnimation initShowAnim = new TranslateAnimation(0, 0, 0, -slideOffset);
        initShowAnim.setDuration(300);
        initShowAnim.setFillAfter(true);
        titleLayout.postDelayed(() -> startTitleAnimation(initShowAnim), 1000);

    }

    private void startTitleAnimation(TranslateAnimation anim) {
        titleLayout.startAnimation(anim);
    }

    private void initTitleBar() {
        deleteTv = titleBar.getTitleBarView().findViewById(com.selrero.perfectdoctor.R.id.title_right_tv);
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setRightButton("删除", 0);
        titleBar.setClickListeners(this);
    }

    private void init() {
        // With no image list the method returns early, so no adapter, rotation, close or save
        // listeners are attached.
        imageList = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);

        if (imageList == null) {
            return;
        }
        indexTv.setText((index + 1) + "/" + imageList.size());

        // INVISIBLE keeps the delete label's space in the title bar, whereas GONE would collapse
        // it.
        if (getIntent().getBooleanExtra(EXTRA_SHOW_DELETE, false)) {
            deleteTv.setVisibility(View.VISIBLE);
        } else {
            deleteTv.setVisibility(View.INVISIBLE);
        }

        imageUrls = new ArrayList<>();
        imageSources = new ArrayList<>();
        if (getIntent().hasExtra(EXTRA_IMAGE_IDS)) {
            imageIds = getIntent().getStringArrayListExtra(EXTRA_IMAGE_IDS);
        }

        if (imageList != null) {
            pagerAdapter = new PhotoPagerAdapter();
            viewPager.setAdapter(pagerAdapter);
            // An out-of-range index leaves the pager on page 0 without setting the title, and
            // currentIndex keeps its default of 0.
            if (index < imageList.size()) {
                viewPager.setCurrentItem(index);
                titleBar.setTitle((index + 1) + "/" + imageList.size());
                currentIndex = index;
            }
        }



        // Both rotation buttons act on the page the adapter last marked as primary; the call is
        // skipped when no page has been set yet.
        findViewById(R.id.clockwise_rotation_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoView currentView = pagerAdapter.getCurrentPhoto();
                if (currentView != null) {
                    currentView.setTotationBitmap(90);
                }
            }
        });

        findViewById(R.id.counterclockwise_rotation_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoView currentView = pagerAdapter.getCurrentPhoto();
                if (currentView != null) {
                    currentView.setTotationBitmap(-90);
                }
            }
        });

        findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoBrowserActivity.this.finish();
            }
        });


        // cacheBitmap reads this flag when each load completes, so bitmaps are only kept while
        // saving is enabled.
        showSave = getIntent().getBooleanExtra(EXTRA_IS_SHOW_SAVE, false);

        saveTv = findViewById(R.id.tvSave);
        if (showSave) {
            saveTv.setVisibility(View.VISIBLE);
        } else {
            saveTv.setVisibility(View.GONE);
        }
        saveTv.setOnClickListener(v -> onSaveClicked(v));


    }

    /**
     * Uses the soft-cached bitmap for the current page. If it was never cached or has been
     * reclaimed, a toast is shown and nothing is saved. Otherwise it asks for storage permission,
     * and on grant saves under a fixed prefix followed by the current Unix time in seconds.
     */
    private void onSaveClicked(View v) {
        SoftReference<Bitmap> bitmapRef = bitmapCache.get(currentIndex);
        Bitmap bitmap = bitmapRef != null ? bitmapRef.get() : null;
        if (bitmap == null) {
            ToastUtils.showToastMessage("图片获取失败");
            return;
        }
        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new TitleBarHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                ImageSaver.save(PhotoBrowserActivity.this, bitmap, "处方" + System.currentTimeMillis() / 1000);
            }

            @Override
            public void onDenied() {
                PermissionUtils.showPermissionDeniedTip(PhotoBrowserActivity.this, "储存空间");
            }

            // When the result passes through TitleBarHelper.onRequestPermissionsResult, returning
            // true skips its generic settings toast because this tip has already been shown.
            @Override
            public boolean onNeverAskAgain() {
                PermissionUtils.showPermissionDeniedTip(PhotoBrowserActivity.this, "储存空间");
                return true;
            }
        });
    }

    /**
     * The Boolean is stored under EXTRA_SHOW_DELETE, so here it controls the delete button.
     * EXTRA_IS_SHOW_SAVE is not set, so the save button stays hidden for this launch.
     */
    public static void start(Context cxt, ArrayList<String> images, Boolean showSave, int index) {
        Intent intent = new Intent(cxt, PhotoBrowserActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGES, images);
        intent.putExtra(EXTRA_SHOW_DELETE, showSave);
        intent.putExtra(EXTRA_INDEX, index);
        cxt.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is static and shared by all instances; it is cleared here only when it was
        // not set again after this browser opened, so each launch must register it again.
        if (listenerSets == ownListenerSet) {
            removalListener = null;
        }
        // Drops the soft references so the cached bitmaps can be reclaimed with the activity.
        bitmapCache.clear();
    }

    private boolean showSave = false;
    private int currentIndex;
    /**
     * Keyed by the adapter position a page had when its load completed. Soft references let the
     * garbage collector reclaim the bitmaps under memory pressure.
     */
    private final Map<Integer, SoftReference<Bitmap>> bitmapCache = new HashMap<>();

    private static OnImageRemovedListener removalListener;

    /**
     * Counts every setRemovalListener call. Example: it is 3 when a browser opens, another caller
     * registers (now 4), and the first browser's onDestroy then sees 4 ≠ 3 and leaves the newer
     * listener in place.
     */
    private static int listenerSets;

    private int ownListenerSet;

    /**
     * Call before starting the browser; each call counts as a new registration.
     */
    public static void setRemovalListener(OnImageRemovedListener listener) {
        removalListener = listener;
        listenerSets++;
    }

    public interface OnImageRemovedListener {
        void onImageRemoved(int index, String imgId);
    }

    /**
     * The title ids come from the title bar's own R class, while the dialog's OK button comes from
     * this app's R class.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        } else if (id == com.selrero.perfectdoctor.R.id.title_right_tv) {
            showDeleteDialog();
        } else if (id == R.id.dialog_delete_pic_ok_btn) {
            // The guard skips the delete when the list is missing or the index is past its end.
            if (imageList != null && currentIndex < imageList.size()) {
                deleteDialog.dismiss();
                // Position is captured before removal because currentIndex now names the next
                // image. Example: deleting index 1 of 5 leaves 4 images, the label becomes "2/4",
                // and the former third image is shown.
                int removedIndex = currentIndex;
                String removed = imageList.remove(removedIndex);
                viewPager.getAdapter().notifyDataSetChanged();
                titleBar.setTitle((currentIndex + 1) + "/" + imageList.size());
                indexTv.setText((currentIndex + 1) + "/" + imageList.size());
                // The static field is read once, so the null check and the call use the same
                // listener.
                OnImageRemovedListener tmpListener = removalListener;
                if (tmpListener != null) {
                    tmpListener.onImageRemoved(removedIndex, removed);
                }
                // Deleting the last remaining image closes the browser.
                if (imageList.size() == 0) {
                    finish();
                }
            }
        }
    }

    /**
     * The dialog is built lazily and set back to null on dismiss, so each show after a dismissal
     * builds a fresh one. The button listeners are attached on every show to cover both cases.
     */
    private void showDeleteDialog() {
        if (deleteDialog == null) {
            View contentView = getLayoutInflater().inflate(R.layout.dialog_delete_pic_layout, null);
            deleteDialog = new Dialog(PhotoBrowserActivity.this, R.style.CustomDialog);
            deleteDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    deleteDialog = null;
                }
            });
            deleteDialog.setCanceledOnTouchOutside(true);
            deleteDialog.setContentView(contentView);
            Window dialogWindow = deleteDialog.getWindow();
            // Full width, content height and bottom gravity make the dialog sit as a sheet along
            // the bottom edge.
            dialogWindow.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
        }
        // The OK button is routed to this activity's onClick, which performs the delete.
        deleteDialog.findViewById(R.id.dialog_delete_pic_ok_btn).setOnClickListener(this);
        deleteDialog.findViewById(R.id.dialog_delete_pic_cancle_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }

    class PhotoPagerAdapter extends PagerAdapter {

        private PhotoView currentPhoto;

        @Override
        public int getCount() {
            // Zero pages while imageList is null.
            return imageList != null ? imageList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page view is its own key object, returned from instantiateItem.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            return createPage(container, position);
        }

        /**
         * Each page starts a Glide bitmap load of the path at its position; the position is
         * captured for the cache key.
         */
        public View createPage(ViewGroup container, final int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setOnClickListener(this::onPageClick);

            photoView.setOnPhotoTapListener(this::onPhotoTap);
            Glide.with(container.getContext()).asBitmap()
                    .load(imageList.get(position))
                    .listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean alwaysFalse) {
                            return cacheBitmap((Bitmap) resource, model, target, dataSource, alwaysFalse);
                        }

                        // 仅在允许保存时缓存已加载的图片
                        public boolean cacheBitmap(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean alwaysFalse) {
                            if (showSave) {
                                bitmapCache.put(position, new SoftReference<>(resource));

                            }
                            // Returning false lets Glide go on to put the bitmap into the
                            // PhotoView.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean alwaysTrue) {
                            // Returning false keeps Glide's normal failure handling for the
                            // target.
                            return false;
                        }

                    }).into(photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        private void onPageClick(View v) {
            toggleTitleBar();
        }

        private void onPhotoTap(View v, float x, float y) {
            toggleTitleBar();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // ViewPager calls this with the page currently shown; the rotation buttons use it.
            currentPhoto = (PhotoView) object;
        }

        public PhotoView getCurrentPhoto() {
            return currentPhoto;
        }

        // 返回POSITION_NONE，删除图片后页面会重新创建
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    private float slideOffset = 0f;

    private Boolean titleHidden = false;

    /**
     * Alternates between two 300 ms slides of slideOffset. The first tap moves the layout from the
     * raised offset back to 0, and the next tap raises it again. fillAfter keeps each end
     * position.
     */
    private void toggleTitleBar() {
        if (titleHidden) {
            titleHidden = false;
            TranslateAnimation mShowAction = new TranslateAnimation(0, 0, 0, -slideOffset);
            mShowAction.setDuration(300);
            mShowAction.setFillAfter(true);
            titleLayout.startAnimation(mShowAction);
        } else {
            titleHidden = true;
            TranslateAnimation mHiddenAction = new TranslateAnimation(0, 0, -slideOffset, 0);
            mHiddenAction.setDuration(300);
            mHiddenAction.setFillAfter(true);
            titleLayout.startAnimation(mHiddenAction);
        }
    }
}
