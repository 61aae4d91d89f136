/*
 * Runs a two-tab drug picker. The chest tab is backed by the local drug_infor_bean table and the
 * catalogue tab pages in drugs from the server; the doctor ticks up to 15 of them into a bottom
 * panel and sends the ticked ones as a drug suggestion by SMS or by chat. onCreate reads the
 * patient extras, and initViews wires the views, runs a one-time step on the DrugInforBean table
 * guarded by a preference, and starts the doctor-drugs request. Requests go through the shared
 * request queue, with callback objects built around this activity. Both tabs, both search-result
 * lists and selectedDrugs share one checkType state per product id, so each row tap flips the
 * tapped row and mirrors that state into the other lists. The search popup lists stored keywords
 * and leads to a local SQL search on the chest tab or a remote search on the catalogue tab.
 */
package com.selrero.perfectdoctor.app.drugsuggest.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.brivazo.tt.imservice.event.UnreadEvent;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.drugsuggest.adapter.AllDrugsAdapter;
import com.selrero.perfectdoctor.app.drugsuggest.adapter.MyChestAdapter;
import com.selrero.perfectdoctor.app.drugsuggest.adapter.SearchPromptAdapter;
import com.selrero.perfectdoctor.app.drugsuggest.adapter.SelectedDrugsAdapter;
import com.selrero.perfectdoctor.app.drugsuggest.bean.AllDrugsSearchPromptBean;
import com.selrero.perfectdoctor.app.drugsuggest.bean.DrugInforBean;
import com.selrero.perfectdoctor.app.drugsuggest.bean.MedicineBean;
import com.selrero.perfectdoctor.app.drugsuggest.bean.MyChestSearchPromptBean;
import com.selrero.perfectdoctor.app.drugsuggest.utils.DrugListUtils;
import com.selrero.perfectdoctor.config.AppConfig;
import com.selrero.perfectdoctor.config.UserSession;
import com.selrero.perfectdoctor.http.ApiUrls;
import com.selrero.perfectdoctor.http.GetRequest;
import com.selrero.perfectdoctor.http.HttpClientFactory;
import com.selrero.perfectdoctor.http.PostRequest;
import com.selrero.perfectdoctor.ui.activity.BaseActivity;
import com.selrero.perfectdoctor.utils.DialogUtils;
import com.selrero.perfectdoctor.utils.KeyboardUtils;
import com.selrero.perfectdoctor.utils.LoadingDialog;
import com.selrero.perfectdoctor.utils.PreferenceUtils;
import com.selrero.perfectdoctor.utils.SelectedDrugListener;
import com.selrero.perfectdoctor.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered as the click, item-click and radio-group listener for its own views; onClick is an
 * override, so plain clicks reach it through BaseActivity.
 */
public class DrugsListActivity extends BaseActivity implements AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener
{
    /**
     * Intent extra keys read in onCreate; the value under EXTRA_SHOW_NUM becomes sourceType, which
     * chooses SMS or chat delivery in submitPrescription.
     */
    public static String EXTRA_SHOW_NUM = "show_num";
    public static String EXTRA_USER_NAME = "user_name";
    public static String EXTRA_USER_ID = "user_id";

    /**
     * Built once when the class is initialized, so it embeds the doctor id that UserSession
     * returns at that moment, not the id at each later use.
     */
    public static String INPUT_STATE_KEY = "input_state" + UserSession.getDoctorId();
    /**
     * Preference key read in onCreate with a default of true, and set to false in initViews once
     * the one-time table step returns.
     */
    public static String DELETE_MY_CHEST_TABLE_KEY = "delete_my_chest_table";

    // 是否需要删除我的药橱数据表
    private boolean clearSearchHistoryOnStart = true;
    boolean pendingFlag;
    // "1" 表示通过短信发送，其他表示通过聊天发送
    String sourceType;
    /**
     * Chat recipient id from the intent, 0 when the extra is absent; it is sent as user_id, and
     * also as user_name when no name was passed.
     */
    private int userId;
    private String userName;
    /**
     * Phone number used as the SMS target and quoted in the success dialog.
     */
    private String patientMobile;

    private RadioButton myChestRadio;
    private RadioButton allDrugsRadio;
    private Button myChestSearchButton;
    TextView myChestSearchText;
    ListView myChestList;
    private ImageView myChestDeleteIcon;
    private Button myChestAddDrugsButton;
    private LinearLayout myChestContentLayout;
    private ScrollView myChestEmptyScroll;

    private Button allDrugsSearchButton;
    TextView allDrugsSearchText;
    ListView allDrugsList;
    private ImageView allDrugsDeleteIcon;

    private LinearLayout selectedContentLayout;
    private LinearLayout emptySelectedLayout;
    private Button cancelButton;
    private Button okButton;

    private View myChestView;
    private View allDrugsView;

    private RadioGroup topRadioGroup;

    private LinearLayout contentView;
    private LinearLayout bottomView;

    /**
     * Display size in pixels, taken in initLayoutSizes; half of screenHeight sets the height of
     * the search popup.
     */
    private float screenWidth;
    private float screenHeight;

    /**
     * Looked up in initLayoutSizes, so lockDrag, unlockDrag and expand may only be called after
     * that step; initViews keeps this order.
     */
    DragLayout dragLayout;

    /**
     * Whenever a backing list field is reassigned, a new adapter is built over the current list
     * and set on its ListView.
     */
    AllDrugsAdapter allDrugsAdapter;
    MyChestAdapter myChestAdapter;
    SearchPromptAdapter searchPromptAdapter;
    private SelectedDrugsAdapter selectedDrugsAdapter;

    // 我的药橱列表里面的数据
    List<DrugInforBean> myChestDrugs;
    /**
     * Catalogue rows, loaded page by page; the tab logic, onItemClick and the paging test in
     * onScroll all read its size.
     */
    List<DrugInforBean> allDrugs;
    List<DrugInforBean> extraDrugs;
    /**
     * Drugs added to the bottom panel, newest first. An entry stays after it is unticked, with
     * checkType 0, so only entries with checkType 1 count toward the limit and are sent.
     */
    List<DrugInforBean> selectedDrugs;
    /**
     * Results of the last chest search; while myChestSearchActive is true, chest row positions
     * index into this list instead of myChestDrugs.
     */
    List<DrugInforBean> myChestSearchResults;
    /**
     * Catalogue search results; while allDrugsSearchActive is true, catalogue row positions index
     * into this list instead of allDrugs.
     */
    List<DrugInforBean> allDrugsSearchResults;

    DbUtils dbUtils;
    RelativeLayout rootView;

    // 线上药品信息查询第几页
    int pageNumber = 1;
    /**
     * Re-laid out by showEmptyState and showSelectedState, which give it FrameLayout params that
     * are either centred or top-aligned.
     */
    private LinearLayout listContentLayout;
    LinearLayout dragView;
    SwipeRefreshLayout swipeRefreshLayout;
    // 当前是否显示全部药品选项卡
    boolean showingAllDrugs;
    /**
     * The search flags decide which list a tapped row position refers to, and which extra lists
     * the cancel button resets.
     */
    boolean myChestSearchActive = false;
    boolean allDrugsSearchActive = false;
    /**
     * Once true, onScroll requests no further pages.
     */
    boolean noMoreData = false;
    boolean spareFlag = false;
    /**
     * Cleared by the first scroll-triggered page, so only catalogue requests made before that
     * point show the loading dialog.
     */
    boolean firstPage = true;

    //加载对话框变量
    LoadingDialog pendingDialog = null;

    /**
     * Replaced by a new list, together with a new SearchPromptAdapter, each time the popup is
     * built or stored prompts load.
     */
    List<String> searchKeywords;

    View searchPromptFooter;
    /**
     * Non-null while a popup built by toggleSearchPopup is held; that method uses null to decide
     * between building a popup and dismissing the current one.
     */
    PopupWindow searchPopup;
    /**
     * Fixed panel height in pixels, read from a dimension resource in initLayoutSizes.
     */
    int bottomPanelHeight;

    /**
     * Set when the popup is first built; the prompt loaders attach their footer and adapter to it,
     * so they must run after that step.
     */
    ListView searchResultList;
    /**
     * Created during field initialization, before onCreate runs, with this activity passed in.
     */
    private Handler handler = new DrugsListHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_drugs_list_layout);

        rootView = (RelativeLayout) findViewById(R.id.rl_rootview);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("intent_refresh_my_chest_list");
        // Registered here and unregistered in onDestroy; refreshReceiver is a field initializer,
        // so it already exists at this point.
        registerReceiver(refreshReceiver, intentFilter);

        sourceType = getIntent().getStringExtra(EXTRA_SHOW_NUM);
        userName = getIntent().getStringExtra(EXTRA_USER_NAME);
        userId = getIntent().getIntExtra(EXTRA_USER_ID, 0);
        // The mobile extra uses the key defined on DrugsSuggestActivity, not one of this class's
        // own keys.
        patientMobile = getIntent().getStringExtra(DrugsSuggestActivity.EXTRA_PATIENT_MOBILE);

        // 读取是否需要删除我的药橱数据表
        clearSearchHistoryOnStart = PreferenceUtils.getInstance(this).getBoolean(DELETE_MY_CHEST_TABLE_KEY, true);

        dbUtils = DbUtils.a(this);

        // initViews must run after dbUtils and clearSearchHistoryOnStart are set, because it uses
        // both before it starts the first request.
        initViews();
    }

    @Override
    protected void setupTitleBar()
    {
        // Runs the base title setup first, then sets the title and the back icon; a click on the
        // left button ends the activity through onClick.
        super.setupTitleBar();

        setTitle("药品目录");
        setLeftButton("", R.drawable.selector_title_back);
    }

    /**
     * Creates every list and adapter before wiring views, binds the listeners, sizes the layouts
     * and starts loading last; loading must come last because it calls dragLayout, which
     * initLayoutSizes assigns.
     */
    private void initViews()
    {
        myChestDrugs = new ArrayList<DrugInforBean>();
        allDrugs = new ArrayList<DrugInforBean>();
        extraDrugs = new ArrayList<DrugInforBean>();
        selectedDrugs = new ArrayList<DrugInforBean>();
        allDrugsSearchResults = new ArrayList<DrugInforBean>();
        myChestSearchResults = new ArrayList<DrugInforBean>();
        searchKeywords = new ArrayList<String>();

        allDrugsAdapter = new AllDrugsAdapter(DrugsListActivity.this, allDrugs);
        myChestAdapter = new MyChestAdapter(DrugsListActivity.this, myChestDrugs);
        searchPromptAdapter = new SearchPromptAdapter(DrugsListActivity.this, searchKeywords);

        topRadioGroup = (RadioGroup) findViewById(R.id.activity_drugs_list_rg_top);

        myChestRadio = (RadioButton) findViewById(R.id.activity_drugs_list_rb_my_chest);
        allDrugsRadio = (RadioButton) findViewById(R.id.activity_drugs_list_rb_all_drugs);

        topRadioGroup.setOnCheckedChangeListener(this);

        myChestView = findViewById(R.id.activity_drugs_list_my_chest);
        allDrugsView = findViewById(R.id.activity_drugs_list_all_drugs);

        selectedContentLayout = (LinearLayout) findViewById(R.id.bottom_drugs_list_ll_content);
        emptySelectedLayout = (LinearLayout) findViewById(R.id.bottom_drugs_list_ll_empty);
        
        listContentLayout = (LinearLayout) findViewById(R.id.activity_drugs_list_rl_content);
        dragView = (LinearLayout) findViewById(R.id.dragView);
        cancelButton = (Button) findViewById(R.id.bottom_drugs_list_btn_cancel);
        okButton = (Button) findViewById(R.id.bottom_drugs_list_btn_ok);

        // The activity handles these clicks itself in onClick, matched by view id.
        dragView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        myChestList = ((ListView) myChestView.findViewById(R.id.my_chest_lv_drugs));

        myChestSearchText = ((TextView) myChestView.findViewById(R.id.my_chest_tv_search));
        myChestDeleteIcon = (ImageView) myChestView.findViewById(R.id.my_chest_iv_delete);
        myChestSearchButton = (Button) myChestView.findViewById(R.id.my_chest_btn_search);
        myChestAddDrugsButton = (Button) myChestView.findViewById(R.id.my_chest_btn_add_drugs);
        myChestContentLayout = (LinearLayout) myChestView.findViewById(R.id.my_chest_ll_content);
        myChestEmptyScroll = (ScrollView) myChestView.findViewById(R.id.my_chest_sv_empty);

        allDrugsList = (ListView) allDrugsView.findViewById(R.id.all_drugs_lv_drugs);

        allDrugsSearchText = ((TextView) allDrugsView.findViewById(R.id.all_drugs_tv_search));
        allDrugsDeleteIcon = (ImageView) allDrugsView.findViewById(R.id.all_drugs_iv_delete);
        allDrugsSearchButton = (Button) allDrugsView.findViewById(R.id.all_drugs_btn_search);

        swipeRefreshLayout = (SwipeRefreshLayout) allDrugsView.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorScheme(R.color.color_2087fb);
        
        contentView = (LinearLayout) findViewById(R.id.contentView);
        bottomView = (LinearLayout) findViewById(R.id.bottomView);
        
        allDrugsList.setOnItemClickListener(this);
        myChestList.setOnItemClickListener(this);

        myChestSearchText.setOnClickListener(this);
        allDrugsSearchText.setOnClickListener(this);
        myChestDeleteIcon.setOnClickListener(this);
        allDrugsDeleteIcon.setOnClickListener(this);

        myChestSearchButton.setOnClickListener(this);
        allDrugsSearchButton.setOnClickListener(this);
        myChestAddDrugsButton.setOnClickListener(this);

        // setupListView is inherited and is applied only to the catalogue list.
        setupListView(allDrugsList);

        allDrugsList.setAdapter(allDrugsAdapter);
        myChestList.setAdapter(myChestAdapter);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

        initLayoutSizes();

        // Runs only while the stored preference is true, which is also its value when it has never
        // been stored.
        if(clearSearchHistoryOnStart)
        {
            try
            {
                dbUtils.g(DrugInforBean.class);
                // The flag is written false only after dbUtils.g returns. If dbUtils.g throws
                // DbException, the preference stays true and the step runs again on the next
                // start.
                PreferenceUtils.getInstance(DrugsListActivity.this)
                        .putBoolean(DELETE_MY_CHEST_TABLE_KEY, false);
            }
            catch (DbException e)
            {
                e.printStackTrace();
            }
        }

        loadDoctorDrugs();
    }

    /**
     * Locks dragging and shows the empty bottom panel and the loading dialog before it requests
     * the doctor's drug list; the response goes to DoctorDrugsCallback, which is given this
     * activity.
     */
    private void loadDoctorDrugs()
    {
        dragLayout.lockDrag();
        showEmptyState();
        showLoading();

        com.b.a.r client = HttpClientFactory.getRequestQueue();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("doctor_id", UserSession.getDoctorId());
        client.a(new GetRequest(ApiUrls.DOCTOR_DRUGS, params, new DoctorDrugsCallback(this)));
    }

    /**
     * Rebuilds the chest tab from the DrugInforBean table and picks a tab. With no chest drugs it
     * forces the catalogue tab, fetching page one if nothing is loaded yet; otherwise it shows the
     * chest content unless the catalogue tab is already showing.
     */
    final void loadLocalDrugs()
    {
        try
        {
            // When dbUtils.f returns false, myChestDrugs keeps its previous contents, so the size
            // test below looks at the old list.
            if(dbUtils.f(DrugInforBean.class))
            {
                myChestDrugs = dbUtils.c(DrugInforBean.class);

                if(myChestDrugs.size() > 0)
                {
                    myChestDrugs = DrugListUtils.sortDrugs(myChestDrugs);
                    // myChestDrugs was reassigned above, so a fresh adapter is built over the
                    // current list and bound.
                    myChestAdapter = new MyChestAdapter(DrugsListActivity.this, myChestDrugs);
                    myChestList.setAdapter(myChestAdapter);
                }
            }

            // 我的药厨没药品，则单独显示线上药品目录
            if(0 == myChestDrugs.size())
            {
                // Only the first page is requested here, and only when no catalogue rows have
                // loaded yet.
                if(0 == allDrugs.size())
                {
                    loadAllDrugsPage();
                }

                dragLayout.unlockDrag();

                showingAllDrugs = true;
                myChestRadio.setChecked(false);
                // Checking allDrugsRadio while it is unchecked makes the RadioGroup call
                // onCheckedChanged for the catalogue tab as well.
                allDrugsRadio.setChecked(true);
                myChestView.setVisibility(View.GONE);
                allDrugsView.setVisibility(View.VISIBLE);

                showEmptyState();
            }
            // 我的药厨有药品
            else
            {
                // With chest drugs present, the chest content is shown only when the catalogue tab
                // is not in view, so an open catalogue tab is left as it is.
                if(!showingAllDrugs)
                {
                    dragLayout.unlockDrag();

                    myChestEmptyScroll.setVisibility(View.GONE);
                    myChestContentLayout.setVisibility(View.VISIBLE);
                    myChestView.setVisibility(View.VISIBLE);
                    allDrugsView.setVisibility(View.GONE);
                }
            }
        }
        catch (DbException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Requests the catalogue page held in pageNumber for AppConfig.city. This method never changes
     * pageNumber; onScroll advances it before calling here.
     */
    final void loadAllDrugsPage()
    {
        if(firstPage) showLoading();

        com.b.a.r client = HttpClientFactory.getRequestQueue();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", pageNumber + "");
        params.put("city", AppConfig.city);
        client.a(new GetRequest(ApiUrls.ALL_DRUGS, params, new DrugsPageCallback(DrugsListActivity.this)));
    }

    /**
     * Reads the screen size and measures views, then resolves dragLayout. The runnable posted to
     * swipeRefreshLayout runs later on the UI thread, after the current work finishes.
     */
    private void initLayoutSizes()
    {
        swipeRefreshLayout.post(new InitLayoutRunnable(this));

        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();

        // Measuring with UNSPECIFIED specs gives each view the size it wants before the first
        // layout pass.
        dragView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        titleLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        bottomPanelHeight = getResources().getDimensionPixelSize(R.dimen.dimen_400px);

        dragLayout = (DragLayout) findViewById(R.id.activity_drugs_list_drugs_layout);
    }

    /**
     * Dispatches every click registered in initViews by view id; ids that are not listed fall
     * through to the default case and are ignored.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.title_btn_left:
                this.finish();
                break;
            case R.id.my_chest_btn_add_drugs:
                // Changing the radios makes the radio group listener run the catalogue-tab logic
                // in onCheckedChanged.
                allDrugsRadio.setChecked(true);
                myChestRadio.setChecked(false);
                break;
            case R.id.my_chest_btn_search:
                String searchWords = myChestSearchText.getText().toString().trim();

                // Input that is blank or only spaces, after trim, shows a prompt toast and
                // searches nothing.
                if(TextUtils.isEmpty(searchWords))
                {
                    ToastUtils.show("请输入商品名或通用名称");
                }
                else
                {
                    // The local SQL search runs first, then syncCheckType copies tick state from
                    // selectedDrugs onto the new rows, because searchLocalDrugs does not set
                    // checkType on the rows it builds.
                    myChestSearchResults = searchLocalDrugs(searchWords, myChestSearchResults);
                    myChestSearchResults = DrugListUtils.syncCheckType(myChestSearchResults, selectedDrugs);
                    myChestAdapter = new MyChestAdapter(DrugsListActivity.this, myChestSearchResults);
                    myChestList.setAdapter(myChestAdapter);
                    // From here on, chest row taps index into myChestSearchResults until the
                    // delete icon clears this flag.
                    myChestSearchActive = true;
                }
                break;
            case R.id.my_chest_iv_delete:
                myChestSearchText.setText("");
                // Restores the full chest list with tick states resynced from selectedDrugs,
                // because taps made during the search changed selectedDrugs and the search rows.
                myChestDrugs = DrugListUtils.syncCheckType(myChestDrugs, selectedDrugs);
                myChestAdapter = new MyChestAdapter(DrugsListActivity.this, myChestDrugs);
                myChestList.setAdapter(myChestAdapter);
                myChestSearchActive = false;
                break;
            case R.id.my_chest_tv_search:
                toggleSearchPopup();
                break;
            case R.id.all_drugs_btn_search:
                String keyword = allDrugsSearchText.getText().toString().trim();

                if(TextUtils.isEmpty(keyword))
                {
                    ToastUtils.show("请输入商品名或通用名称");
                }
                else
                {
                    // The catalogue search goes to the server, unlike the local SQL search on the
                    // chest tab.
                    searchRemoteDrugs(keyword);
                }
                break;
            case R.id.all_drugs_iv_delete:
                allDrugsSearchText.setText("");
                // Same restore as the chest delete icon, applied to the full catalogue list.
                allDrugs = DrugListUtils.syncCheckType(allDrugs, selectedDrugs);
                allDrugsAdapter = new AllDrugsAdapter(DrugsListActivity.this, allDrugs);
                allDrugsList.setAdapter(allDrugsAdapter);
                allDrugsSearchActive = false;
                break;
            case R.id.all_drugs_tv_search:
                toggleSearchPopup();
                break;
            case R.id.bottom_drugs_list_btn_ok:
                // Sends only entries whose checkType is 1; an empty selection and a selection of
                // only unticked entries give the same toast.
                int drugsNum = selectedDrugs.size();
                List<MedicineBean> pickedDrugs = new ArrayList<MedicineBean>();

                if(drugsNum > 0)
                {
                    for (int i = 0; i < drugsNum; i++)
                    {
                        if(selectedDrugs.get(i).getCheckType() == 1)
                        {
                            // Copies the fields the request needs: the drug's product id becomes
                            // the medicine id, and getNum supplies the quantity.
                            MedicineBean bean = new MedicineBean();
                            bean.setName(selectedDrugs.get(i).getName());
                            bean.setMedicine_id(selectedDrugs.get(i).getProduct_id());
                            bean.setNumber(selectedDrugs.get(i).getNum());
                            bean.setCommon_name(selectedDrugs.get(i).getCommon_name());
                            bean.setPrice(selectedDrugs.get(i).getPrice());
                            bean.setFactory(selectedDrugs.get(i).getFactory());
                            bean.setSpecification(selectedDrugs.get(i).getSpecification());
                            bean.setPinyin(selectedDrugs.get(i).getPinyin());
                            pickedDrugs.add(bean);
                        }
                    }

                    if(pickedDrugs.size() > 0)
                    {
                        submitPrescription(pickedDrugs);
                    }
                    else
                    {
                        ToastUtils.show("没有选中的药品");
                    }
                }
                else
                {
                    ToastUtils.show("没有选中的药品");
                }
                break;
            case R.id.bottom_drugs_list_btn_cancel:
                // Clears ticks on both full lists and, while a search is active, on its results
                // too, since the adapters may be showing those results.
                myChestDrugs = DrugListUtils.resetCheckType(myChestDrugs);
                allDrugs = DrugListUtils.resetCheckType(allDrugs);

                if(myChestSearchActive)
                {
                    myChestSearchResults = DrugListUtils.resetCheckType(myChestSearchResults);
                }

                if(allDrugsSearchActive)
                {
                    allDrugsSearchResults = DrugListUtils.resetCheckType(allDrugsSearchResults);
                }

                // Emptying selectedDrugs and removing the panel views returns the bottom area to
                // its empty state.
                selectedDrugs.clear();

                myChestAdapter.notifyDataSetChanged();
                allDrugsAdapter.notifyDataSetChanged();
                selectedContentLayout.removeAllViews();

                showEmptyState();

                break;
            default:
                break;
        }
    }

    /**
     * Builds the request by delivery type. sourceType "1" sends by SMS to patientMobile; any other
     * value sends through chat to userId. For example, userId 42 with no name sends both user_id
     * and user_name as "42".
     */
    private void submitPrescription(List<MedicineBean> pickedDrugs)
    {
        showLoading();
        com.b.a.r client = HttpClientFactory.getRequestQueue();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("doctor_id", UserSession.getDoctorId());

        // Precondition: the show_num extra must be present, because equals is called on
        // sourceType.
        if(sourceType.equals("1"))
        {
            params.put("source", "sms");
            params.put("mobile", patientMobile);
        }
        else
        {
            params.put("source", "im");
            params.put("user_id", userId + "");
            if(TextUtils.isEmpty(userName))
            {
                params.put("user_name", userId + "");
            }
            else
            {
                params.put("user_name", userName);
            }
        }

        params.put("city", AppConfig.city);
        // The picked MedicineBean list goes into a single medicine parameter through the fastjson
        // call shown; all other parameters are plain strings.
        params.put("medicine", com.alibaba.fastjson.a_2.a(pickedDrugs));
        client.a(new PostRequest(ApiUrls.SEND_DRUG_SUGGEST, params, new SubmitPrescriptionCallback(this)));
    }

    /**
     * Builds the success text from the patient number and pickup code and colours two fixed
     * character ranges. The second range ends 20 characters before the end, so a 70-character
     * message colours characters 23 through 49.
     */
    private void showSendSuccessDialog(String prescriptionCode)
    {
        String message = "用药建议已发送至" + patientMobile + "，提货码" + prescriptionCode + "，如未收到短信，可凭提货码直接到店自提。";
        int accessCodeBeginIndex = 8;
        int accessCodeEndIndex = 19;
        int warningBeginIndex = 23;
        int warningEndIndex = message.length() - 20;
        SpannableStringBuilder builder = new SpannableStringBuilder(message);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff6666)), accessCodeBeginIndex, accessCodeEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff6666)), warningBeginIndex, warningEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        DialogUtils.showMessageDialog(this, "发送成功！", builder, "我知道了", null, new SendSuccessDialogCallback(this),
                true, false);
    }

    // 点击搜索栏时弹出的窗口
    private void toggleSearchPopup()
    {
        // The first tap builds and shows the popup. A tap while searchPopup is set dismisses it
        // and clears the field, so the next tap builds a fresh popup with current prompts.
        if(null == searchPopup)
        {
            View contentView = View.inflate(this, R.layout.drugs_list_search_layout, null);
            searchPromptFooter = View.inflate(this, R.layout.search_drugs_prompt_layout, null);
            TextView searchTip = (TextView) searchPromptFooter.findViewById(R.id.search_drugs_prompt_tv_name);
            searchTip.setText("清除搜索记录");
            searchTip.setTextColor(getResources().getColor(R.color.color_999999));
            searchTip.setGravity(Gravity.CENTER);

            searchTip.setOnClickListener(new ClearHistoryClickListener(this));

            LinearLayout resultLayout = (LinearLayout) contentView.findViewById(R.id.drugs_list_search_ll_lv);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) resultLayout.getLayoutParams();
            // Example: on a screen 1920 pixels tall, the result list is 960 pixels high and as
            // wide as the radio group, which has been laid out by the time a user can tap.
            params.height = (int) (screenHeight / 2);
            params.width = topRadioGroup.getWidth();
            params.setMargins(20, -15, 20, 0);
            resultLayout.setLayoutParams(params);

            EditText searchEdit = (EditText) contentView.findViewById(R.id.drugs_list_search_edt);
            KeyboardUtils.showSoftInput(DrugsListActivity.this, searchEdit);

            ImageView clearInput = (ImageView) contentView.findViewById(R.id.drugs_list_search_iv_delete);
            searchResultList = (ListView) contentView.findViewById(R.id.drugs_list_search_lv);
            Button confirmSearch = (Button) contentView.findViewById(R.id.drugs_list_search_btn_ok);

            // Starts with an empty keyword list, so the popup lists nothing when no stored prompts
            // exist; the prompt loaders replace it when they find rows.
            searchKeywords = new ArrayList<String>();
            searchPromptAdapter = new SearchPromptAdapter(this, searchKeywords);
            searchResultList.setAdapter(searchPromptAdapter);

            // Prompts come from the keyword table of the tab in view, either catalogue or chest.
            if(showingAllDrugs)
            {
                showAllDrugsPrompts();
            }
            else
            {
                showMyChestPrompts();
            }

            clearInput.setOnClickListener(new ClearSearchClickListener(DrugsListActivity.this));

            searchResultList.setOnItemClickListener(new PromptItemClickListener(DrugsListActivity.this));

            confirmSearch.setOnClickListener(new SearchConfirmClickListener(DrugsListActivity.this, searchEdit));

            searchEdit.addTextChangedListener(new SearchTextWatcher(DrugsListActivity.this));

            searchPopup = new PopupWindow(contentView, topRadioGroup.getWidth(), (int) (screenHeight / 2));
            searchPopup.setFocusable(true);
            // A transparent background together with outside-touchable lets a touch outside the
            // popup dismiss it.
            searchPopup.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
            searchPopup.setOutsideTouchable(true);
            // Anchored one pixel below the radio group.
            searchPopup.showAsDropDown(topRadioGroup, 0, 1);
            searchPopup.setOnDismissListener(new PopupDismissListener(DrugsListActivity.this));
        }
        else
        {
            searchPopup.dismiss();
            searchPopup = null;
        }
    }

    /**
     * Loads the stored chest keywords, sorted by DrugListUtils, into a fresh adapter; the
     * clear-history footer is added only when at least one keyword exists.
     */
    final void showMyChestPrompts()
    {
        try
        {
            if(dbUtils.f(MyChestSearchPromptBean.class))
            {
                List<MyChestSearchPromptBean> prompts = new ArrayList<MyChestSearchPromptBean>();
                prompts = dbUtils.c(MyChestSearchPromptBean.class);
                prompts = DrugListUtils.sortMyChestPrompts(prompts);

                if(prompts.size() > 0)
                {
                    searchKeywords = new ArrayList<String>();

                    for(int i = 0; i < prompts.size(); i++)
                    {
                        searchKeywords.add(prompts.get(i).getKeyword());
                    }

                    searchPromptAdapter = new SearchPromptAdapter(DrugsListActivity.this, searchKeywords);
                    // The footer is added before setAdapter, which older ListView versions
                    // require.
                    searchResultList.addFooterView(searchPromptFooter);
                    searchResultList.setAdapter(searchPromptAdapter);
                }
            }
        }
        catch (DbException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Works like showMyChestPrompts, but reads AllDrugsSearchPromptBean rows.
     */
    final void showAllDrugsPrompts()
    {
        try
        {
            if(dbUtils.f(AllDrugsSearchPromptBean.class))
            {
                List<AllDrugsSearchPromptBean> prompts = new ArrayList<AllDrugsSearchPromptBean>();
                prompts = dbUtils.c(AllDrugsSearchPromptBean.class);
                prompts = DrugListUtils.sortAllDrugsPrompts(prompts);

                if(prompts.size() > 0)
                {
                    searchKeywords = new ArrayList<String>();

                    for(int i = 0; i < prompts.size(); i++)
                    {
                        searchKeywords.add(prompts.get(i).getKeyword());
                    }

                    searchPromptAdapter = new SearchPromptAdapter(DrugsListActivity.this, searchKeywords);
                    searchResultList.addFooterView(searchPromptFooter);
                    searchResultList.setAdapter(searchPromptAdapter);
                }
            }
        }
        catch (DbException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Runs the SQL from buildSearchSql, turns each row into a DrugInforBean tagged with the
     * current doctor id, then sorts the result with DrugListUtils.
     */
    private List<DrugInforBean> searchLocalDrugs(String searchWords, List<DrugInforBean> drugs)
    {
        List<DrugInforBean> result = new ArrayList<DrugInforBean>();
        StringBuilder sql = buildSearchSql(searchWords);

        try
        {
            Cursor mCursor = dbUtils.b(sql.toString());

            // Columns are read by name, so the table must have common_name, name, factory,
            // specification, id and pinyin; the row id becomes the product id.
            while(mCursor.moveToNext())
            {
                DrugInforBean bean = new DrugInforBean();
                String common_name = mCursor.getString(mCursor.getColumnIndex("common_name"));
                String name = mCursor.getString(mCursor.getColumnIndex("name"));
                String factory = mCursor.getString(mCursor.getColumnIndex("factory"));
                String specification = mCursor.getString(mCursor.getColumnIndex("specification"));
                String id = mCursor.getString(mCursor.getColumnIndex("id"));
                String pinyin = mCursor.getString(mCursor.getColumnIndex("pinyin"));

                bean.setName(name);
                bean.setProduct_id(id);
                bean.setFactory(factory);
                bean.setCommon_name(common_name);
                bean.setSpecification(specification);
                bean.setDocId(UserSession.getDoctorId());
                bean.setPinyin(pinyin);
                result.add(bean);
            }

            mCursor.close();
        }
        catch (DbException e)
        {
            e.printStackTrace();
        }

        // When dbUtils.b throws DbException, no rows have been built, so the caller gets an empty
        // list instead of an exception.
        result = DrugListUtils.sortDrugs(result);

        return result;
    }

    // 搜索拼音，商品名和通用名称
    private StringBuilder buildSearchSql(String searchWords)
    {
        // 转义单引号，防止关键词破坏 SQL 语句
        String escapedWords = String.valueOf(searchWords).replace("'", "''");
        // Name and common name match anywhere in the text; pinyin and firstletter match only at
        // the start. For example, ab'c gives common_name like '%ab''c%' and pinyin like 'ab''c%'.
        // Percent and underscore in the input still act as LIKE wildcards.
        StringBuilder hql = new StringBuilder();

        hql.append("select * from ");
        hql.append(" drug_infor_bean where ");
        hql.append(" common_name like '%").append(escapedWords + "%'");
        hql.append(" or name like '%").append(escapedWords + "%'");
        hql.append("  or pinyin like '").append(escapedWords + "%'");
        hql.append("  or firstletter like '").append(escapedWords + "%'");

        return hql;
    }

    /**
     * Shows the loading dialog and sends the keyword with the current city; the results go to
     * SearchRequestCallback, which is built around this activity.
     */
    private void searchRemoteDrugs(String keyword)
    {
        showLoading();

        com.b.a.r client = HttpClientFactory.getRequestQueue();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("keyword", keyword);
        params.put("city", AppConfig.city);
        client.a(new GetRequest(ApiUrls.SEARCH_DRUGS, params, new SearchRequestCallback(this)));
    }

    /**
     * Unlike searchRemoteDrugs, this shows no loading dialog and sends only the keyword, without
     * the city.
     */
    final void fetchSearchPrompts(String keyword)
    {
        com.b.a.r client = HttpClientFactory.getRequestQueue();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("keyword", keyword);
        client.a(new GetRequest(ApiUrls.SEARCH_PROMPTS, params, new FetchPromptsCallback(this)));
    }

    /**
     * Switches tabs. Any open popup is dismissed, the flag and views are set, and the bottom panel
     * takes the selected or empty state from the size of selectedDrugs; an empty chest tab locks
     * dragging and shows its empty view instead.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        switch (checkedId)
        {
            case R.id.activity_drugs_list_rb_my_chest:
                if(searchPopup != null)
                {
                    searchPopup.dismiss();
                }

                showingAllDrugs = false;

                myChestRadio.setChecked(true);
                allDrugsRadio.setChecked(false);
                myChestView.setVisibility(View.VISIBLE);
                allDrugsView.setVisibility(View.GONE);

                // An empty chest leaves the bottom panel in whatever state it was already in.
                if(myChestDrugs.size() == 0)
                {
                    dragLayout.lockDrag();
                    myChestEmptyScroll.setVisibility(View.VISIBLE);
                    myChestContentLayout.setVisibility(View.GONE);
                }
                else
                {
                    dragLayout.unlockDrag();
                    myChestEmptyScroll.setVisibility(View.GONE);
                    myChestContentLayout.setVisibility(View.VISIBLE);

                    if(0 == selectedDrugs.size())
                    {
                        showEmptyState();
                    }
                    else
                    {
                        showSelectedState();
                    }
                }
                break;
            case R.id.activity_drugs_list_rb_all_drugs:
                // The first catalogue page is fetched only when no catalogue rows are loaded, so
                // switching back to this tab does not reload.
                if(allDrugs.size() == 0)
                {
                    loadAllDrugsPage();
                }

                // Dragging is unlocked here only when the chest is empty; with chest drugs, it
                // stays as the chest branch left it.
                if(myChestDrugs.size() == 0)
                {
                    dragLayout.unlockDrag();
                }

                if(searchPopup != null)
                {
                    searchPopup.dismiss();
                }

                showingAllDrugs = true;

                myChestRadio.setChecked(false);
                allDrugsRadio.setChecked(true);
                myChestView.setVisibility(View.GONE);
                allDrugsView.setVisibility(View.VISIBLE);

                if(0 == selectedDrugs.size())
                {
                    showEmptyState();
                }
                else
                {
                    showSelectedState();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Toggles a row's tick on either tab and keeps every list in step. The limit check runs first;
     * then the tapped row flips between checkType 0 and 1, selectedDrugs gains the row at the
     * front or has its matching entry updated, the other tab's list mirrors the change by product
     * id, and the bottom panel is rebuilt.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // checkType holds the state from before the tap: 0 means the row is being ticked and 1
        // means it is being unticked in the mirroring steps below.
        int checkType = 0;
        String productId;

        switch (parent.getId())
        {
            case R.id.all_drugs_lv_drugs:
                // The panel expands before the limit check, so a refused tap still opens it.
                dragLayout.expand();

                if(allDrugsSearchActive)
                {
                    // 15 checked entries in selectedDrugs fill the limit and block checking
                    // another drug. Unchecking a drug, or re-checking one already checked in
                    // selectedDrugs, is still allowed at the limit.
                    if(allDrugsSearchResults.get(position).getCheckType() == 0 && selectionFull(
                            allDrugsSearchResults.get(position).getProduct_id()))
                    {
                        ToastUtils.show("用药建议最多15条");
                        return;
                    }
                }
                else
                {
                    if(allDrugs.get(position).getCheckType() == 0 && selectionFull(allDrugs.get(position)
                            .getProduct_id()))
                    {
                        ToastUtils.show("用药建议最多15条");
                        return;
                    }
                }

                if(allDrugsSearchActive)
                {
                    checkType = allDrugsSearchResults.get(position).getCheckType();
                    productId = allDrugsSearchResults.get(position).getProduct_id();

                    if(checkType == 0)
                    {
                        allDrugsSearchResults.get(position).setCheckType(1);

                        // A product already in selectedDrugs, ticked earlier and then unticked, is
                        // re-ticked in place, so this path never adds a second entry for the same
                        // product id.
                        if(DrugListUtils.containsProduct(selectedDrugs, productId))
                        {
                            selectedDrugs = DrugListUtils.setCheckType(selectedDrugs, productId, 1);
                        }
                        else
                        {
                            // 选中的药品放置到选中列表顶部
                            selectedDrugs.add(0, allDrugsSearchResults.get(position));
                        }
                    }
                    else if(1 == checkType)
                    {
                        allDrugsSearchResults.get(position).setCheckType(0);
                        selectedDrugs = DrugListUtils.setCheckType(selectedDrugs, productId, 0);
                    }
                }
                else
                {
                    checkType = allDrugs.get(position).getCheckType();
                    productId = allDrugs.get(position).getProduct_id();

                    if(checkType == 0)
                    {
                        allDrugs.get(position).setCheckType(1);

                        if(DrugListUtils.containsProduct(selectedDrugs, productId))
                        {
                            selectedDrugs = DrugListUtils.setCheckType(selectedDrugs, productId, 1);
                        }
                        else
                        {
                            // The row object itself goes into selectedDrugs, so later setCheckType
                            // calls on that row also change the panel entry.
                            selectedDrugs.add(0, allDrugs.get(position));
                        }
                    }
                    else if(1 == checkType)
                    {
                        allDrugs.get(position).setCheckType(0);
                        selectedDrugs = DrugListUtils.setCheckType(selectedDrugs, productId, 0);
                    }
                }

                // Mirrors the tick into the chest list in view, search results or full list, only
                // when the product is present there; that list and the column name checkType are
                // then passed to dbUtils.a.
                if(myChestSearchActive)
                {
                    if(DrugListUtils.containsProduct(myChestSearchResults, productId))
                    {
                        if(checkType == 0)
                        {
                            myChestSearchResults = DrugListUtils.setCheckType(myChestSearchResults, productId, 1);
                        }
                        else
                        {
                            myChestSearchResults = DrugListUtils.setCheckType(myChestSearchResults, productId, 0);
                        }
                    }

                    try
                    {
                        dbUtils.a(myChestSearchResults, "checkType");
                    }
                    catch (DbException e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    if(DrugListUtils.containsProduct(myChestDrugs, productId))
                    {
                        if(checkType == 0)
                        {
                            myChestDrugs = DrugListUtils.setCheckType(myChestDrugs, productId, 1);
                        }
                        else
                        {
                            myChestDrugs = DrugListUtils.setCheckType(myChestDrugs, productId, 0);
                        }
                    }

                    try
                    {
                        dbUtils.a(myChestDrugs, "checkType");
                    }
                    catch (DbException e)
                    {
                        e.printStackTrace();
                    }
                }

                myChestAdapter.notifyDataSetChanged();

                // The panel is a LinearLayout, not a ListView, so each row view is created from
                // the adapter without a recycled view and added by hand; removeAllViews runs first
                // so rows do not double.
                selectedDrugsAdapter = new SelectedDrugsAdapter(DrugsListActivity.this, selectedDrugs, selectedDrugListener,
                        sourceType);
                selectedContentLayout.removeAllViews();
                for(int i = 0; i < selectedDrugsAdapter.getCount(); i++)
                {
                    selectedContentLayout.addView(selectedDrugsAdapter.getView(i, null, null));
                }

                // The panel switches to the selected state whenever selectedDrugs has any entry,
                // ticked or not.
                if(selectedDrugs.size() > 0)
                {
                    showSelectedState();
                }

                allDrugsAdapter.notifyDataSetChanged();
                break;
            case R.id.my_chest_lv_drugs:
                dragLayout.expand();

                if(myChestSearchActive)
                {
                    if(myChestSearchResults.get(position).getCheckType() == 0 && selectionFull(
                            myChestSearchResults.get(position).getProduct_id()))
                    {
                        ToastUtils.show("用药建议最多15条");
                        return;
                    }
                }
                else
                {
                    if(myChestDrugs.get(position).getCheckType() == 0 && selectionFull(
                            myChestDrugs.get(position).getProduct_id()))
                    {
                        ToastUtils.show("用药建议最多15条");
                        return;
                    }
                }

                if(myChestSearchActive)
                {
                    checkType = myChestSearchResults.get(position).getCheckType();
                    productId = myChestSearchResults.get(position).getProduct_id();

                    if(checkType == 0)
                    {
                        myChestSearchResults.get(position).setCheckType(1);

                        if(DrugListUtils.containsProduct(selectedDrugs, productId))
                        {
                            selectedDrugs = DrugListUtils.setCheckType(selectedDrugs, productId, 1);
                        }
                        else
                        {
                            selectedDrugs.add(0, myChestSearchResults.get(position));
                        }
                    }
                    else if(1 == checkType)
                    {
                        myChestSearchResults.get(position).setCheckType(0);
                        selectedDrugs = DrugListUtils.setCheckType(selectedDrugs, productId, 0);
                    }
                }
                else
                {
                    checkType = myChestDrugs.get(position).getCheckType();
                    productId = myChestDrugs.get(position).getProduct_id();

                    if(checkType == 0)
                    {
                        myChestDrugs.get(position).setCheckType(1);

                        if(DrugListUtils.containsProduct(selectedDrugs, productId))
                        {
                            selectedDrugs = DrugListUtils.setCheckType(selectedDrugs, productId, 1);
                        }
                        else
                        {
                            selectedDrugs.add(0, myChestDrugs.get(position));
                        }
                    }
                    else if(1 == checkType)
                    {
                        myChestDrugs.get(position).setCheckType(0);
                        selectedDrugs = DrugListUtils.setCheckType(selectedDrugs, productId, 0);
                    }
                }

                // The catalogue list in view gets the same tick by product id; setCheckType is
                // called without first checking that the product is present.
                if(allDrugsSearchActive)
                {
                    if(checkType == 0)
                    {
                        allDrugsSearchResults = DrugListUtils.setCheckType(allDrugsSearchResults, productId, 1);
                    }
                    else if(1 == checkType)
                    {
                        allDrugsSearchResults = DrugListUtils.setCheckType(allDrugsSearchResults, productId, 0);
                    }
                }
                else
                {
                    if(checkType == 0)
                    {
                        allDrugs = DrugListUtils.setCheckType(allDrugs, productId, 1);
                    }
                    else if(1 == checkType)
                    {
                        allDrugs = DrugListUtils.setCheckType(allDrugs, productId, 0);
                    }
                }

                allDrugsAdapter.notifyDataSetChanged();

                selectedDrugsAdapter = new SelectedDrugsAdapter(DrugsListActivity.this, selectedDrugs, selectedDrugListener,
                        sourceType);
                selectedContentLayout.removeAllViews();
                for(int i = 0; i < selectedDrugsAdapter.getCount(); i++)
                {
                    selectedContentLayout.addView(selectedDrugsAdapter.getView(i, null, null));
                }

                if(selectedDrugs.size() > 0)
                {
                    showSelectedState();
                }

                myChestAdapter.notifyDataSetChanged();

                try
                {
                    // The full chest list is passed to dbUtils.a with the checkType column, even
                    // when the rows that changed were search results.
                    dbUtils.a(myChestDrugs, "checkType");
                }
                catch (DbException e)
                {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    // 已选中（checkType 为 1）的药品达到15条，且该药品尚未选中
    private boolean selectionFull(String productId)
    {
        int checked = 0;
        boolean alreadyChecked = false;
        for (DrugInforBean drug : selectedDrugs)
        {
            if(drug.getCheckType() == 1)
            {
                checked++;
                if(TextUtils.equals(drug.getProduct_id(), productId)) alreadyChecked = true;
            }
        }
        // Example: 15 ticked entries and a new product id give checked = 15, which is over 14, so
        // the tap is refused. With 14 ticked, or with the id already among the ticked entries, the
        // tap passes. Entries with checkType 0 are not counted.
        return checked > 14 && !alreadyChecked;
    }

    /**
     * A field initializer, so the receiver exists before onCreate registers it for the
     * intent_refresh_my_chest_list action.
     */
    BroadcastReceiver refreshReceiver = new RefreshReceiver(this);
    /**
     * Reloads the chest from the DrugInforBean table without changing tabs; when dbUtils.f returns
     * false, the chest becomes empty. Dragging unlocks whenever drugs exist, but the chest views,
     * and the drag lock for an empty chest, change only while the chest tab is showing.
     */
    final void reloadMyChest()
    {
        try
        {
            myChestDrugs = new ArrayList<DrugInforBean>();

            if(dbUtils.f(DrugInforBean.class))
            {
                myChestDrugs = dbUtils.c(DrugInforBean.class);
            }

            if(myChestDrugs.size() > 0)
            {
                myChestDrugs = DrugListUtils.sortDrugs(myChestDrugs);
                dragLayout.unlockDrag();

                if(!showingAllDrugs)
                {
                    myChestEmptyScroll.setVisibility(View.GONE);
                    myChestContentLayout.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                if(!showingAllDrugs)
                {
                    dragLayout.lockDrag();
                    myChestEmptyScroll.setVisibility(View.VISIBLE);
                    myChestContentLayout.setVisibility(View.GONE);
                }
            }

            // The adapter is rebuilt even for an empty list, so the ListView stops showing rows
            // from the previous list.
            myChestAdapter = new MyChestAdapter(DrugsListActivity.this, myChestDrugs);
            myChestList.setAdapter(myChestAdapter);
        }
        catch (DbException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount)
    {
        // Another page is requested once the last visible row reaches the loaded count minus one.
        // noMoreData is the only thing that stops paging. pageNumber goes up before the request,
        // so page 1 is followed by page 2.
        if(firstVisibleItem + visibleItemCount >= allDrugs.size() - 1 && !noMoreData)
        {
            // Example: with 20 catalogue rows, first visible row 12 and 7 rows visible, 19 is at
            // least 19, so page 2 is requested. With allDrugs empty, the test compares against -1
            // and passes on any call.
            firstPage = false;
            pageNumber++;

            loadMoreData();

            loadAllDrugsPage();
        }
    }

    /**
     * Empty look for the bottom panel: the selected rows hide, the empty hint shows, and
     * bottomView becomes INVISIBLE, which keeps its space where GONE would not; the list content
     * is centred in its FrameLayout parent.
     */
    private void showEmptyState()
    {
        selectedContentLayout.setVisibility(View.GONE);
        emptySelectedLayout.setVisibility(View.VISIBLE);
        bottomView.setVisibility(View.INVISIBLE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                .MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        listContentLayout.setLayoutParams(params);
    }

    /**
     * The opposite of showEmptyState: rows and bottomView are visible, and the list content is
     * pinned to the top.
     */
    private void showSelectedState()
    {
        selectedContentLayout.setVisibility(View.VISIBLE);
        emptySelectedLayout.setVisibility(View.GONE);
        bottomView.setVisibility(View.VISIBLE);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                .MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.TOP;
        listContentLayout.setLayoutParams(params);
    }

    /**
     * Unregisters the receiver registered in onCreate and posts the unread-list event on the
     * default EventBus as the activity goes away.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
        EventBus.getDefault().post(UnreadEvent.Event.UNREAD_MSG_LIST_OK);
    }
    // 已选药品列表的回调
    private SelectedDrugListener selectedDrugListener = new SelectedDrugListenerImpl(DrugsListActivity.this);
}
