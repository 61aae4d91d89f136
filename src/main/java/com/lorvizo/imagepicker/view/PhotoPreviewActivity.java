/*
 * Pages through full-screen images and lets the user select or deselect the one on screen.
 * initViews picks the source list from the intent, starting at the requested index. When type is 0
 * it uses one bucket's images from MediaRepository; otherwise it uses a copy of the current
 * selection. Each page is a PhotoView filled by ImageLoader from the image path, and tapping it
 * hides or shows the action bar. The select button toggles the Image's own flag and calls select
 * or deselect on the shared repository, the same singleton that PickImageActivity registers itself
 * with as listener.
 */
package com.lorvizo.imagepicker.view;

import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.imagepicker.R;
import com.lorvizo.imagepicker.model.Image;
import com.lorvizo.imagepicker.model.MediaRepository;
import com.lorvizo.imagepicker.util.DisplayUtils;
import com.lorvizo.imagepicker.util.ImageLoader;
import com.lorvizo.imagepicker.util.ToastUtils;
import com.lorvizo.imagepicker.widget.photoview.PhotoView;
import com.lorvizo.imagepicker.widget.photoview.PhotoViewAttacher;
import com.lorvizo.imagepicker.widget.photoview.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewActivity extends AppCompatActivity implements View.OnClickListener {
    private ViewPagerFixed viewPager;
    private Button backButton;
    private ImageView selectButton;
    private TextView titleText;
    /**
     * Shared singleton also used by PickImageActivity, so selections made here are visible there.
     */
    MediaRepository selectionManager = null;
    /**
     * Backs the pager, the title and the select button; assigned once in initViews.
     */
    List<Image> images = null;
    ImageLoader imageLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        initTopBar();
        initViews();
    }

    private void initTopBar() {
        // Same custom-bar setup as TopBarActivity but with its own layout, in which the right
        // control is an ImageView used as a selection toggle.
        final View view = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.photo_priview_title, null);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(view);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        backButton = (Button) view.findViewById(R.id.topbar_left_btn);
        backButton.setOnClickListener(this);
        selectButton = (ImageView) view.findViewById(R.id.topbar_right_btn);
        titleText = (TextView) view.findViewById(R.id.topbar_title_tv);
    }

    /**
     * Shows a 1-based position: index 2 of 10 images gives "3/10".
     */
    private void updateTitle(int index){
        String title = (index + 1) + "/" + images.size();
        titleText.setText(title);
    }

    private void initViews() {
        viewPager = (ViewPagerFixed) findViewById(R.id.preview_viewpager);
        imageLoader = new ImageLoader(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight());
        selectionManager = MediaRepository.getInstance(getApplicationContext());

        // type defaults to 0, so an intent without it is treated as a bucket preview.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            final String bucketId = getIntent().getStringExtra("bucketId");
            images = selectionManager.getAlbumImages(bucketId);
        } else {
            // Copied into a new list, so later changes to the repository's selection collection do
            // not alter the pages being shown.
            images = new ArrayList<>();
            images.addAll(selectionManager.getSelected());
        }

        // index must lie within images; with an empty list or an index past its end, images.get
        // below throws.
        int index = getIntent().getIntExtra("index", 0);

        updateTitle(index);

        final PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter();
        viewPager.setAdapter(photoPagerAdapter);
        // The adapter is set first so the pager has pages to move to.
        viewPager.setCurrentItem(index);
        // The page listener is attached only after setCurrentItem, so the starting page's button
        // state is set by hand here.
        selectButton.setSelected(images.get(index).isSelected());

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectButton.setSelected(images.get(position).isSelected());
                updateTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a current item outside the list before reading it.
                if (viewPager.getCurrentItem() >= images.size()) {
                    return;
                }
                final Image current = images.get(viewPager.getCurrentItem());
                final boolean selected = current.isSelected();
                // Only a new selection is blocked at the maximum, and the toast names that
                // maximum; deselecting is still allowed, which frees a slot.
                if (selectionManager.isMaximumReached() && !selected) {
                    final ToastUtils toast = ToastUtils.getInstance(v.getContext());
                    toast.show("最多可选取" + selectionManager.getMaximumSelection() + "张");
                } else {
                    // Flag and repository are changed together so that onPageSelected, which reads
                    // the flag, matches the repository's record.
                    if (selected) {
                        current.setSelected(false);
                        selectionManager.deselect(current);
                    } else {
                        current.setSelected(true);
                        selectionManager.select(current);
                    }
                    v.setSelected(current.isSelected());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.topbar_left_btn) {
            finish();
        }
    }

    /**
     * Builds one PhotoView per page on demand and removes it when the pager drops the page; the
     * view itself serves as the page object.
     */
    class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPhotoView(container, position);
        }

        @Override
        public int getCount() {
            // images is null until initViews assigns it, and the pager then has no pages.
            if (images != null) {
                return images.size();
            } else {
                return 0;
            }
        }

        public View createPhotoView(ViewGroup container, int position) {
            final PhotoView photoView = new PhotoView(container.getContext());
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    if (getSupportActionBar().isShowing()){
                        getSupportActionBar().hide();
                    }else{
                        getSupportActionBar().show();
                    }
                }
            });
            final Image image = images.get(position);
            final String tag = image.getPath();
            // The path is both the view's tag and the key handed to imageLoader.display.
            photoView.setTag(tag);
            imageLoader.display(1, tag, photoView);
            // The view has to be added to the container here; the pager only keeps the returned
            // object.
            container.addView(photoView, android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity check works because instantiateItem returns the added view itself.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Forces pages to be recreated when the data set changes
            return PagerAdapter.POSITION_NONE;
        }
    }
}
