/*
 * Shows a bottom-sheet dialog where a doctor searches diagnoses by name, picks one of their common
 * diagnoses, or edits that common list. init builds the sheet, wires all listeners and loads the
 * alias string; callers then set the chief doctor id, the common list and a SelectListener before
 * show. Typing triggers searchDiagnosis, whose results fill DiagnosisAdapter, and a tapped result
 * is saved through saveDiagnosis and reported to the caller. The requesting flag and
 * searchDisposable are shared by the text watcher, the request methods and the dismiss handling so
 * that only one search runs at a time. Closing through the close button or a cancel drops the
 * dialog instance, so the next show() rebuilds everything through init.
 */
package com.lorvizo.onlinehospital.app.mydrugs.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.base.Joiner;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.api.MyDrugsService;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisListBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchColorBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchDate;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout;
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 搜索诊断dialog
 */
public class DiagnosisView {

    /**
     * Callback to the caller: onSelect carries the chosen diagnosis, and onClear is fired after
     * the edit toggle, after a successful save, and by the adapter wrapper before closing.
     */
    public interface SelectListener {
        void onSelect(IcdSearchColorBean data);
        void onClear();
    }

    /**
     * Must be the hosting activity: showAddDialog casts it to BaseActivity.
     */
    private Context mContext;
    /**
     * Set to null by the close button and the cancel listener, which is how show() knows it must
     * run init again.
     */
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetBehavior bottomSheetBehavior;

    private EditText searchEdit;
    private LinearLayout closeLayout, commonDiagnoseLayout, xiaoMiaoLayout;
    private TextView emptyView, diagnosisTitleTv, editTv, callXmTv;
    private RelativeLayout emptyLayout;
    private View line1, line2;
    private ConstraintLayout newDiagnosisLayout;
    private TextView newDiagnosisTv;

    private RecyclerView mRecyclerView;
    private DiagnosisAdapter adapter;

    private SelectListener listener;

    /**
     * True while a search, save or delete request is in flight; the text watcher and the editor
     * action skip new searches while it is set.
     */
    private boolean requesting;
    /**
     * Both are created lazily from the same Retrofit instance the first time a request needs them.
     */
    private MyDrugsService searchApi, diagnosisApi;
    /**
     * Handle of the running search, captured in onSubscribe, so typing or dismissing can cancel
     * it.
     */
    private Disposable searchDisposable;

    private ProgressBar progressBar;

    private AddDiagnosisDialog addDialog;

    /**
     * Trimmed search text, refreshed on every text change and read in afterTextChanged.
     */
    private String mKeyword = "";
    /**
     * alias is filled by loadCommonDiagnoses and shown as the latest added diagnosis under search
     * results; chiefDoctorId is sent with every request when not empty.
     */
    private String chiefDoctorId, alias = "";
    /**
     * Same list object the caller passed in, so removals made in edit mode change the caller's
     * list too.
     */
    private List<DiagnosisListBean.DiagnosisBean> diagnosisList;
    private TagFlowLayout commonTagLayout;
    /**
     * When false, show() hides the common diagnosis block after the dialog is shown.
     */
    public boolean showCommonLayout = true;
    /**
     * Optional filter; it is only added to the search request when not empty.
     */
    public String tag = "";

    public DiagnosisView(Context context) {
        mContext = context;
        init();
    }

    /**
     * Touch listener on the list returns false, so the list still scrolls; the annotation silences
     * the accessibility lint for it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        // Builds a fresh dialog and view tree; show() calls this again whenever the previous
        // dialog was dropped, so each call also re-sends the alias request.
        bottomSheetDialog = new BottomSheetDialog(mContext);
        View view = View.inflate(mContext, R.layout.view_diagnosis_view_lay, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        try {
            // Makes the sheet container transparent so the layout's own background shows; any
            // failure (for example no window) is only logged.
            bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The sheet is sized to 80% of the screen height; a 2000 px screen gives a 1600 px view
        // and peek height.
        int peekHeight = (int) (CommonUtils.getScreenHeight(mContext) * 0.8);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = peekHeight;
        view.setLayoutParams(params);
        // The behavior is taken from the sheet container that setContentView placed the view in,
        // so this must come after setContentView.
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setPeekHeight(peekHeight);
        // Starts fully expanded and cannot be swiped away, leaving the close button, outside touch
        // and back as the ways out.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setHideable(false);
        searchEdit = bottomSheetDialog.findViewById(R.id.et_diagnosis);
        mRecyclerView = bottomSheetDialog.findViewById(R.id.diagnosis_recyclerview);
        if (null != mRecyclerView) {
            mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Dragging the result list hides the soft keyboard so more results are
                    // visible.
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        KeyboardUtils.hideKeyboard(mContext, searchEdit);
                    }
                    return false;
                }
            });
        }
        progressBar = bottomSheetDialog.findViewById(com.selrero.imui.R.id.progressBar);
        closeLayout = bottomSheetDialog.findViewById(R.id.ll_close);
        emptyView = bottomSheetDialog.findViewById(R.id.tv_empty);
        commonDiagnoseLayout = bottomSheetDialog.findViewById(R.id.common_diagnose_layout);
        diagnosisTitleTv = bottomSheetDialog.findViewById(R.id.diagnose_title_tv);
        editTv = bottomSheetDialog.findViewById(R.id.edit_tv);
        emptyLayout = bottomSheetDialog.findViewById(R.id.empty_layout);
        line1 = bottomSheetDialog.findViewById(R.id.line1);
        line2 = bottomSheetDialog.findViewById(R.id.line2);
        xiaoMiaoLayout = bottomSheetDialog.findViewById(R.id.xiao_miao_ll);
        callXmTv = bottomSheetDialog.findViewById(R.id.call_xm_tv);

        // The empty hint is shown by default until setCommonDiagnoses or a search decides
        // otherwise.
        TextView emptyTips = emptyLayout.findViewById(R.id.tv_empty_tips);
        newDiagnosisLayout = bottomSheetDialog.findViewById(R.id.new_diagnosis_cl);
        newDiagnosisTv = bottomSheetDialog.findViewById(R.id.new_diagnosis_tv);
        if (null != emptyLayout) {
            emptyTips.setText("暂无常用诊断记录");
            emptyLayout.setVisibility(View.VISIBLE);
        }
        // The add entry opens the add-diagnosis dialog.
        callXmTv.setOnClickListener(this::showAddDialog);

        commonTagLayout = bottomSheetDialog.findViewById(R.id.activity_send_prescribe_fl_common);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new DiagnosisAdapter(mContext);
        mRecyclerView.setAdapter(adapter);
        try {
            // Tints the spinner with the app's blue; failure to get the drawable is only logged.
            progressBar.getIndeterminateDrawable()
                    .setColorFilter(ContextCompat.getColor(mContext.getApplicationContext(),
                            R.color.color_4d7ce6), PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 关闭按钮
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the query and results, then drops the dialog so the next show() rebuilds
                // it with fresh state.
                if (null != bottomSheetDialog) {
                    searchEdit.setText("");
                    adapter.setDatas(null);
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
            }
        });
        // Outside touch or back also drops the dialog, giving the same rebuild on the next show().
        bottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                bottomSheetDialog = null;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Kept trimmed so that spaces alone never start a search.
                mKeyword = searchEdit.getText().toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: a search runs only on the first change, or when at least 800 ms passed
                // since the previous change, or if the stored time is 0. Changes at 1000, 1300 and
                // 2200 ms search at 1000 and 2200 only, because 1300 is 300 ms after the last
                // change.
                long currentTime = System.currentTimeMillis();
                if (searchEdit.getTag() == null || ((currentTime - (long) searchEdit.getTag()) >= 800)
                        || (searchEdit.getTag() != null && (long) searchEdit.getTag() == 0L)) {
                    if (!mKeyword.isEmpty()) {
                        // If a search is already running, this change cancels it and hides the
                        // spinner instead of starting a new one; the next qualifying change starts
                        // the search.
                        if (!requesting) {
                            searchDiagnosis(mKeyword);
                        } else if (searchDisposable != null && !searchDisposable.isDisposed()) {
                            searchDisposable.dispose();
                            requesting = false;
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                }
                // The time of every change is stored, even skipped ones, so steady fast typing
                // keeps postponing the search.
                searchEdit.setTag(currentTime);
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the hardware enter key; both it and the search key run a search
                // at once, without the debounce, unless one is already running.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 当按了搜索之后关闭输入法键盘
                    String key = searchEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        if (!requesting) {
                            searchDiagnosis(key);
                        }
                    } else {
                        ToastUtils.showToastMessage("请输入临床诊断名称");
                    }
                    KeyboardUtils.hideKeyboard(mContext, searchEdit);
                }
                // Always consumes the action so the editor does not run its default handling.
                return true;
            }
        });
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any dismissal, including close(), cancels the running search and clears the flag
                // so a reopened dialog can search again.
                if (null != searchDisposable) {
                    searchDisposable.dispose();
                }
                requesting = false;
            }
        });
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Waits 500 ms after showing so the sheet is laid out before focus and the
                // keyboard are requested.
                searchEdit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        searchEdit.requestFocus();
                        showInputKeyboard();
                    }
                }, 500);
            }
        });

        editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text is the edit state: 编辑 means normal mode, 完成 means edit mode.
                // Switching sets every common item's selectType to 1 (delete style) or back to 0.
                if (editTv.getText().equals("编辑")) {
                    editTv.setText("完成");
                    for (DiagnosisListBean.DiagnosisBean bean : diagnosisList) {
                        bean.setSelectType(1);
                    }

                } else {
                    editTv.setText("编辑");
                    for (DiagnosisListBean.DiagnosisBean bean : diagnosisList) {
                        bean.setSelectType(0);
                    }
                }
                // Redraws the tags so getView picks up the new selectType, then tells the caller
                // through onClear.
                commonTagLayout.getAdapter().notifyDataChanged();
                if (null != listener) {
                    listener.onClear();
                }
            }
        });

        loadCommonDiagnoses();
    }

    /**
     * Hides the keyboard first, then reuses a single add dialog for the life of this view.
     */
    private void showAddDialog(View view) {
        KeyboardUtils.hideKeyboard(mContext, searchEdit);
        if (addDialog == null) {
            addDialog = new AddDiagnosisDialog((BaseActivity) mContext, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String name) {
                    // After a diagnosis is added, its name is shown as the latest added entry.
                    newDiagnosisTv.setText("最新添加：" + name);
                    newDiagnosisLayout.setVisibility(View.VISIBLE);
                    return null;
                }
            });
        }
        addDialog.show();
    }

    /**
     * Fetches only the alias string of the logged-in user; failures leave alias unchanged.
     */
    private void loadCommonDiagnoses() {
        if (diagnosisApi == null) {
            diagnosisApi = RetrofitRegistry.getRetrofit14().create(MyDrugsService.class);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("user_access_token", UserPrefs.getInstance(mContext).getLoginKey());
        diagnosisApi.getDiseaseAlias(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<DiagnosisListBean.DiagnosisBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<DiagnosisListBean.DiagnosisBean> data) {
                        // An empty or missing alias keeps the previous value, so the latest added
                        // row stays hidden if none was ever loaded.
                        if (null != data && null != data.data && !TextUtils.isEmpty(data.data.getAlias())) {
                            alias = data.data.getAlias();
                        }
                    }

                    @Override
                    public void onRequestEnd() {

                    }
                });
    }

    /**
     * Call before setCommonDiagnoses: it decides whether the edit button is shown and which title
     * is used.
     */
    public void setChiefDoctorId(String id) {
        this.chiefDoctorId = id;
    }

    /**
     * Call after init; a null or empty list hides the edit button and shows the empty hint.
     */
    public void setCommonDiagnoses(List<DiagnosisListBean.DiagnosisBean> values) {
        this.diagnosisList = values;
        if (null != values && values.size() > 0) {
            commonDiagnoseLayout.setVisibility(View.VISIBLE);
            if (null != editTv) {
                // Editing is allowed when no chief doctor is set or the logged-in doctor is the
                // chief doctor.
                if (TextUtils.isEmpty(chiefDoctorId) || LoginInfoHolder.getLoginInfo().getDoctor_id().equals(chiefDoctorId)) {
                    editTv.setVisibility(View.VISIBLE);
                } else {
                    editTv.setVisibility(View.GONE);
                }
            }
            // Shows the common list in place of any search results and of the add and latest added
            // rows.
            adapter.setDatas(null);
            xiaoMiaoLayout.setVisibility(View.GONE);
            newDiagnosisLayout.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            commonTagLayout.setAdapter(new TagAdapter<DiagnosisListBean.DiagnosisBean>(values) {
                @Override
                public int getCount() {
                    if (!TextUtils.isEmpty(chiefDoctorId) &&
                            !chiefDoctorId.equals(LoginInfoHolder.getLoginInfo().getDoctor_id())) {
                        // The title counts every item, but getCount draws at most 50; with 60
                        // items the title shows 60 and 50 tags appear.
                        diagnosisTitleTv.setText("医生常用诊断（" + values.size() + "）");
                    } else {
                        diagnosisTitleTv.setText("您的常用诊断（" + values.size() + "）");
                    }
                    return Math.min(values.size(), 50);
                }

                @Override
                public View getView(FlowLayout parent, int position, DiagnosisListBean.DiagnosisBean bean) {
                    View shortcutsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_common_diagnose_item_layout, commonTagLayout, false);
                    TextView titleTv = shortcutsView.findViewById(R.id.view_common_diagnose_tv_title);

                    // 编辑状态下显示删除图标
                    if (1 == values.get(position).getSelectType()) {
                        titleTv.setBackgroundResource(R.drawable.bg_eef4ff_4);
                        titleTv.setTextColor(parent.getContext().getResources().getColor(R.color.color_1e6fff));
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.close_blue_icon);
                        // setCompoundDrawables needs explicit bounds, so the icon is given its own
                        // size.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        titleTv.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        titleTv.setBackgroundResource(R.drawable.bg_f8f8f8_4);
                        titleTv.setTextColor(parent.getContext().getResources().getColor(R.color.color_222222));
                        titleTv.setCompoundDrawables(null, null, null, null);
                    }
                    titleTv.setText(values.get(position).getDisease_name());
                    return shortcutsView;
                }
            });
            commonTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Taps do nothing when no listener is set.
                    if (null != listener) {
                        // In normal mode a tap returns only the disease name to the caller and
                        // closes; in edit mode it deletes the item on the server and removes it
                        // locally at once, without waiting for the reply.
                        if (editTv.getText().equals("编辑")) {
                            IcdSearchColorBean icdSearchColorBean = new IcdSearchColorBean();
                            DiagnosisListBean.DiagnosisBean diagnosis = values.get(position);
                            if (null != diagnosis) {
                                icdSearchColorBean.setDisease_name(diagnosis.getDisease_name());
                            }
                            listener.onSelect(icdSearchColorBean);
                            close();
                        } else {
                            deleteDiagnosis(values.get(position).getId());
                            values.remove(position);
                            commonTagLayout.getAdapter().notifyDataChanged();
                        }
                    }
                    return true;
                }
            });
        } else {
            editTv.setVisibility(View.GONE);
            TextView emptyTips = emptyLayout.findViewById(R.id.tv_empty_tips);
            if (null != emptyLayout) {
                emptyTips.setText("暂无常用诊断记录");
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reuses the existing dialog when there is one; otherwise rebuilds it and reapplies the common
     * list with edit mode reset, and the listener, since init created new views and a new adapter.
     */
    public void show() {
        if (bottomSheetDialog != null) {
            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
        } else {
            init();

            if (diagnosisList != null) {
                for (DiagnosisListBean.DiagnosisBean bean : diagnosisList) {
                    bean.setSelectType(0);
                }
                setCommonDiagnoses(diagnosisList);
            }

            if (listener != null) {
                setListener(listener);
            }
            bottomSheetDialog.show();
        }
        // Runs after show so it overrides any visibility set by setCommonDiagnoses.
        if (!showCommonLayout) {
            commonDiagnoseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only acts while the dialog is showing, so the delayed call from onShow does nothing after a
     * quick close.
     */
    public void showInputKeyboard() {
        if (null != bottomSheetDialog && bottomSheetDialog.isShowing()) {
            KeyboardUtils.showKeyboard(mContext, searchEdit);
        }
    }

    /**
     * Dismisses but keeps the dialog instance, so the next show() reopens it with its current
     * contents instead of rebuilding.
     */
    public void close() {
        if (null != bottomSheetDialog) {
            requesting = false;
            KeyboardUtils.hideKeyboard(mContext, searchEdit);
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * Wraps the caller's listener for the result adapter so that each choice also closes the
     * dialog; returns this for chaining. If called before the adapter exists, show() applies it
     * after rebuilding.
     */
    public DiagnosisView setListener(SelectListener l) {
        listener = l;
        if (null != adapter) {
            adapter.setListener(new SelectListener() {
                @Override
                public void onSelect(IcdSearchColorBean data) {
                    if (null != listener) {
                        listener.onSelect(data);
                        close();
                    }
                }

                @Override
                public void onClear() {
                    if (null != listener) {
                        listener.onClear();
                        close();
                    }
                }
            });
        }
        return this;
    }

    /**
     * Records a picked search result as a used diagnosis; on success the caller gets onClear.
     */
    private void saveDiagnosis(String id, String name) {
        requesting = true;
        if (diagnosisApi == null) {
            diagnosisApi = RetrofitRegistry.getRetrofit14().create(MyDrugsService.class);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("user_access_token", UserPrefs.getInstance(mContext).getLoginKey());
        params.put("disease_id", id);
        params.put("disease_name", name);
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            params.put("chief_doctor_id", chiefDoctorId);
        }
        diagnosisApi.createUsedDisease(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> data) {
                        if (null != listener) {
                            listener.onClear();
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        requesting = false;
                    }
                });
    }

    /**
     * Only the server reply ends the request; the local list was already changed by the tag click,
     * and a failure does not restore it.
     */
    private void deleteDiagnosis(String id) {
        requesting = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("user_access_token", UserPrefs.getInstance(mContext).getLoginKey());
        params.put("id", id);
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            params.put("chief_doctor_id", chiefDoctorId);
        }
        if (diagnosisApi == null) {
            diagnosisApi = RetrofitRegistry.getRetrofit14().create(MyDrugsService.class);
        }
        diagnosisApi.deleteUsedDisease(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> data) {

                    }

                    @Override
                    public void onRequestEnd() {
                        requesting = false;
                    }
                });
    }

    /**
     * Searches up to 100 matches for the keyword, shows the spinner, and replaces the common list
     * with the results when the reply arrives.
     */
    private void searchDiagnosis(String keyWord) {
        requesting = true;
        progressBar.setVisibility(View.VISIBLE);
        if (searchApi == null) {
            searchApi = RetrofitRegistry.getRetrofit14().create(MyDrugsService.class);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("disease_name", keyWord);
        params.put("color", "#0078fd");
        params.put("pagesize", "100");
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            params.put("chief_doctor_id", chiefDoctorId);
        }
        if (null != tag && !"".equals(tag)) {
            params.put("tag", tag);
        }
        searchApi.searchDisease(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<IcdSearchDate>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Captured so the text watcher and the dismiss listener can cancel this
                        // search.
                        searchDisposable = d;
                    }

                    @Override
                    public void onSuccess(HttpResponse<IcdSearchDate> data) {
                        List<IcdSearchColorBean> list = data.data.getList();
                        if (null != list && list.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.GONE);
                            commonDiagnoseLayout.setVisibility(View.GONE);
                            line1.setVisibility(View.VISIBLE);
                            // An exact name match on the first result hides the add entry;
                            // otherwise the add entry and, when alias is known, the latest added
                            // row are offered.
                            if (keyWord.equals(list.get(0).getDisease_name())) {
                                xiaoMiaoLayout.setVisibility(View.GONE);
                                newDiagnosisLayout.setVisibility(View.GONE);
                                line2.setVisibility(View.GONE);
                            } else {
                                xiaoMiaoLayout.setVisibility(View.VISIBLE);
                                line2.setVisibility(View.VISIBLE);
                                if (TextUtils.isEmpty(alias)) {
                                    newDiagnosisLayout.setVisibility(View.GONE);
                                } else {
                                    newDiagnosisTv.setText("最新添加：" + alias);
                                    newDiagnosisLayout.setVisibility(View.VISIBLE);
                                }
                            }
                            mRecyclerView.setVisibility(View.VISIBLE);
                            adapter.setDatas(list);
                        } else {
                            // No results: clears the list and shows the empty text together with
                            // the add entry.
                            adapter.setDatas(null);
                            line1.setVisibility(View.VISIBLE);
                            xiaoMiaoLayout.setVisibility(View.VISIBLE);
                            line2.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(alias)) {
                                newDiagnosisLayout.setVisibility(View.GONE);
                            } else {
                                newDiagnosisTv.setText("最新添加：" + alias);
                                newDiagnosisLayout.setVisibility(View.VISIBLE);
                            }
                            emptyView.setVisibility(View.VISIBLE);
                            commonDiagnoseLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // Runs when the request ends and resets the spinner and the flag.
                        progressBar.setVisibility(View.GONE);
                        requesting = false;
                    }
                });
    }

    /**
     * Holds the name line and the optional tag line of one search result row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTv, tipsTv;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.tv_diagnosis_name);
            tipsTv = itemView.findViewById(R.id.tips_tv);
        }
    }

    /**
     * Lists search results; a tap first saves the diagnosis on the server, then hands the item to
     * the wrapper listener set in setListener.
     */
    class DiagnosisAdapter extends RecyclerView.Adapter<ViewHolder> {
        private SelectListener listener;
        private LayoutInflater inflater;
        private List<IcdSearchColorBean> datas;

        public DiagnosisAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        /**
         * Passing null empties the list, which getItemCount reports as 0.
         */
        public void setDatas(List<IcdSearchColorBean> list) {
            datas = list;
            notifyDataSetChanged();
        }

        public void setListener(SelectListener l) {
            listener = l;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            bindItemViewHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            return null == datas ?  0 : datas.size();
        }

        @NonNull
        public DiagnosisView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(inflater.inflate(R.layout.adapter_add_diagnosis_item, parent, false));
        }

        public void bindItemViewHolder(@NonNull DiagnosisView.ViewHolder holder, int position) {
            IcdSearchColorBean bean = datas.get(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener a tap neither saves nor reports anything.
                    if (null != listener) {
                        saveDiagnosis(bean.getId(), bean.getDisease_name());
                        listener.onSelect(bean);
                    }
                }
            });

            // Names come as HTML with the matching part highlighted, so they are rendered through
            // Html.fromHtml.
            holder.nameTv.setText(Html.fromHtml(bean.getDisease_name_highlight()));
            if (TextUtils.isEmpty(bean.getDisease_name_alias_highlight())) {
                holder.nameTv.setText(Html.fromHtml(bean.getDisease_name_highlight()));
                holder.tipsTv.setVisibility(View.GONE);
            } else {
                // Alias highlights are separated by @ and shown joined by /, so a@b is shown as
                // a/b, with the plain disease name on the tag line below.
                List<String> sublist = Arrays.asList(bean.getDisease_name_alias_highlight().split("@"));
                String nameLight = Joiner.on("/").join(sublist);
                holder.nameTv.setText(Html.fromHtml(nameLight));
                holder.tipsTv.setText("监管诊断标签：" + bean.getDisease_name());
                holder.tipsTv.setVisibility(View.VISIBLE);
            }
        }
    }
}
