/*
 * Supplies one RecyclerView row type: a header with a "more" link above a horizontally scrolling
 * strip of recent live sessions. createViewHolder inflates the header and builds the inner
 * LiveListAdapter. That adapter reads the shared liveList field to fill each card with a title,
 * doctor name, formatted start time, a cover sized from the screen width and a status badge.
 * setLiveList swaps the list and refreshes the strip, so it must run after createViewHolder, which
 * is where listAdapter is assigned. Card taps and touches reach the OnLiveClickListener as an id
 * plus a type code: 0 from an item click, 1 or 2 from the touch handler.
 */
package com.lorvizo.onlinehospital.app.live.eclassroom.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.morelive.MoreLiveActivity;
import com.lorvizo.onlinehospital.app.live.morelive.bean.MoreLiveBean;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.widget.HorizontalListView;
import com.lorvizo.onlinehospital.widget.NiceImageView;
import com.ms.image.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LatelyLiveAdapter implements ViewTypes.ViewTypeItem<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Cards read this list by position. A null list leaves the "more" link's visibility as
     * inflated and hides the strip. An empty list shows the "more" link but hides the title and
     * strip.
     */
    public List<MoreLiveBean> liveList;
    /**
     * Each new LatelyHeaderHolder replaces this field, so setLiveList notifies only the most
     * recently created header's strip.
     */
    private LiveListAdapter listAdapter;
    private ImageLoader imageLoader;
    private OnLiveClickListener listener;

    public LatelyLiveAdapter(Context context,OnLiveClickListener listener){
        this.context=context;
        this.listener=listener;
        imageLoader = ImageLoaderProvider.getImageLoader();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LatelyHeaderHolder(LayoutInflater.from(context).inflate(R.layout.adapter_new_eclassroom_latelylive_layout,parent,false));
    }

    @Override
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LatelyHeaderHolder headerHolder= (LatelyHeaderHolder) holder;
        // Any non-null list, even an empty one, reveals the "more" link.
        if(liveList!=null) {
            headerHolder.moreView.setVisibility(View.VISIBLE);
            headerHolder.moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When isFastClick() returns true the tap is dropped, and MoreLiveActivity is
                    // not opened for it.
                    if (!ClickGuard.isFastClick()){
                        context.startActivity(new Intent(context, MoreLiveActivity.class));

                    }
                }
            });

        }

        // Both views use GONE rather than INVISIBLE, so a null or empty list gives up their space
        // instead of leaving a blank gap.
        if (liveList != null &&liveList.size()!=0){
            headerHolder.titleLayout.setVisibility(View.VISIBLE);
            headerHolder.horizontalList.setVisibility(View.VISIBLE);
        }else {
            headerHolder.titleLayout.setVisibility(View.GONE);
            headerHolder.horizontalList.setVisibility(View.GONE);
        }
    }



    private class LatelyHeaderHolder extends RecyclerView.ViewHolder{
        TextView moreView;
        HorizontalListView horizontalList;
        RelativeLayout titleLayout;

        public LatelyHeaderHolder(@NonNull View itemView) {
            super(itemView);
            moreView = itemView.findViewById(R.id.eclassroom_latelylive_more_live);

            horizontalList=itemView.findViewById(R.id.adapter_new_eclassroom_latelylive_lv);
            titleLayout=itemView.findViewById(R.id.rl_live_title);
            // The inner adapter is attached before any data arrives; getCount reports 0 until
            // liveList is set.
            listAdapter = new LiveListAdapter();
            horizontalList.setAdapter(listAdapter);

            horizontalList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // An item click reports the tapped session's id with type 0, indexing liveList
                    // directly by the strip position.
                    if (listener != null)

                        listener.onLiveClick(liveList.get(position).getId(),0);

                }
            });
        }
    }

    private class LiveListAdapter extends BaseAdapter{

        /**
         * All cards share these coordinates. The latest ACTION_DOWN on any card sets the reference
         * point that later ACTION_MOVE events compare against.
         */
        float downX=0,downY=0,moveX=0,moveY=0;

        @Override
        public int getCount() {
            return liveList!=null?liveList.size():0;
        }

        @Override
        public Object getItem(int position) {

            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final LiveItemHolder holder;

            // A recycled row reuses the LiveItemHolder stored in its tag, so the findViewById
            // lookups run only when the row is first inflated.
            if (convertView==null){
                convertView=LayoutInflater.from(context).inflate(R.layout.adapter_eclassroom_latelylive_layout,null);

                holder=new LiveItemHolder();
                holder.layout=convertView.findViewById(R.id.eclassroom_latelylive_layout);
                holder.titleView=convertView.findViewById(R.id.eclassroom_latelylive_title);

                holder.doctorView=convertView.findViewById(R.id.eclassroom_latelylive_doctor_name);
                holder.timeView=convertView.findViewById(R.id.eclassroom_latelylive_start_time);
                holder.coverView=convertView.findViewById(R.id.eclassroom_latelylive_head_img);

                holder.badgeView=convertView.findViewById(R.id.live_badge_iv);

                convertView.setTag(holder);

            }else {
                holder=(LiveItemHolder)convertView.getTag();
            }

            if (liveList!=null){
                holder.layout.setVisibility(View.VISIBLE);

                holder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                holder.layout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            //按下
                            case MotionEvent.ACTION_DOWN:
                                downX = event.getX();
                                downY = event.getY();
                                // A press reports this card's id with type 1 before any movement
                                // is known.
                                listener.onLiveClick(liveList.get(position).getId(),1);
                                break;
                            //移动
                            case MotionEvent.ACTION_MOVE:
                                moveX = event.getX();
                                moveY = event.getY();
                                // For example, pressing at (100,100) and moving to (120,130) gives
                                // dy 30 < 50 and dx 20 > 5, so type 1 is reported. Moving to
                                // (102,160) gives dy 60 and reports type 2.
                                if (Math.abs(moveY - downY) < 50 && Math.abs(moveX - downX) > 5) {
                                    listener.onLiveClick("",1);
                                } else {
                                    listener.onLiveClick("",2);
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                                // Cancel events fall to the default branch and report nothing.
                                listener.onLiveClick("",2);
                                break;
                            default:
                                break;
                        }
                        // Returning false leaves the event unconsumed, so the card's own touch
                        // handling, including its click listener, still runs.
                        return false;
                    }
                });

                if (liveList!=null){

                    holder.titleView.setText(liveList.get(position).getTitle());
                    holder.doctorView.setText(liveList.get(position).getDoctor_name());
                    // formatTime parses the raw start time here, so a non-numeric value throws
                    // while the row is being bound.
                    holder.timeView.setText(formatTime(liveList.get(position).getStart_time()));


                    RelativeLayout.LayoutParams convertParam = (RelativeLayout.LayoutParams)holder.coverView.getLayoutParams();
                    // The cover width is the screen width divided by 2.6785714285714284, and the
                    // height is that width divided by 1.7777777777777777, each truncated to an
                    // int. A 1080 px screen gives 403 px by 226 px.
                    convertParam.width= (int) (CommonUtils.getScreenWidth(context)/2.6785714285714284);
                    convertParam.height= (int) (convertParam.width/1.7777777777777777);
                    holder.coverView.setLayoutParams(convertParam);

                    imageLoader.displayImage(liveList.get(position).getVideo_cover(),holder.coverView,ImageUtils.eduCenterOptions());

                    // Status values without a case show no badge.
                    switch (liveList.get(position).getStatus()){
                        case "2":
                            holder.badgeView.setImageResource(R.drawable.icon_eclass_zbz);
                            break;
                        case "1":
                            holder.badgeView.setImageResource(R.drawable.icon_eclass_yy);
                            break;
                        case "10":
                            holder.badgeView.setImageResource(R.drawable.icon_eclass_yyy);
                            break;
                        default:
                            holder.badgeView.setImageDrawable(null);
                            break;

                    }

                }
            }
            return convertView;
        }

        class LiveItemHolder{
            LinearLayout layout;
            TextView titleView;

            TextView doctorView;
            TextView timeView;

            ImageView badgeView;
            NiceImageView coverView;



        }
    }


    public void setLiveList(List<MoreLiveBean> liveList) {
        this.liveList = liveList;
        listAdapter.notifyDataSetChanged();
    }
    /**
     * Treats time as whole seconds since the epoch and multiplies by 1000 for Date's milliseconds.
     * It formats month-day and hour:minute with two spaces between, in the default time zone.
     * Long.parseLong throws NumberFormatException for null or non-numeric input. A new
     * SimpleDateFormat is built on each call, so no formatter instance is shared.
     */
    public String formatTime(String time){

        long startTimeS=Long.parseLong(time);
        Date startDate=new Date(startTimeS*1000);
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("MM-dd  HH:mm");

        return simpleDateFormat.format(startDate);
    }

    /**
     * liveId carries a session id for type 0 and for the type 1 sent on press. Movement and
     * release reports pass an empty string.
     */
    public interface OnLiveClickListener{
        void onLiveClick(String liveId, int type);
    }
}
