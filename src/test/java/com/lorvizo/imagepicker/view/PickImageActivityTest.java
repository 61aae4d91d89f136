/*
 * A Robolectric test of PickImageActivity's selection limit. A ContentProvider registered under
 * the media store authority serves three images, and the activity is opened with a maximum of two.
 * Three checkboxes are clicked, and the confirm button's EventBus post is captured. Media answers
 * only the external images URI and fills each requested column from a fixed row, so the picker's
 * query sees exactly the columns it asked for. Receiver records the paths of each SelectionHolder
 * it hears, in the order the holder lists them.
 */
package com.lorvizo.imagepicker.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.lorvizo.imagepicker.R;
import com.lorvizo.imagepicker.event.SelectionHolder;
import com.lorvizo.imagepicker.model.Image;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickImageActivityTest {

    /** The media store with three pictures in two folders; no thumbnails or audio albums. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor takes the caller's projection as its columns; for any other URI, such as
            // a thumbnail or album query, it stays empty.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (!uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) return cursor;
            String[][] rows = {{"1", "/sdcard/DCIM/Camera/a.jpg", "Camera", "10"},
                    {"2", "/sdcard/DCIM/Camera/b.jpg", "Camera", "10"},
                    {"3", "/sdcard/Pictures/c.jpg", "Pictures", "20"}};
            for (String[] row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.Images.Media._ID: values[i] = row[0]; break;
                        case MediaStore.Images.Media.DATA: values[i] = row[1]; break;
                        case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: values[i] = row[2]; break;
                        case MediaStore.Images.Media.BUCKET_ID: values[i] = row[3]; break;
                        // Columns outside the four known ones come back null rather than failing
                        // the query.
                        default: values[i] = null;
                    }
                }
                cursor.addRow(values);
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

    public static class Receiver {
        final List<String> paths = new ArrayList<>();

        @Subscribe
        public void onSelection(SelectionHolder holder) {
            for (Image image : holder.getSelected()) paths.add(image.getPath());
        }
    }

    @Test
    public void picksRecentPhotosAndPostsTheSelection() {
        // Registering Media under MediaStore.AUTHORITY routes the activity's media store queries
        // to it. The storage permission is granted before the activity is built.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        Receiver receiver = new Receiver();
        // The receiver goes on the default bus, and the finally block takes it off even when an
        // assertion fails, so no later test delivers into it.
        EventBus.getDefault().register(receiver);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickImageActivity.class)
                    .putExtra("from", 0).putExtra("maximum_selection", 2);
            PickImageActivity activity = Robolectric.buildActivity(PickImageActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();

            GridView grid = activity.findViewById(R.id.pick_image_grid);
            // All three provider rows reach the adapter, in whatever order it keeps them.
            assertEquals(3, grid.getAdapter().getCount());
            FrameLayout parent = new FrameLayout(activity);
            // Each getView call with a null convertView inflates a fresh cell bound to that
            // position, and clicking its checkbox selects that image. The clicks go to positions
            // 2, 0 and then 1, so the third click would exceed the limit of two.
            for (int position : new int[]{2, 0, 1}) {
                View cell = grid.getAdapter().getView(position, null, parent);
                cell.findViewById(R.id.pick_image_cb).performClick();
            }
            activity.findViewById(R.id.confrim).performClick();

            // The third pick is refused: at most two.
            List<String> expected = new ArrayList<>();
            // Expected paths are read from the adapter rather than from the provider rows, so the
            // check holds whatever order the adapter sorts into. Their order is the click order:
            // position 2, then 0.
            expected.add(((Image) grid.getAdapter().getItem(2)).getPath());
            expected.add(((Image) grid.getAdapter().getItem(0)).getPath());
            assertEquals(expected, receiver.paths);
        } finally {
            EventBus.getDefault().unregister(receiver);
        }
    }
}
