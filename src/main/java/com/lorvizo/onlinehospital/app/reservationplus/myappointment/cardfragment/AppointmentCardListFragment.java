/*
 * Shows the reservations for one scheduling id, fetched over the network, in a list that can be
 * refreshed by pulling down; tapping a row opens a detail screen. initViews wires up the views,
 * reads the id from the fragment arguments, binds the adapter to appointmentList and starts the
 * first load. loadAppointments replaces the contents of that same list when a response arrives, so
 * the adapter always reads current data. The refreshing flag picks which progress indicator is
 * shown: the swipe spinner or the loading dialog.
 */
package com.lorvizo.onlinehospital.app.reservationplus.myappointment.cardfragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.activity.AppointmentCardDetailActivity;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.activity.PatientAppointmentCardActivity;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.adapter.AppointmentCardAdapter;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.api.AppointmentApi;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.bean.ReservationListBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppointmentCardListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private LinearLayout emptyView;
    private AppointmentCardAdapter adapter;
    /**
     * The adapter is given this instance, and later loads only clear and refill it. Assigning a
     * new list here would leave the adapter showing stale rows.
     */
    private List<ReservationListBean> appointmentList;
    private ListView listView;
    /**
     * Comes from the fragment arguments and stays null when none were given; every request sends
     * it as scheduling_id.
     */
    private String schedulingId;
    /**
     * Only the swipe gesture sets this to true, and onSuccess sets it back to false.
     */
    private boolean refreshing = false;
    private SwipeRefreshLayout refreshLayout;

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_appointment_card_list_layout, container, false);
    }

    @Override
    public void initViews(View content) {
        appointmentList = new ArrayList<>();
        listView = (ListView) content.findViewById(R.id.fragment_list_view);
        refreshLayout = (SwipeRefreshLayout) content.findViewById(R.id.swipe_refresh_layout);
        emptyView = (LinearLayout) content.findViewById(R.id.fragment_ll_empty);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_2087fb));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                loadAppointments();
            }
        });
        // Read before the first load, because loadAppointments puts schedulingId into the request.
        Bundle bundle = getArguments();
        if(bundle != null){
            schedulingId = bundle.getString(PatientAppointmentCardActivity.EXTRA_SCHEDULING_ID);
        }
        // The adapter must exist before loadAppointments runs, since onSuccess calls
        // notifyDataSetChanged on it.
        adapter = new AppointmentCardAdapter(getActivity(), appointmentList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // The first load shows the loading dialog, because refreshing is still false at this
        // point.
        loadAppointments();
    }

    private void loadAppointments() {
        // pull-to-refresh shows its own indicator, so skip the loading dialog then
        if(!refreshing) {
            showLoading();
        }
        // Builds the service from the shared Retrofit holder.
        AppointmentApi apiService = RetrofitHolder.getApiRetrofit().create(AppointmentApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("scheduling_id", schedulingId);
        apiService.getReservationList(params)
                .enqueue(new RetrofitCallback<HttpResponse<List<ReservationListBean>>>(){
                    @Override
                    public void onSuccess(HttpResponse<List<ReservationListBean>> body) {
                        refreshing = false;
                        // A null body or null data leaves both the previous rows and the
                        // empty-view state as they were.
                        if(body != null && body.data != null){
                            // Clearing and refilling the list, rather than replacing it, keeps the
                            // object the adapter holds. For example, a response with 3 items
                            // leaves the same list holding exactly those 3.
                            appointmentList.clear();
                            appointmentList.addAll(body.data);
                            adapter.notifyDataSetChanged();
                            // An empty data array gives a size of 0, so the empty view is shown
                            // over a list with no rows.
                            if(appointmentList.size() == 0){
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // Both indicators are cleared here, so whichever style this load used is
                        // dismissed.
                        refreshLayout.setRefreshing(false);
                        hideLoading();
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores positions past the end of the list; with 3 items, position 3 does nothing.
        if(appointmentList != null && appointmentList.size() > position){
            Intent intent = new Intent(getActivity(), AppointmentCardDetailActivity.class);
            // Passes the whole list and the tapped index. The cast holds because appointmentList
            // is an ArrayList, which is Serializable.
            intent.putExtra(AppointmentCardDetailActivity.EXTRA_CARD_LIST, (Serializable) appointmentList);
            intent.putExtra(AppointmentCardDetailActivity.EXTRA_CLICK_POSITION, position);
            startActivity(intent);
        }
    }
}
