/*
 * Shows a user's latest phone consultation order, with a link to the full order list. `launch`
 * puts the user id in the intent. `onCreate` reads it back, sets up the status bar, spinner tint
 * and click handlers, then calls `loadLastOrder`. That method shows the spinner and asks
 * `ImRepository` for the last order, using the stored login key. The observer's `onSuccess` fills
 * either the history card or the empty layout, and `onRequestEnd` hides the spinner again.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.databinding.ActivityTeleBeforeBinding
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver

class TeleBeforeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTeleBeforeBinding
    private val orderRepository = ImRepository()
    private var progressBar: android.widget.ProgressBar? = null
    private lateinit var noConsultLayout: android.widget.LinearLayout

    /**
     * The "user_id" key written here must match the one `onCreate` reads, or the request goes out
     * with an empty id.
     */
    companion object Launcher {
        @JvmStatic
        fun launch(context: android.content.Context, userId: String) {
            val intent = android.content.Intent(context, TeleBeforeActivity::class.java)
            intent.putExtra("user_id", userId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeleBeforeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBar(R.color.color_ffffff, true)

        // A missing extra becomes an empty string, and the request is still sent with it.
        val userId = intent.getStringExtra("user_id") ?: ""

        noConsultLayout = binding.noHaveConsultingLay
        progressBar = binding.progressBar
        // MULTIPLY tints the spinner's drawable with the accent colour without replacing the
        // drawable.
        progressBar?.indeterminateDrawable?.setColorFilter(
            androidx.core.content.ContextCompat.getColor(this, R.color.color_4d7ce6),
            android.graphics.PorterDuff.Mode.MULTIPLY
        )

        binding.closeLay.setOnClickListener { onBackClick(it) }
        binding.seeMoreTv.setOnClickListener { onOrderListClick(it) }

        loadLastOrder(userId)
    }

    private fun onBackClick(view: android.view.View) {
        finish()
    }

    private fun onOrderListClick(view: android.view.View) {
        // 跳转到订单列表页面
        com.lorvizo.onlinehospital.app.newim.chatnew.orderlist.OrderListActivity.start(this, 3, 3)
    }

    /**
     * Runs only on API 23 and up; on older devices the status bar is left untouched. The light
     * flag asks for dark icons on the light bar, and clearing it masks out only that bit, so other
     * visibility flags are kept.
     */
    private fun applyStatusBar(colorRes: Int, lightIcons: Boolean) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            window.statusBarColor = getColor(colorRes)
            val flags = window.decorView.systemUiVisibility
            window.decorView.systemUiVisibility = if (lightIcons) {
                flags or android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags and android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    /**
     * The spinner becomes visible before the asynchronous request starts, and `onRequestEnd` hides
     * it again.
     */
    private fun loadLastOrder(userId: String) {
        progressBar?.visibility = android.view.View.VISIBLE
        val loginKey = com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs.getInstance(this).loginKey
        val observer = object : RxHttpObserver<HttpResponse<com.lorvizo.onlinehospital.app.newim.data.bean.LastTeleVideoOrderResult>>() {
            override fun onSuccess(response: HttpResponse<com.lorvizo.onlinehospital.app.newim.data.bean.LastTeleVideoOrderResult>) {
                // The outer no-consult layout is shown on every successful response, whether or
                // not a history record came back.
                noConsultLayout.visibility = android.view.View.VISIBLE
                val result = response.data
                if (result?.history != null) {
                    val history = result.history!!
                    binding.seeMoreTv.visibility = android.view.View.VISIBLE
                    binding.historyLay.visibility = android.view.View.VISIBLE
                    binding.emptyLay.visibility = android.view.View.GONE
                    // Sex code "1" and "2" map to the two labels; any other value, including null,
                    // gets the unknown label.
                    val sexStr = when (history.patient_sex) {
                        "1" -> "男"
                        "2" -> "女"
                        else -> "未知"
                    }
                    binding.nameSexAgeTv.text = "${history.patient_name} ${history.patient_age} $sexStr"
                    // Only "2" selects the plain phone consultation label; everything else, null
                    // included, gets the fast phone consultation label.
                    binding.consultTypeTv.text = when (history.is_directional) {
                        "2" -> "电话咨询"
                        else -> "极速电话问诊"
                    }
                    binding.caseTv.text = history.case_description ?: ""
                    // Null, empty or "0" timestamps skip this block, so `createTimeTv` keeps its
                    // previous text.
                    if (history.created_at?.isNotEmpty() == true && history.created_at != "0") {
                        val sdf = java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                        try {
                            // The value is in seconds, so "1700000000" becomes 1700000000000 ms,
                            // formatted in the device's default time zone. Non-numeric text throws
                            // and blanks the field instead.
                            val ts = history.created_at!!.toLong() * 1000
                            binding.createTimeTv.text = sdf.format(java.util.Date(ts))
                        } catch (e: Exception) {
                            binding.createTimeTv.text = ""
                        }
                    }
                    binding.feeTv.text = "¥${history.fee}"
                } else {
                    binding.seeMoreTv.visibility = android.view.View.GONE
                    binding.historyLay.visibility = android.view.View.GONE
                    binding.emptyLay.visibility = android.view.View.VISIBLE
                }
            }

            override fun onRequestEnd() {
                progressBar?.visibility = android.view.View.GONE
            }
        }
        orderRepository.getLastTeleVideoOrder(loginKey, userId, "1", observer)
    }

    fun onRefresh() {
    }
}
