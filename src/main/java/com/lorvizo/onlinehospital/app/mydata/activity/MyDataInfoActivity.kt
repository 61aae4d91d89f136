/*
 * Shows a fixed three-row menu and opens a different screen for each row. initData fills dataList
 * before initView attaches MyDataAdapter over that same list, so the rows are there when the list
 * is first laid out. onItemClick maps the row position to a target activity, and the left title
 * button closes the screen.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.activity.CertifiedActivity
import com.lorvizo.onlinehospital.data.MyDataItem
import com.lorvizo.onlinehospital.ui.BaseActivity

class MyDataInfoActivity : BaseActivity(),AdapterView.OnItemClickListener {
    /**
     * Handles title-bar clicks; only the left title view is matched, and it closes this screen.
     */
    override fun onClick(v: View) {
       when(v.id){
           com.selrero.perfectdoctor.R.id.title_left_tv->{
               finish()
           }

       }
    }

    var listView: ListView? = null
    /**
     * Filled once by initData and shared with the adapter, so the order of the adds sets both the
     * row order and which screen each position opens.
     */
    private val dataList = ArrayList<MyDataItem>()

    var TAG = MyDataInfoActivity::class.java.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_my_data_layout)
        // The empty-state view stays hidden because this menu always has three rows.
        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.GONE
        // initData must run before initView so the adapter is built over the filled list.
        initData()
        initView()
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // Positions follow the order of the adds in initData: 0 opens CertifiedActivity, 1 opens
        // MyEducationActivity and 2 opens MyWorkActivity; any other position does nothing.
        when (position) {
            0 -> {
                intent = Intent(this, CertifiedActivity::class.java)
                startActivity(intent)
            }
            1 -> {
                intent = Intent(this, MyEducationActivity::class.java)
                startActivity(intent)
            }
            2->{
                intent = Intent(this, MyWorkActivity::class.java)
                startActivity(intent)
            }
        }
    }

    fun initView() {
        setTitle("我的资料")
        setLeftButton("", R.drawable.ic_live_play_back_back)

        listView = findViewById(R.id.my_data_list)
        listView?.adapter = MyDataAdapter(this,dataList)
        listView?.onItemClickListener = this

    }

    fun initData() {
        dataList.add(MyDataItem("我的认证资料", R.drawable.ic_my_authentication))
        dataList.add(MyDataItem("我的教育经历", R.drawable.ic_my_education))
        dataList.add(MyDataItem("我的工作经历", R.drawable.ic_my_work))
    }

    /**
     * Binds each MyDataItem's title and icon into a row view, reusing recycled views.
     */
    class MyDataAdapter(var context: Context, var items: ArrayList<MyDataItem>) : BaseAdapter() {
        override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
            var convertView = view
            // A new row is inflated only when ListView supplies no recycled view; otherwise the
            // old view is rebound with this position's data.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.adapter_my_data_item, null)
            }
            var title = convertView?.findViewById<TextView>(com.selrero.perfectdoctor.R.id.my_data_title)

            val icon = convertView?.findViewById<ImageView>(R.id.my_data_item_ic)
            val item = items.get(position)
            // Falls back to the authentication icon when the item carries no icon resource.
            icon?.setImageResource(item.iconRes ?: R.drawable.ic_my_authentication)
            title?.text = item.title
            return convertView!!
        }

        override fun getItem(position: Int): Any {
            return items[position]
        }

        /**
         * The item id is simply the position, so row 2 has id 2.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return items.size
        }

    }
}
