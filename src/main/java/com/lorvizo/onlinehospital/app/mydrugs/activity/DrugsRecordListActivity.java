/*
 * Shows a doctor's medication records page by page from DrugApi.getContinuationList, with a
 * patient-name search that swaps in a second list. onCreate reads the entry type and patient id
 * from the intent, then initViews wires both lists and starts the first page load. Scrolling past
 * the last loaded row requests the next page, until a short page after the first adds a footer
 * that stops further loading. The search action sets searching and calls searchPrescribeByName;
 * the back key and the title back button leave search mode before finishing. The loading,
 * searching and footerAdded flags are shared by these flows.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.adapter.DrugRecordAdapter;
import com.lorvizo.onlinehospital.app.mydrugs.api.DrugApi;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean;
import com.lorvizo.onlinehospital.app.patient.view.PatientCaseActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用药记录
 */
public class DrugsRecordListActivity extends BaseActivity implements AbsListView.OnScrollListener{
    /**
     * 入口类型，为 1 时隐藏搜索栏
     */
    public static String INPUT_TYPE="input_type";
    /**
     * A value of 1 hides the search container; any other value, including the default 0 when the
     * extra is missing, shows it.
     */
    private int inputType;
    /**
     * 患者id 从诊疗界面传入进来
     */
    private String patientId;

    private TitleBarHelper titleBar;

    private LinearLayout searchContainer;
    private EditText searchEdit;

    private RelativeLayout contentLayout;
    private LinearLayout listContainer;
    private ListView listView;
    private LinearLayout emptyView;

    private RelativeLayout searchLayout;
    private ListView searchListView;
    private LinearLayout searchEmptyView;

    /**
     * pageRecords holds only the latest page response; records accumulates every loaded page and
     * backs adapter; searchRecords backs the search list and is replaced on each search.
     */
    private List<ContinuationBean> pageRecords,records,searchRecords;
    private DrugRecordAdapter adapter,searchAdapter;
    private String keyword;

    /**
     * Number of the last page requested; loadRecords increments it before sending, so the first
     * request carries page 1, and a response error rolls it back.
     */
    private int page=0;


    /**
     * True while the search results layout is shown; goBack and the page-load callback both read
     * it to pick the visible layout.
     */
    private boolean searching=false;
    /**
     * Position just past the last visible row, updated in onScroll and compared with the size of
     * records to detect the end of the list.
     */
    private int lastVisibleItem = 0;
    private int pageSize=20;
    /**
     * Set while a request is in flight so scroll events do not start a second page load at the
     * same time.
     */
    private boolean loading=false;

    private View footerView;
    /**
     * Once true, onScrollStateChanged stops requesting further pages.
     */
    private boolean footerAdded=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_drugs_record_list_layout);
        inputType=getIntent().getIntExtra(INPUT_TYPE,0);
        patientId = getIntent().getStringExtra(PatientCaseActivity.PATIENT_ID_KEY);
        initTitleBar();
        initViews();

    }
    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("用药记录");
        //设置返回
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setRightButton("", 0);
        titleBar.setClickListeners(this);
    }
    private void initViews() {

        pageRecords=new ArrayList<>();
        records=new ArrayList<>();
        searchRecords=new ArrayList<>();

        contentLayout=(RelativeLayout)findViewById(R.id.activity_drugs_record_list_rl_content) ;
        listContainer=(LinearLayout)findViewById(R.id.activity_drugs_record_list_ll_content);
        searchEdit=(EditText)findViewById(R.id.activity_drugs_record_list_edt_search);
        listView=(ListView)findViewById(R.id.activity_drugs_record_list_lv_content);
        emptyView=(LinearLayout)findViewById(R.id.activity_drugs_record_list_content_empty);

        searchContainer=(LinearLayout)findViewById(R.id.activity_drugs_record_list_ll_search);
        searchLayout=(RelativeLayout)findViewById(R.id.activity_drugs_record_list_rl_search) ;
        searchListView=(ListView)findViewById(R.id.activity_drugs_record_list_lv_search);
        searchEmptyView=(LinearLayout)findViewById(R.id.activity_drugs_record_list_search_empty);

        // Inflated once here, but attached to listView only when a final short page arrives.
        footerView= LayoutInflater.from(this).inflate(R.layout.footer_view_layout,null);

        contentLayout.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);
        adapter=new DrugRecordAdapter(this,records);
        searchAdapter=new DrugRecordAdapter(this,searchRecords);
        listView.setAdapter(adapter);
        searchListView.setAdapter(searchAdapter);

        listView.setOnScrollListener(this);


        searchEdit.setOnClickListener(this);

        if(1 ==inputType){
            searchContainer.setVisibility(View.GONE);
        }else{
            searchContainer.setVisibility(View.VISIBLE);
        }
        // First page request; page goes from 0 to 1.
        loadRecords();
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if(i== EditorInfo.IME_ACTION_SEARCH){
                    keyword=textView.getText().toString().trim();
                    // An empty keyword shows a toast and still returns true, so the action is
                    // consumed and no request is sent.
                    if(TextUtils.isEmpty(keyword)){
                        ToastUtils.showToast("请输入搜索条件");
                        return true;
                    }
                    // The layouts are switched before the request, so the search layout is visible
                    // while results load.
                    searching=true;
                    searchLayout.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                    KeyboardUtils.hideSoftInput(DrugsRecordListActivity.this,searchEdit);
                    searchRecords();
                    return true;
                }
                return false;
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_left_tv://标题栏左边按钮的返回键
                goBack();
                break;
        }
    }
    /**
     * 分页加载用药记录
     */
    private void loadRecords(){
        loading=true;
        showLoading();
        // Incremented before the request so the params below carry the new number.
        page++;
        DrugApi api=RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap<String,String> params=new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // user_id is sent only when a patient id came in the intent; otherwise the request is
        // filtered by doctor_id alone.
        if(!TextUtils.isEmpty(patientId)){
            params.put("user_id", patientId);
        }
        // Page and limit go as strings; for example, the third load sends page=3 and limit=20.
        params.put("page","" + page);
        params.put("limit","" + pageSize);
        api.getContinuationList(params).enqueue(new RetrofitCallback<HttpResponse<List<ContinuationBean>>>(){

            @Override
            public void onSuccess(HttpResponse<List<ContinuationBean>> response) {
                loading=false;
                if(null != response){
                    pageRecords=response.data;
                    if(null != pageRecords){
                        // New rows are appended rather than replacing the list, so adapter shows
                        // every loaded page in order.
                        records.addAll(pageRecords);
                    }
                    adapter.notifyDataSetChanged();
                    // A page response can arrive after the user entered search mode, so the layout
                    // is chosen from searching instead of always showing the main list.
                    if(searching){
                        searchLayout.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.GONE);
                    }else{
                        searchLayout.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                    }
                    if((null != records) &&(records.size()>0)){
                        listContainer.setVisibility(View.VISIBLE);
                        // 最后一页不足一页时加上底部提示，不再加载
                        if((null != pageRecords) && (pageRecords.size()<pageSize)
                                && (listView.getFooterViewsCount()==0) && (page>1)){
                            // Example: page 3 returns 7 rows, fewer than 20, so the footer is
                            // added and footerAdded blocks further loads; page>1 keeps a short
                            // first page from getting the footer.
                            listView.addFooterView(footerView);
                            footerAdded=true;
                        }
                    }else{
                        // Reached when no rows have been accumulated across all pages.
                        emptyView.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<List<ContinuationBean>> response) {
                // Rolls back the increment from loadRecords so the next scroll requests the same
                // page again; the guard keeps page from going below 0.
                if(page>0){
                    page--;
                }
                return super.isResponseErrorHandled(response);
            }

            @Override
            public void onRequestEnd() {
                // Pairs with showLoading at the start of loadRecords to hide the progress
                // indicator.
                loading=false;
                dismissLoading();
            }
        });
    }
    /**
     * 按患者姓名搜索用药记录
     */
    private void searchRecords(){
        loading=true;
        showLoading();

        DrugApi api=RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap<String,String> params=new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // Always asks for page 1 with no limit and no user_id, and nothing else requests more
        // pages of the search.
        params.put("page","1");
        params.put("user_name", keyword);
        api.searchPrescribeByName(params).enqueue(new RetrofitCallback<HttpResponse<List<ContinuationBean>>>(){

            @Override
            public void onSuccess(HttpResponse<List<ContinuationBean>> response) {
                loading=false;
                if(null != response){
                    searchRecords=response.data;
                    // A new adapter is built over the response list because searchRecords now
                    // refers to a different list from the one searchAdapter was created with in
                    // initViews.
                    searchAdapter=new DrugRecordAdapter(DrugsRecordListActivity.this,searchRecords);
                    searchListView.setAdapter(searchAdapter);
                    if((null != searchRecords) && (searchRecords.size()>0)){
                        searchEmptyView.setVisibility(View.GONE);
                    }else{
                        searchEmptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
            @Override
            public void onRequestEnd() {
                loading=false;
                dismissLoading();
            }
        });
    }


    /**
     * The first back press only leaves search mode and shows the main list again without reloading
     * it; the back press after that finishes the activity.
     */
    private void goBack(){
        if(searching){
            searching=false;
            searchLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }else{
            finish();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same goBack path as the title button and is
        // consumed.
        if(keyCode== KeyEvent.KEYCODE_BACK){
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // Example: with 20 loaded rows, scrolling to the end makes lastVisibleItem 20, which
        // exceeds 19, so page 2 is requested when the scroll state changes.
        if(lastVisibleItem>(records.size()-1) && !loading && !footerAdded){
            loadRecords();
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // First visible position plus the number of visible rows, i.e. the position just past the
        // last visible row.
        lastVisibleItem=firstVisibleItem+visibleItemCount;
    }
}
