/*
 * Shows a bottom-sheet dialog for picking a diagnosis for a patient's consult order, backed by a
 * paged diagnosis-history endpoint. On each show() an empty-keyword request loads the patient's
 * history as up to 50 clickable tags. Typing or pressing search sends a keyword request whose
 * matches fill a RecyclerView instead. Every request goes through searchDiagnosis, which shares
 * the searching flag and the disposable with the text watcher and the dismiss listener so a newer
 * query can cancel an older one. Picks reach the caller's DiagnosisSelectListener; list rows also
 * close the dialog, and show() rebuilds the dialog with init() after it was dropped.
 */
package com.lorvizo.onlinehospital.app.mydrugs.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.base.Joiner;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.api.MyDrugsService;
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchColorBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchDate;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout;
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class DiagnosisRecordsView {

    /**
     * When false, show() hides the common-diagnosis tag section after loading, even if history
     * came back.
     */
    public boolean commonDiagnoseEnabled = true;
    public String tag = "";
    /**
     * Sent as "uid" in every history request.
     */
    public String patientId = "";
    /**
     * Sent as "consult_order_id" in every history request.
     */
    public String orderId = "";
    private String chiefDoctorId;
    /**
     * Trimmed search text, refreshed on every text change and read by afterTextChanged.
     */
    private String mKeyword = "";
    private String alias = "";
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Set to null by the close button and by cancel; show() treats null as "rebuild everything via
     * init()".
     */
    private BottomSheetDialog dialog;
    //业务接口
    private MyDrugsService searchApi;
    private MyDrugsService commonApi;
    //请求任务
    private Disposable disposable;
    //热门诊断记录
    private List<IcdSearchColorBean> diagnosisList;
    /**
     * True from the start of searchDiagnosis until onRequestEnd; close() also resets it.
     */
    private boolean searching;
    private EditText searchEdit;
    private ProgressBar progressBar;
    private DiagnosisAdapter adapter;
    private LinearLayout closeLayout;
    private LinearLayout commonDiagnoseLayout;
    private BottomSheetBehavior sheetBehavior;
    private TextView emptyText;
    private RelativeLayout emptyLayout;
    private AddDiagnosisDialog recordAdapter;
    private TagFlowLayout commonTagLayout;

    /**
     * Kept across dialog rebuilds so show() can rewire the new adapter created by init().
     */
    private DiagnosisSelectListener selectListener;

    /**
     * The dialog and all views are built immediately, so setters such as showCommonDiagnoses can
     * be called before show().
     */
    public DiagnosisRecordsView(Context context) {
        this.mContext = context;
        init();
    }

    /**
     * Builds a fresh dialog, views, adapter and listeners; it runs from the constructor and again
     * from show() after the dialog was dropped, and the new adapter has no item listener until
     * setSelectListener runs.
     */
    private void init() {
        dialog = new BottomSheetDialog(mContext);
        View view = View.inflate(mContext, R.layout.view_diagnosis_records_view_lay, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // design_bottom_sheet is the Material sheet container; clearing its background lets the
        // inflated layout's own background show, and a missing window or view is only logged.
        try {
            View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The sheet is 80% of the screen height, e.g. a 2000 px screen gives 1600 px, used for
        // both content height and peek height so the peeked and expanded sheet look the same.
        int screenHeight = CommonUtils.getScreenHeight(mContext);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int peekHeight = (int) (screenHeight * 0.8);
        //设置弹窗布局高
        layoutParams.height = peekHeight;
        view.setLayoutParams(layoutParams);
        // The behavior is attached to the sheet container, which is the content view's parent, not
        // to the view itself.
        sheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        //设置弹窗高度
        sheetBehavior.setPeekHeight(peekHeight);
        //BottomSheetBehavior.STATE_EXPANDED -> 展开弹窗
        //BottomSheetBehavior : 底部 view 行为对象，通过底部弹窗中的View,获取關聯的 behavior
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        //setHideable(false)：禁止用户手势向下滑动隐藏底部view
        sheetBehavior.setHideable(false);

        searchEdit = dialog.findViewById(R.id.et_diagnosis);
        mRecyclerView = dialog.findViewById(R.id.diagnosis_recyclerview);
        if (mRecyclerView != null) {
            // Dragging the result list hides the keyboard; returning false leaves the touch to
            // RecyclerView so scrolling still works.
            mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    if (action == MotionEvent.ACTION_MOVE) {
                        KeyboardUtils.hideSoftInput(mContext, searchEdit);
                    }
                    return false;
                }
            });
        }
        progressBar = dialog.findViewById(com.selrero.imui.R.id.progressBar);
        closeLayout = dialog.findViewById(R.id.ll_close);
        emptyText = dialog.findViewById(R.id.tv_empty);
        commonDiagnoseLayout = dialog.findViewById(R.id.common_diagnose_layout);
        emptyLayout = dialog.findViewById(R.id.empty_layout);
        TextView emptyTipsText = (TextView) emptyLayout.findViewById(R.id.tv_empty_tips);
        if (emptyLayout != null) {
            emptyTipsText.setText("暂无诊断记录");
            emptyLayout.setVisibility(View.VISIBLE);
        }
        //热门诊断
        commonTagLayout = dialog.findViewById(R.id.activity_send_prescribe_fl_common);
        //搜索结果
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new DiagnosisAdapter(mContext);
        mRecyclerView.setAdapter(adapter);
        try {
            // Tints the spinner; a missing indeterminate drawable only logs the exception.
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(mContext.getApplicationContext(), R.color.color_4d7ce6), PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the text and results and drops the dialog so the next show() rebuilds it;
        // clearing the text fires afterTextChanged with an empty keyword, which sends no request.
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    searchEdit.setText("");
                    adapter.setDatas(null);
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });

        // Back press or outside touch also drops the dialog; the parameter shadows the field,
        // hence the qualified assignment.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                DiagnosisRecordsView.this.dialog = null;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mKeyword = searchEdit.getText().toString().trim();
            }

            // Debounce: the EditText tag holds the time of the last edit, and a search runs only
            // on the first edit or when at least 800 ms passed since the previous one; with edits
            // at 0, 300 and 1200 ms, the first and third search and the second is skipped because
            // 300 < 800.
            public void afterTextChanged(Editable editable) {
                long timeMillis = System.currentTimeMillis();
                if ((searchEdit.getTag() != null && timeMillis - ((Long) searchEdit.getTag()) >= 800) || searchEdit.getTag() == null || ((Long) searchEdit.getTag()).longValue() == 0L) {
                    if (!mKeyword.isEmpty()) {
                        if (!searching) {
                            searchDiagnosis(mKeyword);
                        } else {
                            // A request still in flight is disposed so its older result cannot
                            // arrive after the new one.
                            if (disposable != null && !disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            searchDiagnosis(mKeyword);
                        }
                    }
                }
                // Stored on every edit, so steady typing with gaps under 800 ms searches only on
                // its first key.
                searchEdit.setTag(timeMillis);
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // UNSPECIFIED also covers a plain Enter; unlike the text watcher, this path skips
                // the search while another is in flight, and returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = searchEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        if (!searching) {
                            searchDiagnosis(key);
                        }
                    } else {
                        ToastUtils.showToastMessage("请输入临床诊断名称");
                    }
                    KeyboardUtils.hideSoftInput(mContext, searchEdit);
                }
                return true;
            }
        });
        // Any dismissal, including close(), disposes the pending request so its callbacks stop.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (disposable != null) {
                    disposable.dispose();
                }
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Focus and keyboard are requested 500 ms after showing; requestSearchFocus does
                // nothing if the dialog is no longer showing by then.
                searchEdit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        searchEdit.requestFocus();
                        requestSearchFocus();
                    }
                }, 500);
            }
        });
    }

    public void setChiefDoctorId(String doctorId) {
        this.chiefDoctorId = doctorId;
    }

    /**
     * Stores the history, shows the tag section if enabled, and clears the search results; for
     * null or empty input it only shows the empty tips and leaves any earlier tags in place.
     */
    public void showCommonDiagnoses(List<IcdSearchColorBean> diagnoses) {
        diagnosisList = diagnoses;
        if (diagnoses != null && diagnoses.size() > 0) {
            commonDiagnoseLayout.setVisibility(commonDiagnoseEnabled ? View.VISIBLE : View.GONE);
            adapter.setDatas(null);
            emptyLayout.setVisibility(View.GONE);
            commonTagLayout.setAdapter(new TagAdapter<IcdSearchColorBean>(diagnoses) {
                @Override
                public int getCount() {
                    //最多显示50条
                    return Math.min(diagnoses.size(), 50);
                }

                @Override
                public View getView(FlowLayout parent, int position, IcdSearchColorBean bean) {
                    // Inflated against commonTagLayout for its layout params but not attached; the
                    // flow layout adds it.
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_common_diagnose_item_layout, commonTagLayout, false);
                    TextView tipsTv = view.findViewById(R.id.view_common_diagnose_tv_title);
                    tipsTv.setBackgroundResource(R.drawable.bg_f8f8f8_4);
                    tipsTv.setTextColor(parent.getContext().getResources().getColor(R.color.color_222222));
                    tipsTv.setCompoundDrawables(null, null, null, null);
                    tipsTv.setText(diagnoses.get(position).getDisease_name());
                    return view;
                }
            });
            // Tag clicks report the bean by position but, unlike list rows, do not close the
            // dialog.
            commonTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    if (selectListener != null) {
                        selectListener.onSelect(diagnoses.get(position));
                    }
                    return true;
                }
            });
        } else {
            TextView emptyTipsText = (TextView) emptyLayout.findViewById(R.id.tv_empty_tips);
            if (emptyLayout != null) {
                emptyTipsText.setText("暂无记录");
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reuses an existing dialog or rebuilds it, reattaching the stored listener to the new
     * adapter; each call then reloads history with an empty keyword, which also clears shown
     * search results.
     */
    public void show() {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else {
            init();
            if (selectListener != null) {
                setSelectListener(selectListener);
            }
            dialog.show();
        }
        searchDiagnosis("");
        if (!commonDiagnoseEnabled) {
            commonDiagnoseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only shows the keyboard while the dialog is on screen.
     */
    public void requestSearchFocus() {
        if (dialog != null && dialog.isShowing()) {
            KeyboardUtils.showSoftInput(mContext, searchEdit);
        }
    }

    /**
     * Dismisses but keeps the dialog, so the next show() reuses the same views and typed text;
     * onDismiss disposes any pending request.
     */
    public void close() {
        if (dialog != null) {
            searching = false;
            KeyboardUtils.hideSoftInput(mContext, searchEdit);
            dialog.dismiss();
        }
    }

    /**
     * Wraps the caller's listener so selecting or clearing from a list row also closes the dialog;
     * returns this for chaining.
     */
    public DiagnosisRecordsView setSelectListener(DiagnosisSelectListener selectListener) {
        this.selectListener = selectListener;
        if (adapter != null) {
            adapter.setItemListener(new DiagnosisSelectListener() {
                @Override
                public void onSelect(IcdSearchColorBean bean) {
                    if (DiagnosisRecordsView.this.selectListener != null) {
                        DiagnosisRecordsView.this.selectListener.onSelect(bean);
                        close();
                    }
                }

                @Override
                public void onClear() {
                    if (DiagnosisRecordsView.this.selectListener != null) {
                        DiagnosisRecordsView.this.selectListener.onClear();
                        close();
                    }
                }
            });
        }
        return this;
    }

    /**
     * Empty keyword omits the "keyword" parameter and the result goes to the tag view; a non-empty
     * keyword sends it and the result goes to the list.
     */
    private void searchDiagnosis(final String keyword) {
        searching = true;
        progressBar.setVisibility(View.VISIBLE);
        // Created lazily and kept across init() calls, since init never resets it.
        if (searchApi == null) {
            searchApi = RetrofitRegistry.getRetrofit14().create(MyDrugsService.class);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", patientId);
        params.put("consult_order_id",orderId);
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("pagesize", "100");
        searchApi.getDiagnosisHistory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<IcdSearchDate>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Stored so the text watcher and the dismiss listener can cancel this
                        // request.
                        DiagnosisRecordsView.this.disposable = disposable;
                    }

                    @Override
                    public void onSuccess(HttpResponse<IcdSearchDate> response) {
                        List<IcdSearchColorBean> datas = response.data.getList();
                        // Branches on the keyword captured when the request was sent, not on the
                        // current text.
                        if (TextUtils.isEmpty(keyword)) {
                            if (datas != null) {
                                showCommonDiagnoses(datas);
                            }
                        } else {
                            // Matches replace the tags and empty views with the result list.
                            if (datas != null && datas.size() > 0) {
                                emptyText.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.GONE);
                                commonDiagnoseLayout.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                adapter.setDatas(datas);
                            } else {
                                adapter.setDatas(null);
                                emptyText.setVisibility(View.VISIBLE);
                                commonDiagnoseLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // Clears the spinner and the in-flight flag once the request ends.
                        progressBar.setVisibility(View.GONE);
                        searching = false;
                    }
                });
    }

    /**
     * Holds keyword search results; row clicks go to itemListener, which setSelectListener
     * supplies.
     */
    class DiagnosisAdapter extends RecyclerView.Adapter {

        private List<IcdSearchColorBean> datas;

        private LayoutInflater inflater;
        private DiagnosisSelectListener itemListener;

        public DiagnosisAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        /**
         * Null is allowed and gives zero rows.
         */
        public void setDatas(List<IcdSearchColorBean> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        public void setItemListener(DiagnosisSelectListener itemListener) {
            this.itemListener = itemListener;
        }

        public ViewHolder createItemHolder(ViewGroup viewGroup, int type) {
            return new ViewHolder(inflater.inflate(R.layout.adapter_add_diagnosis_item, viewGroup, false));
        }

        public void bindItem(ViewHolder viewHolder, int pos) {
            // Captured as final so the click listener reports the row's own bean.
            final IcdSearchColorBean item = datas.get(pos);
            //点击选中
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onSelect(item);
                    }

                }
            });

            // Highlight fields are rendered as HTML so match markup shows as styled text.
            viewHolder.nameText.setText(Html.fromHtml(item.getDisease_name_highlight()));
            // With aliases, the name line shows them joined by "/" instead of '@', e.g. "a@b"
            // becomes "a/b", and the tips line shows the plain disease name.
            if (!TextUtils.isEmpty(item.getDisease_name_alias_highlight())) {
                String[] aliases = item.getDisease_name_alias_highlight().split("@");
                List<String> arrayList = Arrays.asList(aliases);
                String temp = Joiner.on("/").join(arrayList);
                viewHolder.nameText.setText(Html.fromHtml(temp));
                viewHolder.tipsText.setText("监管诊断标签：" + item.getDisease_name());
                viewHolder.tipsText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.nameText.setText(Html.fromHtml(item.getDisease_name_highlight()));
                viewHolder.tipsText.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Null data counts as an empty list.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((ViewHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }
    }

    /**
     * Caches the name and tips views of one result row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;
        private TextView tipsText;

        public ViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_diagnosis_name);
            tipsText = view.findViewById(R.id.tips_tv);
        }
    }

    /**
     * Callbacks to the caller; the wrapper in setSelectListener closes the dialog after each
     * list-row callback.
     */
    public interface DiagnosisSelectListener {
        public void onSelect(IcdSearchColorBean bean);

        public void onClear();
    }

}
