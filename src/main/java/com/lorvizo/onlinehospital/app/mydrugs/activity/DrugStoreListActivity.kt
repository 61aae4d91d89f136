/*
 * Shows a paged list of drug stores near the device's location and lets the user ask about
 * switching stores. Setup builds the list and load-more listener and then requests a location. The
 * first fix stores the city code and coordinates in fields and fetches the first page. Each fetch
 * advances the shared page counter before its request, rolls it back on a handled error and
 * appends results to the list the adapter displays. The adapter's callback runs a binding-status
 * query, which shows either the last bind time or a prompt to dial a support number.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.adapter.DrugStoreListAdapter
import com.lorvizo.onlinehospital.app.mydrugs.api.MyDrugsService
import com.lorvizo.onlinehospital.app.mydrugs.bean.BindingStoreBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugStoreBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.StoreListBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.LocationUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * cityCode, longitude and latitude stay empty until a location fix arrives, and load-more uses
 * that emptiness to decide whether it may fetch.
 */
class DrugStoreListActivity:BaseActivity() {
    private var adapter: DrugStoreListAdapter? = null
    /**
     * Number of the last page requested; starting at 0 makes the first fetch ask for page 1.
     */
    private var page = 0
    private var mList: MutableList<StoreListBean> = mutableListOf()
    private var cityCode = ""
    private var longitude = ""
    private var latitude = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(com.lorvizo.onlinehospital.R.layout.activity_drug_store_list_layout)
        initViews()
    }

    override fun onDestroy() {
        LocationUtil.getInstance(this).stopLocation()
        super.onDestroy()
    }

    private fun initViews() {
        setTitle("切换药店")
        setLeftButton( "", com.lorvizo.onlinehospital.R.drawable.ic_top_left_back);
        // Reassigned before the adapter is built, so the adapter and fetchDrugStores share this
        // one instance and appended pages show after notifyDataSetChanged.
        mList = mutableListOf()

        findViewById<RecyclerView>(com.lorvizo.onlinehospital.R.id.drugs_store_list_rv_content).layoutManager = LinearLayoutManager(this)
        // The callback ignores its view and positions, so every adapter event runs the same
        // binding-status query.
        adapter = DrugStoreListAdapter(this@DrugStoreListActivity, mList
        ) { view, groupPosition, childPosition ->
            queryBindingStatus()
        }
        findViewById<RecyclerView>(com.lorvizo.onlinehospital.R.id.drugs_store_list_rv_content).adapter = adapter
        findViewById<SmartRefreshLayout>(com.lorvizo.onlinehospital.R.id.refreshLayout).setOnLoadMoreListener(OnLoadMoreListener {
                refreshLayout->
            // Only load further pages once the location is known; the page is advanced by fetchDrugStores
            if (cityCode.isNotEmpty()&&longitude.isNotEmpty()&&latitude.isNotEmpty()) {
                fetchDrugStores(cityCode, longitude, latitude)
            }
        })
        // Pull-to-refresh is off, so the list only grows through load-more and never restarts from
        // page 1.
        findViewById<SmartRefreshLayout>(com.lorvizo.onlinehospital.R.id.refreshLayout).setEnableRefresh(false)

        // Location is requested only after the load-more listener is installed; the first page is
        // fetched from the location callback, not here.
        requestLocation()
    }


    /**
     * Sends the user's login key on the uncached client; the loading indicator shown here is
     * dismissed in onRequestEnd, and a null data field shows no dialog.
     */
    private fun queryBindingStatus() {
        showLoading()
        RetrofitRegistry
            .getUncachedRetrofit07().create(MyDrugsService::class.java).run {
                val params = hashMapOf<String, String>()
                params["uc_login_key"] = UserPrefs.getInstance(this@DrugStoreListActivity).loginKey
                getBindTime(params).enqueue(object: RetrofitCallback<HttpResponse<BindingStoreBean>>() {
                    override fun onSuccess(data: HttpResponse<BindingStoreBean>) {
                        if (data.data != null) {
                            val bindingTime = data.data
                            // An is_bind of "1" means the store was already rebound, so the dialog
                            // shows bind_time with one acknowledge button; any other value shows
                            // the dial prompt.
                            if ("1" == bindingTime.is_bind) {
                                val msg = "您于" + bindingTime.bind_time + "换绑过一次药店，一个月最多切换绑定一次院边店"
                                DialogUtils2.showTitledDialog(this@DrugStoreListActivity,
                                    "",msg,
                                    "我知道了", "",
                                    false, null, false);
                            } else {
                                val tel = "客服热线：010 5550 0123"
                                DialogUtils2.showTitledDialog(this@DrugStoreListActivity, "",
                                    tel, "拨打", "取消",
                                    false, { view ->
                                        if (view.id == R.id.positive_btn_layout) {
                                            val intent = Intent(Intent.ACTION_DIAL)
                                            val data = Uri.parse("tel:" + "010 5550 0123");
                                            intent.data = data;
                                            this@DrugStoreListActivity.startActivity(intent);
                                        }
                                    }, false
                                )
                            }
                        }
                    }

                    override fun onRequestEnd() {
                        dismissLoading()
                    }
                });
            }
    }


    fun onEmptyAction() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.selrero.perfectdoctor.R.id.title_left_tv -> finish()
        }
    }

    private fun requestLocation() {
        showLoading()
        val locationUtil = LocationUtil.getInstance(this)
        locationUtil.setCallback(object : LocationUtil.LocationCallback {
            override fun onLocationResult(location: LocationUtil.LocationResult) {
                cityCode = location.code
                longitude = location.longitude.toString()
                latitude = location.latitude.toString()
                // The first fix triggers one fetch, and stopping location afterwards keeps later
                // fixes from fetching more pages.
                fetchDrugStores(cityCode, longitude, latitude)
                locationUtil.stopLocation()
            }

            // A failed fix stops location and dismisses the location loading indicator. fetchDrugStores shows its own.
            override fun onLocationError() {
                locationUtil.stopLocation()
                dismissLoading()
            }

        })
        locationUtil.startLocation()
    }

    private fun fetchDrugStores(cityCode: String, longitude: String, latitude: String) {
        // The page advances before the request: the first call sends page=1 and the second page=2.
        // If the second fails, isThrowableHandled brings page back to 1, so the next load-more
        // asks for page 2 again.
        page = page+1
        showLoading()
        RetrofitRegistry.getRetrofit10().create(MyDrugsService::class.java).run {
            val params = HashMap<String, String>()
            params["city_id"] = cityCode
            params["lng"] =  longitude
            params["lat"] = latitude
            // The request also carries the store_id from the current login info.
            params["store_id"] = LoginInfoHolder.getLoginInfo().store_id
            params["page"] = page.toString()
            // Page size is fixed at 20, so each successful load-more adds up to 20 rows.
            params["page_size"] = "20"
            getNearbyStore(params).enqueue(object : RetrofitCallback<HttpResponse<DrugStoreBean>>() {
                override fun onSuccess(response: HttpResponse<DrugStoreBean>) {
                    val result = response.data
                    // A null list leaves both the rows and the count label unchanged. The label
                    // shows the server's totalcount, not mList.size.
                    if (result.list!= null) {
                        mList.addAll(result.list)
                        adapter?.notifyDataSetChanged()
                        this@DrugStoreListActivity.findViewById<TextView>(com.lorvizo.onlinehospital.R.id.drugs_store_list_tv_num).visibility = View.VISIBLE
                        val tips = "您附近的院边药店：" + result.totalcount
                        this@DrugStoreListActivity.findViewById<TextView>(com.lorvizo.onlinehospital.R.id.drugs_store_list_tv_num).text = tips
                    }
                }

                override fun onRequestEnd() {
                    // Runs after success or failure, so the load-more footer always resets and the
                    // indicator from showLoading is dismissed.
                    findViewById<SmartRefreshLayout>(com.lorvizo.onlinehospital.R.id.refreshLayout).finishLoadMore()
                    dismissLoading()
                }

                override fun isThrowableHandled(e: Throwable): Boolean {
                    // The guard keeps page from dropping below 0, so the next fetch never asks for
                    // a page below 1.
                    if (page>0){
                        page = page -1
                    }
                    return super.isThrowableHandled(e)
                }
            })
        }
    }
}
