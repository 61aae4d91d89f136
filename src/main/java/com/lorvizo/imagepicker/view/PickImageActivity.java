/*
 * Shows a grid of images from one bucket and gathers the user's picks in the shared
 * MediaRepository. Once the storage permission is confirmed, loadImages takes the bucket and title
 * from the intent and registers this activity as the repository's selection listener. It then
 * starts an ImageQueryTask with this activity attached, and onDataLoaded turns the list into the
 * grid's adapter. Grid taps and the preview button open PhotoPreviewActivity, whose changes reach
 * onSelectionChanged. Confirm posts the selection on EventBus and resets the repository. Cancel
 * resets without posting, and back returns to PhotoAlbumActivity with the selection kept.
 */
package com.lorvizo.imagepicker.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.lorvizo.imagepicker.R;
import com.lorvizo.imagepicker.adapter.PickImageAdapter;
import com.lorvizo.imagepicker.event.SelectionHolder;
import com.lorvizo.imagepicker.model.Image;
import com.lorvizo.imagepicker.model.MediaRepository;
import com.lorvizo.imagepicker.presenter.ImageQueryTask;
import com.lorvizo.imagepicker.util.DisplayUtils;
import com.lorvizo.imagepicker.util.PermissionUtils;
import com.lorvizo.imagepicker.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class PickImageActivity extends TopBarActivity implements View.OnClickListener, MediaRepository.SelectionListener, ListCallback<Image> {

    private final int requestCode = 101;
    GridView imageGrid = null;
    PickImageAdapter imageAdapter = null;
    MediaRepository selectionManager = null;
    private TextView previewButton;
    private TextView confirmButton;
    /**
     * False while PhotoPreviewActivity is open and true again from onResume; onSelectionChanged
     * redraws the grid only while it is false.
     */
    private boolean resumed;
    /**
     * Set in loadImages and passed to the preview, so the preview pages through the same bucket.
     */
    private String bucketId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate builds the top bar whose buttons and title initViews then configures.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_image);
        DisplayUtils.init(this);
        initViews();
        if (PermissionUtils.hasPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, requestCode);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    private void initViews() {
        leftButton.setText(R.string.photo_album);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(this);

        rightButton.setText(R.string.main_cancel);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(this);

        imageGrid = (GridView) findViewById(R.id.pick_image_grid);
        previewButton = (TextView) findViewById(R.id.preview);
        confirmButton = (TextView) findViewById(R.id.confrim);

        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection gives a prompt toast instead of opening an empty preview.
                if(selectionManager.getSelected().size() == 0){
                    final ToastUtils toast = ToastUtils.getInstance(getApplicationContext());
                    toast.show("请先选择照片");
                    return;
                }
                // Cleared before the launch so that selection changes made in the preview refresh
                // this grid.
                resumed = false;
                final Intent intent = new Intent(getApplicationContext(), PhotoPreviewActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder is built from getSelected and posted before reset runs.
                final SelectionHolder selectionHolder = new SelectionHolder(selectionManager.getSelected());
                EventBus.getDefault().post(selectionHolder);
                selectionManager.reset();
                finish();
            }
        });

        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                resumed = false;
                final Intent intent = new Intent(getApplicationContext(), PhotoPreviewActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("bucketId", bucketId);
                // The grid position becomes the pager's starting index.
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });

    }


    private void loadImages() {

        // Fetched here rather than in onCreate, so it stays null if permission is never granted;
        // onDestroy checks for that.
        selectionManager = MediaRepository.getInstance(getApplicationContext());
        selectionManager.setListener(this);

        final Intent intent = getIntent();
        final String title;
        final int maximumSelection;
        final int from = intent.getIntExtra("from", 0);
        // from defaults to 0, meaning a direct launch: the fixed "recent_photo_id" bucket, the
        // recent-photo title and a maximum from "maximum_selection", default 1. With from=1 from
        // PhotoAlbumActivity, its bucketId and title are used and the repository's existing
        // maximum stays in force.
        if (from == 0) {
            bucketId = "recent_photo_id";
            title = getString(R.string.recent_photo);
            maximumSelection = intent.getIntExtra("maximum_selection", 1);
            selectionManager.setMaximumSelection(maximumSelection);
        } else {
            bucketId = intent.getStringExtra("bucketId");
            title = intent.getStringExtra("title");
        }
        titleText.setText(title);

        //更新选择的数量
        confirmButton.setText(getString(R.string.main_confirm) + "(" + selectionManager.getSelected().size() + ")");

        final ImageQueryTask task = new ImageQueryTask();
        task.attachView(this);
        task.load(getApplicationContext(), bucketId);
    }

    @Override
    public void onDataLoaded(List<Image> listData) {
        imageAdapter = new PickImageAdapter(selectionManager, listData);
        imageGrid.setAdapter(imageAdapter);
    }

    @Override
    public void onSelectionChanged(Image entity) {
        //更新选择的数量
        confirmButton.setText(getString(R.string.main_confirm) + "(" + selectionManager.getSelected().size() + ")");
        // imageAdapter is null before the first load. While this screen is in front nothing is
        // redrawn here; changes arriving from the preview, when resumed is false, refresh every
        // cell.
        if (imageAdapter != null && !resumed) {
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (selectionManager != null) {
            // The singleton outlives this activity, so its listener reference is cleared.
            selectionManager.setListener(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens a new album screen sliding in from the left, then finishes this one; the
        // repository is not reset, so picked images carry over into the next album.
        startActivity(new Intent(this, PhotoAlbumActivity.class));
        overridePendingTransition(R.anim.in_from_left, R.anim.out_from_right);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.topbar_left_btn) {
            // The album button behaves exactly like the system back key.
            onBackPressed();
        } else if (id == R.id.topbar_right_btn) {
            // Cancel resets the repository without posting anything.
            selectionManager.reset();
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only this screen's own request is handled; a denial shows a dialog whose button closes
        // the screen.
        if (requestCode == this.requestCode) {
            if (PermissionUtils.allGranted(grantResults)) {
                loadImages();
            } else {
                PermissionUtils
                        .showPermissionDialog(this, "存储空间", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
            }
        }
    }

    @Override
    protected void onActivityResult(int reqeustCode, int resultCode, Intent data) {
        super.onActivityResult(reqeustCode, resultCode, data);
        // Back from settings, the permission is checked again: if it is missing the screen closes,
        // and if it is present the images load.
        if (reqeustCode == PermissionUtils.SETTINGS_REQUEST_CODE) {
            if (!PermissionUtils.hasPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
                finish();
            } else {
                loadImages();
            }
        }
    }
}
