/*
 * Lists NewsBean titles and reports row taps by index to a single optional listener. setData swaps
 * in a whole new list and redraws every row, so callers replace the data rather than edit it.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.NewsBean

class SeeNewsAdapter(val context: Context):
     RecyclerView.Adapter<SeeNewsAdapter.ViewHolder>() {

    private var itemClickListener:((position:Int)->Unit)?=null
    /**
     * Starts empty, so no rows are shown before setData is called.
     */
    private var data: List<NewsBean> = emptyList()

    fun setData(data: List<NewsBean>){
        this.data = data
        notifyDataSetChanged()
    }


    class ViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        /**
         * The id comes from the com.selrero.imui R class, so adapter_see_news must use that id for
         * the title view.
         */
        val tvTitle:TextView = itemView.findViewById(com.selrero.imui.R.id.tv_title)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_see_news,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val newsBean = data[position]
        holder.tvTitle.text = newsBean.title

        //点击
        holder.itemView.setOnClickListener {
            // Passes the position captured when this row was bound; nothing is sent while no
            // listener is set.
            itemClickListener?.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    fun setItemClickListener(listener:(position:Int)->Unit){
        itemClickListener = listener
    }

}
