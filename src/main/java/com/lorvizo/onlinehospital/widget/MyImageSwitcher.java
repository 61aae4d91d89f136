/*
 * Runs a carousel of either local resource images or URL-loaded images. setImageResources or
 * setImageUrls installs the view factory, a fling detector when there are several images, and the
 * first image. The matching start method then runs a thread that moves index every 3 seconds and
 * posts to a Handler, which slides the image in on that Handler's thread. Flings move index
 * themselves and stop auto-play, restarting it once it has advanced. The thread and the gesture
 * code share index and direction under this object's lock, and cleanup or detaching stops the
 * thread.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.lorvizo.onlinehospital.R;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.ArrayList;

public class MyImageSwitcher extends ImageSwitcher {
	private Context context;
	private int[] imageResIds;
	private ArrayList<String> imageUrls = new ArrayList<>();
	/**
	 * Set by the auto-play thread on its first advance; a fling restarts auto-play only when it is
	 * true.
	 */
	public boolean hasAutoAdvanced = false;
	/**
	 * Volatile because the background loop reads it while flings and cleanup clear it on the UI
	 * thread.
	 */
	private volatile boolean autoPlaying = false ;
	/**
	 * touchDown and flung are set by the gesture listeners and cleared on ACTION_UP.
	 */
	public boolean touchDown = false;
	public boolean flung = false;
	private volatile int index;
	private GestureDetector detector;
	/**
	 * 1 steps forward with the push-left animations and -1 steps backward with push-right;
	 * auto-play keeps the last fling direction.
	 */
	private int direction = 1;
	private Thread autoPlayThread;

	/**
	 * Built without a Looper, so it runs on the thread that constructs the view; the resource
	 * auto-play thread sends it what = 1.
	 */
	public Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == 1){
				// 设置显示图片
				setImage(direction);
			}
		}
	};

	public Handler urlHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == 1){
				// 设置显示图片
				setUriImage(direction);
			}
		}
	};
	
	public MyImageSwitcher(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageResources(Context context, int[] imgResIds){
		imageResIds = imgResIds;
		this.context = context;
		initResImages(this.context,imageResIds);
	}
	public void setImageUrls(Context context,ArrayList<String> imageUrls){
		this.imageUrls = imageUrls;
		this.context = context;
		initUrlImages(this.context,imageUrls);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_UP){
			touchDown = false;
			flung = false;
		}
		return super.onTouchEvent(event);
	}

	private void initResImages(Context context, int[] imgs){
		if (imgs == null || imgs.length <= 0) {
			return;
		}

		this.context = context;
		imageResIds = imgs;
		// With one image there is nothing to switch to, so no detector or touch listener is set.
		if (imgs.length > 1) {
			// 手势探测器
			detector = new GestureDetector(context, new ResGestureListener());
			// 设置监听
			this.setOnTouchListener(new DetectorTouchListener());
			// 允许长按
			this.setLongClickable(true);
		}

		// 设置视图工厂
		if (getChildCount() == 0) {
			// setFactory adds the two child views, and a ViewSwitcher refuses a third, so a second
			// init call must skip this.
			this.setFactory(new CircleViewFactory());
		}
		// 设置一开始显示的图片
		this.setImageResource(imgs[index]);
	}
	//地址
	private void initUrlImages(Context context, ArrayList<String> imgs){
		if (imgs == null || imgs.size() <= 0) {
			return;
		}

		this.context = context;
		imageUrls = imgs;
		if (imgs.size() > 1) {
			// 手势探测器
			detector = new GestureDetector(context, new UrlGestureListener());
			// 设置监听
			this.setOnTouchListener(new DetectorTouchListener());
			// 允许长按
			this.setLongClickable(true);
		}

		// 设置视图工厂
		if (getChildCount() == 0) {
			this.setFactory(new CircleViewFactory());
		}
		// 设置一开始显示的图片
		this.setImageUrl(imgs.get(index));
	}

	/**
	 * Loads into the hidden child and then shows it, so the in and out animations play.
	 */
	private void setImageUrl(String url){
		ImageView mNextView = (ImageView) getNextView();
		ImageLoaderDispatcher.load(mNextView.getContext(),
				ImageOptionPresets.eduCenterOptions().enable(true).url(url).into(mNextView).build());
		showNext();
	}

	public void startResAutoPlay(){
		if(imageResIds == null || imageResIds.length <= 1){
			return;
		}

		autoPlaying = true;
		// A thread that is still alive is reused: setting autoPlaying again keeps its loop going
		// instead of starting a second thread.
		if (autoPlayThread == null || !autoPlayThread.isAlive()) {
			autoPlayThread = new Thread() {
				public void run() {
					while (autoPlaying) {
						try {
							// Sleeping before each step makes the first change come 3 seconds
							// after the start.
							Thread.sleep(3000);
						} catch (InterruptedException e) {
							e.printStackTrace();
							// cleanup interrupts the sleep, which ends the thread at once.
							return;
						}
						hasAutoAdvanced = true;
						synchronized (MyImageSwitcher.this) {
							// Wraps both ways: with 3 images, forward from index 2 gives 3, which
							// resets to 0; backward from 0 gives -1, which becomes 2.
							int next = direction == 1 ? index + 1 : index - 1;
							if(next > imageResIds.length-1){
								next = 0;
							}
							if(next < 0){
								next = imageResIds.length - 1;
							}
							index = next;
						}
						// The view is changed only through the Handler, never on this thread.
						Message msg = new Message();
						msg.what = 1;
						handler.sendMessage(msg);
					}
				};
			};
			autoPlayThread.start();
		}
	}
	public void startUrlAutoPlay(){
		if(imageUrls == null || imageUrls.size() <= 1){
			return;
		}

		autoPlaying = true;
		if (autoPlayThread == null || !autoPlayThread.isAlive()) {
			autoPlayThread = new Thread() {
				public void run() {
					while (autoPlaying) {
						try {
							Thread.sleep(3000);
						} catch (InterruptedException e) {
							e.printStackTrace();
							return;
						}
						hasAutoAdvanced = true;
						synchronized (MyImageSwitcher.this) {
							int next = direction == 1 ? index + 1 : index - 1;
							if(next > imageUrls.size()-1){
								next = 0;
							}
							if(next < 0){
								next = imageUrls.size() - 1;
							}
							index = next;
						}
						Message msg = new Message();
						msg.what = 1;
						urlHandler.sendMessage(msg);
					}
				};
			};
			autoPlayThread.start();
		}
	}
	/**
	 * 设置图片及动画
	 * @param direction
	 */
	private void setImage(int direction){
		// Only the animation pair depends on direction; both branches show imageResIds[index].
		if (direction == 1) {
			this.setInAnimation(context, R.anim.switcher_push_left_in);
			this.setOutAnimation(context, R.anim.switcher_push_left_out);
			this.setImageResource(imageResIds[index]);
		} else {
			this.setInAnimation(context, R.anim.switcher_push_right_in);
			this.setOutAnimation(context, R.anim.switcher_push_right_out);
			this.setImageResource(imageResIds[index]);
		}
	}
	private void setUriImage(int direction){
		if (direction == 1) {
			this.setInAnimation(context, R.anim.switcher_push_left_in);
			this.setOutAnimation(context, R.anim.switcher_push_left_out);
			this.setImageUrl(imageUrls.get(index));
		} else {
			this.setInAnimation(context, R.anim.switcher_push_right_in);
			this.setOutAnimation(context, R.anim.switcher_push_right_out);
			this.setImageUrl(imageUrls.get(index));
		}
	}
	// 手势监听
	class ResGestureListener implements GestureDetector.OnGestureListener {
		// 手势按下时调用（一次触屏动作）
		@Override
		public boolean onDown(MotionEvent e) {
			touchDown = true;
			// Returning false lets each event also reach onTouchEvent, where being long-clickable
			// keeps the view receiving the gesture so that ACTION_UP can clear the flags.
			return false;
		}
		// 快速滑动时调用
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
							   float velocityY) {
			// A fling stops the auto-play loop and steps one image when the horizontal travel is
			// more than 10 px either way; shorter flings change nothing.
			flung = true;
			autoPlaying = false;
			synchronized (MyImageSwitcher.this) {
			// 起始点的x坐标-当前点的x坐标 > 10（向左滑动）
			if (e1.getX() - e2.getX() > 10) {
				direction = 1;
				// index++ 两步走
				index = index + 1;
				if (index > imageResIds.length - 1) {
					index = 0;
				}
				setImage(direction);

			} else if (e1.getX() - e2.getX() < -10) {
				direction = -1;

				index = index - 1;
				if (index < 0) {
					index = imageResIds.length - 1;
				}
				setImage(direction);

			}
			}
			// If the old thread is still asleep it is reused, so auto-play resumes in the new
			// direction without a second thread.
			if(hasAutoAdvanced){
				startResAutoPlay();
			}
			return false;
		}
		// 长按时调用
		@Override
		public void onLongPress(MotionEvent e) {

		}
		// 拖动调用
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
								float distanceX, float distanceY) {
			return false;
		}
		// 按下未移动时调用
		@Override
		public void onShowPress(MotionEvent e) {

		}
		// 轻触抬起时调用
		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return false;
		}
	}
	//url
	class UrlGestureListener implements GestureDetector.OnGestureListener {
		// 手势按下时调用（一次触屏动作）
		@Override
		public boolean onDown(MotionEvent e) {
			touchDown = true;
			return false;
		}
		// 快速滑动时调用
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
							   float velocityY) {
			flung = true;
			autoPlaying = false;
			synchronized (MyImageSwitcher.this) {
			// 起始点的x坐标-当前点的x坐标 > 10（向左滑动）
			if (e1.getX() - e2.getX() > 10) {
				direction = 1;
				// index++ 两步走
				index = index + 1;
				if (index > imageUrls.size() - 1) {
					index = 0;
				}
				setUriImage(direction);

			} else if (e1.getX() - e2.getX() < -10) {
				direction = -1;

				index = index - 1;
				if (index < 0) {
					index = imageUrls.size() - 1;
				}
				setUriImage(direction);

			}
			}
			if(hasAutoAdvanced){
				startUrlAutoPlay();
			}
			return false;
		}
		// 长按时调用
		@Override
		public void onLongPress(MotionEvent e) {

		}
		// 拖动调用
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
								float distanceX, float distanceY) {
			return false;
		}
		// 按下未移动时调用
		@Override
		public void onShowPress(MotionEvent e) {

		}
		// 轻触抬起时调用
		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return false;
		}
	}
	class CircleViewFactory implements ViewSwitcher.ViewFactory {
		@Override
		public View makeView() {
			// imageSwitcher的makeView()必须返回ImageView （有两个子View）
			ImageView iv = new CircleImageView(context);
			iv.setBackgroundColor(Color.parseColor("#FFFFFF"));
			iv.setLayoutParams(new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT));
			return iv;
		}
	}

	class DetectorTouchListener implements OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// detector is set together with this listener, so it is never null here.
			return detector.onTouchEvent(event);
		}
	}
	
	/**
	 * Interrupting wakes a thread blocked in sleep, so it ends now instead of up to 3 seconds
	 * later.
	 */
	public void cleanup(){
		autoPlaying = false;
		if (autoPlayThread != null) {
			autoPlayThread.interrupt();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Auto-play does not resume on reattach until a start method is called again.
		cleanup();
		super.onDetachedFromWindow();
	}
}
