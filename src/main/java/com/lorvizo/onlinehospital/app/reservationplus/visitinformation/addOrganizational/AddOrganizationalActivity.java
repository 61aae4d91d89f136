/*
 * Lets a doctor search for an existing institution by name, pick one from a dropdown and bind to
 * it, with a link to propose a new institution instead. Typed text is debounced and filtered, then
 * passed to presenter.searchHospital. Results come back through showHospitals, which rebuilds a
 * PopupWindow list under the name field. Picking an entry fills in the name and address and sets
 * selecting, so the resulting text change does not start another search. The next button calls
 * bindHospital only when the picked hospital's name still equals the current keyword, and the
 * presenter answers with openSetVisitInfo, which passes that hospital on.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational.adapter.AddOrganizationalAdapter;
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.HospitalInfo;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.pageone.SetVisitInfoActivity;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddOrganizationalActivity extends BaseActivity implements View.OnClickListener, AddOrganizationalContract.OrganizationalSearchView {
    private EditText hospitalNameEdt;
    private TextView hospitalAddressTv;
    private TitleBarHelper titleBar;
    /**
     * Is non-null only while the dropdown is showing. Every dismiss path resets it to null, which
     * is how togglePopup decides whether to open or close.
     */
    private PopupWindow popupWindow;

    /**
     * Holds the hospital picked from the dropdown. It is cleared when the search text becomes
     * empty and is sent as an extra to the next screen.
     */
    private HospitalInfo selectedHospital;
    private AddOrganizationalContract.OrganizationalPresenter presenter;
    private AddOrganizationalAdapter adapter;
    /**
     * Holds the name field's width, used as the dropdown's width. It is 0 until the delayed
     * measurement first runs.
     */
    private int popupWidth;
    /**
     * Holds the trimmed text last seen by the search filter. It is used as the search query and
     * also to check that the picked name was not edited afterwards.
     */
    private String keyword = "";
    /**
     * Set by onHospitalClick and cleared by the search filter once it sees the picked name. The
     * search filter rejects text while it is set.
     */
    private boolean selecting = false;

    /**
     * Holds the latest search results. showHospitals replaces the list wholesale, and togglePopup
     * reads it when building the dropdown adapter.
     */
    private List<HospitalInfo> hospitals = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_add_organizational);

        presenter = new AddOrganizationalPresenterImpl(this);

        setupTitleBar();

        init();
    }

    private void setupTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("添加机构");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void init() {
        TextView nextBtn = findViewById(R.id.next_btn);
        TextView addNewOrganizationalTv = findViewById(R.id.add_new_orgainzation_tv);
        hospitalAddressTv = findViewById(R.id.activity_add_organizational_hospital_address_tv);
        hospitalNameEdt = findViewById(R.id.activity_add_organizational_hospital_name_edt);

        nextBtn.setOnClickListener(this);
        addNewOrganizationalTv.setOnClickListener(this);

        addNewOrganizationalTv.setText(Html.fromHtml("<u>添加新机构</u>"));

        SpannableString spannableString = new SpannableString("请填写机构名称");
        // The true flag makes 15 a dp size, so the hint size does not depend on the field's own
        // text size.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(15, true);
        spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        hospitalNameEdt.setHint(new SpannedString(spannableString));

        bindSearchInput();

        // 获取节目宽度，用来自适应popwindow
        hospitalNameEdt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The width is measured 300 ms after a layout pass. The listener stays registered,
                // so each later layout pass schedules another measurement.
                hospitalNameEdt.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        popupWidth = hospitalNameEdt.getMeasuredWidth();
                    }
                }, 300);
            }
        });
    }

    private void bindSearchInput() {
        RxTextView.textChanges(hospitalNameEdt)
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        // The filter has side effects: it records keyword, and on empty text it
                        // hides and clears the address and drops the selection.
                        keyword = ((CharSequence) o).toString().trim();
                        if (keyword.isEmpty()) {
                            hospitalAddressTv.setVisibility(View.INVISIBLE);
                            hospitalAddressTv.setText("");
                            selectedHospital = null;
                        }
                        // For example, after a pick sets selecting, the text change from setText
                        // is rejected once and selecting resets, so the next edit searches again.
                        // Empty text is always rejected.
                        boolean accept = !keyword.isEmpty() && !selecting;
                        selecting = false;
                        return accept;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Dismisses any loading view still showing before the new search starts.
                        hideLoading();
                        presenter.searchHospital(keyword);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                // Both checks show the same toast when no hospital was picked, it has no id, the
                // field is blank, or the name was edited after picking so it no longer equals
                // keyword.
                if (selectedHospital == null || selectedHospital.getId() == null) {
                    ToastUtils.showToast("请填写机构名称");
                    return;
                } else if (hospitalNameEdt.getText().toString().trim().equals("") || !selectedHospital.getName().equals(keyword)) {
                    ToastUtils.showToast("请填写机构名称");
                    return;
                }
                presenter.bindHospital(selectedHospital.getId());
                break;
            case R.id.add_new_orgainzation_tv:
                Intent i = new Intent(this, AddNewOrganizationalActivity.class);
                startActivity(i);
                break;
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
        }
        // The base class also gets each click that reaches this point; the early returns for
        // invalid input skip it.
        super.onClick(view);
    }

    private void togglePopup() {
        // Called while a popup is open, this only closes it. showHospitals dismisses first, so its
        // call always opens a fresh popup.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
            return;
        }
        View pwView = View.inflate(this, R.layout.activity_add_organizational_popwindow, null);

        RecyclerView recyclerView = pwView.findViewById(R.id.add_organizational_popwindow_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the current hospitals list, so the popup shows the results of the most
        // recent showHospitals.
        recyclerView.setAdapter(adapter = new AddOrganizationalAdapter(this, hospitals, new AddOrganizationalAdapter.OnHospitalClickListener() {
            @Override
            public void onHospitalClick(HospitalInfo hospital) {
                if (hospital != null) {
                    selectedHospital = hospital;
                    // Set before setText, so the debounced filter rejects this programmatic change
                    // instead of searching for the picked name.
                    selecting = true;

                    hospitalNameEdt.setText(selectedHospital.getName());
                    hospitalAddressTv.setVisibility(View.VISIBLE);
                    hospitalAddressTv.setText(selectedHospital.getAddress());
                    // Moves the cursor to the end of the inserted name.
                    hospitalNameEdt.setSelection(selectedHospital.getName().length());
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        }));
        popupWindow = new PopupWindow(pwView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable, so the name field keeps input focus while the list is shown.
        popupWindow.setFocusable(false);
        popupWindow.setWidth(popupWidth);
        popupWindow.setHeight(dpToPx(this, 150));
        // A background drawable combined with outside-touchable lets a tap outside close the
        // popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // Shifted up by 10 dp so the list overlaps the field's bottom edge.
        popupWindow.showAsDropDown(hospitalNameEdt, 0, -dpToPx(this, 10));
        // Also resets the field when the popup closes by an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's outstanding requests when the screen is destroyed.
        presenter.dispose();
    }

    private int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 150 dp at
        // density 2.75 gives 412.5 + 0.5 = 413 px.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void showLoadingView() {
        showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showHospitals(List<HospitalInfo> hospitals) {
        this.hospitals = hospitals;
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        togglePopup();
    }

    @Override
    public void openSetVisitInfo() {
        Intent i = new Intent(this, SetVisitInfoActivity.class);
        // Sends the hospital that passed the next-button check to the visit-info setup screen.
        i.putExtra("hospitalInfo", selectedHospital);
        startActivity(i);
    }
}
