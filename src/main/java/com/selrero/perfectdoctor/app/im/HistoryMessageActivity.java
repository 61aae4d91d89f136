/*
 * Builds a list of distinct local dates on which the current user has stored messages with one
 * patient, read directly from the local database, and returns the tapped date to the caller.
 * loadSortTypes runs a raw SQLite query through DbUtils, wraps each returned date in a
 * SortTypeBean and refreshes the adapter; onItemClick sends the chosen name back as the result
 * extra with result code 1 and closes.
 */
package com.selrero.perfectdoctor.app.im;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.personalcenter.adapter.SortTypeAdapter;
import com.selrero.perfectdoctor.app.personalcenter.bean.SortTypeBean;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史消息日期选择
 * 
 */
public class HistoryMessageActivity extends BaseActivity2
        implements  AdapterView.OnItemClickListener {
    private List<SortTypeBean> sortTypeList = new ArrayList<>();
    private ListView listView;
    private SortTypeAdapter sortAdapter;
    private String toId;
    DbUtils dbUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_select_sort_layout);
        initView();
        loadSortTypes();
    }

    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        setTitle("历史消息");
        setTitleLeftButton("", R.drawable.selector_title_back);
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.fragment_select_sort_list_view);
        listView.setOnItemClickListener(this);
    }

    private void loadSortTypes() {
        toId = getIntent().getStringExtra("to_id");
        dbUtils = DbUtils.create(getApplicationContext());
        sortAdapter = new SortTypeAdapter(this, sortTypeList);
        listView.setAdapter(sortAdapter);
        try {
            // timestamp is read as Unix seconds, shifted to local time and cut to its date, and
            // group by leaves one row per date, so messages at any hours of the same local day
            // give a single YYYY-MM-DD row.
            Cursor cursor = dbUtils.execQuery("SELECT date(datetime(timestamp, 'unixepoch', " +
                    "'localtime')) FROM message_list_info where patient_uid='" + escapeSql(toId)
                    + "' and userId='" + UserSession.getUserId() + "' " +
                    "group by date(datetime(timestamp, 'unixepoch', 'localtime'));");
            // The cursor is read to the end here and then closed.
            while (cursor.moveToNext()) {
                SortTypeBean sortType = new SortTypeBean();
                sortType.name = cursor.getString(0);
                sortTypeList.add(sortType);
            }
            cursor.close();
            sortAdapter.notifyDataSetChanged();
        } catch (DbException e) {
            // A database failure is only printed, leaving the list empty.
            e.printStackTrace();
        }
    }

    // 转义单引号，防止SQL注入
    private static String escapeSql(String value) {
        // Doubling each single quote keeps the value inside the quoted literal, e.g. a'b becomes
        // a''b; a null toId stays null and string concatenation writes it as null.
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SortTypeBean sort = sortTypeList.get(position);
        Intent intent = new Intent();
        intent.putExtra("result", sort.name);
        // Result code 1 with the extra result carries the date string, taken from the same list
        // the adapter shows.
        HistoryMessageActivity.this.setResult(1, intent);
        finish();
    }
}
