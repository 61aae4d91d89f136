/*
 * Bottom popup that leads the user through province, city and area in one ListView, with a tab per
 * level and an animated line under the active tab. onCreate wires the tabs and the list and asks
 * for provinces. Each row tap in selectItem records the choice and calls requestAddresses for the
 * next level, whose response builds a new adapter and goes through mHandler to swap it in and
 * advance currentLevel. Choosing an area, or any empty response, ends in finishSelection, which
 * hands the chosen beans to the listener and dismisses. init sets the context that adapters
 * receive.
 */
package com.lorvizo.onlinehospital.addresspicker.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.addresspicker.bean.AddressBean;
import com.lorvizo.onlinehospital.addresspicker.callback.AddressSelectListener;
import com.lorvizo.onlinehospital.app.mydata.api.MyDataApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 自定义地址选择器
 */
public class AddressPicker extends BottomPopupView {

    /**
     * Null until init is called; it is only passed on to new adapters.
     */
    private Context context;
    private AddressSelectListener listener;
    private ListView cityListView;
    /**
     * Lists shown for each level, set from handler messages (or directly in the one-item city
     * case). They are the same list objects the matching adapters hold, which lets finishSelection
     * index them with the adapters' selected positions.
     */
    private List<AddressBean> provinces = null;
    private List<AddressBean> cities = null;
    private List<AddressBean> areas = null;
    /**
     * One adapter per level, replaced on every response; each stays null until its level's first
     * response, which is why the tab click handlers check for null.
     */
    private AddressAdapter provinceAdapter;
    private AddressAdapter cityAdapter;
    private AddressAdapter areaAdapter;
    /**
     * Level whose list is on screen; selectItem reads taps against it, and the tab and indicator
     * updates follow it.
     */
    private int currentLevel = AddressLevel.LEVEL_PROVINCE;
    private TextView provinceText, cityText, areaText;
    private ImageView closeImage;
    private View selectedLine;

    /**
     * Tabs before the current level get selectedColor, while the current level's tab gets
     * unselectedColor.
     */
    private String selectedColor = "#ff222222";
    private String unselectedColor = "#ff999999";

    /**
     * Applies a loaded list, with msg.what as the level and msg.obj as the list. Provinces (and
     * LEVEL_NONE) always put their adapter on the list; city and area only swap the adapter and
     * advance currentLevel when the list is non-empty. Afterwards the tab colours and the
     * indicator are redrawn for the resulting level.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case AddressLevel.LEVEL_PROVINCE:
                case AddressLevel.LEVEL_NONE:
                    provinces = (List<AddressBean>) msg.obj;
                    provinceAdapter.notifyDataSetChanged();
                    cityListView.setAdapter(provinceAdapter);
                    break;
                case AddressLevel.LEVEL_CITY:
                    cities = (List<AddressBean>) msg.obj;
                    cityAdapter.notifyDataSetChanged();
                    if (cities != null && !cities.isEmpty()) {
                        cityListView.setAdapter(cityAdapter);
                        currentLevel = AddressLevel.LEVEL_CITY;
                    }
                    break;
                case AddressLevel.LEVEL_AREA:
                    areas = (List<AddressBean>) msg.obj;
                    areaAdapter.notifyDataSetChanged();
                    if (areas != null && !areas.isEmpty()) {
                        cityListView.setAdapter(areaAdapter);
                        currentLevel = AddressLevel.LEVEL_AREA;
                    }
                    break;
            }
            updateTabColors(currentLevel);
            updateIndicator();
            return true;
        }
    });

    public AddressPicker(Context context) {
        super(context);
    }

    // 设置城市点击监听回调
    public void setOnCityItemClickListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Reset on each creation so that a reopened popup starts again at the province step.
        currentLevel = AddressLevel.LEVEL_PROVINCE;

        cityListView = findViewById(R.id.city_listview);
        provinceText = findViewById(R.id.province_tv);
        cityText = findViewById(R.id.city_tv);
        areaText = findViewById(R.id.area_tv);
        closeImage = findViewById(R.id.close_img);
        selectedLine = findViewById(R.id.selected_line);

        closeImage.setOnClickListener(new OnClickListener() { // 关闭按钮
            @Override
            public void onClick(View view) {
                // Dismisses first and then notifies onCancel; with no listener set, closing still
                // works.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        provinceText.setOnClickListener(new OnClickListener() { // 点击省份
            @Override
            public void onClick(View view) {
                currentLevel = AddressLevel.LEVEL_PROVINCE;

                // The adapter is null until that level has loaded; in that case the tap only
                // refreshes tab visibility and the indicator.
                if (provinceAdapter != null) {
                    cityListView.setAdapter(provinceAdapter);
                    // Scrolls to the earlier choice at that level so it is in view when the user
                    // returns to the tab.
                    if (provinceAdapter.getSelectedPosition() != -1)
                        cityListView.setSelection(provinceAdapter.getSelectedPosition());
                }
                updateTabVisibility();
                updateIndicator();
            }
        });

        cityText.setOnClickListener(new OnClickListener() { // 点击城市
            @Override
            public void onClick(View view) {
                currentLevel = AddressLevel.LEVEL_CITY;
                if (cityAdapter != null) {
                    cityListView.setAdapter(cityAdapter);
                    if (cityAdapter.getSelectedPosition() != -1)
                        cityListView.setSelection(cityAdapter.getSelectedPosition());
                }
                updateTabVisibility();
                updateIndicator();
            }
        });

        areaText.setOnClickListener(new OnClickListener() { // 点击地区
            @Override
            public void onClick(View view) {
                currentLevel = AddressLevel.LEVEL_AREA;
                if (areaAdapter != null) {
                    cityListView.setAdapter(areaAdapter);
                    if (areaAdapter.getSelectedPosition() != -1)
                        cityListView.setSelection(areaAdapter.getSelectedPosition());
                }
                updateTabVisibility();
                updateIndicator();
            }
        });

        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    selectItem(i);
                }
        });

        // Runs before any data arrives, so the line starts under the province tab; the LEVEL_NONE
        // colouring shows only that tab.
        updateIndicator();

        updateTabColors(AddressLevel.LEVEL_NONE);

        loadProvinces();
    }

    /**
     * Handles a row tap for currentLevel. It records the position on that level's adapter, writes
     * the name into that level's tab, puts placeholder text on the next tab and requests the next
     * level. A tap on an area ends the picker instead.
     */
    private void selectItem(int i) {
        switch (currentLevel) {
            case AddressLevel.LEVEL_PROVINCE:
                AddressBean provinceBean = provinceAdapter.getAddress(i);
                if (provinceBean != null) {
                    provinceText.setText(provinceBean.getName() + provinceBean.getSuffix());
                    cityText.setText("\u8bf7\u9009\u62e9");
                    provinceAdapter.setSelectedPosition(i);
                    provinceAdapter.notifyDataSetChanged();

                    // 去后台拿下一级地址
                    if (Integer.parseInt(provinceBean.getId()) < 5) {    // id 小于 5 时本级地址直接作为市级
                        // Province ids below 5 skip the request: a one-item city list made of the
                        // province itself is built and posted as the city level. For example, id 3
                        // shows itself as its only city, while id 11 asks the server for the
                        // children of pid 11. A non-numeric id throws NumberFormatException.
                        cities = new ArrayList<>();
                        cities.add(provinceBean);
                        cityAdapter = new AddressAdapter(context, cities);
                        mHandler.sendMessage(Message.obtain(mHandler, AddressLevel.LEVEL_CITY, cities));
                    } else {
                        // Type 1 makes the response land in cityAdapter and the LEVEL_CITY handler
                        // branch.
                        requestAddresses(provinceBean.getId(), 1);
                    }
                }
                break;
            case AddressLevel.LEVEL_CITY:
                AddressBean cityBean = cityAdapter.getAddress(i);
                if (cityBean != null) {
                    cityText.setText(cityBean.getName() + cityBean.getSuffix());
                    areaText.setText("\u8bf7\u9009\u62e9");
                    cityAdapter.setSelectedPosition(i);
                    cityAdapter.notifyDataSetChanged();
                    // Type 2 routes the response to areaAdapter and LEVEL_AREA, although the
                    // request itself still sends type=1.
                    requestAddresses(cityBean.getId(), 2);
                }
                break;
            case AddressLevel.LEVEL_AREA:
                AddressBean areaBean = areaAdapter.getAddress(i);
                // The area tab shows the chosen name at once because finishSelection dismisses the
                // popup right after.
                areaAdapter.setSelectedPosition(i);
                areaText.setTextColor(Color.parseColor(selectedColor));
                areaText.setText(areaBean.getName() + areaBean.getSuffix());
                if (areaBean != null) {

                    finishSelection(areaBean);
                }
                break;

        }
    }

    /**
     * 从服务器加载省份一级列表
     */
    private void loadProvinces() {
        // An empty id leaves out pid and type 0 sends type=0, so the first request asks for the
        // top level.
        requestAddresses("", AddressLevel.LEVEL_PROVINCE);
    }

    public void init(Context context) {
        this.context = context;
    }

    // 更新指示选中的线条
    private void updateIndicator() {

        // Deferred with post so that tab positions and widths are read on a later pass of the main
        // loop rather than during the current call.
        post(new Runnable() {
            @Override
            public void run() {
                switch (currentLevel) {
                    case AddressLevel.LEVEL_PROVINCE:
                        createIndicatorAnimator(provinceText).start();
                        break;
                    case AddressLevel.LEVEL_CITY:
                        createIndicatorAnimator(cityText).start();
                        break;
                    case AddressLevel.LEVEL_AREA:
                        createIndicatorAnimator(areaText).start();
                        break;

                }
            }
        });
    }

    private AnimatorSet createIndicatorAnimator(TextView textView) {

        final ObjectAnimator positionAnimator = ObjectAnimator.ofFloat(selectedLine, "X",
                selectedLine.getX(), textView.getX() + textView.getWidth() / 2 - selectedLine.getWidth() / 2);

        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new FastOutSlowInInterpolator());
        set.playTogether(positionAnimator);
        return set;
    }

    /**
     * 请求网络获取地址列表，0:省 1:市 2:区
     */
    private void requestAddresses(String id, int type) {

        // Builds the query: pid is added only for a non-empty id, and type is "0" for provinces
        // and "1" for both cities and areas. The int type is kept separately to route the
        // response.
        MyDataApi api = RetrofitRegistry.getRetrofitBase().create(MyDataApi.class);
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            map.put("pid", id);
        }
        if (type > 0) {
            map.put("type", "1");
        } else {
            map.put("type", "0");
        }
        api.getPublicDistricts(map).enqueue(new RetrofitCallback<HttpResponse<List<AddressBean>>>() {

            @Override
            public void onSuccess(HttpResponse<List<AddressBean>> httpResponse) {

                // A non-empty list gets a new adapter for its level, and the list then goes to
                // mHandler, which puts that adapter on the list on the handler's thread.
                if ((httpResponse != null) && (httpResponse.data != null) && (httpResponse.data.size() > 0)) {
                    switch (type) {
                        case AddressLevel.LEVEL_PROVINCE:
                            provinceAdapter = new AddressAdapter(context, httpResponse.data);
                            break;
                        case AddressLevel.LEVEL_CITY:
                            cityAdapter = new AddressAdapter(context, httpResponse.data);
                            break;
                        case AddressLevel.LEVEL_AREA:
                            areaAdapter = new AddressAdapter(context, httpResponse.data);
                            break;
                    }

                    mHandler.sendMessage(Message.obtain(mHandler, type, httpResponse.data));

                } else {
                    // An empty or missing list installs an empty adapter, clears the lower tabs
                    // and ends the picker with a null area. An empty area list for a chosen city
                    // reports the province and city; an empty city list reports only the province,
                    // because the new city adapter has no selection.
                    switch (type) {
                        case AddressLevel.LEVEL_PROVINCE:
                            provinceAdapter = new AddressAdapter(context, new ArrayList<>());
                            break;
                        case AddressLevel.LEVEL_CITY:
                            cityAdapter = new AddressAdapter(context, new ArrayList<>());
                            cityText.setText("");
                            areaText.setText("");
                            break;
                        case AddressLevel.LEVEL_AREA:
                            areaAdapter = new AddressAdapter(context, new ArrayList<>());
                            areaText.setText("");
                            break;
                    }
                    // 数据为空时直接返回结果
                    finishSelection(null);
                }
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

    /**
     * Shows a tab only while its level's list holds data; it is used when the user jumps between
     * tabs.
     */
    private void updateTabVisibility() {
        provinceText.setVisibility(provinces != null && !provinces.isEmpty() ? View.VISIBLE : View.GONE);
        cityText.setVisibility(cities != null && !cities.isEmpty() ? View.VISIBLE : View.GONE);
        areaText.setVisibility(areas != null && !areas.isEmpty() ? View.VISIBLE : View.GONE);
    }


    /**
     * Province and city are read from each level's list at its adapter's selected position, and
     * either stays null when that level has nothing chosen. The area comes from the caller and may
     * be null.
     */
    private void finishSelection(AddressBean areaBean) {
        AddressBean province = null;
        AddressBean city = null;
        if (provinces != null && !provinces.isEmpty() && provinceAdapter != null && provinceAdapter.getSelectedPosition() != -1)
            province = provinces.get(provinceAdapter.getSelectedPosition());
        if (cities != null && !cities.isEmpty() && cityAdapter != null && cityAdapter.getSelectedPosition() != -1)
            city = cities.get(cityAdapter.getSelectedPosition());

        listener.onAddressSelected(province, city, areaBean);

        dismiss();
    }

    /**
     * 更新选中Tab颜色
     */
    private void updateTabColors(int level) {

        // The current level's tab takes unselectedColor and is the last visible tab; earlier tabs
        // take selectedColor. LEVEL_NONE is drawn the same as the province step.
        switch (level) {
            case AddressLevel.LEVEL_NONE:
            case AddressLevel.LEVEL_PROVINCE:
                provinceText.setTextColor(Color.parseColor(unselectedColor));
                provinceText.setVisibility(View.VISIBLE);
                cityText.setVisibility(View.GONE);
                areaText.setVisibility(View.GONE);
                break;
            case AddressLevel.LEVEL_CITY:
                provinceText.setTextColor(Color.parseColor(selectedColor));
                cityText.setTextColor(Color.parseColor(unselectedColor));
                provinceText.setVisibility(View.VISIBLE);
                cityText.setVisibility(View.VISIBLE);
                areaText.setVisibility(View.GONE);
                break;
            case AddressLevel.LEVEL_AREA:
                provinceText.setTextColor(Color.parseColor(selectedColor));
                cityText.setTextColor(Color.parseColor(selectedColor));
                areaText.setTextColor(Color.parseColor(unselectedColor));
                provinceText.setVisibility(View.VISIBLE);
                cityText.setVisibility(View.VISIBLE);
                areaText.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_jdcitypicker;
    }
}
