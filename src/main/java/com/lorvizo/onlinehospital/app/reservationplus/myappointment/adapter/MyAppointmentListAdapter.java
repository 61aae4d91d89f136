/*
 * RecyclerView adapter with a fixed prompt header at position 0, followed by one row per
 * VisitInfoMapBean. Each row shows the hospital name and a three-week CalendarView marked with
 * that visit's day data. Because of the header, adapter positions are shifted by one against list
 * indexes. Intercepted taps on a day that isCurrentDay reports is forwarded to OnDayClickListener,
 * together with the visit id and the zero time stored for that date.
 */
package com.lorvizo.onlinehospital.app.reservationplus.myappointment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.bean.VisitInfoBean;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.bean.VisitInfoMapBean;
import com.lorvizo.onlinehospital.widget.calendarview.CalendarConfig;
import com.lorvizo.onlinehospital.widget.calendarview.CalendarDay;
import com.lorvizo.onlinehospital.widget.calendarview.CalendarView;

import java.util.List;

public class MyAppointmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<VisitInfoMapBean> list;
    private OnDayClickListener dayClickListener;

    public MyAppointmentListAdapter(Context mContext, List<VisitInfoMapBean> items, OnDayClickListener dayClickListener) {
        this.mContext = mContext;
        this.list = items;
        this.dayClickListener = dayClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is the header, and every other type is a calendar row, matching
        // getItemViewType.
        if (viewType == 0) {
            return new TopPromptViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_patient_appointment_top_prompt_layout, parent, false));
        } else {
            return new AppointmentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.my_appointment_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The header has no data to bind, so only calendar rows are filled.
        if (holder instanceof AppointmentViewHolder) {
            AppointmentViewHolder viewHolder = (AppointmentViewHolder) holder;
            // The position minus one skips the header; for example adapter position 1 binds list
            // index 0.
            final VisitInfoMapBean visitBean = list.get(position - 1);
            viewHolder.hospitalName.setText(visitBean.getHospital_name());
            viewHolder.calendarView.setMarkData(visitBean.getDayDataMap());
            viewHolder.calendarView.setOnCalendarInterceptListener(new CalendarConfig.OnCalendarInterceptListener() {
                @Override
                public void onCalendarIntercept(CalendarDay day, boolean isJoinTheZoom) {
                    // Forwards only when the day is the current day and a listener exists; the
                    // bean is fetched again with the captured position.
                    if (day.isCurrentDay() && MyAppointmentListAdapter.this.dayClickListener != null) {
                        VisitInfoMapBean bean = list.get(position - 1);
                        // If no VisitInfoBean is stored for the tapped date, 0 is passed as the
                        // zero time.
                        VisitInfoBean infoBean = bean.getDayDataSourceMap().get(day.getDate());
                        MyAppointmentListAdapter.this.dayClickListener.onDayClick(day, bean.getVisit_id(),
                                infoBean == null ? 0 : infoBean.getZero_time());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The header always counts, so a null list still gives one item.
        return list != null ? 1 + list.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 uses the header type.
        return position == 0 ? 0 : 1;
    }


    /**
     * Replaces the list and refreshes every row, including the header.
     */
    public void setList(List<VisitInfoMapBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class AppointmentViewHolder extends RecyclerView.ViewHolder {
        private TextView hospitalName;
        private CalendarView calendarView;

        public AppointmentViewHolder(View itemView) {
            super(itemView);
            hospitalName = (TextView) itemView.findViewById(R.id.my_appointment_list_hospital_name);
            calendarView = (CalendarView) itemView.findViewById(R.id.my_appointment_list_calendar);
            // Fixed at three weeks once per holder, so recycled rows keep the same height.
            calendarView.setWeekCount(3);
        }
    }

    class TopPromptViewHolder extends RecyclerView.ViewHolder {

        public TopPromptViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 日期点击
     */
    public interface OnDayClickListener {
        /**
         * zeroTime is 0 when the tapped date has no stored visit info.
         */
        void onDayClick(CalendarDay day, String visitId, long zeroTime);
    }
}
