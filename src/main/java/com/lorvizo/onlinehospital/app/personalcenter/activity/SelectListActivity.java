/*
 * Lets the user pick a hospital or a department from a server-fetched list and hands the choice
 * back to the calling screen through setResult. The integer extra INPUT_TYPE chooses the mode: 1
 * lists the hospitals of a given city, 2 searches hospitals by name, and 3 searches departments by
 * keyword. Each loader stores the response in the shared list field and rebuilds the adapter from
 * it. onItemClick reads that same field by position, so a tapped row always maps to the most
 * recently loaded response. initTitleBar must run before initViews, because it fills titlePrompt,
 * cityId and keyword, which initViews then uses.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.personalcenter.adapter.CityHospitalListAdapter;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CityAndHospitalBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Keys for the Intent extras read in onCreate, initTitleBar and initViews. With INPUT_TYPE
     * absent or set to anything other than 1, 2 or 3, both views keep their layout defaults,
     * nothing is loaded, and item clicks return no result.
     */
    public static String titlePromptKey = "title_prompt";
    public static String cityIdKey = "city_id";
    public static String chiefDoctorIdKey = "chief_doctor_id";
    public static String searchKeywordKey = "search_keyword";
    public static String INPUT_TYPE = "input_type";
    private TextView titleContentTv;
    private TextView cancelTv;
    private EditText searchEdit;
    private LinearLayout topSearchLayout;
    private TextView titlePromptTv;
    private ListView contentListView;

    /**
     * Set only in mode 1, from the titlePromptKey extra.
     */
    private String  titlePrompt;
    private CityHospitalListAdapter hospitalAdapter;
    private LinearLayout emptyLinearLayout;
    private RelativeLayout emptyLayout;
    /**
     * cityId is filled only in mode 1. keyword comes from an extra in mode 2 and is overwritten by
     * every search action.
     */
    private String cityId, keyword;
    private ConstraintLayout titleBarLayout;
    /**
     * Holds the data of the last response and may become null if the server returns no data.
     * onItemClick indexes into it.
     */
    private List<CityAndHospitalBean> list;
    /**
     * Optional filter that is sent with both hospital requests but not with the department search.
     */
    private String chiefDoctorId;
    private int inputType;
    private TextView callPhoneTv;
    private TextView callMsImTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_list_layout);
        // Defaults to 0 when the extra is missing. It is read before both init methods because
        // they branch on it.
        inputType = getIntent().getIntExtra(INPUT_TYPE, 0);
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        titleBarLayout = findViewById(R.id.title_bar_container);
        titleContentTv = findViewById(com.selrero.perfectdoctor.R.id.title_content_tv);
        findViewById(com.selrero.perfectdoctor.R.id.title_left_tv).setOnClickListener(this);
        // Only mode 1 shows the title bar; modes 2 and 3 hide it and rely on the search box and
        // cancel button.
        if (1 == inputType) {
            titleBarLayout.setVisibility(View.VISIBLE);
            titlePrompt = getIntent().getStringExtra(titlePromptKey);
            cityId = getIntent().getStringExtra(cityIdKey);
            titleContentTv.setText("选择医院");
        } else if (2 == inputType) {
            titleBarLayout.setVisibility(View.GONE);
            keyword = getIntent().getStringExtra(searchKeywordKey);
        } else if (3 == inputType) {
            titleBarLayout.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        // Starts empty, so the field is non-null until the first response replaces it.
        list=new ArrayList<>();
        chiefDoctorId = getIntent().getStringExtra(chiefDoctorIdKey);
        topSearchLayout = findViewById(R.id.activity_select_list_ll_top_search);
        searchEdit = findViewById(R.id.activity_select_list_edt_term);
        cancelTv = findViewById(R.id.activity_select_list_tv_cancel);
        titlePromptTv = findViewById(R.id.activity_select_list_tv_title_prompt);
        contentListView = findViewById(R.id.activity_select_list_lv_content);
        emptyLinearLayout = findViewById(R.id.activity_select_list_ll_empty);
        emptyLayout = findViewById(R.id.empty_layout);
        callPhoneTv = findViewById(R.id.activity_select_list_tv_call_phone);
        callMsImTv = findViewById(R.id.activity_select_list_tv_call_msIm);

        cancelTv.setOnClickListener(this);
        callPhoneTv.setOnClickListener(this);
        callMsImTv.setOnClickListener(this);

        contentListView.setOnItemClickListener(this);
        // Mode 1 is a plain list: the cancel button is hidden, the caller's prompt is shown, and
        // the city's hospitals load at once without a search.
        if (1 == inputType) {
            cancelTv.setVisibility(View.GONE);
            titlePromptTv.setVisibility(View.VISIBLE);
            titlePromptTv.setText(titlePrompt);
            loadCityHospitals();
        } else if (2 == inputType) {
            cancelTv.setVisibility(View.VISIBLE);
            searchEdit.setFocusable(true);
            searchEdit.setFocusableInTouchMode(true);
            searchEdit.requestFocus();
            // The 500 ms delay gives the window time to gain focus before the soft keyboard is
            // requested.
            searchEdit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showKeyboard(SelectListActivity.this, searchEdit);
                }
            }, 500);
            titlePromptTv.setVisibility(View.GONE);
            // A keyword passed in by the caller is placed in the box with the cursor at its end
            // and searched at once. With no keyword, the screen waits for the user.
            if (!TextUtils.isEmpty(keyword)) {
                searchEdit.setText(keyword);
                searchEdit.setSelection(keyword.length());
                searchHospitalsByName();
            }
        } else if (3 == inputType) {
            // Mode 3 does not touch the cancel button, so its visibility stays as set in the
            // layout.
            searchEdit.setHint("请输入搜索科室");
            searchEdit.setFocusable(true);
            searchEdit.setFocusableInTouchMode(true);
            searchEdit.requestFocus();
            searchEdit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showKeyboard(SelectListActivity.this, searchEdit);
                }
            }, 500);
            titlePromptTv.setVisibility(View.GONE);
        }

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 == EditorInfo.IME_ACTION_SEARCH
                if (3 == actionId) {
                    // The input is trimmed, so "  abc " searches for "abc", and whitespace-only
                    // input becomes empty and produces the toast without any request.
                    keyword = v.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToastMessage("请输入搜索条件");
                        return true;
                    }
                    // Mode 3 searches departments; every other mode goes through the hospital name
                    // search.
                    if (3 == inputType) {
                        searchHospitalsByKeyword();
                    } else {
                        searchHospitalsByName();
                    }
                }
                // Returns true for every editor action, so the keyboard's action is consumed even
                // when it is not a search.
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back arrow is checked before the switch and returns straight away.
        int id = v.getId();
        if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
            return;
        }
        switch (id) {
            case R.id.activity_select_list_tv_cancel:
                finish();
                break;

            case R.id.activity_select_list_tv_call_phone:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "400-000-0000");
                intent.setData(data);
                startActivity(intent);
                break;

            case R.id.activity_select_list_tv_call_msIm:
                ChatHelper.openServiceChat(SelectListActivity.this);
                break;


        }
    }

    /**
     * 加载城市医院列表
     */
    private void loadCityHospitals() {
        // Requests the hospitals under cityId, sending type "2" and pid. Unlike the two searches,
        // it does not toggle an empty view when nothing comes back.
        showLoading();
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("pid", cityId);
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            map.put("chief_doctor_id", chiefDoctorId);
        }
        personalCenterApi.getHospitals(map).enqueue(new RetrofitCallback<HttpResponse<List<CityAndHospitalBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<CityAndHospitalBean>> response) {
                list = response.data;
                // This loader runs only in mode 1, so the flag passed to the adapter is false.
                hospitalAdapter = new CityHospitalListAdapter(SelectListActivity.this, list, 3 == inputType);
                contentListView.setAdapter(hospitalAdapter);
            }

            @Override
            public void onRequestEnd() {
                // Hiding the loading indicator is kept in onRequestEnd, apart from onSuccess.
                dismissLoading();
            }
        });
    }

    /**
     * 通过名称搜索医院列表
     */
    private void searchHospitalsByName() {
        // Searches hospitals by the current keyword, optionally filtered by chiefDoctorId.
        showLoading();
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("name", keyword);
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            map.put("chief_doctor_id", chiefDoctorId);
        }
        personalCenterApi.searchVisitHospitals(map).enqueue(new RetrofitCallback<HttpResponse<List<CityAndHospitalBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<CityAndHospitalBean>> response) {
                list = response.data;
                // A null or empty result shows emptyLinearLayout in place of the list. The adapter
                // is still rebuilt below, so old rows do not linger.
                if (list == null || list.size() == 0) {
                    emptyLinearLayout.setVisibility(View.VISIBLE);
                    contentListView.setVisibility(View.GONE);
                } else {
                    emptyLinearLayout.setVisibility(View.GONE);
                    contentListView.setVisibility(View.VISIBLE);
                }
                // This search is reached only outside mode 3, so the flag evaluates to false here.
                hospitalAdapter = new CityHospitalListAdapter(SelectListActivity.this, list, 3 == inputType ? true : false);
                contentListView.setAdapter(hospitalAdapter);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * 通过科室名称搜索科室列表
     */
    private void searchHospitalsByKeyword() {
        showLoading();
        // Department search uses a different Retrofit instance from the two hospital requests.
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofit14().create(PersonalCenterApi.class);
        HashMap<String, String> map = new HashMap<>();
        // Only the keyword is sent; chiefDoctorId does not apply to departments.
        map.put("keywords", keyword);
        personalCenterApi.searchSecondDepartments(map).enqueue(new RetrofitCallback<HttpResponse<List<CityAndHospitalBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<CityAndHospitalBean>> response) {
                list = response.data;
                // Mode 3 uses the shared emptyLayout, so its icon, text and colour are set again
                // each time it is shown.
                if (list == null || list.size() == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    ((ImageView)emptyLayout.findViewById(R.id.iv_empty_icon)).setImageResource(R.drawable.ic_ls_empty_list);
                    ((TextView)emptyLayout.findViewById(R.id.tv_empty_tips)).setText("暂未找到符合条件的结果");
                    ((TextView)emptyLayout.findViewById(R.id.tv_empty_tips)).setTextColor(getResources().getColor(R.color.color_999999));

                    contentListView.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                    contentListView.setVisibility(View.VISIBLE);
                }
                // Always reached in mode 3, so the flag is true.
                hospitalAdapter = new CityHospitalListAdapter(SelectListActivity.this, list, 3 == inputType ? true : false);
                contentListView.setAdapter(hospitalAdapter);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Modes 1 and 2 return five hospital fields under SelectSortActivity's keys.
        if (1 == inputType || 2 == inputType) {
            // The bounds check skips the tap when list is null or shorter than the position. For
            // example, if list holds 2 items, position 2 fails the size check and nothing is
            // returned.
            if (list != null && list.size() > position) {
                String hospitalId = list.get(position).getId();
                String hospitalName = list.get(position).getName();
                String hospitalAddress = list.get(position).getAddress();
                String hospitalCityName = list.get(position).getCity_name();
                String kind = list.get(position).getKind();
                Intent intent = new Intent();
                intent.putExtra(SelectSortActivity.SELECT_ID, hospitalId);
                intent.putExtra(SelectSortActivity.SELECT_NAME, hospitalName);
                intent.putExtra(SelectSortActivity.SELECT_CITY_NAME, hospitalCityName);
                intent.putExtra(SelectSortActivity.SELECT_ADDRESS, hospitalAddress);
                intent.putExtra(SelectSortActivity.SELECT_TYPE, kind);

                // The result is set before finish() so the caller receives RESULT_OK together with
                // these extras.
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (3 == inputType) {
            // Mode 3 returns only the department's id and name, under the same keys as hospitals.
            if (list != null && list.size() > position) {
                String departmentId = list.get(position).getId();
                String departmentName = list.get(position).getName();
                Intent intent = new Intent();
                intent.putExtra(SelectSortActivity.SELECT_ID, departmentId);
                intent.putExtra(SelectSortActivity.SELECT_NAME, departmentName);
                setResult(RESULT_OK, intent);
                finish();
            }

        }
    }


}
