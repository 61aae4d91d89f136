/*
 * Lists photo albums and turns a tapped album into a launch of PickImageActivity. onCreate builds
 * the top bar through TopBarActivity. It then either loads albums at once or first asks for the
 * storage permission. A permission result, or a return from the settings screen, either leads back
 * to loadAlbums or closes the screen. Album lists reach onDataLoaded and become the list's
 * adapter. Cancel and back call reset on the shared MediaRepository before leaving, while picking
 * an album leaves it untouched for the next screen.
 */
package com.lorvizo.imagepicker.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorvizo.imagepicker.R;
import com.lorvizo.imagepicker.adapter.AlbumAdapter;
import com.lorvizo.imagepicker.model.Album;
import com.lorvizo.imagepicker.model.MediaRepository;
import com.lorvizo.imagepicker.presenter.AlbumLoader;
import com.lorvizo.imagepicker.util.DisplayUtils;
import com.lorvizo.imagepicker.util.PermissionUtils;

import java.util.List;

public class PhotoAlbumActivity extends TopBarActivity implements View.OnClickListener, ListCallback<Album> {

    /**
     * Request code for the storage permission prompt, compared again in
     * onRequestPermissionsResult.
     */
    private final int requestCode = 101;
    ListView albumList = null;
    /**
     * Null until onDataLoaded runs. The item listener reads it, but rows can only be tapped once
     * the list has an adapter.
     */
    AlbumAdapter albumAdapter = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first, because TopBarActivity assigns titleText and
        // rightButton there and initViews uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_album);
        DisplayUtils.init(this);
        initViews();

        if (PermissionUtils.hasPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
            loadAlbums();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, requestCode);
        }
    }

    private void loadAlbums() {
        final AlbumLoader albumLoader = new AlbumLoader();
        // The loader is handed this activity before load starts; onDataLoaded is where this screen
        // accepts the album list.
        albumLoader.attachView(this);
        albumLoader.load(getApplicationContext());
    }

    private void initViews() {
        titleText.setText(R.string.select_album);
        rightButton.setText(R.string.main_cancel);
        rightButton.setOnClickListener(this);
        rightButton.setVisibility(View.VISIBLE);

        albumList = (ListView) findViewById(R.id.album_list_view);
        albumList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final Album album = albumAdapter.getAlbum(position);

                final Intent intent = new Intent(PhotoAlbumActivity.this, PickImageActivity.class);
                // from=1 makes PickImageActivity take bucketId and title from these extras instead
                // of its recent-photos bucket, and keep the maximum selection already in the
                // repository.
                intent.putExtra("from", 1);
                intent.putExtra("title",album.name);
                intent.putExtra("bucketId", album.id);
                startActivity(intent);
                // This screen closes itself; PickImageActivity's back handling starts a fresh
                // PhotoAlbumActivity rather than returning here.
                finish();
            }
        });
    }

    @Override
    public void onDataLoaded(List<Album> albumList) {
        albumAdapter = new AlbumAdapter(albumList);
        // The parameter shadows the field of the same name, so the field is reached through this.
        this.albumList.setAdapter(albumAdapter);
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.topbar_right_btn) {
            MediaRepository.getInstance(this).reset();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        MediaRepository.getInstance(this).reset();
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only this screen's own request code is handled; a denial shows a dialog whose button
        // closes the screen.
        if (requestCode == this.requestCode) {
            if (PermissionUtils.allGranted(grantResults)) {
                loadAlbums();
            } else {
                PermissionUtils.showPermissionDialog(this, "存储空间", new DialogInterface.OnClickListener() {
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
        // Coming back from settings, the permission is checked afresh: if it is still missing the
        // screen closes, and if it is granted the albums load.
        if (reqeustCode == PermissionUtils.SETTINGS_REQUEST_CODE) {
            if (!PermissionUtils.hasPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
                finish();
            } else {
                loadAlbums();
            }
        }
    }
}
