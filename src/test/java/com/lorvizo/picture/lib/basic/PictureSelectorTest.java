/*
 * Checks the picture selector end to end under Robolectric. Media stands in for the device's media
 * store, and the test opens the image gallery with a result callback. It waits for the grid to
 * load, taps two cells and the finish button, then compares what the callback received. find
 * locates the grid and the button by walking the dialog's view tree. The provider must be
 * registered before the gallery opens, and the main looper must be idled before the grid's count
 * is read.
 */
package com.lorvizo.picture.lib.basic;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import androidx.activity.ComponentActivity;

import com.lorvizo.picture.lib.config.SelectMimeType;
import com.lorvizo.picture.lib.entity.LocalMedia;
import com.lorvizo.picture.lib.interfaces.OnResultCallbackListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric builds a plain Application here instead of any application class the manifest names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PictureSelectorTest {

    /** The device's media store with two pictures, the newer one last, and a gif. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Only the external images URI returns rows; any other URI gets an empty cursor with the
         * requested columns. The sort argument is ignored, so rows always come back in id order:
         * a, b, c.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor's columns are whatever projection asks for, and MatrixCursor.addRow
            // throws when a row's length differs, so the caller must request exactly seven
            // columns, in the order of the values below.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (!uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) return cursor;
            Object[][] rows = {
                    {1L, "/sdcard/DCIM/a.jpg", "image/jpeg", 100L, 640, 480, 10L},
                    {2L, "/sdcard/DCIM/b.jpg", "image/jpeg", 200L, 800, 600, 20L},
                    {3L, "/sdcard/DCIM/c.gif", "image/gif", 300L, 10, 10, 30L}};
            for (Object[] row : rows) {
                // With any selection, a row is dropped when its third value, the mime type, equals
                // the first argument, so args of {"image/gif"} leave only a.jpg and b.jpg. A
                // non-null selection with null or empty args throws here.
                if (selection != null && args[0].equals(row[2])) continue;
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Depth-first search that returns the first view of the given type, or null if none matches. A
     * null text accepts any such view. Otherwise the view is cast to Button, so a non-Button type
     * throws, and its label, cut at the first "(", must equal text: "完成(2)" matches "完成".
     */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(String.valueOf(((Button) root).getText()).replaceAll("\\(.*", "")))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void picksImagesFromTheMediaStoreAndHandsThemBack() {
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<LocalMedia> picked = new ArrayList<>();

        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(9)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        picked.addAll(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });

        // The gallery is taken from the most recent dialog Robolectric recorded, so it must be the
        // last dialog shown before this line.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        GridView grid = find(root, GridView.class, null);
        // Runs queued main-thread work so the adapter holds the loaded media before its count is
        // checked.
        ShadowLooper.idleMainLooper();
        // Newest first, the gif left out: b.jpg, then a.jpg.
        assertEquals(2, grid.getAdapter().getCount());
        // Position 1 (a.jpg) is tapped before position 0 (b.jpg), and the assertions below expect
        // results in tap order: a.jpg, then b.jpg.
        grid.performItemClick(null, 1, 1);
        grid.performItemClick(null, 0, 0);
        // The selection is expected to reach onResult through this click, before the assertions
        // run.
        find(root, Button.class, "完成").performClick();

        assertEquals(2, picked.size());
        assertEquals("/sdcard/DCIM/a.jpg", picked.get(0).getPath());
        assertEquals("/sdcard/DCIM/b.jpg", picked.get(1).getRealPath());
        assertEquals("image/jpeg", picked.get(1).getMimeType());
    }
}
