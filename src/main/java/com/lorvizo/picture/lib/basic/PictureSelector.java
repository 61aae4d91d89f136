/*
 * Setter calls store their values in this selector's fields, and each forResult overload turns its
 * callback into a result consumer and a cancel runnable for start. start then runs one of two
 * flows: the camera flow, or a full-screen gallery dialog that queries the media store, shows the
 * media in a four-column grid and records picks in order. The gallery's camera button passes the
 * same two callbacks on to the camera flow. The camera flow finds the hosting activity by
 * unwrapping the context and registers a one-off launcher on its result registry. The preview
 * works on its own copy of the list it is given, so deleting there never changes the caller's
 * list.
 */
package com.lorvizo.picture.lib.basic;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvizo.picture.lib.callback.OnPicDeleteListener;
import com.lorvizo.picture.lib.config.PictureConfig;
import com.lorvizo.picture.lib.config.PictureSelectionConfig;
import com.lorvizo.picture.lib.config.SelectMimeType;
import com.lorvizo.picture.lib.engine.ImageEngine;
import com.lorvizo.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The picture selector: lists the device's pictures and videos from the media store in a grid,
 * lets the person pick up to the maximum and hands the picks to the result callback; takes a
 * photo with the camera; and previews a list of media page by page, with deleting where asked.
 * Each call of the builder returns the same selector. Cropping, compressing and the preview's
 * animations are not offered: their settings are taken and have no effect.
 */
public class PictureSelector {

    /**
     * Counter that makes each launcher key unique, such as "picture_selector_camera_0" and then
     * "_1". It is static, so keys stay distinct across every selector in the process.
     */
    private static int cameraRequests;

    /**
     * Builds the views, reads the display metrics, queries the content resolver and is unwrapped
     * to find the activity for the camera.
     */
    private final Context context;
    /**
     * One of SelectMimeType's values; queryMedia drops images only for the video mode and videos
     * only for the image mode, so any other value lists both.
     */
    private int chooseMode = SelectMimeType.ofAll();
    /**
     * A value of 1 or less switches the grid to single pick, where each tap replaces the pick;
     * above 1 it is the cap on picks.
     */
    private int maxSelectNum = 9;
    /**
     * A value of 0 makes newDialog fall back to the plain full-screen theme.
     */
    private int theme;
    private boolean displayCamera;
    private boolean previewEnabled;
    private boolean gifEnabled;
    /**
     * Set only by openCamera and never cleared, so after that every forResult on this selector
     * goes straight to the camera.
     */
    private boolean cameraOnly;
    private ImageEngine engine;
    private OnPicDeleteListener deleteListener;
    /**
     * Takes the shared listener's value at construction, so assigning
     * PictureSelectionConfig.previewEventListener later does not reach a selector that already
     * exists.
     */
    private com.lorvizo.picture.lib.interfaces.OnPicDeleteListener previewListener =
            PictureSelectionConfig.previewEventListener;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public static PictureSelector create(Fragment fragment) {
        // requireActivity throws when the fragment is not attached, so this must be called while
        // it is.
        return new PictureSelector(fragment.requireActivity());
    }

    // ---- what is listed and how many ----

    public PictureSelector openGallery(int chooseMode) {
        // Changes only the mode; a selector already switched to the camera by openCamera stays
        // switched.
        this.chooseMode = chooseMode;
        return this;
    }

    public PictureSelector openGallery() {
        // Keeps the current mode, which is all media unless it was set before.
        return this;
    }

    public PictureSelector ofAll() {
        return openGallery(SelectMimeType.ofAll());
    }

    public PictureSelector chooseMode(int chooseMode) {
        return openGallery(chooseMode);
    }

    public PictureSelector setChooseMode(int chooseMode) {
        return openGallery(chooseMode);
    }

    public PictureSelector selectionMode(int chooseMode) {
        return openGallery(chooseMode);
    }

    public PictureSelector setSelectionMode(int chooseMode) {
        return openGallery(chooseMode);
    }

    /** The result comes from the camera instead of the gallery. */
    public PictureSelector openCamera(int chooseMode) {
        this.chooseMode = chooseMode;
        cameraOnly = true;
        return this;
    }

    public PictureSelector setPictureConfig(PictureConfig config) {
        // Copies only the two values, so changes made to the config afterwards do not reach this
        // selector.
        chooseMode = config.chooseMode;
        maxSelectNum = config.maxSelectNum;
        return this;
    }

    public PictureSelector setConfig(PictureConfig config) {
        return setPictureConfig(config);
    }

    public PictureSelector setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelector maxSelectNum(int maxSelectNum) {
        return setMaxSelectNum(maxSelectNum);
    }

    public PictureSelector isGif(boolean gif) {
        gifEnabled = gif;
        return this;
    }

    public PictureSelector enableGif(boolean gif) {
        return isGif(gif);
    }

    // ---- the camera button of the gallery ----

    public PictureSelector isDisplayCamera(boolean show) {
        displayCamera = show;
        return this;
    }

    public PictureSelector setDisplayCamera(boolean show) {
        return isDisplayCamera(show);
    }

    public PictureSelector setShowCamera(boolean show) {
        return isDisplayCamera(show);
    }

    public PictureSelector isCamera(boolean show) {
        return isDisplayCamera(show);
    }

    public PictureSelector enableCamera(boolean show) {
        return isDisplayCamera(show);
    }

    public PictureSelector setCameraEnabled(boolean show) {
        return isDisplayCamera(show);
    }

    // ---- a long press in the gallery previews the picture ----

    public PictureSelector isPreviewImage(boolean enabled) {
        previewEnabled = enabled;
        return this;
    }

    public PictureSelector setPreviewEnabled(boolean enabled) {
        return isPreviewImage(enabled);
    }

    public PictureSelector enablePreview(boolean enabled) {
        return isPreviewImage(enabled);
    }

    // ---- engine and looks ----

    public PictureSelector setImageEngine(ImageEngine engine) {
        this.engine = engine;
        return this;
    }

    public PictureSelector imageEngine(ImageEngine engine) {
        return setImageEngine(engine);
    }

    public PictureSelector setImageLoader(ImageEngine engine) {
        return setImageEngine(engine);
    }

    public PictureSelector setSelectorStyle(int style) {
        theme = style;
        return this;
    }

    public PictureSelector setPictureStyle(int style) {
        return setSelectorStyle(style);
    }

    public PictureSelector setSelectorUIStyle(int style) {
        return setSelectorStyle(style);
    }

    public PictureSelector setStyle(int style) {
        return setSelectorStyle(style);
    }

    public PictureSelector style(int style) {
        return setSelectorStyle(style);
    }

    public PictureSelector theme(int style) {
        return setSelectorStyle(style);
    }

    public PictureSelector setThemeStyle(int style) {
        return setSelectorStyle(style);
    }

    public PictureSelector setCropStyle(int style) {
        return this;
    }

    public PictureSelector setAnimationStyle(int style) {
        return this;
    }

    public PictureSelector enableCrop(boolean enabled) {
        return this;
    }

    public PictureSelector setEnableCrop(boolean enabled) {
        return this;
    }

    public PictureSelector isCompress(boolean enabled) {
        return this;
    }

    public PictureSelector setCompress(boolean enabled) {
        return this;
    }

    public PictureSelector setCompressEnabled(boolean enabled) {
        return this;
    }

    public PictureSelector enableCompress(boolean enabled) {
        return this;
    }

    public PictureSelector setRecordVideoMaxSecond(int seconds) {
        return this;
    }

    public PictureSelector isPreviewFullScreenMode(boolean enabled) {
        return this;
    }

    public PictureSelector isPreviewZoomEffect(boolean enabled) {
        return this;
    }

    public PictureSelector isAutoVideoPlay(boolean enabled) {
        return this;
    }

    public PictureSelector isHidePreviewDownload(boolean hide) {
        return this;
    }

    public PictureSelector isShowEditButton(boolean show) {
        return this;
    }

    public PictureSelector isHideEditBar(boolean hide) {
        return this;
    }

    public PictureSelector isPreviewVideo(boolean enabled) {
        return this;
    }

    public PictureSelector isLongPressSave(boolean enabled) {
        return this;
    }

    // ---- the preview's listeners ----

    public PictureSelector setDeleteListener(OnPicDeleteListener listener) {
        deleteListener = listener;
        return this;
    }

    public PictureSelector setPicDeleteListener(OnPicDeleteListener listener) {
        return setDeleteListener(listener);
    }

    public PictureSelector setExternalPreviewEventListener(
            com.lorvizo.picture.lib.interfaces.OnPicDeleteListener listener) {
        previewListener = listener;
        return this;
    }

    // ---- results ----

    public void forResult(com.lorvizo.picture.lib.callback.OnResultCallback<LocalMedia> callback) {
        // start receives the callback's two methods; the gallery or camera flow decides which one
        // runs.
        start(callback::onResult, callback::onCancel);
    }

    public void forResult(com.lorvizo.picture.lib.listener.OnResultCallback<LocalMedia> callback) {
        start(callback::onResult, callback::onCancel);
    }

    public void forResult(com.lorvizo.picture.lib.interfaces.OnResultCallback<LocalMedia> callback) {
        start(callback::onResult, callback::onCancel);
    }

    public void forResult(com.lorvizo.picture.lib.interfaces.OnResultCallbackListener<LocalMedia> callback) {
        start(callback::onResult, callback::onCancel);
    }

    public void forResult(com.lorvizo.picture.lib.listener.OnResultCallbackListener<LocalMedia> callback) {
        start(callback::onResult, callback::onCancel);
    }

    public void setResultCallback(com.lorvizo.picture.lib.callback.OnResultCallback<LocalMedia> callback) {
        // Same as forResult with this callback type.
        forResult(callback);
    }

    private void start(Consumer<ArrayList<LocalMedia>> onResult, Runnable onCancel) {
        if (cameraOnly) {
            takePhoto(onResult, onCancel);
        } else {
            showGallery(onResult, onCancel);
        }
    }

    // ---- the gallery ----

    private Dialog newDialog() {
        // Both the gallery and the preview use this dialog, so the one style setting applies to
        // both.
        Dialog dialog = new Dialog(context, theme != 0 ? theme : android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // A back press cancels the dialog, and cancelling dismisses it, which lets the gallery's
        // dismiss listener report the cancel.
        dialog.setCancelable(true);
        return dialog;
    }

    private void showGallery(Consumer<ArrayList<LocalMedia>> onResult, Runnable onCancel) {
        // Runs the media store queries on the calling thread before anything is shown.
        final List<LocalMedia> all = queryMedia();
        // Holds picks in the order they were made; an item's index plus one is the number drawn on
        // its cell.
        final ArrayList<LocalMedia> picked = new ArrayList<>();
        final Dialog dialog = newDialog();
        // A one-element array so the lambdas can change it. The camera and done buttons set it
        // before dismissing, so the dismiss listener does not also report a cancel.
        final boolean[] answered = {false};

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        bar.addView(cancel);
        TextView title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        // The title tells an empty result apart from a normal list.
        title.setText(all.isEmpty() ? "没有可选的图片" : "选择图片");
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (displayCamera) {
            Button camera = new Button(context);
            camera.setText("拍照");
            camera.setOnClickListener(v -> {
                // Set before dismiss, because dismiss runs the dismiss listener at once and would
                // otherwise call onCancel before the camera has been tried.
                answered[0] = true;
                dialog.dismiss();
                takePhoto(onResult, onCancel);
            });
            bar.addView(camera);
        }
        final Button done = new Button(context);
        // Stays disabled until at least one item is picked; the click listener below turns it on
        // and off again.
        done.setEnabled(false);
        done.setText("完成(0/" + maxSelectNum + ")");
        bar.addView(done);
        root.addView(bar);

        GridView grid = new GridView(context);
        grid.setNumColumns(4);
        // The screen width split over four columns, such as 1080 px into 270 px cells, with a
        // badge of 270 / 4 = 67 px.
        final int cell = context.getResources().getDisplayMetrics().widthPixels / 4;
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return all.size();
            }

            @Override
            public Object getItem(int position) {
                return all.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells keep their two children in the order they were added, image first
                // and badge second; the getChildAt calls below depend on that order.
                FrameLayout frame = (FrameLayout) convertView;
                if (frame == null) {
                    frame = new FrameLayout(context);
                    frame.setLayoutParams(new GridView.LayoutParams(cell, cell));
                    ImageView image = new ImageView(context);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    frame.addView(image, new FrameLayout.LayoutParams(cell, cell));
                    TextView number = new TextView(context);
                    number.setTextColor(Color.WHITE);
                    number.setGravity(Gravity.CENTER);
                    frame.addView(number, new FrameLayout.LayoutParams(cell / 4, cell / 4, Gravity.END | Gravity.TOP));
                }
                LocalMedia media = all.get(position);
                ImageView image = (ImageView) frame.getChildAt(0);
                if (engine != null) {
                    engine.loadGridImage(context, media.getPath(), image);
                } else {
                    // Without an engine the path is read as a local file.
                    image.setImageURI(Uri.fromFile(new File(media.getPath())));
                }
                // LocalMedia does not override equals, so this matches by identity; it finds picks
                // because picked holds the very objects taken from all.
                int index = picked.indexOf(media);
                TextView number = (TextView) frame.getChildAt(1);
                // The badge shows the 1-based pick order, so the third pick reads "3"; picked
                // cells are also dimmed to 60 % opacity.
                number.setText(index < 0 ? "" : String.valueOf(index + 1));
                number.setBackgroundColor(index < 0 ? Color.TRANSPARENT : Color.rgb(0x1E, 0x88, 0xE5));
                image.setAlpha(index < 0 ? 1f : 0.6f);
                return frame;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            // A tap on a picked item removes it, and later picks move down one number: removing
            // the first of three turns "2" and "3" into "1" and "2". In single-pick mode a tap
            // replaces the pick. Otherwise a new item is added only below the cap, so taps at the
            // cap do nothing.
            LocalMedia media = all.get(position);
            if (picked.contains(media)) {
                picked.remove(media);
            } else if (maxSelectNum <= 1) {
                picked.clear();
                picked.add(media);
            } else if (picked.size() < maxSelectNum) {
                picked.add(media);
            }
            done.setEnabled(!picked.isEmpty());
            done.setText("完成(" + picked.size() + "/" + maxSelectNum + ")");
            // Redraws every cell, because one removal can renumber badges on cells other than the
            // one tapped.
            adapter.notifyDataSetChanged();
        });
        grid.setOnItemLongClickListener((parent, view, position, id) -> {
            // Returning false leaves the long press unhandled when the preview is off.
            if (!previewEnabled) return false;
            // Opens the whole list at the pressed item, read only; the gallery stays open
            // underneath.
            showPreview(position, false, new ArrayList<>(all));
            return true;
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // Cancelling the dialog leads to its dismiss, where the listener below reports the cancel.
        cancel.setOnClickListener(v -> dialog.cancel());
        done.setOnClickListener(v -> {
            answered[0] = true;
            dialog.dismiss();
            // Delivers the picks in the order they were made.
            onResult.accept(new ArrayList<>(picked));
        });
        // Runs however the dialog closes, whether by back press, cancel, done or the camera
        // button; the flag keeps onCancel for the cases where nothing else answered.
        dialog.setOnDismissListener(d -> {
            if (!answered[0]) {
                answered[0] = true;
                onCancel.run();
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    /** The device's media of the chosen kind, newest first. */
    private List<LocalMedia> queryMedia() {
        List<LocalMedia> list = new ArrayList<>();
        // With the all mode both branches run; the image mode skips videos and the video mode
        // skips images.
        if (chooseMode != SelectMimeType.ofVideo()) {
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, list);
        }
        if (chooseMode != SelectMimeType.ofImage()) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, list);
        }
        // Each query returns rows by date added, but the two merged lists need one order, so they
        // are re-sorted by store id, highest first.
        list.sort((a, b) -> Long.compare(b.getId(), a.getId()));
        return list;
    }

    private void query(Uri uri, List<LocalMedia> into) {
        ContentResolver resolver = context.getContentResolver();
        // The reads below use column indices 0 to 5 in this order, so any change here must be
        // matched there.
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.DATE_ADDED};
        // Unless GIFs are allowed, rows whose mime type is "image/gif" are left out through a
        // bound "?" argument.
        String selection = gifEnabled ? null : MediaStore.MediaColumns.MIME_TYPE + "!=?";
        String[] args = gifEnabled ? null : new String[]{"image/gif"};
        // try-with-resources closes the cursor and skips a null resource, so the null check below
        // only needs to return.
        try (Cursor cursor = resolver.query(uri, columns, selection, args,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) return;
            while (cursor.moveToNext()) {
                String data = cursor.getString(1);
                // Rows without a file path are skipped, because the grid loads each item by its
                // path.
                if (data == null) continue;
                LocalMedia media = new LocalMedia();
                media.setId(cursor.getLong(0));
                media.setPath(data);
                media.setRealPath(data);
                media.setMimeType(cursor.getString(2));
                media.setSize(cursor.getLong(3));
                media.setWidth(cursor.getInt(4));
                media.setHeight(cursor.getInt(5));
                into.add(media);
            }
        }
    }

    // ---- the camera ----

    private void takePhoto(Consumer<ArrayList<LocalMedia>> onResult, Runnable onCancel) {
        Context c = context;
        // Walks the chain of wrapped contexts, such as a themed wrapper around the activity, until
        // it reaches the activity. Without one, for example with the application context, the flow
        // reports a cancel.
        while (!(c instanceof ComponentActivity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof ComponentActivity)) {
            onCancel.run();
            return;
        }
        // An array, because the callback must unregister its own launcher, and the launcher exists
        // only after register returns.
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        // Registering straight on the registry, without a lifecycle owner, leaves removal to the
        // code, which the callback does.
        launcher[0] = ((ComponentActivity) c).getActivityResultRegistry().register(
                "picture_selector_camera_" + (cameraRequests++),
                new ActivityResultContracts.TakePicturePreview(),
                bitmap -> {
                    // Unregisters first, so the key is released whatever the result.
                    launcher[0].unregister();
                    // A null bitmap and a failed save are both reported as a cancel.
                    LocalMedia media = bitmap == null ? null : savePhoto(bitmap);
                    if (media == null) {
                        onCancel.run();
                    } else {
                        ArrayList<LocalMedia> result = new ArrayList<>();
                        result.add(media);
                        onResult.accept(result);
                    }
                });
        ((ActivityResultLauncher<Void>) launcher[0]).launch(null);
    }

    private LocalMedia savePhoto(Bitmap bitmap) {
        // Saved in the app's cache directory under a millisecond time stamp, such as "IMG_" plus
        // the current millis plus ".jpg".
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes JPEG at quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // A failed write returns null, which takePhoto reports as a cancel.
            return null;
        }
        LocalMedia media = new LocalMedia();
        // Both paths point at the saved file; the id stays 0, since the photo has no media store
        // row.
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/jpeg");
        // The size is read back from the file just written.
        media.setSize(file.length());
        media.setWidth(bitmap.getWidth());
        media.setHeight(bitmap.getHeight());
        return media;
    }

    // ---- the preview ----

    public void startPreview(int position, boolean deletable, ArrayList<LocalMedia> list) {
        // Each public entry point goes to the same preview.
        showPreview(position, deletable, list);
    }

    public void startActivityPreview(int position, boolean deletable, ArrayList<LocalMedia> list) {
        showPreview(position, deletable, list);
    }

    public void openPreview(int position, boolean deletable, ArrayList<LocalMedia> list) {
        showPreview(position, deletable, list);
    }

    public PictureSelector openPreview() {
        // Only returns the selector; it shows nothing.
        return this;
    }

    private void showPreview(int position, boolean deletable, ArrayList<LocalMedia> source) {
        // An empty list returns here without a dialog and without calling any listener.
        final ArrayList<LocalMedia> items = new ArrayList<>(source);
        if (items.isEmpty()) return;
        final Dialog dialog = newDialog();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        final ViewPager pager = new ViewPager(context);
        final TextView counter = new TextView(context);
        counter.setTextColor(Color.WHITE);
        counter.setGravity(Gravity.CENTER);
        final PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so
                // after a delete the pages that follow show their new items.
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                // Each page gets a new ImageView; destroyItem removes it again.
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                LocalMedia media = items.get(index);
                if (engine != null) {
                    engine.loadImage(context, media.getPath(), image);
                } else {
                    // Without an engine the path is parsed as a uri.
                    image.setImageURI(Uri.parse(media.getPath()));
                }
                // A tap closes the preview.
                image.setOnClickListener(v -> dialog.dismiss());
                image.setOnLongClickListener(v -> {
                    // When the delete listener is set, its canDelete alone decides; otherwise the
                    // preview listener's long-press hook does. Returning true consumes the long
                    // press.
                    if (deleteListener != null) return deleteListener.canDelete(media);
                    return previewListener != null && previewListener.onLongPressDownload(media);
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        };
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                counter.setText((index + 1) + "/" + items.size());
            }
        });
        // Clamps the start page: position 7 with 5 items gives 4, and a negative position gives 0.
        int start = Math.max(0, Math.min(position, items.size() - 1));
        pager.setCurrentItem(start, false);
        // Set directly, because staying on the page already shown, such as start 0, raises no page
        // change.
        counter.setText((start + 1) + "/" + items.size());
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(counter, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (deletable) {
            Button delete = new Button(context);
            delete.setText("删除");
            delete.setOnClickListener(v -> {
                // The index refers to the preview's current copy after any earlier deletes. With
                // A, B, C, deleting A and then B from the first page reports 0 both times.
                int index = pager.getCurrentItem();
                items.remove(index);
                if (deleteListener != null) deleteListener.onDelete(index);
                if (previewListener != null) previewListener.onPreviewDelete(index);
                // When the last item is deleted the dialog closes; the listeners have already been
                // told.
                if (items.isEmpty()) {
                    dialog.dismiss();
                    return;
                }
                adapter.notifyDataSetChanged();
                // Stays at the same index unless the deleted item was last: deleting index 2 of 3
                // moves to index 1.
                int current = Math.min(index, items.size() - 1);
                pager.setCurrentItem(current, false);
                counter.setText((current + 1) + "/" + items.size());
            });
            bar.addView(delete);
        }
        root.addView(bar);
        dialog.setContentView(root);
        dialog.show();
    }
}
