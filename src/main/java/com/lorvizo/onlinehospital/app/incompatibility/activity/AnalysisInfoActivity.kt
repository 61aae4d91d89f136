/*
 * Shows the details of one analysis record that arrives in the launching Intent as a serializable
 * AnalysisInfoBean. onCreate reads the bean before initView, and initView needs it to fill the
 * screen. initView writes a "name one VS name two" title and four text fields, and hides each
 * field's row when that text is null or empty. Both title-bar buttons close the screen. The
 * companion start method builds the Intent under the same key that onCreate reads back.
 */
package com.lorvizo.onlinehospital.app.incompatibility.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.incompatibility.bean.AnalysisInfoBean
import com.lorvizo.onlinehospital.ui.BaseActivity

class AnalysisInfoActivity : BaseActivity() {
    var TAG = AnalysisInfoActivity::class.java.simpleName
    private var analysisInfo: AnalysisInfoBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_analysis_info_layout)
        // The nullable cast returns null when the extra is absent, so initView still runs: the
        // title then reads "null VS null" and all four rows are hidden.
        analysisInfo = intent.getSerializableExtra(ANALYSIS_INFO_KEY) as AnalysisInfoBean?
        initView()
    }

    fun initView() {
        setTitle("分析结果")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        setRightButton("关闭", 0)
        val title = findViewById<TextView>(R.id.my_data_title)
        title.text =
            analysisInfo?.getProduct_taboo_name_one() + " VS " + analysisInfo?.getProduct_taboo_name_two()
        // isNullOrEmpty is also true when the bean itself is null. The text is still assigned
        // below even when its row is hidden.
        if (analysisInfo?.getProduct_taboo_map_result()
                .isNullOrEmpty()
        ) findViewById<LinearLayout>(R.id.text_action_result).visibility = View.GONE
        if (analysisInfo?.getProduct_taboo_map_mechanism()
                .isNullOrEmpty()
        ) findViewById<LinearLayout>(R.id.text_action_mechanism).visibility = View.GONE
        if (analysisInfo?.getProduct_taboo_map_literature()
                .isNullOrEmpty()
        ) findViewById<LinearLayout>(R.id.text_id_reference).visibility = View.GONE
        if (analysisInfo?.getProduct_taboo_map_source()
                .isNullOrEmpty()
        ) findViewById<LinearLayout>(R.id.text_id_source).visibility = View.GONE
        findViewById<TextView>(R.id.action_result).text =
            analysisInfo?.getProduct_taboo_map_result()
        findViewById<TextView>(R.id.action_mechanism).text =
            analysisInfo?.getProduct_taboo_map_mechanism()
        findViewById<TextView>(R.id.id_reference).text =
            analysisInfo?.getProduct_taboo_map_literature()
        findViewById<TextView>(R.id.id_source).text = analysisInfo?.getProduct_taboo_map_source()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both title-bar views finish the activity, so back and close act the same.
            com.selrero.perfectdoctor.R.id.title_left_tv, com.selrero.perfectdoctor.R.id.title_right_tv -> {
                finish()
            }
        }
    }

    companion object {
        /**
         * Shared by start, onCreate and AnalysisResultsActivity.onItemClick, which all put or read
         * the bean under this key.
         */
        const val ANALYSIS_INFO_KEY = "analysisInfo"
        @JvmStatic
        fun start(context: Context, dataInfo: AnalysisInfoBean) {
            val intent = Intent(context, AnalysisInfoActivity::class.java)
            intent.putExtra(ANALYSIS_INFO_KEY, dataInfo)
            context.startActivity(intent)
        }
    }
}
