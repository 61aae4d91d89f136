/*
 * Lets a doctor enter a mailing address and submit a materials request. onCreate starts a request
 * for the doctor's saved address, which later pre-fills the name, phone and detail fields and the
 * region label. It also stores the saved region ids in the three selected beans. The region picker
 * popup, built on first tap, replaces those beans and the label. submitAddress validates the form,
 * locks the submit button, posts every field with region ids defaulting to "0", and on success
 * closes this screen and opens ApplicationRecordActivity.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.addresspicker.bean.AddressBean
import com.lorvizo.onlinehospital.addresspicker.callback.AddressSelectListener
import com.lorvizo.onlinehospital.addresspicker.view.AddressPicker
import com.lorvizo.onlinehospital.app.mydata.api.MyDataApi
import com.lorvizo.onlinehospital.app.mydata.bean.MailAddressBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils

class AddAddressActivity : BaseActivity()
{
    companion object
    {
        // application context of the caller that opened this screen
        var mContext : Context?=null
        @JvmStatic
        fun start(context: Context)
        {
            context.startActivity(Intent(context, AddAddressActivity::class.java))
            // Keeps the application context rather than the caller itself, so this static field
            // does not hold on to the calling activity.
            AddAddressActivity.mContext = context.applicationContext
        }
    }
    /**
     * Built on the first showAddressPicker call and reused after that, so the popup and its
     * listener are set up only once.
     */
    var addressPicker:AddressPicker?= null
    /**
     * The three region beans are sent as ids on submit. The saved-address load fills them with an
     * id only; the picker replaces them with full beans. Null means nothing was chosen.
     */
    var selectedProvince:AddressBean?= null
    var selectedCity:AddressBean?= null
    var selectedArea:AddressBean?= null
    var listView:ListView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_add_address_layout)

        // Only enqueues the request. The fields it fills are set later, when the response arrives,
        // so anything typed or picked before then may be overwritten.
        loadMailAddress()
        initView()
    }

    fun initView() {

        setTitle("填写邮寄地址")
        setLeftButton("",R.drawable.ic_live_play_back_back)

        findViewById<TextView>(R.id.department_text).setOnClickListener(this)
        findViewById<TextView>(R.id.application_material).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id)
        {
            com.selrero.perfectdoctor.R.id.title_left_tv -> finish()
            com.selrero.perfectdoctor.R.id.department_text -> {
                showAddressPicker()

            }
            com.selrero.perfectdoctor.R.id.application_material -> {
                submitAddress()
            }
        }
    }

    private fun showAddressPicker()
    {
        if(addressPicker == null)
        {
            addressPicker = AddressPicker(this)
            XPopup.Builder(this).hasStatusBarShadow(true).asCustom(addressPicker)
            addressPicker?.setOnCityItemClickListener(object:AddressSelectListener(){
                override fun onAddressSelected(province: AddressBean?, city: AddressBean?, area: AddressBean?) {
                    selectedProvince = province
                    selectedCity = city
                    selectedArea = area
                    // Each part is name plus suffix, with a space between parts. For example,
                    // province "A" with suffix "P", city "B" with suffix "C" and a null area give
                    // "AP BC " with a trailing space.
                    findViewById<TextView>(R.id.department_text).text = "${province?.name?:""}${province?.suffix?:""} ${city?.name?:""}${city?.suffix?:""} ${area?.name?:""}${area?.suffix?:""}";
                }

                // Cancelling keeps the previous selection and label unchanged.
                override fun onCancel() {

                }
            })
        }
        addressPicker?.show()
    }

    private fun loadMailAddress()
    {
        RetrofitRegistry.getRetrofitBase().create(MyDataApi::class.java)
            .getMailAddress(mapOf(Pair("doctor_id",
                LoginInfoHolder.getLoginInfo().doctor_id)))
            .enqueue(object:RetrofitCallback<HttpResponse<MailAddressBean>>(){
                override fun onSuccess(response: HttpResponse<MailAddressBean>?) {
                    // A null response or null data leaves every field as it was and the selections
                    // untouched.
                    response?.data?.let {
                        findViewById<EditText>(R.id.name_text).setText(it.addressee)
                        findViewById<EditText>(R.id.phone_text).setText(it.mobile)
                        findViewById<EditText>(R.id.detailed_address).setText(it.address_detail)
                        // Only the id is copied. The names go straight into the label below, so
                        // these beans carry no name or suffix.
                        selectedProvince= AddressBean().apply {
                            this.id = it.province_id
                        }
                        selectedCity= AddressBean().apply {
                            this.id = it.city_id
                        }
                        selectedArea= AddressBean().apply {
                            this.id = it.area_id
                        }
                        // Unlike the picker label, this one uses names only. With all three names
                        // null the text is two spaces, which is not empty.
                        findViewById<TextView>(R.id.department_text).setText("${it.province_name?:""} ${it.city_name?:""} ${it.area_name?:""}")
                    }
                }

                override fun onRequestEnd() {

                }
            })
    }

    private fun submitAddress()
    {
        // The checks run in order and stop at the first failure with a toast. For example, a
        // one-character name is rejected before the phone is looked at.
        if(findViewById<EditText>(R.id.name_text).text.length < 2)
        {
            ToastUtils.showToast("收件人不能小于2个字")
            return
        }
        // Only the length is checked: any 11 characters pass.
        if(findViewById<EditText>(R.id.phone_text).text.length != 11)
        {
            ToastUtils.showToast("请输入正确的手机号")
            return
        }

        // Tests the label text, not the selected beans, so a pre-filled label counts as a chosen
        // region.
        if(findViewById<TextView>(R.id.department_text).text.isNullOrEmpty())
        {
            ToastUtils.showToast("请选择所在地区")
            return
        }
        if(findViewById<EditText>(R.id.detailed_address).text.isNullOrEmpty())
        {
            ToastUtils.showToast("请输入详细地址")
            return
        }
        showLoading()
        // Stays disabled until onRequestEnd, so repeated taps cannot send duplicate requests while
        // one is pending.
        findViewById<TextView>(R.id.application_material).isEnabled = false
        RetrofitRegistry.getRetrofitBase().create(MyDataApi::class.java)
            .addMaterialRecord(HashMap<String, String>().apply {
                this.put("doctor_id", LoginInfoHolder.getLoginInfo().doctor_id)
                this.put("addressee",findViewById<EditText>(R.id.name_text).text.toString())
                this.put("mobile",findViewById<EditText>(R.id.phone_text).text.toString())
                // A region that was never chosen is sent as "0".
                this.put("province_id",selectedProvince?.id?:"0")
                this.put("city_id",selectedCity?.id?:"0")
                this.put("area_id",selectedArea?.id?:"0")
                this.put("address_detail",findViewById<EditText>(R.id.detailed_address).text.toString())
                // Remarks are optional and sent even when empty.
                this.put("remarks",findViewById<EditText>(R.id.info_remark).text.toString())
            })
            .enqueue(object:RetrofitCallback<HttpResponse<Any>>(){
                override fun onSuccess(response: HttpResponse<Any>?) {
                    finish()
                    // Finishes first, then opens the record screen from this screen, so this
                    // screen is not left in the back stack.
                    ApplicationRecordActivity.start(this@AddAddressActivity)
                }

                override fun onRequestEnd() {
                    // Undoes the loading dialog and button lock set before the request was sent.
                    dismissLoading()
                    findViewById<TextView>(R.id.application_material).isEnabled = true

                }
            })
    }

    fun initData() {
    }

}
