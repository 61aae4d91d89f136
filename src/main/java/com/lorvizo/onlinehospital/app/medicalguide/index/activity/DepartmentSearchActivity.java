/*
 * Shows a paged list of medical guides, filtered by a sort option and a department that the user
 * picks from drop-down popups under the title bar. onCreate builds the lists and views, then
 * fetches first-level departments and page 1 of guides. Every filter change resets page to 1 and
 * calls loadGuides, while the refresh layout drives paging through onRefresh and onLoadMore. The
 * department popup has two columns: keshiList feeds the left one and loadChildKeshi fills
 * childKeshiList for the right. leftSelectedIndex and rightSelectedIndex carry the choice between
 * openings, and a right-hand pick sets kid for loadGuides.
 */
package com.lorvizo.onlinehospital.app.medicalguide.index.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.interrogation.history.bean.TypeStateBean;
import com.lorvizo.onlinehospital.app.medicalguide.index.adapter.KeshiLeftAdapter;
import com.lorvizo.onlinehospital.app.medicalguide.index.adapter.KeshiRightAdapter;
import com.lorvizo.onlinehospital.app.medicalguide.index.adapter.MedicalGuideListAdapter;
import com.lorvizo.onlinehospital.app.medicalguide.index.api.GuideService;
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.KeshiBean;
import com.lorvizo.onlinehospital.app.study.bean.MedicalGuideItemBean;
import com.lorvizo.onlinehospital.app.medicalguide.search.adapter.TypeStateAdapter;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.NotchUtils;
import com.lorvizo.onlinehospital.utils.ZXStatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按科室查询
 */
public class DepartmentSearchActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    /**
     * One-based page number sent with each guide request; onRefresh and every filter change reset
     * it to 1, onLoadMore advances it, and a failed load-more rolls it back.
     */
    private int page = 1;
    private final int pageSize = 10;

    private List<MedicalGuideItemBean> guideList;

    private List<TypeStateBean> typeList;

    private List<KeshiBean> keshiList;
    private List<KeshiBean> childKeshiList;

    private String typeName;
    /**
     * Department filter sent as skeshi_id; stays empty until a right-hand department is picked
     * under a non-first left entry, and is set back to empty whenever the first left entry is in
     * force.
     */
    private String kid = "";
    /**
     * Sort option sent as sort_type; starts at "1", the id of the first option built in
     * initTypeList.
     */
    private String typeId = "1";

    private MedicalGuideListAdapter guideAdapter;

    private ListView guideListView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout emptyLayout;

    private PopupWindow typePopup;

    private PopupWindow keshiPopup;
    private View keshiPopupView;
    private ListView keshiLeftListView;
    private ListView keshiRightListView;
    private KeshiLeftAdapter keshiLeftAdapter;
    private KeshiRightAdapter keshiRightAdapter;

    private TextView stateTextView;
    private TextView keshiTextView;
    private LinearLayout titleLayout;

    private ImageView stateArrowView;
    private ImageView keshiArrowView;

    /**
     * Popup column positions kept as fields because showKeshiPopup builds a new popup on each
     * opening and restores the highlight from these.
     */
    private int leftSelectedIndex = 0;
    private int rightSelectedIndex = 0;

    /**
     * Tells loadChildKeshi whether it is restoring the saved selection as the popup opens (true)
     * or reacting to a left-hand tap (false).
     */
    private boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_department_search);

        // initData must run before initView, which attaches the adapter it creates, and before
        // loadKeshiList, which appends to the keshiList it creates.
        initTitleBar();
        initData();
        initView();
        loadKeshiList();
        loadGuides();
    }

    private void initTitleBar() {
        TitleBarHelper titleBarHelper = getHelper2();
        titleBarHelper.setTitle("按科室查询");
        titleBarHelper.setLeftButton("", R.drawable.ic_top_left_back);
    }

    private void initData() {
        guideList = new ArrayList<>();
        keshiList = new ArrayList<>();
        childKeshiList = new ArrayList<>();

        // Fixed first entry of the left column; the popup treats index 0 as no department filter
        // and never requests children for it, so server departments start at index 1.
        KeshiBean keshiBean = new KeshiBean();
        keshiBean.setName("全部");
        keshiBean.setId("-1");
        keshiList.add(0, keshiBean);

        guideAdapter = new MedicalGuideListAdapter(this, guideList, R.layout.adapter_department_search_list_item);
    }

    private void initView() {
        guideListView = findViewById(R.id.activity_department_search_lv);
        refreshLayout = findViewById(R.id.activity_department_search_refreshLayout);
        emptyLayout = findViewById(R.id.activity_department_search_emptyLayout);
        stateTextView = findViewById(R.id.activity_department_search_stateTv);
        keshiTextView = findViewById(R.id.activity_department_search_keshiTv);
        titleLayout = findViewById(R.id.activity_department_search_titleLayout);
        stateArrowView = findViewById(R.id.activity_department_search_stateIv);
        keshiArrowView = findViewById(R.id.activity_department_search_keshiIv);

        findViewById(R.id.activity_department_search_stateTv).setOnClickListener(this);
        findViewById(R.id.activity_department_search_keshiTv).setOnClickListener(this);

        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);

        keshiTextView.setText("全部科室");
        // The initial sort label comes from the layout text; initTypeList compares option titles
        // against it to mark the current choice.
        typeName = stateTextView.getText().toString().trim();

        guideListView.setAdapter(guideAdapter);
        View footerView = LayoutInflater.from(this).inflate(R.layout.adapter_medical_guide_foot_item, null);
        // The footer is added as not selectable, so clicks reach the listener only from guide
        // rows, and with no header the click position is the guideList index.
        guideListView.addFooterView(footerView, null, false);
        guideListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent details = new Intent(DepartmentSearchActivity.this, MedicalGuideDetailsActivity.class);
                details.putExtra("guide_id", guideList.get(position).getId());
                startActivity(details);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        } else if (id == R.id.activity_department_search_stateTv) {
            showTypePopup();
        } else if (id == R.id.activity_department_search_keshiTv) {
            showKeshiPopup();
        }
    }

    /**
     * 医学指南列表
     */
    private void loadGuides() {
        // Captured so the callback knows which page it answers even if page changes before the
        // response arrives.
        final int requestPage = page;
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("sort_type", typeId);
        paramMap.put("skeshi_id", kid);
        paramMap.put("page", page + "");
        paramMap.put("pageSize", "10");

        GuideService service = RetrofitRegistry.getRetrofitBase().create(GuideService.class);
        service
                .searchGuides(paramMap)
                .enqueue(new RetrofitCallback<HttpResponse<List<MedicalGuideItemBean>>>() {
                    private boolean succeeded = false;

                    @Override
                    public void onSuccess(HttpResponse<List<MedicalGuideItemBean>> data) {
                        if (data != null) {
                            succeeded = true;
                            List<MedicalGuideItemBean> list = data.data;
                            // Page 1 replaces the list and decides whether the empty view shows;
                            // later pages only append, so the empty view keeps whatever page 1
                            // set.
                            if (requestPage == 1) {
                                guideList.clear();
                                guideList.addAll(list);
                                if (guideList != null && guideList.size() > 0) {
                                    emptyLayout.setVisibility(View.GONE);
                                } else {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                guideList.addAll(list);
                            }
                            guideAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // A failed load-more steps page back so the next pull asks for the same
                        // page again: if page 3 fails, page returns to 2 and the next onLoadMore
                        // requests 3. The page == requestPage check skips the rollback when a
                        // refresh or filter change has already reset page.
                        if (!succeeded && requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        // Both indicators are finished on every outcome, since this callback does
                        // not know whether a refresh or a load-more started the request.
                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadMore(true);
                        dismissLoading();
                    }
                });
    }

    /**
     * 加载一级科室列表
     */
    private void loadKeshiList() {
        GuideService service = RetrofitRegistry.getRetrofitBase().create(GuideService.class);
        service
                .getKeshiList(new HashMap<>())
                .enqueue(new RetrofitCallback<HttpResponse<List<KeshiBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<KeshiBean>> data) {
                        if (data != null) {
                            List<KeshiBean> list = data.data;
                            // Server departments are appended after the fixed entry; nothing
                            // clears keshiList, and this method runs once, from onCreate.
                            keshiList.addAll(list);
                        }
                    }

                    @Override
                    public void onRequestEnd() {

                    }
                });
    }

    /**
     * 加载二级科室列表
     */
    private void loadChildKeshi(final int position) {
        // The loading state doubles as a lock: the left-column click handler ignores taps while
        // isLoading() is true.
        showLoading();
        GuideService service = RetrofitRegistry.getRetrofitBase().create(GuideService.class);
        Map<String, String> paramMap = new HashMap<>();
        // The parent department's id is read from keshiList at the given position, so the field
        // kid keeps the current guide filter.
        paramMap.put("kid", keshiList.get(position).getId());
        service
                .getKeshiList(paramMap)
                .enqueue(new RetrofitCallback<HttpResponse<List<KeshiBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<KeshiBean>> data) {
                        childKeshiList.clear();
                        childKeshiList.addAll(data.data);
                        keshiRightAdapter.setData(childKeshiList);
                        // When the popup opens, the saved left and right positions are highlighted
                        // and scrolled to; after a user tap the right highlight is cleared and
                        // leftSelectedIndex moves only now, once the children have arrived.
                        if (firstLoad) {
                            keshiLeftAdapter.setSelectedPosition(leftSelectedIndex);
                            keshiLeftListView.setSelection(leftSelectedIndex);
                            keshiRightAdapter.setSelectedPosition(rightSelectedIndex);
                            keshiRightListView.setSelection(rightSelectedIndex);
                        } else {
                            keshiRightAdapter.setSelectedPosition(-1);
                            keshiLeftAdapter.setSelectedPosition(position);
                            keshiLeftAdapter.notifyDataSetChanged();
                            leftSelectedIndex = position;
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Incremented before the request; loadGuides' end callback undoes this if the page fails.
        page = page + 1;
        loadGuides();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        loadGuides();
    }

    /**
     * 显示类型选择弹窗
     */
    private void showTypePopup() {
        // The option list is rebuilt on each call so the selected flag follows the current
        // typeName.
        initTypeList();
        // Works as a toggle: a null field means no popup is showing, and both the item click and
        // the dismiss listener set it back to null.
        if (typePopup == null) {
            View view = View.inflate(this, R.layout.view_ask_history_dialog_layout, null);
            ListView listView = view.findViewById(R.id.view_lv_content);
            TypeStateAdapter adapter = new TypeStateAdapter(this, typeList);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (typeList != null && typeList.size() > position) {
                        typeName = typeList.get(position).getTitle();
                        typeId = typeList.get(position).getId();
                        stateTextView.setText(typeName);
                        typePopup.dismiss();
                        typePopup = null;
                        // A new sort starts again from page 1 so the list is replaced rather than
                        // appended.
                        page = 1;
                        loadGuides();
                    }
                }
            });
            typePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            typePopup.setFocusable(true);
            typePopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_4D000000)));
            typePopup.setOutsideTouchable(true);  //设置点击外面让弹窗消失的效果
            showPopupBelow(typePopup, titleLayout, 0, 1);
            stateTextView.setTextColor(getResources().getColor(R.color.color_3880e7));
            stateArrowView.setImageResource(R.drawable.ic_department_search_up);

            typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    typePopup = null;
                    stateTextView.setTextColor(getResources().getColor(R.color.color_333333));
                    stateArrowView.setImageResource(R.drawable.ic_department_search_down);
                }
            });
        } else {
            typePopup.dismiss();
            typePopup = null;
        }
    }

    /**
     * 初始化类型列表
     */
    private void initTypeList() {
        // Three fixed sort options with ids "1", "2" and "3"; an option is marked selected only
        // when its title equals typeName exactly, so if the label matches none, none is marked.
        typeList = new ArrayList<>();
        TypeStateBean bean1 = new TypeStateBean();
        bean1.setId("1");
        bean1.setTitle("综合排序");
        if ("综合排序".equals(typeName)) {
            bean1.setSelected(1);
        }
        TypeStateBean bean2 = new TypeStateBean();
        bean2.setId("2");
        bean2.setTitle("按时间排序");
        if ("按时间排序".equals(typeName)) {
            bean2.setSelected(1);
        }
        TypeStateBean bean3 = new TypeStateBean();
        bean3.setId("3");
        bean3.setTitle("按热度排序");
        if ("按热度排序".equals(typeName)) {
            bean3.setSelected(1);
        }
        typeList.add(bean1);
        typeList.add(bean2);
        typeList.add(bean3);
    }

    /**
     * 显示科室选择弹窗
     */
    private void showKeshiPopup() {
        // The view, popup and both adapters are rebuilt on every opening and share keshiList and
        // childKeshiList; only the saved indexes carry the selection over.
        keshiPopupView = LayoutInflater.from(this).inflate(R.layout.popu_drop_keshi_layout, null);
        keshiLeftListView = keshiPopupView.findViewById(R.id.bottom_city_layout_leftLv);
        keshiRightListView = keshiPopupView.findViewById(R.id.bottom_city_layout_rightLv);
        keshiPopup = new PopupWindow(keshiPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        keshiPopup.setFocusable(true);
        keshiPopup.setBackgroundDrawable(new BitmapDrawable());
        keshiPopup.setOutsideTouchable(true);  //设置点击外面让弹窗消失的效果
        showPopupBelow(keshiPopup, titleLayout, 0, 1);

        keshiTextView.setTextColor(getResources().getColor(R.color.color_3880e7));
        keshiArrowView.setImageResource(R.drawable.ic_department_search_up);

        keshiPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                keshiPopup = null;
                keshiTextView.setTextColor(getResources().getColor(R.color.color_333333));
                keshiArrowView.setImageResource(R.drawable.ic_department_search_down);
            }
        });

        keshiLeftAdapter = new KeshiLeftAdapter(this, keshiList);
        keshiLeftListView.setAdapter(keshiLeftAdapter);
        keshiRightAdapter = new KeshiRightAdapter(this, childKeshiList);
        keshiRightListView.setAdapter(keshiRightAdapter);
        keshiLeftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!isLoading()) {
                    // The first left entry needs no request: when children are loaded it swaps the
                    // right column to a single placeholder row, and it updates leftSelectedIndex
                    // at once.
                    if (position == 0) {
                        if (childKeshiList != null && childKeshiList.size() > 0) {
                            KeshiBean keshiBean = new KeshiBean();
                            keshiBean.setName("全部科室");
                            keshiBean.setId("-1");
                            List<KeshiBean> list = new ArrayList<>();
                            list.add(keshiBean);

                            keshiRightAdapter.setData(list);
                        }
                        keshiRightAdapter.setSelectedPosition(-1);
                        keshiLeftAdapter.setSelectedPosition(position);
                        keshiLeftAdapter.notifyDataSetChanged();
                        leftSelectedIndex = position;
                    } else {
                        firstLoad = false;
                        loadChildKeshi(position);
                    }
                }
            }
        });

        keshiRightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                rightSelectedIndex = position;
                keshiPopup.dismiss();
                page = 1;
                // The branch follows leftSelectedIndex, not the tapped row, because after the
                // first left entry is picked childKeshiList may still hold an earlier department's
                // children while the right column shows only the placeholder.
                if (leftSelectedIndex == 0) {
                    kid = "";
                    keshiTextView.setText("全部科室");
                } else {
                    kid = childKeshiList.get(position).getId();
                    String name = childKeshiList.get(position).getName();
                    // Names over 7 characters are cut to 6 plus "...": an 8-character name shows
                    // its first 6, while a 7-character name shows whole.
                    if (name.length() > 7) {
                        keshiTextView.setText(name.substring(0, 6) + "...");
                    } else {
                        keshiTextView.setText(name);
                    }
                }
                loadGuides();
            }
        });

        // Restores the last choice: the first left entry rebuilds the placeholder row locally, any
        // other entry reloads its children, and loadChildKeshi then highlights the saved positions
        // because firstLoad is true.
        firstLoad = true;
        if (leftSelectedIndex == 0) {
            KeshiBean keshiBean = new KeshiBean();
            keshiBean.setName("全部科室");
            keshiBean.setId("-1");
            List<KeshiBean> list = new ArrayList<>();
            list.add(keshiBean);
            keshiRightAdapter.setData(list);
            keshiRightAdapter.notifyDataSetChanged();

            keshiLeftAdapter.setSelectedPosition(leftSelectedIndex);
            keshiLeftListView.setSelection(leftSelectedIndex);
            keshiRightAdapter.setSelectedPosition(rightSelectedIndex);
            keshiRightListView.setSelection(rightSelectedIndex);
        } else {
            loadChildKeshi(leftSelectedIndex);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open department popup and consumes the key; otherwise it finishes the
        // activity. Any other key, and back after finish, returns false.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (keshiPopup != null && keshiPopup.isShowing()) {
                keshiPopup.dismiss();
                return true;
            }
            finish();
        }
        return false;
    }

    private void showPopupBelow(PopupWindow pop, View myView, int x, int y) {
        // 按系统版本手动设置弹窗高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < 27) {
            int zxStatusBar = 0;
            if (NotchUtils.hasNotch(this)) {
                zxStatusBar = ZXStatusBarCompat.getStatusBarHeight();
            }
            Rect tempVisibleRect = new Rect();
            myView.getGlobalVisibleRect(tempVisibleRect);
            // Example: heightPixels 1920, a notch status bar of 72 and an anchor bottom of 300
            // give a height of 1920 + 72 − 300 = 1692.
            int realScreenHeight = myView.getResources().getDisplayMetrics().heightPixels + zxStatusBar;
            pop.setHeight(realScreenHeight - tempVisibleRect.bottom);
            pop.showAsDropDown(myView, x, y);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Rect tempVisibleRect = new Rect();
            myView.getGlobalVisibleRect(tempVisibleRect);
            // Here a fixed 100 pixels is added instead of the status bar height; with heightPixels
            // 1920 and anchor bottom 300 the height is 1720.
            int realScreenHeight = myView.getResources().getDisplayMetrics().heightPixels + 100;
            pop.setHeight(realScreenHeight - tempVisibleRect.bottom);
            pop.showAsDropDown(myView, x, y);
        } else {
            pop.showAsDropDown(myView, x, y);
        }
    }
}
