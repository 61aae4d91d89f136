/*
 * Lists the logged-in doctor's phone-consultation entries and lets the doctor toggle, edit or add
 * them. onCreate builds the API service and title bar, then initView attaches the adapter and
 * calls loadList. loadList fetches entries by doctor id and gives them to adapter.setList. Adapter
 * callbacks lead to updateStatus, which reloads after success, or to the editor screen. Edits are
 * started for result with code 10006 and reloaded on RESULT_OK. Each request shows the loading
 * indicator, registers its Disposable through addDisposable and hides the indicator in
 * onRequestEnd.
 */
package com.lorvizo.onlinehospital.app.telephoneInquiring.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.telephoneInquiring.TelephoneInquiringApi;
import com.lorvizo.onlinehospital.app.telephoneInquiring.list.bean.TelephoeInquiringBean;
import com.lorvizo.onlinehospital.app.telephoneInquiring.open.TelephoneInquiringRealOpenActivity;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电话预约开通
 */

public class TelephoneInquiringListActivity extends BaseActivity {

    private TelephoneInquiringApi service;
    private RecyclerView recyclerView;
    private TelephoneAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_telephone_inquiring_list);
        // The service must exist before initView runs, because initView ends by calling loadList.
        service = RetrofitRegistry.getRetrofitBase().create(TelephoneInquiringApi.class);
        setupTitleBar();
        initView();
    }

    private void setupTitleBar() {
        TitleBarHelper titleBarHelper = getHelper2();
        titleBarHelper.setTitle("电话预约开通");
        titleBarHelper.setLeftButton("",R.drawable.ic_top_left_back);
        titleBarHelper.setClickListeners(this);
    }

    private void initView() {
        recyclerView = findViewById(R.id.telephone_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with an empty list and itemCount 0, so no rows appear until loadList
        // answers.
        adapter = new TelephoneAdapter(this, new ArrayList<TelephoeInquiringBean>(), new TelephoneAdapter.OnItemActionListener() {
            @Override
            public void onToggleStatus(final TelephoeInquiringBean bean) {
                // While isLoading reports true, the tap does nothing, so a second toggle cannot be
                // sent before the first request ends.
                if (isLoading()) {

                } else if ("1".equals(bean.getStatus())) {
                    // Closing an open entry asks for confirmation first. Only a click whose id is
                    // the positive button calls updateStatus.
                    DialogUtils2.showConfirmDialog(TelephoneInquiringListActivity.this,
                            "关闭服务后，患者将无法向您发起电话咨询，此操作不会影响已经生成的订单，后期您也可重新开通。是否确认关闭？",
                            "确定", "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.positive_btn_layout) {
                                        updateStatus(bean);
                                    }
                                }
                            });
                } else if ("3".equals(bean.getStatus())) {
                    // Reopening a closed entry is sent at once without a dialog. Other statuses do
                    // nothing here; the adapter hides the button for them anyway.
                    updateStatus(bean);
                }
            }

            @Override
            public void onEdit(TelephoeInquiringBean bean) {
                Intent intent = new Intent(TelephoneInquiringListActivity.this, TelephoneInquiringRealOpenActivity.class);
                // "from" set to "2" marks an edit, and the bean goes along as an extra. Request
                // code 10006 must match the check in onActivityResult.
                intent.putExtra("from", "2");
                intent.putExtra("telephoneInquiringBean", bean);
                startActivityForResult(intent, 10006);
            }

            @Override
            public void onAdd() {
                Intent intent = new Intent(TelephoneInquiringListActivity.this, TelephoneInquiringRealOpenActivity.class);
                intent.putExtra("from", "1");
                // "from" set to "1" marks a new entry. It is started without a result, so
                // returning from it does not trigger the 10006 reload.
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        loadList();
    }

    private void updateStatus(final TelephoeInquiringBean bean) {
        showLoading();
        final Map<String, String> map = new HashMap<>();

        // callDocId tells the server which entry to change.
        map.put("callDocId", bean.getCall_doc_id());
        // Status 1 becomes 3 and 3 becomes 1. Any other status sends the request with no status
        // field.
        if ("1".equals(bean.getStatus())) {
            map.put("status", "3");
        } else if ("3".equals(bean.getStatus())) {
            map.put("status", "1");
        }
        service.getCallOpenStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<List<Object>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<Object>> response) {
                        // Success reloads the whole list instead of editing the bean in place, so
                        // rows show the server's state.
                        loadList();
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for the edit request and only when the editor reported RESULT_OK. A
        // cancelled edit leaves the list as it was.
        if (requestCode == 10006 && resultCode == RESULT_OK) {
            loadList();
        }
    }

    private void loadList() {
        showLoading();

        Map<String, String> map = new HashMap<>();
        // Requires a logged-in doctor, since the doctor id is read from the stored login info.
        map.put("doctorId", LoginInfoHolder.getLoginInfo().getDoctor_id());

        service.getDoctorList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<ArrayList<TelephoeInquiringBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<ArrayList<TelephoeInquiringBean>> response) {
                        ArrayList<TelephoeInquiringBean> list = response.data;
                        // Null or empty data makes the adapter show only the add row, through its
                        // itemCount of 1.
                        adapter.setList(list);
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });

    }

    /**
     * Asks the server to delete an entry. A returned count of booked patients that is neither
     * empty nor "0" blocks the deletion with a message. For example, "2" shows the dialog, while
     * "0" or "" reloads the list.
     */
    private void delete(String id) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("callDocId", id);
        service.deleteCall(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<TelephoeInquiringBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<TelephoeInquiringBean> response) {
                        TelephoeInquiringBean data = response.data;
                        if (data != null && data.getNum() != null && !data.getNum().equals("") && !data.getNum().equals("0")) {
                            DialogUtils2.showMessageDialog(TelephoneInquiringListActivity.this, "您目前开通的时间有" + data.getNum() + "个患者在预约，您暂不可删除，若需要删除请联系小禾客服。", "我知道了", "", false, null);
                        } else {
                            loadList();
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any new intent delivered to this activity refreshes the list.
        loadList();
    }

    @Override
    public void onClick(View view) {
        // The title bar's left button closes the screen.
        if (view.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }
}
