/*
 * Shows the doctor's do-not-disturb messages in a swipe-menu list whose rows offer edit and
 * delete, and lets a tap pick one as the active message. onCreate registers a receiver for
 * "intent_refresh_disturb_list" that reruns loadDisturbList, which fetches the entries, rebuilds
 * disturbList and builds a new DisturbListAdapter marked with selectedId. A tap calls useDisturb,
 * which on success writes the row's content to UserSession, hands the bean to dbUtils and closes
 * the screen. A delete calls the server first and only then updates local state and the list. Add
 * and edit open AddDisturbContentActivity, and after those the list reloads only when the
 * broadcast arrives.
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;

import com.b.a.a.u;
import com.b.a.o;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.account.AccountInfo;
import com.selrero.perfectdoctor.app.personalcenter.adapter.DisturbListAdapter;
import com.selrero.perfectdoctor.app.personalcenter.bean.DisturbListBean;
import com.selrero.perfectdoctor.app.personalcenter.store.UserSession;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiRequest3;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.widget.swipemenulistview.MenuCreator;
import com.selrero.perfectdoctor.widget.swipemenulistview.SwipeMenu;
import com.selrero.perfectdoctor.widget.swipemenulistview.SwipeMenuItem;
import com.selrero.perfectdoctor.widget.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 免打扰信息列表页面
 */
public class NotDisturbActivity extends BaseActivity2 implements AdapterView.OnItemClickListener
{

    private SwipeMenuListView listView;
    private DisturbListAdapter adapter;
    /**
     * Rows in server order; a list position from a menu or item click indexes straight into this
     * list.
     */
    private List<DisturbListBean> disturbList;
    /**
     * Shared by the add and edit paths; each path builds a new Intent before starting it.
     */
    private Intent editIntent;
    private DbUtils dbUtils;
    private UserSession disturbStore;
    /**
     * Id of the entry the adapter marks as active; stays empty until the bean kept for this uid or
     * a row tap supplies one.
     */
    private String selectedId = "";
    private MenuCreator menuCreator;
    /**
     * Position of the last tapped or deleted row; useDisturb reads it only when its response
     * arrives, not when the request is sent.
     */
    private int selectedIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_disturb_layout);
        // Paired with unregisterReceiver in onDestroy; the action string must match what the
        // sender broadcasts, or the list never refreshes after an add or edit.
        registerReceiver(refreshReceiver, new IntentFilter("intent_refresh_disturb_list"));
        // Kept for the whole activity, because the load, delete and use callbacks all reach it.
        dbUtils = DbUtils.a(this);
        initView();
    }

    private void initView()
    {
        disturbStore = UserSession.getInstance(this);
        disturbList = new ArrayList<DisturbListBean>();
        // 初始化顶部导航条
        setRightButton("", R.drawable.add_disturb_content_selecter);
        setLeftButton("", R.drawable.selector_title_back);
        setTitle("免打扰信息");

        listView = (SwipeMenuListView) findViewById(R.id.activity_not_disturb_lv_content);

        // Each row's menu gets two items in a fixed order, edit then delete, and onMenuItemClick
        // relies on that order: index 0 is edit and 1 is delete.
        menuCreator = new MenuCreator()
        {

            @Override
            public void create(SwipeMenu menu)
            {
                // 编辑按钮
                SwipeMenuItem editItem = new SwipeMenuItem(NotDisturbActivity.this);
                editItem.setBackground(new ColorDrawable(Color.rgb(201, 201, 206)));
                // 80dp becomes pixels through dpToPx, so the button keeps the same physical width
                // on any screen density.
                editItem.setWidth(dpToPx(80));
                editItem.setTitle("编辑");
                editItem.setTitleSize(getResources().getDimensionPixelOffset(R.dimen.text_size_34px));
                editItem.setTitleColor(getResources().getColor(R.color.color_ffffff));
                menu.addMenuItem(editItem);

                // 删除按钮
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(Color.rgb(254, 1, 0)));
                deleteItem.setWidth(dpToPx(80));
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(getResources().getDimensionPixelOffset(R.dimen.text_size_34px));
                deleteItem.setTitleColor(getResources().getColor(R.color.color_ffffff));
                menu.addMenuItem(deleteItem);
            }
        };

        // set creator
        listView.setMenuCreator(menuCreator);
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener()
        {

            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index)
            {
                Log.e("index_index", "" + index);
                // The index is the item's position in the menu built by menuCreator, so reordering
                // the addMenuItem calls would swap what these cases do.
                switch (index)
                {
                case 0:
                    // 编辑
                    editIntent = new Intent(NotDisturbActivity.this, AddDisturbContentActivity.class);
                    editIntent.putExtra("key_title", "编辑免打扰信息");
                    editIntent.putExtra("key_content", disturbList.get(position).getContent());
                    editIntent.putExtra("key_max_length", 20);
                    editIntent.putExtra("key_id", disturbList.get(position).getId());
                    startActivity(editIntent);
                    break;
                case 1:
                    // 删除
                    selectedIndex = position;
                    deleteDisturb(disturbList.get(position).getId());
                    break;
                default:
                    break;
                }
                return false;
            }
        });

        listView.setOnItemClickListener(this);

        loadDisturbList();
    }

    /**
     * 删除免打扰
     */
    private void deleteDisturb(final String id)
    {
        // Each of the three callbacks calls hideLoading, so the indicator clears whichever way the
        // request ends.
        showLoading();
        o requestQueue = u.a(this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", AccountInfo.getUid());
        params.put("id", id);
        requestQueue.a(new ApiRequest2(ApiUrls.DELETE_DISTURB, params, new ResponseCallback<JSONObject>()
        {

            @Override
            public void onSuccess(JSONObject response)
            {
                hideLoading();

                try
                {
                    // If the deleted id matches the bean kept for this uid, the active message was
                    // deleted, so the kept data is cleared and the session content is set to
                    // empty.
                    DisturbListBean tempBean = dbUtils.b(DisturbListBean.class, AccountInfo.getUid());
                    if (tempBean != null)
                    {
                        selectedId = tempBean.getId();
                        if (id.equals(selectedId))
                        {
                            dbUtils.a(DisturbListBean.class);
                            disturbStore.setDisturbContent("");
                        }
                    }

                    // The row is removed by id only after the server confirms the delete, so a
                    // reload in the meantime does not cause a different row to be removed.
                    for (int i = 0; i < disturbList.size(); i++)
                    {
                        if (disturbList.get(i).getId().equals(id))
                        {
                            disturbList.remove(i);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                catch (DbException e)
                {
                    // An exception here skips the row-removal loop, so the row stays on screen
                    // until the next load even though the server has already deleted it.
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFailure(JSONObject errorResponse)
            {
                hideLoading();
                return false;
            }

            @Override
            public void onError(com.b.a.u error)
            {
                hideLoading();
            }

        }));
    }

    /**
     * 获取免打扰列表
     */
    private void loadDisturbList()
    {
        showLoading();

        o requestQueue = u.a(this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", AccountInfo.getUid());
        // The server is asked for at most 100 entries, and any beyond that are not shown.
        params.put("limit", "100");

        requestQueue.a(new ApiRequest3(ApiUrls.GET_DISTURB_LIST, params, new ResponseCallback<JSONObject>()
        {

            @Override
            public boolean onFailure(JSONObject errorResponse)
            {
                hideLoading();
                return false;
            }

            @Override
            public void onSuccess(JSONObject response)
            {
                hideLoading();
                disturbList.clear();
                // optJSONArray returns null when "data" is missing or not an array; the list then
                // stays empty, and an adapter is still built below so the screen shows no rows.
                JSONArray infoArray = response.optJSONArray("data");
                DisturbListBean bean;
                disturbList = new ArrayList<DisturbListBean>();
                if (infoArray != null)
                {
                    int length = infoArray.length();
                    for (int i = 0; i < length; i++)
                    {
                        bean = new DisturbListBean();
                        JSONObject object = infoArray.optJSONObject(i);
                        // Each bean is tagged with the current account's uid.
                        bean.setDoctor_id(AccountInfo.getUid());
                        bean.setId(object.optString("id"));
                        bean.setContent(object.optString("content"));
                        bean.setUse_status(object.optString("use_status"));
                        bean.setTime(object.optString("time"));
                        bean.setDoctor_id(AccountInfo.getUid());
                        disturbList.add(bean);
                    }
                }

                try
                {
                    // The bean kept for this uid supplies selectedId and refreshes the session
                    // content, so the adapter marks the entry that is currently active.
                    DisturbListBean tempBean = dbUtils.b(DisturbListBean.class, AccountInfo.getUid());
                    if (tempBean != null)
                    {
                        selectedId = tempBean.getId();
                        disturbStore.setDisturbContent(tempBean.getContent());
                    }
                }
                catch (DbException e)
                {
                    e.printStackTrace();
                }
                // A fresh adapter is built on every load because it takes selectedId in its
                // constructor. It is created even if the database read fails.
                adapter = new DisturbListAdapter(NotDisturbActivity.this, disturbList, selectedId);
                listView.setAdapter(adapter);
            }

            @Override
            public void onError(com.b.a.u error)
            {
                hideLoading();
            }
        }));
    }

    /**
     * 刷新列表
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver()
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Runs a full reload, which replaces both the list and the adapter.
            loadDisturbList();
        }
    };

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        case R.id.title_btn_right:
            // 添加免打扰信息
            editIntent = new Intent(this, AddDisturbContentActivity.class);
            editIntent.putExtra("key_title", "添加免打扰信息");
            editIntent.putExtra("key_max_length", 20);
            startActivity(editIntent);
            break;
        case R.id.title_btn_left:
            finish();
            break;
        default:
            break;
        }
    }

    private int dpToPx(int dp)
    {
        // applyDimension multiplies dp by the display density; for example, 80dp at density 3.0
        // gives 240px, and the cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // A new adapter is built with the tapped id so the row shows as selected right away,
        // before the server confirms the change.
        selectedIndex = position;
        selectedId = disturbList.get(position).getId();
        adapter = new DisturbListAdapter(this, disturbList, selectedId);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        useDisturb(selectedId);
    }

    /**
     * 使用免打扰
     */
    private void useDisturb(String id)
    {
        showLoading();
        o requestQueue = u.a(this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", AccountInfo.getUid());
        params.put("id", id);
        requestQueue.a(new ApiRequest2(ApiUrls.USE_DISTURB, params, new ResponseCallback<JSONObject>()
        {

            @Override
            public void onSuccess(JSONObject response)
            {
                hideLoading();
                try
                {
                    // Reads the row at selectedIndex as the list stands when the response arrives.
                    DisturbListBean bean = disturbList.get(selectedIndex);
                    disturbStore.setDisturbContent(disturbList.get(selectedIndex).getContent());
                    dbUtils.a(bean);
                }
                catch (DbException e)
                {
                    e.printStackTrace();
                }
                // Sits after the catch, so the screen closes even if the dbUtils call throws.
                finish();
            }

            @Override
            public boolean onFailure(JSONObject errorResponse)
            {
                hideLoading();
                return false;
            }

            @Override
            public void onError(com.b.a.u error)
            {
                hideLoading();
            }
        }));
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Matches the registration in onCreate; without this the receiver would outlive the
        // activity and still call loadDisturbList.
        unregisterReceiver(refreshReceiver);
    }

}
