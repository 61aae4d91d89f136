/*
 * Screen that lists upcoming live broadcasts in a pull-to-refresh RecyclerView. The data itself
 * comes from MoreLivePresenter. The presenter calls back through the View2 methods to replace or
 * append rows, to switch to the empty layout, and to close the progress dialog and both refresh
 * indicators. A row tap opens LiveWatchActivity for that broadcast, and a tap on a reserve label
 * asks the presenter to reserve it. The presenter is created in initView and released in
 * onDestroy.
 */
package com.lorvizo.onlinehospital.app.live.morelive;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.morelive.adapter.MoreLiveAdapter;
import com.lorvizo.onlinehospital.app.live.morelive.bean.MoreLiveBean;
import com.lorvizo.onlinehospital.app.live.watch.LiveWatchActivity;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MoreLiveActivity extends BaseActivity implements MoreLiveContract.View2 {

    private TitleBarHelper titleBar;
    private RecyclerView recyclerView;
    private MoreLiveAdapter adapter;
    private LinearLayout emptyLayout;
    private RefreshLayout refreshLayout;

    private MoreLiveContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content layout must be set before initView, or its findViewById calls find nothing.
        setContentLayoutRes(R.layout.activity_more_live);
        initTitleBar();
        initView();
    }

    protected void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("直播预告");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initView() {
        // The presenter has to exist before the adapter callbacks or start can use it.
        presenter = new MoreLivePresenter(this);

        recyclerView = findViewById(R.id.more_live_recyclerview);
        emptyLayout = findViewById(R.id.live_morelive_empty_lay);
        refreshLayout = (RefreshLayout) findViewById(R.id.more_live_refreshLayout);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);//展示方向
        // The adapter starts with an empty mutable list. The first setData then replaces that list
        // with the presenter's page.
        adapter = new MoreLiveAdapter(this, new ArrayList<MoreLiveBean>(), new MoreLiveAdapter.ItemListener() {
            @Override
            public void onItemClick(String castId, boolean toAction) {
                // A tap is dropped when ClickGuard.isFastDoubleClick returns true.
                if (ClickGuard.isFastDoubleClick())
                    return;
                // The adapter passes false for items whose status is "3", so those rows do not
                // open the watch screen.
                if (!toAction) {
                    return;
                }
                Intent intent = new Intent(MoreLiveActivity.this, LiveWatchActivity.class);
                // The broadcast id goes to the watch screen under the extra key "id".
                intent.putExtra("id", castId);//传一个castId过去
                startActivity(intent);
            }

            @Override
            public void onReserveClick(String castId) {
                // An empty id is ignored. While the loading indicator is showing, further reserve
                // taps are ignored too, so one request runs at a time.
                if (!TextUtils.isEmpty(castId) && !isLoading()) {
                    showLoading();
                    presenter.reserveLive(castId);
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // start loads page 1 with the progress dialog shown. The refresh and load-more listeners
        // only take effect after that.
        presenter.start();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the title bar's left view is handled here, and it closes the screen.
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void setData(List<MoreLiveBean> beanList) {
        // setData and appendData both undo a previous showEmpty by hiding the empty layout again.
        emptyLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setItems(beanList);
    }

    @Override
    public void appendData(List<MoreLiveBean> beanList) {
        emptyLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.addItems(beanList);
    }

    @Override
    public void showEmpty() {
        emptyLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown runs.
        presenter.release();
        super.onDestroy();
    }

}
