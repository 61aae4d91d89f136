/*
 * Lets a doctor search drugs for one order and add chosen drugs to the shared drug cart. The order
 * id and an optional comma-joined list of names come from the launching intent. A keyboard search
 * appends the typed keyword to that list and posts both to the search service. The returned rows
 * are converted into MedicinesBean items and shown by the adapter. Row taps either open a usage
 * dialog to add a drug or confirm its removal through DrugCartManager, and cart changes come back
 * through modifyDrug to re-mark rows and update the counter. The screen closes on a local
 * broadcast, a refresh_list dialog result or an OK result for request 200.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.adapter.MayiDrugAdapter;
import com.lorvizo.onlinehospital.app.mydrugs.api.MyDrugsService;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MYDrugsListBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugCartManager;
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugChangeListener;
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugUsageEditDialog;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

public class MYSearchDrugsActivity extends BaseActivity implements DrugChangeListener {

    /**
     * Intent extra key under which initViews reads the order id.
     */
    public static String orderIdKey = "order_id";
    /**
     * Intent extra key for names already chosen; when present they are sent ahead of the keyword
     * in every search.
     */
    public static String drugsListNameKey = "drugs_list_name";

    private ListView listView;
    private Intent intent;
    private List<MYDrugsListBean> drugsList;
    /**
     * Scratch list rebuilt from each search response before it is copied into medicines.
     */
    private List<MedicinesBean> list;
    /**
     * The list object handed to the adapter in initViews; the search path clears and refills it in
     * place, so the adapter keeps seeing the same instance.
     */
    private List<MedicinesBean> medicines;
    /**
     * Cart contents from DrugCartManager; its size feeds the counter and the five-drug limit
     * checked before the usage dialog opens.
     */
    private List<MedicinesBean> addedDrugs;
    private MayiDrugAdapter adapter;
    private EditText editText;
    private String orderId;
    private String drugsListName;
    private String keyword = "";
    private TextView addNumText;
    /**
     * Value sent as general_name_list: the intent names followed by the keyword.
     */
    private String generalNameList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mayi_drugs_list_layout);
        // Registers for cart changes so modifyDrug runs; paired with removeListener in onDestroy.
        DrugCartManager.getInstance().addListener(this);
        // Any local broadcast with this action finishes the screen through receiver; it is
        // unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,new IntentFilter("intent_finish_about_add_recipe"));
        initViews();
    }

    private void initViews() {
        orderId = getIntent().getStringExtra(orderIdKey);
        drugsListName = getIntent().getStringExtra(drugsListNameKey);
        drugsList = new ArrayList<>();
        list = new ArrayList<>();
        medicines = new ArrayList<>();
        // A null cart is replaced by an empty list so the counter starts at 0.
        addedDrugs = DrugCartManager.getInstance().getMedicines();
        if (addedDrugs == null) {
            addedDrugs = new ArrayList<>();
        }
        adapter = new MayiDrugAdapter(this, medicines, itemClickListener);

        findViewById(R.id.mayi_drugs_list_iv_left_back).setOnClickListener(this);
        editText = findViewById(R.id.mayi_drugs_list_edt_term);
        addNumText = findViewById(R.id.mayi_my_drugs_tv_add_num);
        addNumText.setText(String.valueOf(addedDrugs.size()));
        listView = findViewById(R.id.mayi_drugs_list_lv_content);
        findViewById(R.id.mayi_drugs_list_tv_cancel).setOnClickListener(this);
        listView.setAdapter(adapter);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = v.getText().toString().trim();
                    // A blank or whitespace-only entry shows a toast and leaves the keyboard and
                    // the current results unchanged.
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToastMessage("请输入搜索条件");
                        return true;
                    }

                    KeyboardUtils.hideKeyboard(MYSearchDrugsActivity.this, editText);

                    // Example: with intent names "A,B" and keyword "C" the request sends "A,B,C";
                    // without intent names it sends just "C".
                    if (TextUtils.isEmpty(drugsListName)) {
                        generalNameList = keyword;
                    } else {
                        generalNameList = drugsListName + "," + keyword;
                    }

                    searchDrugs();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Shows the loading indicator and posts order_id and general_name_list; onRequestEnd hides the
     * indicator whether or not onSuccess ran.
     */
    private void searchDrugs() {
        showLoading();
        MyDrugsService drugsService = RetrofitRegistry.getRetrofitBase().create(MyDrugsService.class);
        HashMap map = new HashMap<String,String>();
        map.put("order_id",""+orderId);
        map.put("general_name_list",generalNameList);
        drugsService.searchMayiDrugs(map)
                .enqueue(new RetrofitCallback<HttpResponse<List<MYDrugsListBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<MYDrugsListBean>> response) {
                        // A null body keeps the previous results on screen rather than clearing
                        // them.
                        if (response == null || response.data == null) {
                            return;
                        }
                        // Both lists are cleared in place because the adapter holds the medicines
                        // instance; assigning a new list would leave the adapter showing the old
                        // rows.
                        list.clear();
                        medicines.clear();
                        drugsList = response.data;
                        int total = drugsList.size();
                        // Each row is copied field by field. Inventory becomes quantity, general
                        // name becomes name, and manufacturer becomes business name. Item id
                        // becomes medicine id, which the removal path later passes to
                        // removeMedicine.
                        for (int i = 0; i < total; i++) {
                            MYDrugsListBean myDrugsListBean = drugsList.get(i);
                            MedicinesBean medicinesBean = new MedicinesBean();
                            medicinesBean.setSpecification(myDrugsListBean.getSpecifications());
                            medicinesBean.setQuantity(myDrugsListBean.getInventory());
                            medicinesBean.setName(myDrugsListBean.getGeneral_name());
                            medicinesBean.setItem_name(myDrugsListBean.getItem_name());
                            medicinesBean.setBusiness_name(myDrugsListBean.getManufacturer_name());
                            medicinesBean.setCatalogue_listed(myDrugsListBean.isCatalogue_listed());
                            medicinesBean.setMedicine_id(myDrugsListBean.getItem_id());
                            list.add(medicinesBean);
                        }

                        medicines.addAll(list);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the back arrow and the cancel text simply close the screen.
        if (id == R.id.mayi_drugs_list_iv_left_back || id == R.id.mayi_drugs_list_tv_cancel) {
            this.finish();
        }
    }

    /**
     * Handles row taps from the adapter: type 2 asks to add a drug and type 3 asks to remove one.
     * Other types do nothing, and taps rejected by ClickGuard are ignored.
     */
    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v, int position, int type) {
            if (!ClickGuard.isFastDoubleClick()) {
                if(2 == type){
                    // A quantity of exactly "0" blocks adding and shows a toast; any other value,
                    // including an empty one, passes.
                    if(!"0".equals(medicines.get(position).getQuantity())){
                        if(medicines!=null&&medicines.size()>position){
                            // With four drugs in the cart the dialog opens; with five or more, or
                            // with no cart list, a toast refuses instead.
                            if(addedDrugs!=null&&addedDrugs.size()<5){
                                // The dialog gets this row's bean and reports back through
                                // onDialogResult.
                                DrugUsageEditDialog dialog = new DrugUsageEditDialog(MYSearchDrugsActivity.this,medicines.get(position),"1","",false,this::onDialogResult);
                                dialog.show();
                            }else {
                                ToastUtils.showToastMessage("用药建议不能超过5类药品");
                            }
                        }
                    }else {
                        ToastUtils.showToastMessage("该药品剩余0件，无法开具该药品");
                    }
                }else if(3 == type){
                    // Removal needs confirmation, and only the positive button acts here.
                    DialogUtils2.showConfirmDialog(MYSearchDrugsActivity.this, "是否从处方笺移除此药品？", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.positive_btn_layout) {
                                if(medicines!=null&&medicines.size()>position){
                                    String medicineId = medicines.get(position).getMedicine_id();
                                    // removeMedicine returns the updated cart, which replaces
                                    // addedDrugs and drives the counter below.
                                    addedDrugs = DrugCartManager.getInstance().removeMedicine(medicineId);
                                    medicines.get(position).setAddType(0);
                                    adapter.notifyDataSetChanged();
                                }

                                // A null cart shows 0.
                                if(addedDrugs!=null){
                                    int size = addedDrugs.size();
                                    addNumText.setText(""+size);
                                }else {
                                    addNumText.setText("0");
                                }
                            }
                        }
                    });
                }
            }
        }

        // Finishes the activity only when the dialog reports "refresh_list"; any other string
        // leaves the search open. Returns null where the Kotlin callback expects Unit.
        private Unit onDialogResult(String s) {
            if(s.equals("refresh_list")){
                MYSearchDrugsActivity.this.finish();
            }
            return null;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 200 counts. It broadcasts intent_finish_add_drugs,
        // passes RESULT_OK to this screen's caller and closes. Other results just reach the
        // superclass.
        if (resultCode == RESULT_OK && 200 == requestCode) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("intent_finish_add_drugs"));
            setResult(RESULT_OK);
            this.finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Finishes on any broadcast it is registered for, which onCreate limits to
     * intent_finish_about_add_recipe.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            MYSearchDrugsActivity.this.finish();
        }
    };

    /**
     * Called through the DrugChangeListener registered in onCreate; rereads the cart, then redraws
     * the rows and the counter.
     */
    @Override
    public void modifyDrug() {
        addedDrugs = DrugCartManager.getInstance().getMedicines();
        // 重置所有药品的addType状态
        medicines = com.lorvizo.onlinehospital.app.mydrugs.utils.DrugListUtils.resetMedicineAddType(medicines);
        // 标记已添加的药品
        if (addedDrugs != null && addedDrugs.size() > 0) {
            // Marking is skipped for an empty or null cart, so the rows stay reset.
            medicines = com.lorvizo.onlinehospital.app.mydrugs.utils.DrugListUtils.markAddedMedicines(medicines, addedDrugs);
        }
        adapter.notifyDataSetChanged();
        addNumText.setText(String.valueOf(addedDrugs.size()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        DrugCartManager.getInstance().removeListener(this);
    }
}
