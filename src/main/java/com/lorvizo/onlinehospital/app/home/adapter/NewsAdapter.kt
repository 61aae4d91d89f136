/*
 * Lists news columns. Each row holds a column title and its own nested vertical RecyclerView,
 * which shows that column's items through HomeNewsAdapter. Binding builds a fresh layout manager
 * and adapter for the nested list each time and sets the row's bottom padding. It then wires two
 * clicks: the more link opens HitTopicActivity for the column's content type, and the whole row
 * reports its position to the listener set through setOnItemClickListener.
 */
package com.lorvizo.onlinehospital.app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.activity.HitTopicActivity
import com.lorvizo.onlinehospital.app.mydata.adapter.HomeNewsAdapter
import com.lorvizo.onlinehospital.app.mydata.bean.HomeNewsBean
import com.lorvizo.onlinehospital.utils.CommonUtils

class NewsAdapter(val context: Context, val data: List<HomeNewsBean>) :
    RecyclerView.Adapter<NewsAdapter.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called; until then a row tap does nothing.
     */
    private var onItemClickListener: ((position : Int) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount returns data.size, so no row is bound when data is empty; this check only
        // covers that case.
        if (data.isEmpty()){
            return
        }else{
            //设置资讯栏目名称
            val bean = data[position]
            holder.tvTitle.text = bean.content_type_name
            val linearLayoutManager = LinearLayoutManager(context)
            holder.newsList.layoutManager = linearLayoutManager
            val adapter = HomeNewsAdapter(context, bean.list)
            holder.newsList.adapter = adapter
            //最后一个item底部留出间距
            if (position == data.size - 1) {
                holder.itemView.setPadding(0, 0, 0, CommonUtils.dp2px(context, 48f))
            } else {
                // Padding is reset here because holders are recycled; without this, a holder
                // reused from the last position would keep its 48dp bottom gap in the middle of
                // the list.
                holder.itemView.setPadding(0, 0, 0, 0)
            }
            //跳转至话题页传值content_type，为空时默认latest_news
            holder.moreView.setOnClickListener {
                HitTopicActivity.start(context, bean.content_type ?: "latest_news")
            }
            holder.itemView.setOnClickListener {
                onItemClickListener?.invoke(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_news, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setOnItemClickListener(listener: (position: Int) -> Unit) {
        this.onItemClickListener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val newsList: RecyclerView = itemView.findViewById(R.id.rv_news_list)
        val moreView: TextView = itemView.findViewById(R.id.rtv_more)
    }
}
