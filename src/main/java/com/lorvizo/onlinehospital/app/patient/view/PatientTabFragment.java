/*
 * Shows the logged-in doctor's patient list from a locally queried cursor, under a header with a
 * new-patient badge, a link to the report screen and a search link. Each resume runs a server sync
 * through the repository. On a 200 reply the cursor is re-queried, the badge is updated and the
 * new-patient count is broadcast locally. Row taps open the patient case screen, and the title
 * bar's right action checks the doctor's auth state before offering recipe photo upload. The
 * header shifts every list position by one, so item clicks subtract it before reading the cursor.
 */
package com.lorvizo.onlinehospital.app.patient.view;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.activity.UploadRecipePhotoActivity;
import com.lorvizo.onlinehospital.app.patient.adapter.PatientCursorAdapter;
import com.lorvizo.onlinehospital.app.patient.repository.PatientRepository;
import com.lorvizo.onlinehospital.app.patient.entity.PatientListInfo;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RxObserver;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.utils.DialogHelper;

import timber.log.Timber;
import io.reactivex.disposables.Disposable;

public class PatientTabFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    /**
     * Set once in initViews. Its cursor is swapped by refreshCursor and set to null in
     * onDestroyView.
     */
    private PatientCursorAdapter patientCursorAdapter;
    /**
     * Badge inside the list header. It is hidden when the synced new-patient count is zero or
     * less.
     */
    private TextView newPatientCountView;
    PatientRepository patientRepo = PatientRepository.getInstance();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_patient_layout, container, false);
    }

    @Override
    public void initViews(View rootView) {
        ListView listView = rootView.findViewById(R.id.tab_home_recycler_view);
        // The first cursor is a local query by doctor id and does not wait for a sync. Fresher
        // rows only appear once loadNewPatientCount succeeds and calls refreshCursor.
        Cursor cursor = patientRepo.getPatientCursor(LoginInfoHolder.getLoginInfo().getDoctor_id());
        patientCursorAdapter = new PatientCursorAdapter(getContext(), cursor, false);
        View header = getLayoutInflater().inflate(R.layout.header_tab_patient_layout, null);
        header.findViewById(R.id.adapter_patient_header_new_patient_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), ReportPatientActivity.class));
            }
        });
        newPatientCountView = header.findViewById(R.id.adapter_msg_new_tv);
        // The header is added before setAdapter, the order ListView needs on older platforms. From
        // here on, adapter row n is list position n + 1.
        listView.addHeaderView(header);
        listView.setAdapter(patientCursorAdapter);
        listView.setOnItemClickListener(this);
        header.findViewById(R.id.tab_patient_ll_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(), SearchPatientActivity.class));
            }
        });
        getPageController().setTitleContent(getString(R.string.title_patient));
        getPageController().setRightIcon(R.drawable.ic_upload_recipe_carma);
        getPageController().setTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // only authenticated doctors may upload recipe photos
                if ("2".equals(LoginInfoHolder.getLoginInfo().getIsauth())) {
                    DialogHelper.showSimpleDialog(getActivity(), "您与患者已确认将处方照片上传至示例诊所平台",
                            "确认上传", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog calls this listener for both of its buttons. Only the
                            // positive button's id opens the upload screen.
                            if (v.getId() == R.id.positive_btn_layout) {
                                startActivity(new Intent(getContext(), UploadRecipePhotoActivity.class));
                            }
                        }
                    });
                } else {
                    DialogHelper.showSimpleDialog(getActivity(), "认证未通过不可上传处方", "我知道了",
                            "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }

            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity context = (MainActivity) getActivity();
        if (context != null)
            context.setStatusBarColor(R.color.colorPrimary, true);
        // Runs on every resume, so returning from another screen re-syncs the list and the badge.
        loadNewPatientCount();
    }

    private void loadNewPatientCount() {
        showLoading();
        patientRepo.syncPatients().subscribe(new RxObserver<HttpResponse<PatientListInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onSuccess(HttpResponse<PatientListInfo> patientListInfoHttpResponse) {
                // The isDetached check keeps the UI updates and the broadcast from running after
                // the fragment has left its activity. A reply with any other code leaves the list
                // and badge as they were.
                if (patientListInfoHttpResponse.code == 200 && !isDetached()) {
                    refreshCursor();
                    int wCount = patientListInfoHttpResponse.data.getwCount();
                    if (wCount > 0) {
                        newPatientCountView.setVisibility(View.VISIBLE);
                        // Counts of 100 or more are capped to a fixed marker so the badge stays
                        // short. For example, 7 shows "7", and 150 shows the marker.
                        newPatientCountView.setText(wCount < 100 ? String.valueOf(wCount) : "•••");
                    } else {
                        newPatientCountView.setVisibility(View.GONE);
                    }
                    // Sent only after a successful sync. Any local receiver of this action gets
                    // the same count as the badge, under the key "new_patient_num".
                    Intent intent = new Intent("intent_update_new_patient_num");
                    intent.putExtra("new_patient_num", wCount);
                    LocalBroadcastManager.getInstance(MSApplication.appContext).sendBroadcast(intent);
                }
            }

            @Override
            public boolean interceptException(Throwable e) {
                // The error is logged and then left to the base observer. Only onComplete calls
                // hideLoading.
                Timber.e(e);
                return super.interceptException(e);
            }

            @Override
            public void onComplete() {
                if (!isDetached()) {
                    hideLoading();
                }
            }
        });
    }

    private void refreshCursor() {
        // Runs the same query as initViews, so rows written by syncPatients become visible. The
        // adapter then switches to the new cursor.
        Cursor cursor = patientRepo.getPatientCursor(LoginInfoHolder.getLoginInfo().getDoctor_id());
        patientCursorAdapter.changeCursor(cursor);
    }

    @Override
    public void onDestroyView() {
        if (patientCursorAdapter != null) {
            // Detaches the cursor before the view hierarchy is torn down, so the adapter holds no
            // cursor while the fragment has no view.
            patientCursorAdapter.changeCursor(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (patientCursorAdapter != null) {
            // the list header takes the first position
            position = position - 1;
            if (position >= 0) {
                // For a cursor adapter, getItem returns the cursor moved to that row, so the "uid"
                // column read below belongs to the tapped patient.
                Cursor cursor = (Cursor) patientCursorAdapter.getItem(position);
                if (cursor != null) {
                    String pid = cursor.getString(cursor.getColumnIndex("uid"));
                    // Rows with an empty uid are ignored, so no case screen opens without a
                    // patient id.
                    if (!TextUtils.isEmpty(pid)) {
                        Intent intent = new Intent(getActivity(), PatientCaseActivity.class);
                        intent.putExtra(PatientCaseActivity.PATIENT_ID_KEY, pid);
                        intent.putExtra(PatientCaseActivity.INPUT_TYPE_KEY, 1);
                        startActivity(intent);
                    }
                }
            }

        }
    }
}
