/*
 * Draws sign-in day cells from a plain list of SignDateBean that callers replace as a whole
 * through updateData, which redraws every cell. Each bind picks a background and text colour from
 * the day's status string, then shows the number with a plus sign, the day_number and the day.
 * Taps pass only the tapped View to the click callback, so the caller has to work out which day it
 * was.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.SignDateBean

class SignDateAdapter(val click: (view: View) -> Unit) :
    RecyclerView.Adapter<SignDateAdapter.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list; assign it through updateData, because
     * setting it directly sends no change notice.
     */
    var data = listOf<SignDateBean>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.adapter_sign_days_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Statuses other than "1", "2" and "3" set nothing, so a recycled cell keeps the
        // background and colours of the day it showed before.
        val dayBean = data[position]
        // status picks the day's background and text colours; two-digit numbers get the wide background
        when(dayBean.status){
            "1" -> {
                // number is a string: "12" parses to 12 and gets the wide background, "7" gets the
                // narrow one, and text that doesn't parse falls back to 0, which also gets the
                // narrow one.
                val int = dayBean.number.toIntOrNull() ?: 0

                if(int < 10) holder.signLayout.setBackground(holder.itemView.context.resources.getDrawable(R.drawable.ic_sign_2))
                else holder.signLayout.setBackground(holder.itemView.context.resources.getDrawable(R.drawable.ic_sign_double_2))
                holder.signNumView.setTextColor(Color.parseColor("#FFFFFF"))
                holder.numView.setTextColor(Color.parseColor("#FFFFFF"))
            }
            "2" -> {
                val int = dayBean.number.toIntOrNull() ?: 0

                if(int < 10)  holder.signLayout.setBackground(holder.itemView.context.resources.getDrawable(R.drawable.ic_sign_1))
                else  holder.signLayout.setBackground(holder.itemView.context.resources.getDrawable(R.drawable.ic_sign_double_1))
                holder.signNumView.setTextColor(Color.parseColor("#FDA220"))
                holder.numView.setTextColor(Color.parseColor("#FDA220"))
            }
            "3" -> {
                val int = dayBean.number.toIntOrNull() ?: 0

                if(int < 10) holder.signLayout.setBackground(holder.itemView.context.resources.getDrawable(R.drawable.ic_sign_3))
                else holder.signLayout.setBackground(holder.itemView.context.resources.getDrawable(R.drawable.ic_sign_double_3))
                holder.signNumView.setTextColor(Color.parseColor("#B3B3B3"))
                holder.numView.setTextColor(Color.parseColor("#B3B3B3"))
            }
        }

        // The raw string is shown here, so the label keeps the incoming text even when parsing it
        // above failed.
        holder.signNumView.text = "+"+dayBean.number
        holder.numView.text = dayBean.day_number.toString()
        holder.dateView.text = dayBean.day.toString()
        // A new listener on every bind replaces the one left from the view's previous day.
        holder.itemView.setOnClickListener {
            click(it)
        }
    }

    override fun getItemCount() = data.size

    /**
     * The views are looked up once per holder, so rebinding a recycled cell doesn't call
     * findViewById again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val signLayout: RelativeLayout = itemView.findViewById(R.id.rl_sign)
        val signNumView: TextView = itemView.findViewById(R.id.tv_sign_num)
        val numView: TextView = itemView.findViewById(R.id.tv_num)
        val dateView: TextView = itemView.findViewById(R.id.tv_date)
    }

    fun updateData(dataList: List<SignDateBean>){
        this.data = dataList
        // notifyDataSetChanged redraws all cells with no diff or animation, whatever actually
        // changed.
        notifyDataSetChanged()
    }
}
