/*
 * Shows a paged list of continuation records for the logged-in doctor, optionally narrowed to the
 * patient whose id arrived in the host activity's intent. initViews wires the list and fetches
 * page 1. onScroll records how far the user has scrolled, and onScrollStateChanged asks
 * loadContinuations for the next page once the last loaded row is visible. Results accumulate in
 * pageContinuations, the list the adapter reads. Tapping a row opens ExtendPrescribeActivity,
 * while the adapter's own callback with input type 1 opens SendPrescribeActivity; both pass the
 * chosen bean under EXTEND_PRESCRIBE_KEY.
 */
package com.lorvizo.onlinehospital.app.mydrugs.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.activity.ExtendPrescribeActivity;
import com.lorvizo.onlinehospital.app.mydrugs.activity.MyDrugsActivity;
import com.lorvizo.onlinehospital.app.mydrugs.activity.SendPrescribeActivity;
import com.lorvizo.onlinehospital.app.mydrugs.adapter.ContinuationAdapter;
import com.lorvizo.onlinehospital.app.mydrugs.api.DrugApi;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.ui.PageView;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PrescribeExtras extends BaseFragment implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    /**
     * Extra key under which both launched screens receive the selected ContinuationBean.
     */
    public static String EXTEND_PRESCRIBE_KEY="extend_prescribe_bean";

    private ListView listView;
    private LinearLayout emptyLayout;

    private ContinuationAdapter adapter;
    private Intent intent;

    /**
     * Holds only the rows of the most recent response; it is reassigned on each success and may be
     * null.
     */
    private List<ContinuationBean> continuations;
    /**
     * Every row loaded so far across pages. The adapter holds this same list object, so it is only
     * cleared or appended in place and then announced with notifyDataSetChanged, never replaced.
     */
    private List<ContinuationBean> pageContinuations;

    /**
     * Number of the last requested page; 0 means nothing has been requested yet, so the first load
     * asks for page 1.
     */
    private int page=0;
    /**
     * One past the index of the last visible row, as reported by onScroll.
     */
    private int lastVisibleIndex=0;
    /**
     * Rows asked for per request; a later page shorter than this is taken as the end of the data.
     */
    private int pageSize=20;

    /**
     * True while a list request is in flight; keeps scroll events from starting a second
     * overlapping request.
     */
    private boolean loading=false;
    /**
     * Set when a page after the first comes back short; stops further scroll-triggered loads.
     */
    private boolean noMore=false;

    /**
     * Host activity that shows and hides the loading indicator; set in onAttach only when the
     * activity implements PageView, and loadContinuations expects it to be set.
     */
    private PageView host;

    private View footerView;

    private String userId;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_continuation_list_layout,container,false);
    }

    @Override
    public void initViews(View contentView) {
        continuations=new ArrayList<>();
        pageContinuations=new ArrayList<>();
        listView= (ListView) contentView.findViewById(R.id.fragment_continuation_list_lv_content);
        emptyLayout= (LinearLayout) contentView.findViewById(R.id.fragment_continuation_list_ll_empty);
        // Inflated once with no parent and attached to the list only when the end of the data is
        // reached.
        footerView= LayoutInflater.from(getActivity()).inflate(R.layout.footer_view_layout,null);
        // Patient id from the host activity's intent; when null or empty the request is not
        // filtered by patient.
        userId=getActivity().getIntent().getStringExtra(MyDrugsActivity.patientIdKey);
        // The lists must exist before this point because the adapter keeps the pageContinuations
        // reference.
        adapter=new ContinuationAdapter(getActivity(),pageContinuations,itemListener);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        loadContinuations();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof PageView){
            host= (PageView) context;
        }
    }

    private void loadContinuations(){
        loading=true;
        // The page is advanced before the request; the error handlers below roll it back so a
        // retry asks for the same page again.
        page++;
        host.showLoading();
        DrugApi api=RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap params=new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        if(!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        }
        params.put("page", "" + page);
        params.put("limit", "" + pageSize);

        api.getContinuationList(params)
                .enqueue(new RetrofitCallback<HttpResponse<List<ContinuationBean>>>() {
                    @Override
                    public void onRequestEnd() {
                        // Clearing the flag here lets the next scroll trigger another load.
                        loading=false;
                        host.dismissLoading();
                    }

                    @Override
                    public void onSuccess(final HttpResponse<List<ContinuationBean>> rs) {
                        continuations=rs.data;
                        // Page 1 means a fresh list, so rows left from earlier are dropped before
                        // the new ones are added.
                        if(1==page){
                            pageContinuations.clear();
                        }
                        // A null data field adds nothing; if no rows exist at all the empty layout
                        // is shown below.
                        if(continuations!=null) {
                            pageContinuations.addAll(continuations);
                        }
                        if(pageContinuations!=null&&0<pageContinuations.size()){
                            listView.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                            // End of data is detected only on a page after the first: with 20 per
                            // page, a second page of 7 rows adds the footer and sets noMore. A
                            // short first page of 5 rows adds no footer, so scrolling to its end
                            // asks for page 2, and an empty page 2 then adds it. Checking the
                            // footer count keeps it from being added twice.
                            if(continuations!=null&&continuations.size()<pageSize&&listView.getFooterViewsCount()==0){
                                if(page>1){
                                    listView.addFooterView(footerView);
                                    noMore=true;
                                }
                            }
                        }else{
                            listView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public boolean isResponseErrorHandled(HttpResponse<List<ContinuationBean>> rs) {
                        // Undo the increment from loadContinuations: after a failed page 3 the
                        // counter is back at 2, so the next scroll requests page 3 again. The
                        // guard keeps it from going below 0.
                        if(page>0){
                            page--;
                        }
                        return super.isResponseErrorHandled(rs);
                    }

                    @Override
                    public boolean isThrowableHandled(Throwable throwable) {
                        // Same rollback for failures reported as a Throwable rather than a
                        // response.
                        if(page>0){
                            page--;
                        }
                        return super.isThrowableHandled(throwable);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    ItemClickListener itemListener=new ItemClickListener() {
        @Override
        public void onItemClick(View v, int position, int inputType) {
            // Only input type 1 from the adapter's callback is handled; the size check skips an
            // index past the end of the list.
            if(1==inputType){
                if(pageContinuations!=null&&pageContinuations.size()>position) {
                    intent = new Intent(getActivity(), SendPrescribeActivity.class);
                    intent.putExtra(MyDrugsActivity.inputTypeKey, 1);
                    // The cast makes Java pick the Serializable overload of putExtra.
                    intent.putExtra(EXTEND_PRESCRIBE_KEY,(Serializable) pageContinuations.get(position));
                    startActivity(intent);
                }
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past the list size, such as the footer row, are ignored.
        if(pageContinuations!=null&&pageContinuations.size()>position){
            intent=new Intent(getActivity(),ExtendPrescribeActivity.class);
            intent.putExtra(EXTEND_PRESCRIBE_KEY,pageContinuations.get(position));
            startActivity(intent);
        }
    }

    // load the next page once the end of the list has been reached
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // lastVisibleIndex above size-1 means the last loaded row is on screen: with 20 rows,
        // first visible 14 and 6 visible gives 20, which triggers the next page. It is checked on
        // every scroll state change, including when scrolling stops.
        if(lastVisibleIndex>pageContinuations.size()-1&&!loading&&!noMore){
            loadContinuations();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisibleIndex=firstVisibleItem+visibleItemCount;
    }


}
