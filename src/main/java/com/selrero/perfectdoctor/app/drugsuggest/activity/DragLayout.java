package com.selrero.perfectdoctor.app.drugsuggest.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.selrero.perfectdoctor.R;

/**
 * Vertical sheet: dragView rests at the bottom, at a middle stop dragRangeBottom above the bottom,
 * or at the top. dragContentView follows below it and bottomView is drawn last at the bottom.
 */
public class DragLayout  extends FrameLayout{

    /**
     * the drag view
     */
    private View dragView;
    /**
     *  the drag view's top space to container's top layoutBottom
     *  when the value equal to Draglayout's height means draging view in container hidden
     *  0 means draging view in container topmost
     *  other value means draging view in the middle
     */
    private int topPosition;
    /**
     * the content view
     */
    private ViewGroup contentView;
    /**
     * the view under the drag view
     */
    private View dragContentView;
    /**
     * the bottom view
     */
    private View bottomView;
    /**
     * DragLayout's height
     */
    private int layoutHeight;
    /**
     * distance from the container's bottom at which the drag view rests in the middle position
     */
    private int dragRangeBottom;
    /**
     * value of bottomView's measured height
     */
    private int bottomViewHeight;
    /**
     * value of dragView's measured height
     */
    private int dragViewHeight;
    /**
     * to record the top position
     */
    private  int savedTopPosition;
    /**
     * the arrow of drag view
     */
    private ImageView arrowView;

    private boolean firstLayout=true;

    private  ViewDragHelper dragHelper;

    private Context context;

    public DragLayout(Context context) {
        super(context);
        this.context=context;
        initDragHelper();
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initDragHelper();
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initDragHelper();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
        initDragHelper();
    }


    private  ViewDragHelper.Callback dragCallback=new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            boolean ret=false;
            if (child==dragView){
                ret=true;
            }
            return ret;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // ymin is 0 once onMeasure has run, since layoutHeight is the measured height. The
            // view can reach the top but never go above it.
            int ymin=getHeight()-layoutHeight;
            // ymax keeps the drag handle's full height on screen. For example, with height 1000
            // and a handle of 80, top can be at most 920.
            int ymax=getHeight()-dragView.getHeight();//equal to getHeight()-dragViewHeight
            return Math.min(Math.max(ymin, top), ymax);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A non-zero range is what lets ViewDragHelper capture a vertical drag. Returning 0
            // here would stop drags from starting.
            return layoutHeight;//capture range
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            // Release rules: a downward fling above the middle stop settles in the middle,
            // otherwise it collapses. An upward fling below the middle stop settles in the middle,
            // otherwise it expands. With no fling, it always returns to the middle.
            if (yvel > 0) {//slideing to bottom
            if ((getHeight()-topPosition) > dragRangeBottom) {
                moveToDragRange();
            } else {
                collapseDrag();
            }
            }else if (yvel<0){//slidign to top
                if ((getHeight()-topPosition)<dragRangeBottom){
                    moveToDragRange();
                }else{
                    expandDrag();
                }
            }else{
                moveToDragRange();
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // savedTopPosition follows every drag step, so restoreDragPosition returns to the last
            // dragged spot.
            topPosition=top;
            savedTopPosition=topPosition;
            int drage2bottomValue=getHeight()-topPosition;
            // bottomTop is how much of bottomView is visible. Example: height 1000,
            // dragRangeBottom 400, bottomViewHeight 100, top 700 gives 300-(400-100)=0, so
            // bottomView is still hidden. At top 600 it gives 100, so it is fully shown.
            int bottomTop=drage2bottomValue-(dragRangeBottom-bottomViewHeight);
            int dragRealBottom;
            int bottomRealTop;
            // bottomView slides in only over the last bottomViewHeight pixels before the middle
            // stop. Past the stop it is clamped to full height, and below it it sits off-screen at
            // getHeight().
            if (bottomTop>=0&&bottomTop<=bottomViewHeight){//draging into bottomview to be cliped,visible space is larger than zero
                bottomRealTop=getHeight()-bottomTop;
                dragRealBottom=bottomRealTop;
            }else if (bottomTop>bottomViewHeight){//if visible value larger than bottomViewHeight,but it cant mean that dragContent was hide.
                bottomRealTop=getHeight()-bottomViewHeight;
                dragRealBottom=bottomRealTop;
            }else{
                bottomRealTop=getHeight();
                dragRealBottom=bottomRealTop;
            }
            // contentView is re-measured to end at the handle's top only at or above the middle
            // stop. Below the stop it keeps its last size, so the drag handle covers it.
            if ((getHeight()-topPosition)<=dragRangeBottom && dy > 0) {
                contentView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(topPosition, MeasureSpec.EXACTLY));
                contentView.layout(0, 0, getWidth(), topPosition);
            } else if ((getHeight() - topPosition) == dragRangeBottom) {
                contentView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(topPosition, MeasureSpec.EXACTLY));
                contentView.layout(0, 0, getWidth(), getHeight() - dragRangeBottom);
            }
            // dragContentView ends where bottomView begins, so the two never overlap.
            dragContentView.layout(0, topPosition + dragView.getHeight(), getWidth(), dragRealBottom);//can't make dragContentView.layout(0,topPosition + dragHeight, getWidth(), getHeight())
            bottomView.layout(0, bottomRealTop, getWidth(), getHeight());
        }
    };


    private void initDragHelper() {
        dragHelper=ViewDragHelper.create(this,dragCallback);
    }



    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        dragView=findViewById(R.id.dragView);
        dragContentView=findViewById(R.id.dragContentView);
        contentView=(ViewGroup)findViewById(R.id.contentView);
        bottomView=findViewById(R.id.bottomView);
        arrowView=(ImageView)findViewById(R.id.dragView_arrow);
    }

    /**
     * super must run first so that getMeasuredHeight and the children's measured heights are
     * valid.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        layoutHeight=getMeasuredHeight();
        // The first pass may run before getHeight() is set, which makes topPosition zero or
        // negative. The start position is retried until a positive value places the handle at the
        // bottom.
        if (firstLayout){
            topPosition=getHeight()-dragView.getMeasuredHeight();
            savedTopPosition=topPosition;
            if (topPosition>0){
                firstLayout=false;
            }
        }
        dragViewHeight=dragView.getMeasuredHeight();
        bottomViewHeight=bottomView.getMeasuredHeight();

    }

    /**
     * This repeats the bottomView and dragContentView math from onViewPositionChanged. The two
     * must stay the same or views will jump when a layout pass follows a drag.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // where the bottom view starts; the drag content view ends there
        int drage2bottomValue=getHeight()-topPosition;
        int bottomTop=drage2bottomValue-(dragRangeBottom-bottomViewHeight);
        int dragRealBottom;
        int bottomRealTop;
        if (bottomTop>=0&&bottomTop<=bottomViewHeight){//draging into bottomview to be cliped,visible space is larger than zero
            bottomRealTop=getHeight()-bottomTop;
            dragRealBottom=bottomRealTop;
        }else if (bottomTop>bottomViewHeight){//if visible value larger than bottomViewHeight,but it cant mean that dragContent was hide.
            bottomRealTop=getHeight()-bottomViewHeight;
            dragRealBottom=bottomRealTop;
        }else{
            bottomRealTop=getHeight();
            dragRealBottom=bottomRealTop;
        }
        // dragViewHeight is used here instead of getHeight() because the child may not have been
        // laid out yet.
        dragView.layout(0,topPosition,getWidth(),topPosition + dragViewHeight);
        dragContentView.layout(0, topPosition + dragViewHeight, getWidth(), dragRealBottom);
        // contentView is clipped to end at the handle's top only at or above the middle stop.
        if ((getHeight()-topPosition)<=dragRangeBottom) {
            contentView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(topPosition, MeasureSpec.EXACTLY));
            contentView.layout(0, 0, getWidth(), topPosition);
        }
        bottomView.layout(0, bottomRealTop, getWidth(), getHeight());
    }

    /**
     * range to container bottom
     * @param rangeValue
     */
    public void setDragRangeBottom(int rangeValue){
        this.dragRangeBottom=rangeValue;
    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final  int action=MotionEventCompat.getActionMasked(ev);
        // Cancelling at gesture end resets the helper's pointer state before the next touch
        // sequence starts.
        if ((action == MotionEvent.ACTION_CANCEL) || (action == MotionEvent.ACTION_UP)){
            dragHelper.cancel();
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        dragHelper.processTouchEvent(ev);
        // Touches are kept only while they land on dragView. Otherwise they pass to the views
        // underneath.
        return dragHelper.isCapturedViewUnder((int)ev.getX(),(int)ev.getY());
    }


    /**
     * start slidig the dragView to expand to the top.
     */
    public void expandDrag() {
        // getHeight()-layoutHeight is 0, the topmost position. The arrow and broadcasts change
        // only when a slide actually starts, and a false result means the view is already there.
        boolean result=dragHelper.smoothSlideViewTo(dragView, getPaddingLeft(), getHeight()-layoutHeight);
        if(result) {
            ViewCompat.postInvalidateOnAnimation(this);
            arrowView.setImageResource(R.drawable.ic_drugs_suggest_arrow_down);
            context.sendBroadcast(new Intent("drugs_prompt_show"));
            // The "switch_go_middle" extras differ per target: true for the top and bottom states,
            // false for the middle state.
            context.sendBroadcast(new Intent("switch_go_middle_true"));
        }
    }



    /**
     * start slidig the dragView to the dragRangeBottom.
     */
    public void moveToDragRange(){
        boolean result=dragHelper.smoothSlideViewTo(dragView, getPaddingLeft(), getHeight() - dragRangeBottom);
        if(result) {
            ViewCompat.postInvalidateOnAnimation(this);
            arrowView.setImageResource(R.drawable.ic_drugs_suggest_arrow_up);
            context.sendBroadcast(new Intent("drugs_prompt_hide"));
            context.sendBroadcast(new Intent("switch_go_middle_false"));
        }
    }


    /**
     * start slidig the dragView to collapse to the bottom.
     */
    private void collapseDrag() {
        boolean result=dragHelper.smoothSlideViewTo(dragView, getPaddingLeft(), getHeight() - dragView.getHeight());
        if(result) {
            ViewCompat.postInvalidateOnAnimation(this);
            arrowView.setImageResource(R.drawable.ic_drugs_suggest_arrow_up);
            context.sendBroadcast(new Intent("drugs_prompt_hide"));
            context.sendBroadcast(new Intent("switch_go_middle_true"));
        }
    }


    /**
     * here it only hide the draging view content.
     */
    public void hideDragContent(){
        this.savedTopPosition=topPosition;
        this.topPosition=getHeight();
        requestLayout();
    }

    /**
     * hide the bottomview
     */
    public void hideBottomView(){
        this.bottomView.setVisibility(GONE);
    }

    /**
     * hide the bottomview and the draging view
     */
    public void hideAllViews(){
        this.dragContentView.setVisibility(GONE);
        this.bottomView.setVisibility(GONE);
        this.dragView.setVisibility(GONE);
    }

    /**
     * restore the draging view to the saved top position
     */
    public void restoreDragPosition(){
        topPosition=savedTopPosition;
        requestLayout();
    }



    @Override
    public void computeScroll() {
        if(dragHelper.continueSettling(true)){
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
