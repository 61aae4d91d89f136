/*
 * Lets the doctor end an inquiry order by choosing one reason from a fixed list or typing a
 * free-text reason, then sends the order id, reason type and reason to the repository. The order
 * id comes from the intent, the reason list is filled, and the screen starts in type "1" (list
 * mode). switchType flips between the two tabs, and the adapter's selection callback keeps
 * selectedIndex and reason in step with the tapped row. On confirm, type "2" takes its reason from
 * the text field, and a successful request sets RESULT_OK and closes the screen.
 */
package com.lorvizo.onlinehospital.app.outpatientrx.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.data.HospitalRepository;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FinishInquiryActivity extends BaseActivity {

    private TextView mismatchTab;
    private TextView otherTab;
    private EditText editText;
    private RecyclerView recyclerView;
    /**
     * Fixed reasons shown in list mode. They are filled once by loadReasons before the first
     * switchType call, which indexes into this list.
     */
    private List<String> reasons;
    /**
     * Reason sent on confirm. In type "1" it is the tapped or restored list entry; in type "2"
     * confirm replaces it with the trimmed text field content.
     */
    private String reason;
    private String orderId;
    private String type;
    private FinishInquiryAdapter adapter;
    /**
     * Index of the chosen list reason. It is kept across tab switches, so returning to type "1"
     * restores the same row and reason.
     */
    private int selectedIndex = 0;
    private HospitalRepository inquiryRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_finish_inquiry);
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        getHelper2().setTitle("结束问诊");
        getHelper2().setLeftButton("", R.drawable.ic_top_left_back);
        getHelper2().setClickListeners(this);
    }

    private void initViews() {
        orderId = getIntent().getStringExtra("order_id");
        inquiryRepository = new HospitalRepository();
        reasons = new ArrayList<>();
        // Row taps report here. The index and the text are both stored, so confirm can send the
        // tapped reason without another lookup.
        adapter = new FinishInquiryAdapter(this, new FinishInquiryAdapter.OnReasonSelectedListener() {
            @Override
            public void onSelected(String r, int position) {
                selectedIndex = position;
                reason = r;
            }
        });

        mismatchTab = (TextView) findViewById(R.id.tv_mismatching);
        otherTab = (TextView) findViewById(com.selrero.perfectdoctor.R.id.tv_other);
        editText = (EditText) findViewById(R.id.edittext);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        mismatchTab.setOnClickListener(this);
        otherTab.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Must run before switchType("1"), because that call reads reasons.get(selectedIndex) and
        // would throw on an empty list.
        loadReasons();
        switchType("1");
    }

    /**
     * 填充结束问诊原因列表
     */
    private void loadReasons() {
        reasons.add("科室不匹配，无法开具患者所需药品");
        reasons.add("患者信息不明确，无法开具处方");
        reasons.add("精神类等特殊管理药品，线上无法开具");
        reasons.add("非医疗问题");
        reasons.add("处方订单重复、处方量超标");
        reasons.add("超时等待未回复");
        reasons.add("药品无库存");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;

            case R.id.tv_mismatching:
                switchType("1");
                break;
            case com.selrero.perfectdoctor.R.id.tv_other:
                switchType("2");
                break;

            case R.id.tv_confirm:
                // Only type "2" needs validation. An empty or whitespace-only entry shows a prompt
                // and returns without sending the request.
                if ("2".equals(type)) {
                    reason = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(reason)) {
                        ToastUtils.showToastInfo("请输入具体问题");
                        return;
                    }
                }
                //结束问诊
                submitInquiry(orderId, type, reason);

                break;
        }
    }

    private void submitInquiry(String orderId, String type, String reason) {
        showLoading();
        inquiryRepository.cancelOrderWithReason(orderId, type, reason, new RxHttpObserver<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> r) {
                ToastUtils.showToastInfo("结束问诊成功");
                // RESULT_OK tells the calling screen that the inquiry was ended before this screen
                // closes.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }

        });
    }


    private void switchType(String type) {
        this.type = type;
        if ("1".equals(type)) {
            // Restores the reason from the kept index, which drops any text typed while in type
            // "2". For example, if row 3 was chosen earlier, reason becomes the fourth list entry
            // again.
            reason = reasons.get(selectedIndex);
            mismatchTab.setTextColor(getResources().getColor(R.color.color_ffffff));
            otherTab.setTextColor(getResources().getColor(R.color.color_4D4D4D));
            mismatchTab.setBackground(getResources().getDrawable(R.drawable.shape_circle_1e6fff_bg));
            otherTab.setBackground(getResources().getDrawable(R.drawable.shape_circle_f5f5f5_bg));
            recyclerView.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);

            // setData resets the adapter's selection to 0, so the kept index has to be applied
            // after it to keep the check mark on the chosen row.
            adapter.setData(reasons);
            adapter.setSelectedPosition(selectedIndex);

        } else if ("2".equals(type)) {
            mismatchTab.setTextColor(getResources().getColor(R.color.color_4D4D4D));
            otherTab.setTextColor(getResources().getColor(R.color.color_ffffff));
            mismatchTab.setBackground(getResources().getDrawable(R.drawable.shape_circle_f5f5f5_bg));
            otherTab.setBackground(getResources().getDrawable(R.drawable.shape_circle_1e6fff_bg));
            // In type "2", reason keeps its last list value until confirm reads the text field.
            recyclerView.setVisibility(View.GONE);
            editText.setVisibility(View.VISIBLE);
        }
    }
}
