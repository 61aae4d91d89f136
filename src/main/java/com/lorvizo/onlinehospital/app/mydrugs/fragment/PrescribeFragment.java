/*
 * Lists the logged-in doctor's common prescriptions page by page and lets the user add, delete,
 * reuse or open them. initViews builds the swipe-to-delete list and loads page 1; scrolling to the
 * last row loads further pages, and a local broadcast with REFRESH_ACTION reloads from page 1.
 * Loaded rows accumulate in pagePrescribes, the list the adapter reads. List loads and deletes
 * share the loading flag, so a scroll load or another delete does not start while a request runs.
 * Before a detail or send screen opens, the chosen prescription's medicines go into MedicineCache,
 * and type from the host intent decides which extras the detail screen gets.
 */
package com.lorvizo.onlinehospital.app.mydrugs.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.activity.MyDrugsActivity;
import com.lorvizo.onlinehospital.app.mydrugs.activity.PrescribeDetailActivity;
import com.lorvizo.onlinehospital.app.mydrugs.activity.SendPrescribeActivity;
import com.lorvizo.onlinehospital.app.mydrugs.adapter.CommonPrescribeAdapter;
import com.lorvizo.onlinehospital.app.mydrugs.api.DrugApi;
import com.lorvizo.onlinehospital.app.mydrugs.bean.CommonPrescribeBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineCache;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.ui.PageView;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.DialogHelper;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.widget.swipemenulistview.SwipeMenu;
import com.lorvizo.onlinehospital.widget.swipemenulistview.MenuCreator;
import com.lorvizo.onlinehospital.widget.swipemenulistview.SwipeMenuItem;
import com.lorvizo.onlinehospital.widget.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PrescribeFragment extends BaseFragment implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {


    /**
     * Action a sender broadcasts through LocalBroadcastManager to make this list reload from the
     * first page.
     */
    public static String REFRESH_ACTION="refresh_common_prescribe";

    private RelativeLayout contentLayout;
    private LinearLayout emptyLayout;
    private SwipeMenuListView listView;

    private LinearLayout addLayout;
    private LinearLayout emptyAddLayout;

    private CommonPrescribeAdapter adapter;
    private Intent intent;

    /**
     * Rows of the latest response only; reassigned on every success and may be null.
     */
    private List<CommonPrescribeBean> prescribes;
    /**
     * All rows loaded so far; the adapter holds this same list, so it is changed in place and
     * followed by notifyDataSetChanged.
     */
    private List<CommonPrescribeBean> pagePrescribes;
    /**
     * Medicines of the prescription last chosen through the adapter callback, handed on to
     * MedicineCache.
     */
    private List<MedicinesBean> medicines;

    /**
     * Input type from the host activity's intent, 0 when absent; passed to the adapter and used by
     * onItemClick to choose the extras for the detail screen.
     */
    private int type;
    /**
     * Last requested page; 0 means the next load fetches page 1.
     */
    private int page=0;
    private int lastVisibleIndex=0;
    private int pageSize=20;

    /**
     * True while a list load or a delete request runs.
     */
    private boolean loading=false;
    /**
     * Set once a page after the first comes back shorter than pageSize. A refresh clears it.
     */
    private boolean noMore=false;


    private View footerView;


    /**
     * Host activity that shows the loading indicator; set in onAttach only if it implements
     * PageView, and the load and delete methods expect it to be set.
     */
    private PageView host;

    /**
     * Patient id from the host activity's intent; not sent with the list request but forwarded to
     * the screens opened from a row.
     */
    private String userId;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //注册刷新列表
        LocalBroadcastManager.getInstance(MSApplication.appContext).registerReceiver(refreshReceiver,new IntentFilter(REFRESH_ACTION));
        userId=getActivity().getIntent().getStringExtra(MyDrugsActivity.patientIdKey);
        return inflater.inflate(R.layout.fragment_common_prescribe_layout,container,false);
    }

    @Override
    public void initViews(View contentView) {
        prescribes=new ArrayList<>();
        pagePrescribes=new ArrayList<>();
        medicines=new ArrayList<>();
        type=getActivity().getIntent().getIntExtra(MyDrugsActivity.inputTypeKey,0);
        adapter=new CommonPrescribeAdapter(getActivity(),pagePrescribes,type,itemListener);
        contentLayout= (RelativeLayout) contentView.findViewById(R.id.fragment_common_prescribe_rl_content);
        emptyLayout= (LinearLayout) contentView.findViewById(R.id.fragment_common_prescribe_ll_empty);
        listView= (SwipeMenuListView) contentView.findViewById(R.id.fragment_common_prescribe_lv_content);
        addLayout= (LinearLayout) contentView.findViewById(R.id.fragment_common_prescribe_ll_add);
        emptyAddLayout= (LinearLayout) contentView.findViewById(R.id.fragment_common_prescribe_empty_ll_add);
        // Inflated once with no parent and added to the list only when the end of the data is
        // reached.
        footerView= LayoutInflater.from(getActivity()).inflate(R.layout.footer_view_layout,null);
        // Each row's swipe menu gets a single item, so index 0 in onMenuItemClick is the delete
        // button.
        MenuCreator creator= new MenuCreator() {
            @Override
            public void create(SwipeMenu swipeMenu) {
                SwipeMenuItem deleteItem=new SwipeMenuItem(getContext());
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xfe,0x01,0x00)));
                // 80 dp converted to pixels for the current screen density by dp2px.
                deleteItem.setWidth(dp2px(80));
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(getResources().getDimensionPixelOffset(R.dimen.text_size_34px));
                deleteItem.setTitleColor(getResources().getColor(R.color.color_ffffff));
                swipeMenu.addMenuItem(deleteItem);
            }
        };
        listView.setMenuCreator(creator);
        // A long press opens the row's swipe menu as an alternative to swiping; returning true
        // consumes the event so it does not also count as a click.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                listView.smoothOpenMenu(position);
                return true;
            }
        });
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                if(index==0) {
                    // Deletion runs only after the user confirms in this dialog.
                    DialogHelper.showSimpleDialog(getActivity(), "是否删除常用处方", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the positive button deletes. The position is rechecked against
                            // the current list size, and the delete is skipped while another
                            // request is running.
                            if (v.getId() == R.id.positive_btn_layout) {
                                if (pagePrescribes != null && pagePrescribes.size() > position) {
                                    if (!loading) {
                                        deletePrescribe(position, pagePrescribes.get(position).getRecipe_id());
                                    }
                                }
                            }
                        }
                    });
                }
                return true;
            }
        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        addLayout.setOnClickListener(this);
        emptyAddLayout.setOnClickListener(this);
        listView.setOnScrollListener(this);
        loadPrescribes();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof PageView){
            host= (PageView) context;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fragment_common_prescribe_ll_add:
            case R.id.fragment_common_prescribe_empty_ll_add:
                // Both add buttons, the one over the list and the one on the empty view, set
                // AppConstants.sMode to 0 and open the detail screen with input type 1.
                AppConstants.sMode=0;
                intent=new Intent(getActivity(), PrescribeDetailActivity.class);
                intent.putExtra(MyDrugsActivity.inputTypeKey, 1);
                startActivity(intent);
                break;
        }
    }

    private void loadPrescribes(){
        loading=true;
        // Advanced before the request and rolled back by the error handlers, so a failed page is
        // asked for again on the next scroll.
        page++;
        host.showLoading();
        DrugApi api=RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap map=new HashMap<>();
        // Only doctor, page and limit are sent; the list is not filtered by patient.
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("page", "" + page);
        map.put("limit", "" + pageSize);
        api.getCommonPrescribeList(map)
                .enqueue(new RetrofitCallback<HttpResponse<List<CommonPrescribeBean>>>() {
                    @Override
                    public void onRequestEnd() {
                        loading = false;
                        host.dismissLoading();
                    }

                    @Override
                    public void onSuccess(final HttpResponse<List<CommonPrescribeBean>> rs) {
                        prescribes = rs.data;
                        // Page 1 is a fresh load, including a refresh, so earlier rows are dropped
                        // first.
                        if (1 == page) {
                            pagePrescribes.clear();
                        }
                        if (prescribes != null) {
                            pagePrescribes.addAll(prescribes);
                        }
                        adapter.notifyDataSetChanged();
                        if (pagePrescribes != null && 0 < pagePrescribes.size()) {
                            contentLayout.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                            // End of data is recognized only on pages after the first: with
                            // pageSize 20, a page 2 of 12 rows adds the footer and sets noMore,
                            // while a first page of 12 adds nothing and the next scroll asks for
                            // page 2. A null data field never sets noMore. The footer count check
                            // keeps the footer from being added twice.
                            if (prescribes != null && prescribes.size() < pageSize && listView.getFooterViewsCount() == 0) {
                                if (page > 1) {
                                    listView.addFooterView(footerView);
                                    noMore = true;
                                }
                            }
                        } else {
                            contentLayout.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public boolean isResponseErrorHandled(HttpResponse<List<CommonPrescribeBean>> rs) {
                        // Undo the increment so page points back at the last page that loaded; the
                        // guard keeps it from dropping below 0.
                        if (page > 0) {
                            page--;
                        }
                        return super.isResponseErrorHandled(rs);
                    }

                    @Override
                    public boolean isThrowableHandled(Throwable ex) {
                        // Same rollback when the call fails with a Throwable instead of an error
                        // response.
                        if (page > 0) {
                            page--;
                        }
                        return super.isThrowableHandled(ex);
                    }
                });
    }

    private void deletePrescribe(final int position,String recipeId){
        // A prescription without an id is not sent to the server; the row stays and no loading
        // indicator is shown.
        if(TextUtils.isEmpty(recipeId)){
            return;
        }
        host.showLoading();
        // Sharing the loading flag keeps scroll loads and a second delete from starting until this
        // request ends.
        loading=true;
        DrugApi api=RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap<String, String> map=new HashMap<>();
        map.put("id", recipeId);
        api.removeCommonPrescribe(map)
                .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
                    @Override
                    public void onRequestEnd() {
                        host.dismissLoading();
                        loading=false;
                    }

                    @Override
                    public void onSuccess(HttpResponse<Object> rs) {
                        // position is the index captured when the menu was clicked; the size check
                        // avoids removing past the end if the list shrank meanwhile.
                        if(pagePrescribes!=null&&pagePrescribes.size()>position){
                            pagePrescribes.remove(position);
                        }
                        // Deleting the last remaining row switches to the empty layout.
                        if(0==pagePrescribes.size()){
                            contentLayout.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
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
        // Adapter callbacks with input type 1 reuse the prescription: its medicines go to
        // MedicineCache and SendPrescribeActivity opens with input type 2, the patient id and the
        // initial diagnosis.
        if(1==inputType){
            if(pagePrescribes!=null&&pagePrescribes.size()>position){
                medicines=pagePrescribes.get(position).getMedicines();
                MedicineCache.getInstance().setMedicines(medicines);
                intent=new Intent(getActivity(), SendPrescribeActivity.class);
                intent.putExtra(MyDrugsActivity.inputTypeKey,2);
                intent.putExtra(MyDrugsActivity.patientIdKey,userId);
                intent.putExtra(SendPrescribeActivity.EXTRA_PRESCRIBE_DIAGNOSE,pagePrescribes.get(position).getInitial_diagnosis());
                startActivity(intent);
            }
        }
    }
};

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past the list size, such as the footer row, are ignored.
        if(pagePrescribes!=null&&pagePrescribes.size()>position){
            intent=new Intent(getActivity(),PrescribeDetailActivity.class);
            // type 0 opens the detail with input type 0 and the bean; type 1 uses input type 2 and
            // also adds the patient id. For any other type the intent carries neither the input
            // type nor the bean.
            if(0==type){
                intent.putExtra(MyDrugsActivity.inputTypeKey,0);
                intent.putExtra(MyDrugsActivity.addDrugBeanKey,pagePrescribes.get(position));
            }else if(1==type){
                intent.putExtra(MyDrugsActivity.inputTypeKey,2);
                intent.putExtra(MyDrugsActivity.addDrugBeanKey,pagePrescribes.get(position));
                intent.putExtra(MyDrugsActivity.patientIdKey,userId);
            }
            // The medicines are put in MedicineCache in every branch before the screen opens.
            MedicineCache.getInstance().setMedicines(pagePrescribes.get(position).getMedicines());
            startActivity(intent);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters the receiver added in createView, ending refreshes once the fragment leaves
        // its activity.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
    }

    /**
     * applyDimension multiplies by the screen density: 80 dp gives 160 px at density 2.0 and 120
     * px at 1.5; any fraction is dropped by the int cast.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    BroadcastReceiver refreshReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(REFRESH_ACTION.equals(intent.getAction())){
                // Resetting to 0 makes loadPrescribes fetch page 1, which clears the old rows on
                // success. The footer goes and paging starts again.
                if(noMore){
                    listView.removeFooterView(footerView);
                    noMore=false;
                }
                page=0;
                loadPrescribes();
            }
        }
    };

    // load the next page once the end of the list has been reached
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Triggers once the last loaded row is visible: 20 rows with first visible 15 and 5
        // visible gives 20, above 19, so the next page loads unless a request is running or noMore
        // is set.
        if(lastVisibleIndex>pagePrescribes.size()-1&&!loading&&!noMore){
            loadPrescribes();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisibleIndex=firstVisibleItem+visibleItemCount;
    }
}
