/*
 * Shows the doctor's quick-reply phrases in two lists: private ones that can be edited or deleted
 * from a swipe menu, and read-only system ones. When a caller passes a qualifying "from" tag, the
 * tapped phrase is handed back as an activity result. onCreate builds the views and then calls
 * requestData, which fetches a CommonPhraseList for the logged-in doctor; showPhrases then builds
 * adapters and switches the two sections and the empty layout on or off. commonPhraseList is the
 * shared state: item clicks, edits and deletes all index into its lists by row position. A local
 * broadcast of refreshPhraseAction, or a pull-to-refresh, reloads everything.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.adapter.CommonPhraseAdapter;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CommonPhraseList;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.SteadyListView;
import com.lorvizo.onlinehospital.widget.CustomSwipeToRefresh;
import com.lorvizo.onlinehospital.widget.SteadySwipeMenuListview;
import com.lorvizo.onlinehospital.widget.swipemenulistview.MenuCreator;
import com.lorvizo.onlinehospital.widget.swipemenulistview.SwipeMenu;
import com.lorvizo.onlinehospital.widget.swipemenulistview.SwipeMenuItem;
import com.lorvizo.onlinehospital.widget.swipemenulistview.SwipeMenuListView;

import java.util.HashMap;
import java.util.List;

/**
 * 常用语
 */
public class CommonPhraseActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Title helper from the base class; initTitleBar configures it and routes its button clicks to
     * onClick.
     */
    private TitleBarHelper titleBar;

    private LinearLayout customPhraseContainer;
    private SteadySwipeMenuListview commonPhraseListView;
    /**
     * Rebuilt by showPhrases on each load that has private phrases; deletePhrase notifies it after
     * removing an entry.
     */
    private CommonPhraseAdapter privatePhraseAdapter;
    private CommonPhraseAdapter publicPhraseAdapter;
    // 系统常用提示语
    private LinearLayout systemPhraseContainer;
    private SteadyListView systemPhraseListView;
    private RelativeLayout emptyLayout;
    private CustomSwipeToRefresh swipeRefreshLayout;

    /**
     * Starts as an empty object and is replaced only by non-null response data, so the field
     * itself is never null.
     */
    private CommonPhraseList commonPhraseList = new CommonPhraseList();

    /**
     * Action the receiver registered in onCreate listens for; broadcasting it through
     * LocalBroadcastManager makes this screen reload its phrases.
     */
    public static String refreshPhraseAction = "refresh_phrase_action";
    /**
     * Result extra key under which returnPhrase places the chosen phrase text.
     */
    public static String contentKey = "content_key";
    /**
     * Caller tag from the "from" extra; it becomes null if the extra is absent, which
     * onPhraseSelected treats the same as empty.
     */
    private String from = "";
    private String chatPeer = "";

    /**
     * Launches for a result, so the caller receives the selected phrase in onActivityResult with
     * the given requestCode.
     */
    public static void start(Activity context, String from, String chatPeer, int requestCode) {
        Intent intent = new Intent(context, CommonPhraseActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("chat_peer", chatPeer);
        context.startActivityForResult(intent, requestCode);
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("快捷回复");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setRightButton("添加", 0);
        titleBar.setClickListeners(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the extras are refreshed here; the lists already on screen are not reloaded.
        loadExtras(intent);
    }

    private void loadExtras(Intent intent) {
        from = intent.getStringExtra("from");
        chatPeer = intent.getStringExtra("chat_peer");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_common_phrase_layout);
        // Title bar first, then extras, then views, because requestData's callbacks write to the
        // views that initView looks up.
        initTitleBar();
        loadExtras(getIntent());
        initView();
        requestData();
        // Registered here and unregistered in onDestroy, so reload broadcasts are handled for the
        // whole life of the activity, including while it is in the background.
        LocalBroadcastManager
                .getInstance(CommonPhraseActivity.this)
                .registerReceiver(mReceiver, new IntentFilter(refreshPhraseAction));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Converts density-independent pixels to pixels and truncates the result; for example, 80 dp
     * at a density of 2.0 gives 160 px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    private void initView() {
        customPhraseContainer = findViewById(R.id.ll_custom_phrase);
        commonPhraseListView = findViewById(R.id.lv_common_phrase);
        // 定义 SwipeMenu Creator
        MenuCreator creator = new MenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // 创建 "编辑" item
                SwipeMenuItem openItem = new SwipeMenuItem(CommonPhraseActivity.this);
                // 设置该item的背景色
                openItem.setBackground(new ColorDrawable(Color.rgb(0x80, 0xA7, 0xFF)));
                // 设置该item的宽度（即滑出后，被用户看到的宽度）
                openItem.setWidth(dpToPx(80));
                // 设置item的标题
                openItem.setTitle("编辑");
                // 设置item的标题大小
                openItem.setTitleSize(getResources().getDimensionPixelOffset(R.dimen.text_size_34px));
                // 设置item的标题颜色
                openItem.setTitleColor(getResources().getColor(R.color.color_ffffff));
                // 将"编辑" item添加至菜单
                menu.addMenuItem(openItem);

                // 创建“删除” item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                // 设置item的背景色
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFE, 0x01,
                        0x00)));
                // 设置item的宽度
                deleteItem.setWidth(dpToPx(80));
                // 设置item的标题
                deleteItem.setTitle("删除");
                // 设置item的标题大小
                deleteItem.setTitleSize(getResources().getDimensionPixelOffset(R.dimen.text_size_34px));
                // 设置item的标题颜色
                deleteItem.setTitleColor(getResources().getColor(R.color.color_ffffff));
                // 将“删除” item添加至菜单
                menu.addMenuItem(deleteItem);
            }
        };
        commonPhraseListView.setMenuCreator(creator);
        // A long press opens the row's swipe menu; returning true consumes the press, so no item
        // click follows it.
        commonPhraseListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                commonPhraseListView.smoothOpenMenu(position);
                return true;
            }
        });
        // 创建菜单点击事件
        commonPhraseListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // position indexes commonPhraseList's private list, the same object the private
                // adapter was built from.
                switch (index) {
                    case 0: // 编辑
                        Intent i = new Intent(CommonPhraseActivity.this, EditActivity.class);
                        i.putExtra(EditActivity.EXTRA_TITLE_NAME, "编辑短语");
                        i.putExtra(EditActivity.EXTRA_EDIT_CONTENT, commonPhraseList.getPrivate_phrase().get(position).getContent());
                        i.putExtra("doctor_phrase_id", commonPhraseList.getPrivate_phrase().get(position).getId());
                        // Input type 2 is used for editing, versus 3 for a new phrase in onClick;
                        // the phrase id travels under "doctor_phrase_id" along with its current
                        // text.
                        i.putExtra(EditActivity.INPUT_TYPE, 2);
                        startActivity(i);
                        break;
                    case 1:
                        // The entry is removed locally only after the server confirms, inside
                        // deletePhrase.
                        deletePhrase(commonPhraseList.getPrivate_phrase().get(position), position);
                        break;
                }
                return false;
            }
        });
        systemPhraseContainer = findViewById(R.id.ll_system_phrase);
        systemPhraseListView = findViewById(R.id.lv_system_phrase);
        systemPhraseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The "systom" tag has to match the spelling returnPhrase checks, or no phrase
                // text is put into the result.
                onPhraseSelected(position, "systom");
            }
        });

        commonPhraseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPhraseSelected(position, "custom");
            }
        });
        Button createPhraseBtn = findViewById(R.id.btn_create_phrase);
        // Handled in onClick together with the title bar's right button; both open EditActivity to
        // create a phrase.
        createPhraseBtn.setOnClickListener(this);
        // 空页面
        emptyLayout = findViewById(R.id.rl_empty_layout);

        // This id comes from com.selrero.perfectdoctor.R, not the app's own R.
        swipeRefreshLayout = (CustomSwipeToRefresh) findViewById(com.selrero.perfectdoctor.R.id.swipe_refresh_layout);
        // A pull gesture calls onRefresh, which reruns requestData.
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(
                R.color.color_339afe,
                R.color.color_2087fb,
                R.color.color_0b76ef,
                R.color.color_992087fb);
    }

    private void onPhraseSelected(int position, String phraseType) {
        // Taps return a phrase only when a caller tag is present and is not "kymz"; for example,
        // with from null or "kymz" the tap does nothing and the screen stays open.
        if (!TextUtils.isEmpty(from) && !"kymz".equals(from)) {
            returnPhrase(position, phraseType);
        }
    }

    private void returnPhrase(int position, String type) {
        Intent i = new Intent();
        // Only "custom" and "systom" are passed in; the first reads the private list and the
        // second the public list, at the same position.
        if ("custom".equals(type)) {
            i.putExtra(contentKey, commonPhraseList.getPrivate_phrase().get(position).getContent());
        } else if ("systom".equals(type)) {
            i.putExtra(contentKey, commonPhraseList.getPublic_phrase().get(position).getContent());
        }
        // RESULT_OK with the phrase under contentKey, followed by finish, returns control to the
        // activity that called start.
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    private void deletePhrase(CommonPhraseList.PrivatePhraseBean bean, final int position) {
        // The loading indicator is dismissed in onRequestEnd.
        showLoading();
        PersonalCenterApi commonPhraseApi = RetrofitRegistry.getRetrofitBase()
                .create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // The server identifies the phrase to delete by its id under "ue_id", together with the
        // doctor id.
        params.put("ue_id", bean.getId());
        commonPhraseApi.deleteCommonPhrase(params).enqueue(new RetrofitCallback<HttpResponse<List<Object>>>() {

            @Override
            public void onSuccess(HttpResponse<List<Object>> response) {
                // position is the index captured when the menu was clicked; the adapter was built
                // from this same CommonPhraseList in showPhrases, and notifyDataSetChanged asks it
                // to redraw.
                commonPhraseList.getPrivate_phrase().remove(position);
                privatePhraseAdapter.notifyDataSetChanged();
                // When the last private phrase goes, its section is hidden; the empty layout
                // appears only if the system list is also null or empty.
                if (commonPhraseList.getPrivate_phrase().size() <= 0) {
                    customPhraseContainer.setVisibility(View.GONE);
                    if (commonPhraseList.getPublic_phrase() == null || commonPhraseList.getPublic_phrase().size() <= 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        systemPhraseContainer.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (refreshPhraseAction.equals(intent.getAction())) {
                requestData();
            }
        }
    };

    /**
     * 常用语
     */
    private void requestData() {
        // Dismissed in onRequestEnd along with the refresh spinner.
        showLoading();
        PersonalCenterApi commonPhraseApi = RetrofitRegistry.getRetrofitBase()
                .create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        commonPhraseApi.getCommonPhrases(params).enqueue(new RetrofitCallback<HttpResponse<CommonPhraseList>>() {
            @Override
            public void onSuccess(HttpResponse<CommonPhraseList> response) {
                swipeRefreshLayout.setRefreshing(false);
                if (response.data != null) {
                    // Replacing the shared list here changes what later clicks, edits and deletes
                    // index into.
                    commonPhraseList = response.data;
                    showPhrases(commonPhraseList);
                } else {
                    // A response with no data is shown as the empty page, with both sections
                    // hidden.
                    emptyLayout.setVisibility(View.VISIBLE);
                    systemPhraseContainer.setVisibility(View.GONE);
                    customPhraseContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<CommonPhraseList> httpResponse) {
                // On an error response the page switches to the empty state; the return value is
                // left to the base callback.
                swipeRefreshLayout.setRefreshing(false);
                emptyLayout.setVisibility(View.VISIBLE);
                systemPhraseContainer.setVisibility(View.GONE);
                customPhraseContainer.setVisibility(View.GONE);
                return super.isResponseErrorHandled(httpResponse);
            }

            @Override
            public void onRequestEnd() {
                // Runs after success or failure, so the spinner and the loading dialog are cleared
                // on every path.
                swipeRefreshLayout.setRefreshing(false);
                dismissLoading();
            }
        });
    }

    /**
     * Each non-empty list gets a new adapter and its section shown; a null or empty list hides its
     * section, and the empty layout is shown only when both are empty. For example, 3 private and
     * 0 system phrases show only the custom section.
     */
    private void showPhrases(CommonPhraseList body) {
        boolean privatePhraseIsEmpty = false;
        boolean publicPhraseIsEmpty = false;
        if (body == null) {
            return;
        }
        if (body.getPrivate_phrase() != null && body.getPrivate_phrase().size() > 0) {
            // A fresh adapter is created on every load rather than reused.
            privatePhraseAdapter = new CommonPhraseAdapter(this, body, CommonPhraseAdapter.TYPE_PRIVATE);
            commonPhraseListView.setAdapter(privatePhraseAdapter);
            customPhraseContainer.setVisibility(View.VISIBLE);
        } else {
            privatePhraseIsEmpty = true;
            customPhraseContainer.setVisibility(View.GONE);
        }
        if (body.getPublic_phrase() != null && body.getPublic_phrase().size() > 0) {
            publicPhraseAdapter = new CommonPhraseAdapter(this, body, CommonPhraseAdapter.TYPE_PUBLIC);
            systemPhraseListView.setAdapter(publicPhraseAdapter);
            systemPhraseContainer.setVisibility(View.VISIBLE);
        } else {
            publicPhraseIsEmpty = true;
            systemPhraseContainer.setVisibility(View.GONE);
        }

        if (publicPhraseIsEmpty && privatePhraseIsEmpty) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; this method then adds the create and back
        // actions.
        super.onClick(view);
        int id = view.getId();
        if (id == com.selrero.perfectdoctor.R.id.title_right_tv || id == R.id.btn_create_phrase) {
            Intent i = new Intent(this, EditActivity.class);
            i.putExtra(EditActivity.EXTRA_TITLE_NAME, "新建短语");
            // Input type 3 is used for a new phrase and carries no content or id, unlike the 2
            // used for editing.
            i.putExtra(EditActivity.INPUT_TYPE, 3);
            startActivity(i);
        } else if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver added in onCreate so the broadcast manager stops delivering to
        // a destroyed activity.
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void onRefresh() {
        requestData();
    }
}
