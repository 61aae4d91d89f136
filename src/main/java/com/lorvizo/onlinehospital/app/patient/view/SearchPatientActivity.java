/*
 * Searches the logged-in doctor's patients locally when the keyboard's search action is pressed.
 * Results go into a cursor adapter. Tapping a result opens the patient case screen, using the
 * "uid" column as the patient id. The list starts with no cursor, and its empty view stays hidden
 * until a search has run.
 */
package com.lorvizo.onlinehospital.app.patient.view;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patient.adapter.PatientCursorAdapter;
import com.lorvizo.onlinehospital.app.patient.repository.PatientRepository;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;

public class SearchPatientActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private ListView resultListView;
    private PatientCursorAdapter searchAdapter = null;
    private AppCompatEditText searchEdit;
    private PatientRepository patientRepo = null;
    private TextView emptyHint = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_patient);
        patientRepo = PatientRepository.getInstance();
        initViews();
    }

    private void initViews() {
        resultListView = findViewById(R.id.activity_search_patient_list_view);
        searchEdit = findViewById(R.id.activity_search_patient_edit_text);
        emptyHint = findViewById(R.id.empty_view_hint);
        // Created with a null cursor, so the list starts with no rows until the first search
        // supplies one.
        searchAdapter = new PatientCursorAdapter(getApplicationContext(), null);
        resultListView.setAdapter(searchAdapter);
        resultListView.setEmptyView(findViewById(R.id.empty_view));
        resultListView.setOnItemClickListener(this);
        // setEmptyView can show the empty view at once for the empty starting adapter. Hiding it
        // afterwards keeps it off screen until a search changes the adapter's data.
        findViewById(R.id.empty_view).setVisibility(View.GONE);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning false for other actions leaves them
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String inputString = searchEdit.getText().toString();
                    if (!TextUtils.isEmpty(inputString)) {
                        // The hint is set before the query, so an empty result shows the term that
                        // was searched, such as "Li".
                        emptyHint.setText(String.format("暂无搜索的“%s”", inputString));
                        Cursor cursor = patientRepo.searchPatientCursor(inputString, LoginInfoHolder.getLoginInfo().getDoctor_id());
                        searchAdapter.changeCursor(cursor);
                    }
                    // Consumes the search action even for empty input, which runs no query and
                    // keeps the earlier results.
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.activity_search_patient_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This list has no header, so the position maps directly to an adapter row.
        Cursor cursor = (Cursor) searchAdapter.getItem(position);
        if (cursor != null) {
            String pid = cursor.getString(cursor.getColumnIndex("uid"));
            if (!TextUtils.isEmpty(pid)) {
                Intent intent = new Intent(SearchPatientActivity.this, PatientCaseActivity.class);
                intent.putExtra(PatientCaseActivity.PATIENT_ID_KEY, pid);
                intent.putExtra(PatientCaseActivity.INPUT_TYPE_KEY, 1);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter's cursor before the activity is destroyed.
        searchAdapter.changeCursor(null);
        super.onDestroy();
    }
}
