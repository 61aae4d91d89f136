/*
 * Shows a row of service buttons, each with an icon, a title and a count badge, and passes taps to
 * the constructor callback. The first bind sets one button width, a quarter of the screen width,
 * and caches it in itemWidth. Every button then uses that width as its minimum, so about four
 * buttons fit across the screen.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientHomeServiceBallData
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.MediumBoldTextView

class DoctorHomeButtonAdapter(val data: MutableList<PatientHomeServiceBallData>,
                              val callback: (View, PatientHomeServiceBallData, Int) -> Unit) : RecyclerView.Adapter<DoctorHomeButtonAdapter.ViewHolder>() {

    /**
     * Zero means the width has not been measured yet; it is measured once and reused for all later
     * binds.
     */
    private var itemWidth = 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tabLayout = itemView.findViewById<ConstraintLayout>(R.id.tab_layout)
        val ivServiceIcon = itemView.findViewById<ImageView>(R.id.iv_service_icon)
        val tvServiceTitle = itemView.findViewById<MediumBoldTextView>(R.id.tv_service_title)
        /**
         * This id comes from the com.selrero.perfectdoctor R class, not this app's R.
         */
        val tvNum = itemView.findViewById<TextView>(com.selrero.perfectdoctor.R.id.tv_num)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_doctor_room_button_layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = data[position]
        holder.ivServiceIcon.setImageResource(itemData.serviceResourceId)
        holder.tvServiceTitle.text = itemData.serviceName
        // The badge is hidden only when num is exactly 0; any other value, including a negative
        // one, shows it.
        holder.tvNum.visibility = if (itemData.num != 0) View.VISIBLE else View.GONE
        // Counts above 99 are capped in the label, so 150 shows "99+" while 99 shows "99".
        if (itemData.num > 99){
            holder.tvNum.text = "99+"
        }else{
            holder.tvNum.text = itemData.num.toString()
        }
        if (itemWidth == 0) {
            // For example, a 1080-pixel-wide display gives a minimum width of 270 pixels per
            // button.
            itemWidth = holder.itemView.resources.displayMetrics.widthPixels / 4
        }
        holder.tabLayout.minWidth = itemWidth
        // The callback receives tabLayout as its view, along with the item and the position
        // captured at bind time.
        holder.tabLayout.rootView.setNoFastClickListener {
            callback(holder.tabLayout, itemData, position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
