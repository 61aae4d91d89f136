/*
 * Feeds a RecyclerView with one fixed prompt header followed by one row per VisitInfoMapBean, each
 * row showing a hospital name and a CalendarView marked with that hospital's day data.
 * getItemViewType gives position 0 type 0 (the header) and every later position type 1, so
 * onCreateViewHolder inflates the matching layout and onBindViewHolder reads list entry position -
 * 1. Rows do not act on taps themselves: the status button, and the calendar days when the status
 * is "1", report back through OnItemActionListener. The caller acts on those reports and can then
 * hand a fresh list to setList.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.bean.VisitInfoBean;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.bean.VisitInfoMapBean;
import com.lorvizo.onlinehospital.widget.calendarview.CalendarConfig;
import com.lorvizo.onlinehospital.widget.calendarview.CalendarDay;
import com.lorvizo.onlinehospital.widget.calendarview.CalendarView;

import java.util.List;

public class VisitInfoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * May be null, in which case getItemCount reports only the header row; setList replaces it
     * wholesale.
     */
    private List<VisitInfoMapBean> list;
    /**
     * Null is allowed, since both callbacks check it before forwarding.
     */
    private OnItemActionListener listener;

    public VisitInfoListAdapter(Context context, List<VisitInfoMapBean> list,
                                OnItemActionListener listener) {
        mContext = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns 0 only for position 0, so the header layout is inflated for that
        // single slot.
        if (viewType == 0) {
            return new TopPromptViewHolder(LayoutInflater.from(mContext).inflate(
                    R.layout.view_appointment_top_prompt_layout, parent, false));
        } else {
            return new ItemViewHolder(LayoutInflater.from(mContext).inflate(
                    R.layout.visit_info_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The header holder has no data to bind, so only item rows reach the code below.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // The header occupies adapter position 0, so adapter position 1 maps to list index 0.
            final VisitInfoMapBean visitInfo = list.get(position - 1);
            itemViewHolder.hospitalNameView.setText(visitInfo.getHospital_name());
            itemViewHolder.calendarView.setMarkData(visitInfo.getDayDataMap());
            // Status "0" shows the normal icon and locks the calendar, while status "1" shows the
            // pressed icon, unlocks the calendar and installs the day listener.
            if (visitInfo.getHospital_visit_status().equals("0")) {
                itemViewHolder.showButton.setImageResource(R.drawable.ic_new_msg_check_normal);
                itemViewHolder.calendarView.setCalendarClickable(false);//日期不可点击
                itemViewHolder.calendarView.setCalendarEnabled(false);
            } else if (visitInfo.getHospital_visit_status().equals("1")) {
                itemViewHolder.calendarView.setCalendarEnabled(true);
                itemViewHolder.showButton.setImageResource(R.drawable.ic_new_msg_check_press);
                itemViewHolder.calendarView.setCalendarClickable(true);//日期可点击
                itemViewHolder.calendarView.setOnCalendarInterceptListener(new CalendarConfig.OnCalendarInterceptListener() {
                    @Override
                    public void onCalendarIntercept(CalendarDay day, boolean isIntercept) {
                        if (listener != null) {
                            // Passes the entry of the day source map keyed by the tapped day's
                            // date, so the listener receives that day's VisitInfoBean along with
                            // the hospital id and name.
                            VisitInfoMapBean visitInfoMapBean = list.get(position - 1);
                            listener.onDateSelected(visitInfoMapBean.getHospital_id(), visitInfoMapBean.getHospital_name(), day,
                                    visitInfoMapBean.getDayDataSourceMap()
                                            .get(day.getDate()));
                        }
                    }
                });
            }
            itemViewHolder.showButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Requests the opposite of the current status: a row showing "1" asks for
                        // 0, and any other value asks for 1, so "0" becomes 1.
                        listener.onVisitStatusClick(visitInfo.getHospital_visit_status().equals("1") ? 0 : 1,
                                visitInfo.getVisit_id(), visitInfo.getHospital_name());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reserves one extra slot for the header, which stays even when list is null or empty.
        return list != null ? (1 + list.size()) : 1;
    }

    /**
     * Swaps in the new list reference and redraws every row; the list object itself is the one the
     * caller passed.
     */
    public void setList(List<VisitInfoMapBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * 带上方提示栏
     */
    class TopPromptViewHolder extends RecyclerView.ViewHolder {

        public TopPromptViewHolder(View view) {
            super(view);
        }

    }

    /**
     * 正常显示
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView hospitalNameView;
        private CalendarView calendarView;
        private ImageView showButton;

        public ItemViewHolder(View view) {
            super(view);
            hospitalNameView = view.findViewById(R.id.visit_info_list_hospital_name);
            calendarView = view.findViewById(R.id.visit_info_list_calendar);
            showButton = view.findViewById(R.id.visit_info_list_hospital_show_tv);
        }

    }

    /**
     * Implemented by the host screen; the status in onVisitStatusClick is the requested new value
     * as an int, not the row's current string status.
     */
    public interface OnItemActionListener {
        void onVisitStatusClick(int status, String visitId, String hospitalName);

        void onDateSelected(String hospitalId, String hospitalName, CalendarDay day, VisitInfoBean visitInfo);

    }

}
