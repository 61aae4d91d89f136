/*
 * Shows the reservations for one scheduling slot in a pull-to-refresh list and opens a detail
 * screen for a tapped row. initViews reads the scheduling id from the fragment arguments, binds an
 * adapter to a single list instance and starts the first load; loadAppointments fetches
 * reservations for that id and refills the same list in place. The refreshing flag is shared
 * between the swipe listener and the request callback to decide whether the blocking loading
 * indicator is shown.
 */
package com.lorvizo.onlinehospital.app.reservationplus.myappointment.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.activity.AppointmentCardDetailActivity;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.activity.PatientAppointmentCardActivity;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.adapter.AppointmentCardItemAdapter;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.api.AppointmentApi;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.bean.ReservationListBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppointmentCardListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private ListView listView;
    private SwipeRefreshLayout refreshLayout;
    private AppointmentCardItemAdapter adapter;
    private List<ReservationListBean> reservationList;

    /**
     * True while a swipe-to-refresh load is in flight, so loadAppointments skips showLoading and
     * the swipe spinner is the only indicator.
     */
    private boolean refreshing = false;
    private LinearLayout emptyView;

    private String schedulingId;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_appointment_card_list_layout,parent, false);
    }

    @Override
    public void initViews(View view) {
        reservationList = new ArrayList<>();
        listView = (ListView) view.findViewById(R.id.fragment_list_view);
        // The swipe layout id is taken from the com.selrero.perfectdoctor resource class rather
        // than this app's R.
        refreshLayout = (SwipeRefreshLayout) view.findViewById(com.selrero.perfectdoctor.R.id.swipe_refresh_layout);
        emptyView = (LinearLayout) view.findViewById(R.id.fragment_ll_empty);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_2087fb));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                loadAppointments();
            }
        });
        // With no arguments, schedulingId stays null and is still put into the request parameters
        // as null under scheduling_id.
        Bundle arguments = getArguments();
        if(arguments!=null){
            schedulingId = arguments.getString(PatientAppointmentCardActivity.KEY_SCHEDULING_ID);
        }
        // The adapter holds reservationList itself, so later loads must mutate that list rather
        // than assign a new one, or the adapter would keep showing stale rows.
        adapter = new AppointmentCardItemAdapter(getActivity(),reservationList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        loadAppointments();
    }

    private void loadAppointments() {
        if(!refreshing){
            showLoading();
        }
        AppointmentApi api = RetrofitRegistry.getRetrofitBase().create(AppointmentApi.class);
        Map<String,String> params = new HashMap<>();
        params.put("scheduling_id",schedulingId);
        api.listReservations(params)
                .enqueue(new RetrofitCallback<HttpResponse<List<ReservationListBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<ReservationListBean>> data) {
                        refreshing = false;
                        // A null response or null payload leaves the current rows and the empty
                        // view exactly as they were.
                        if(data!=null){
                            if(data.data!=null){
                                // Clear then addAll replaces the contents in place; for example, 3
                                // old rows and 2 new ones leave exactly the 2 new rows, and an
                                // empty payload leaves 0 rows and shows emptyView.
                                reservationList.clear();
                                reservationList.addAll(data.data);
                                adapter.notifyDataSetChanged();
                                if(reservationList.size()==0){
                                    emptyView.setVisibility(View.VISIBLE);
                                }else{
                                    emptyView.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // Both the swipe spinner and the loading indicator are hidden here rather
                        // than in onSuccess, which only handles the data.
                        refreshLayout.setRefreshing(false);
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(reservationList!=null){
            // The size check ignores taps whose position is past the end of the current list.
            if(reservationList.size()>position){
                Intent intent = new Intent(getActivity(),AppointmentCardDetailActivity.class);
                // The whole list goes to the detail screen with the tapped index, so the detail
                // side gets every reservation, not only the one clicked; the cast works because
                // reservationList is always the ArrayList created in initViews.
                intent.putExtra(AppointmentCardDetailActivity.EXTRA_CARD_LIST,(Serializable)reservationList);
                intent.putExtra(AppointmentCardDetailActivity.EXTRA_CLICK_POSITION,position);
                startActivity(intent);
            }
        }
    }
}
