/*
 * Shows image path strings passed in the launching intent as swipeable, zoomable pages, with a
 * "current/total" counter in the title and an optional delete action. onCreate wires the pager's
 * page-change listener, then initData reads the extras, installs PhotoPagerAdapter and jumps to
 * the requested page. currentIndex tracks the visible page and decides which path a delete
 * removes. Deletion goes through a bottom dialog whose confirm button routes back into onClick,
 * reports the index and path to a static listener that onDestroy clears, and finishes the activity
 * once no image is left.
 */
package com.selrero.perfectdoctor.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.e.a.b.c_2;
import com.e.a.b.d_2;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.utils.ImageOptions;
import com.selrero.perfectdoctor.widget.photoview.ViewPagerFixed;
import com.selrero.perfectdoctor.widget.photoview.PhotoView;
import com.selrero.perfectdoctor.widget.photoview.PhotoViewAttacher;

import java.util.ArrayList;

/**
 * 大图浏览
 */
public class PhotoBrowserActivity extends BaseActivity {
	/** 大图集合，字符串地址集合 */
	public static final String EXTRA_IMAGES = "images";
	/** 当前查看的第几个大图 */
	public static final String EXTRA_INDEX = "index";
	/** 图片是否可删除 */
	public static final String EXTRA_SHOW_DELETE = "show_delete";

	/** 其余照片 */
	public static final String EXTRA_REST_PATHS = "REST_PATHS";

	public static final String EXTRA_IMAGE_IDS = "IMAGE_IDS";

	/**
	 * Shared by the adapter, the title counter and the delete branch; removing an entry and
	 * notifying the adapter is how a page disappears.
	 */
	private ArrayList<String> imagePaths;
	private ArrayList<String> tempPaths;
	private ArrayList<String> imageIds;// 图库的图片ID集合
	private ArrayList<String> selectedIds;// 用户选择的图片ID集合

	private ViewPagerFixed viewPager;
	/**
	 * Zero-based index of the visible page, kept in step by onPageSelected and by initData, and
	 * used as the index to delete.
	 */
	private int currentIndex;// 当前查看的第几个大图

	public static interface OnImageDeleteListener {
		/**
		 * 删除ImagePaths 图集对应的第几个图片
		 * 
		 * @param index
		 *            被删除图片的下标
		 * @param deletePath
		 *            原地址路径
		 */
		void onImageDeleted(int index, String deletePath);
	}

	/**
	 * Static, so a listener registered before this activity starts is seen by the new instance;
	 * onDestroy resets it, so each browsing session needs its own registration.
	 */
	private static OnImageDeleteListener deleteListener;

	/**
	 * 设置图片删除的回调
	 * 
	 * @param listener
	 */
	public static void setDeleteListener(OnImageDeleteListener listener) {
		deleteListener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_browser_layout);
		getSupportActionBar().getCustomView().setBackgroundColor(getResources()
				.getColor(R.color.color_222222));
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		viewPager = (ViewPagerFixed) findViewById(R.id.activity_photo_browser_view_pager);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// position is zero-based, so the first of 4 images shows "1/4".
				titleView.setText((position + 1) + "/" + imagePaths.size());
				currentIndex = position;
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		initData();
	}

	@Override
	protected void setupTitleBar() {
		super.setupTitleBar();
		titleView.setTextColor(getResources().getColor(R.color.color_ffffff));
		titleLeftView.setTextColor(getResources().getColor(R.color.color_ffffff));
		titleRightView.setTextColor(getResources().getColor(R.color.color_ffffff));
		findViewById(R.id.title_action_bar_layout_line).setVisibility(View.GONE);
		// Hidden by default; initData shows it only when EXTRA_SHOW_DELETE is true, and INVISIBLE
		// keeps its space in the bar.
		titleRightView.setVisibility(View.INVISIBLE);
		setLeftButton("", R.drawable.selector_title_back);
		titleRightView.setText("删除");
	}

	/**
	 * 初始化加载数据
	 */
	private void initData() {
		imagePaths = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
		// Falls back to the first image when no index is given.
		int currentPage = getIntent().getIntExtra(EXTRA_INDEX, 0);
		if (getIntent().getBooleanExtra(EXTRA_SHOW_DELETE, false)) {
			titleRightView.setVisibility(View.VISIBLE);
		} else {
			titleRightView.setVisibility(View.INVISIBLE);
		}
		tempPaths = new ArrayList<>();
		selectedIds = new ArrayList<>();
		if (getIntent().hasExtra(EXTRA_IMAGE_IDS)){
			imageIds = getIntent().getStringArrayListExtra(EXTRA_IMAGE_IDS);
		}
		// Without an image list no adapter is set and the counter text is never written.
		if (imagePaths != null) {
			viewPager.setAdapter(new PhotoPagerAdapter());
			// An index past the end is ignored: with 3 images and index 5 the pager stays on page
			// 0, currentIndex stays 0 and the counter is left unset.
			if (currentPage < imagePaths.size()) {
				viewPager.setCurrentItem(currentPage);
				titleView.setText((currentPage + 1) + "/" + imagePaths.size());
				currentIndex = currentPage;

			}
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		deleteListener = null;
	}


	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.title_btn_left:
				finish();
				break;
			case R.id.title_btn_right:
				showDeleteDialog();
				break;
			// The dialog's confirm button has this activity as its click listener, so the
			// confirmation arrives here.
			case R.id.dialog_delete_pic_ok_btn:
				if (imagePaths != null && currentIndex < imagePaths.size()) {
					deleteDialog.dismiss();
					int deletedIndex = currentIndex;
					// remove shifts later paths left, so deleting index 1 of 3 leaves 2 paths, the
					// former third image now sits at index 1, and the title reads "2/2".
					String path = imagePaths.remove(deletedIndex);

					// Works because the adapter's getItemPosition returns POSITION_NONE, so every
					// page is rebuilt from the shortened list.
					viewPager.getAdapter().notifyDataSetChanged();
					titleView.setText((currentIndex + 1) + "/"
							+ imagePaths.size());
					if (deleteListener != null) {
						deleteListener.onImageDeleted(deletedIndex, path);
					}
					if (imagePaths.size() == 0) {
						finish();
					}
				}
				break;
		}
	}

	private Dialog deleteDialog;

	private void showDeleteDialog() {
		// Built lazily; the dismiss listener nulls the field, so each dismissal means the next
		// show builds a fresh dialog.
		if (deleteDialog == null) {
			View contentView = getLayoutInflater().inflate(
					R.layout.dialog_delete_pic_layout, null);
			deleteDialog = new Dialog(this, R.style.CustomDialog);
			deleteDialog
					.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {

						@Override
						public void onDismiss(DialogInterface dialog) {
							deleteDialog = null;
						}
					});
			deleteDialog.setCanceledOnTouchOutside(true);
			deleteDialog.setContentView(contentView);
			Window window = deleteDialog.getWindow();
			window.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style);
			WindowManager.LayoutParams params = window.getAttributes();
			params.width = WindowManager.LayoutParams.MATCH_PARENT;
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			// Full width, content height, pinned to the bottom, so the dialog appears as a bottom
			// sheet.
			params.gravity = Gravity.BOTTOM;
		}
		// Click handlers are attached on every show, whether the dialog was just built or reused.
		deleteDialog.findViewById(R.id.dialog_delete_pic_ok_btn)
				.setOnClickListener(this);
		deleteDialog.findViewById(R.id.dialog_delete_pic_cancle_btn)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						deleteDialog.dismiss();
					}
				});
		deleteDialog.show();
	}

	/**
	 * Reads the outer imagePaths directly, creating one new PhotoView per page.
	 */
	class PhotoPagerAdapter extends PagerAdapter {
		private d_2 imageLoader = com.d.a.a_2.a();
		private c_2 displayOptions;

		public PhotoPagerAdapter() {
			displayOptions = ImageOptions.defaultOptions;

		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return createPage(container, position);
		}

		@Override
		public int getCount() {
			return imagePaths != null ? imagePaths.size() : 0;
		}

		@Override
		public int getItemPosition(Object object) {
			// Marks every page as gone, forcing the pager to recreate pages after
			// notifyDataSetChanged.
			return POSITION_NONE;
		}

		public View createPage(ViewGroup container, int position) {
			PhotoView photoView = new PhotoView(container.getContext());
			photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

				@Override
				public void onPhotoTap(View view, float x, float y) {
					// A tap on the photo toggles the action bar, giving a full-screen view.
					if (getSupportActionBar().isShowing()) {
						getSupportActionBar().hide();
					} else {
						getSupportActionBar().show();
					}
				}
			});
			imageLoader.a(imagePaths.get(position), photoView);
			// -1 is MATCH_PARENT, so the photo fills the page in both directions.
			container.addView(photoView, -1, -1);
			return photoView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page object is its own view, which is what instantiateItem returns.
			return view == object;
		}

	}

}
