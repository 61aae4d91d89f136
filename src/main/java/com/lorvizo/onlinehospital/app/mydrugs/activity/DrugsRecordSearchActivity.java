/*
 * Standalone name search over the doctor's medication records. The search action on the text field
 * takes the trimmed keyword, hides the keyboard and requests page 1 of the records matching that
 * patient name from DrugApi.searchPrescribeByName. Each successful response builds a new adapter
 * over the returned list and shows the empty view when that list is null or empty. The cancel text
 * closes the screen. No loading flag or pagination is kept, so every search action sends a new
 * request.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.adapter.DrugRecordAdapter;
import com.lorvizo.onlinehospital.app.mydrugs.api.DrugApi;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用药记录 搜索
 */
public class DrugsRecordSearchActivity extends BaseActivity{

    private EditText searchEdit;
    private TextView cancelView;
    private ListView listView;
    private LinearLayout emptyView;

    private List<ContinuationBean> results;
    private DrugRecordAdapter adapter;
    /**
     * Overwritten with the trimmed input on each search action and read by searchRecords when it
     * builds the request.
     */
    private String keyword="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drugs_record_search_layout);
        initViews();
    }
    private void initViews() {
        results=new ArrayList<>();

        searchEdit=(EditText)findViewById(R.id.activity_drugs_record_search_edt_term);
        cancelView=(TextView)findViewById(R.id.activity_drugs_record_search_tv_cancel);
        listView=(ListView)findViewById(R.id.activity_drugs_record_search_lv_content);
        emptyView=(LinearLayout)findViewById(R.id.activity_drugs_record_search_ll_empty);

        // The cancel text is handled by onClick below, which finishes the activity.
        cancelView.setOnClickListener(this);

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if(i== EditorInfo.IME_ACTION_SEARCH){
                    keyword=textView.getText().toString().trim();
                    // An empty keyword shows a toast and returns true, consuming the action
                    // without sending a request or hiding the keyboard.
                    if(TextUtils.isEmpty(keyword)){
                        ToastUtils.showToast("请输入搜索条件");
                        return true;
                    }
                    KeyboardUtils.hideSoftInput(DrugsRecordSearchActivity.this,searchEdit);
                    searchRecords();
                    return true;
                }
                return false;
            }
        });
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.activity_drugs_record_search_tv_cancel:
                this.finish();
                break;
        }
    }
    /**
     * 按患者姓名搜索用药记录
     */
    private void searchRecords(){

        showLoading();

        DrugApi api=RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap<String,String> params=new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // Only the first page of matches is requested; there is no limit parameter and no request
        // for later pages.
        params.put("page","1");
        params.put("user_name", keyword);
        api.searchPrescribeByName(params).enqueue(new RetrofitCallback<HttpResponse<List<ContinuationBean>>>(){

            @Override
            public void onSuccess(HttpResponse<List<ContinuationBean>> response) {
                if(null != response){
                    // results is replaced by the response list, which may be null; in that case
                    // the empty view below is shown.
                    results=response.data;
                    // A new adapter is created for every response instead of refreshing the
                    // previous one.
                    adapter=new DrugRecordAdapter(DrugsRecordSearchActivity.this,results);
                    listView.setAdapter(adapter);
                    if((null != results) && (results.size()>0)){
                        emptyView.setVisibility(View.GONE);
                    }else{
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
            @Override
            public void onRequestEnd() {
                // Hides the progress indicator shown at the start of searchRecords.
                dismissLoading();
            }
        });
    }
}
