/*
 * Binds a RecyclerView in which each row shows one hospital's name and address above a calendar
 * whose days are marked from that row's day data map. When a pick leaves a day selected, the row
 * reports that day with the row's visit id and the zero_time of the matching VisitInfoBean, or 0
 * if none matches. setVisitInfos swaps the list and rebinds every row.
 */
package com.lorvizo.onlinehospital.app.reservationplus.myappointment.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.bean.VisitInfoBean;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.bean.VisitInfoMapBean;
import com.lorvizo.onlinehospital.widget.calendarview.CalendarConfig;
import com.lorvizo.onlinehospital.widget.calendarview.CalendarDay;
import com.lorvizo.onlinehospital.widget.calendarview.CalendarView;

import java.util.List;

/**
 * 我的预约
 * 列表适配器
 */

public class AppointmentListAdapter extends RecyclerView.Adapter<AppointmentListAdapter.AppointmentViewHolder> {

    private List<VisitInfoMapBean> visitInfos;
    private Context context;
    /**
     * May be null, in which case day selections are ignored.
     */
    private OnDaySelectedListener listener;

    public AppointmentListAdapter(Context context, List<VisitInfoMapBean> visitInfos,OnDaySelectedListener onDaySelectedListener) {
        this.context = context;
        this.visitInfos = visitInfos;
        this.listener = onDaySelectedListener;
    }

    @NonNull
    @Override
    public AppointmentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_appointment_list, viewGroup, false);
        return new AppointmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppointmentViewHolder viewHolder, int i) {
        VisitInfoMapBean visitInfoBean = visitInfos.get(i);
        viewHolder.hospitalName.setText(visitInfoBean.getHospital_name());
        viewHolder.hospitalAddress.setText(visitInfoBean.getHospital_address());

        viewHolder.calendar.setMarkData(visitInfoBean.getDayDataMap());
        // The listener captures position i and reads visitInfos only when a day is picked. It
        // therefore sees whichever list setVisitInfos last installed.
        viewHolder.calendar.setOnCalendarInterceptListener(new CalendarConfig.OnDaySelectListener() {
            @Override
            public void onDaySelected(CalendarDay day, boolean userCalendarClick) {
                if (day.isSelected()){
                    if (AppointmentListAdapter.this.listener != null){
                        VisitInfoMapBean currentVisitInfoBean = visitInfos.get(i);
                        // Looked up by the day's date key; a day with no entry reports a time
                        // stamp of 0.
                        VisitInfoBean visitInfoBean = currentVisitInfoBean.getDayDataSourceMap().get(day.getDateKey());
                        listener.onDaySelected(day,currentVisitInfoBean.getVisit_id(),visitInfoBean == null ? 0 : visitInfoBean.getZero_time());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder never runs against it.
        if (visitInfos == null) {
            return 0;
        }
        return visitInfos.size();
    }

    class AppointmentViewHolder extends RecyclerView.ViewHolder {

        private TextView hospitalName;
        private TextView hospitalAddress;
        private CalendarView calendar;

        public AppointmentViewHolder(@NonNull View itemView) {
            super(itemView);
            hospitalName = itemView.findViewById(R.id.my_appointment_list_hospital_name);
            hospitalAddress = itemView.findViewById(R.id.my_appointment_list_hospital_address);
            calendar = itemView.findViewById(R.id.my_appointment_list_calendar);
            // Set once when the holder is created, not on every bind.
            calendar.setWeekCount(3);
        }
    }

    /**
     * Replaces the reference rather than copying it. All rows are redrawn because no finer-grained
     * change is reported.
     */
    public void setVisitInfos(List<VisitInfoMapBean> visitInfos) {
        this.visitInfos = visitInfos;
        notifyDataSetChanged();
    }

    public interface OnDaySelectedListener{

        /**
         * timeStamp is the matching entry's zero_time, or 0 when the selected day has no entry.
         */
        void onDaySelected(CalendarDay day, String visitId, long timeStamp);

    }

}
