/*
 * Shows the bank card bound to the logged-in doctor: background image, bank icon, bank name and
 * the last four digits of the card number. The details are fetched in onResume, so they reload
 * each time the screen becomes visible, for example after returning from VerifyIDCardActivity. A
 * successful response fills bankDetail and makes the modify view visible. A click on modify opens
 * VerifyIDCardActivity only after bankDetail has been loaded.
 */
package com.lorvizo.onlinehospital.app.income.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.income.api.IncomeApi
import com.lorvizo.onlinehospital.app.income.bean.MyBankDetailBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class MyBankActivity : BaseActivity() {
    private var backgroundView: ImageView? = null
    private var iconView: ImageView? = null
    /**
     * Null until the first successful response; onClick uses it to refuse the modify action before
     * data exists.
     */
    private var bankDetail: MyBankDetailBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_my_bank_layout)
        initView()
    }

    private fun initView() {
        title = "我的银行卡"
        setLeftButton("", R.drawable.ic_top_left_back)
        backgroundView = findViewById<ImageView>(R.id.activity_my_bank_iv_bg)
        iconView = findViewById<ImageView>(R.id.activity_my_bank_iv_icon)
        // The modify view's clicks are routed to this activity's onClick.
        findViewById<TextView>(R.id.activity_my_bank_tv_modify).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == com.selrero.perfectdoctor.R.id.activity_my_bank_tv_modify) {
            if (bankDetail != null) {
                intent = Intent(this, VerifyIDCardActivity::class.java)
                startActivity(intent)
            }
        } else if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish()
        }
    }

    override fun onResume() {
        // Also runs on first display after onCreate, so no separate initial load is needed.
        super.onResume()
        loadBankDetail()
    }

    private fun loadBankDetail() {
        showLoading()
        val retrofit06 = RetrofitRegistry.getUncachedRetrofit06()
        val apiService = retrofit06.create(IncomeApi::class.java)
        val params: MutableMap<String, String> = HashMap()
        // The doctor id from the stored login info is the only request parameter.
        val doctorId = LoginInfoHolder.getLoginInfo().getDoctor_id()
        params["doctor_id"] = doctorId
        val call = apiService.getMyBank(params)
        call.enqueue(object : RetrofitCallback<HttpResponse<MyBankDetailBean>>() {
            override fun onSuccess(data: HttpResponse<MyBankDetailBean>?) {
                // If the response or its data is null, bankDetail keeps its previous value and no
                // view is changed.
                if (data?.data != null) {
                    bankDetail = data.data
                    // Both images use the same option preset and differ only in URL and target
                    // view.
                    ImageLoaderDispatcher.load(
                        this@MyBankActivity,
                        ImageOptionPresets.drugsMiddleAltOptions()
                            .withUrl(bankDetail!!.bank_background)
                            .withImageView(backgroundView)
                            .build()
                    )
                    ImageLoaderDispatcher.load(
                        this@MyBankActivity,
                        ImageOptionPresets.drugsMiddleAltOptions()
                            .withUrl(bankDetail!!.bank_ico)
                            .withImageView(iconView)
                            .build()
                    )
                    (findViewById<View>(R.id.tv_title) as TextView).text = bankDetail!!.bank_name
                    val bankCardNum = bankDetail!!.bank_card_num
                    // Only the last four characters are shown. For "6222020200001234", length 16
                    // gives substring(12) = "1234". An empty number or one shorter than four
                    // leaves the text as it was.
                    if (!TextUtils.isEmpty(bankCardNum)) {
                        if (bankCardNum.length >= 4) {
                            val lastNum = bankCardNum.substring(bankCardNum.length - 4)
                            (findViewById<View>(R.id.tv_last_number) as TextView).text = lastNum
                        }
                    }
                    // The modify view is made visible here, only after card details have arrived.
                    findViewById<TextView>(R.id.activity_my_bank_tv_modify).visibility = View.VISIBLE
                }
            }

            override fun onRequestEnd() {
                // Runs when the request finishes and closes the indicator opened by showLoading.
                dismissLoading()
            }
        })
    }

    fun onViewsReady() {}
}
