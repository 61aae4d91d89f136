/*
 * Binds a list of doctor search results to RecyclerView rows, one row per DoctorInfoV2Bean in
 * data. onCreateViewHolder inflates a row, and its ViewHolder looks up each child view once and
 * sets up a nested service list. onBindViewHolder then fills a recycled holder from the bean at
 * that position, showing or hiding tags, honors, services and the lowest price. Taps on the row
 * and on the recommend button both report back through the single itemClick callback.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.DoctorInfoV2Bean
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.lorvizo.onlinehospital.widget.ExpandView
import com.plv.thirdpart.blankj.utilcode.util.ScreenUtils
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import com.ruffian.library.widget.RTextView
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import java.text.DecimalFormat

/**
 * itemClick receives the tapped view (null for a tap on the row itself), the bean and its position
 * in data.
 */
class SearchDoctorV2Adapter(
        val data:List<DoctorInfoV2Bean>,
        private val itemClick: ((view:View?,doctorBean:DoctorInfoV2Bean,index:Int)->Unit)
): RecyclerView.Adapter<SearchDoctorV2Adapter.ViewHolder>() {

    private var index = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each view below is set in both branches because holders are reused, so a value left from
        // an earlier doctor would otherwise stay visible.
        val doctorInfo = data[position]

        ImageLoaderDispatcher.load(holder.itemView.context,
            ImageOptionPresets
                .doctorHeadOptions()
                .into(holder.avatarView)
                .url(doctorInfo.avatar)
                .build()
        )
        //头像装饰
        holder.headDecorateView.visibility=if(doctorInfo.is_famous==1||doctorInfo.is_expert==1){
            View.VISIBLE
        }else{
            View.INVISIBLE
        }
        holder.nameView.text=doctorInfo.realname
        holder.titleView.text=doctorInfo.title

        holder.famousTagView.visibility= if(doctorInfo.is_famous==1){
            View.VISIBLE
        }else{
            View.GONE
        }
        // hospital_level_id values 1 and 2 both show the same tag; any other value hides it.
        holder.threeLevelTagView.visibility = if(doctorInfo.hospital_level_id ==1||doctorInfo.hospital_level_id ==2){
            View.VISIBLE
        }else{
            View.GONE
        }
        holder.expertTagView.visibility=if(doctorInfo.is_expert==1){
            View.VISIBLE
        }else{
            View.GONE
        }

        holder.addressView.text = doctorInfo.hospital
        holder.departmentView.text = doctorInfo.getKs()
        if(TextUtils.isEmpty(doctorInfo.good)){
            holder.goodAtView.visibility =View.GONE
        }else{
            holder.goodAtView.visibility =View.VISIBLE
            // The text width is set before the text, as the screen width less 116dp, so the
            // expandable view measures against that width.
            holder.goodAtView.setTextWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(116f)).setText("擅长：" + doctorInfo.good)
        }

        // The online mark depends only on whether TimeUtil.isToday accepts lastvisit.
        val isOnline = TimeUtil.isToday(doctorInfo.lastvisit)
        holder.onlineView.visibility=if(isOnline){
            View.VISIBLE
        }else{
            View.GONE
        }

        // forward touches on the service list to the item so the whole row stays clickable
        holder.serviceRecycler.setOnTouchListener { _, event ->
            holder.itemView.onTouchEvent(event)
        }
        // A null and an empty service list both hide the open-service section.
        holder.serviceAdapter.submitList(doctorInfo.serviceList)
        if(doctorInfo.serviceList!=null&&doctorInfo.serviceList!!.isNotEmpty()){
            holder.openServiceLayout.visibility = View.VISIBLE
        }else{
            holder.openServiceLayout.visibility = View.GONE
        }
        //荣誉相关
        if(doctorInfo.high_praise_rate==0&&doctorInfo.pennants_count==0&&doctorInfo.service_count==0){
            holder.honorLayout.visibility=View.GONE
        }else{
            holder.honorLayout.visibility=View.VISIBLE
            if(doctorInfo.high_praise_rate==0){
                holder.praiseRateLayout.visibility=View.GONE
            }else{
                holder.praiseRateLayout.visibility=View.VISIBLE
                holder.praiseRateView.text="${doctorInfo.high_praise_rate}%"
            }
            if(doctorInfo.pennants_count==0){
                holder.bannerLayout.visibility=View.GONE
            }else{
                holder.bannerLayout.visibility=View.VISIBLE
                holder.bannerView.text = "${doctorInfo.pennants_count}"
            }

            if(doctorInfo.service_count==0){
                // The text is cleared as well as hidden, so a recycled row cannot keep an old
                // count.
                holder.serviceCountView.text = ""
                holder.serviceCountView.visibility = View.GONE
            }else{
                holder.serviceCountView.text = "${doctorInfo.service_count}"
                holder.serviceCountView.visibility = View.VISIBLE
            }
        }
        //价格相关
        if(doctorInfo.is_consult_fee!=1&&doctorInfo.is_telephone_diagnosis!=1&&doctorInfo.is_registration!=1&&doctorInfo.is_live_power!=1){
            holder.servicePriceLayout.visibility=View.GONE
        }else{
            holder.servicePriceLayout.visibility=View.VISIBLE
            val priceList= mutableListOf<Double>().apply {
                if (doctorInfo.is_consult_fee == 1) {
                    add(doctorInfo.consult_fee.toDouble())
                }
                if (doctorInfo.is_telephone_diagnosis == 1) {
                    add(doctorInfo.telephone_fee.toDouble())
                }
                if (doctorInfo.is_registration == 1) {
                    add(doctorInfo.registration_cost.toDouble())
                }
                if (doctorInfo.is_live_power == 1) {
                    add(doctorInfo.video_fee.toDouble())
                }
            }
            // This branch is reached only when at least one flag is 1, so the list holds one to
            // four fees and the non-null assertion holds. The shown price is the lowest enabled
            // fee, e.g. consult 30 and video 25.5 give 25.5.
            val price=priceList.minOrNull()!!
            // "#.##" keeps at most two decimals and drops trailing zeros, so 30.0 shows as "30".
            holder.servicePriceView.text = DecimalFormat("#.##").format(price)
        }

        // Row taps pass null as the view, so the callback can tell them apart from
        // recommend-button taps, which pass the button. Both report the position this row was
        // bound at.
        holder.itemView.setOnClickListener {
            itemClick(null,doctorInfo,position)
        }
        holder.recommendView.setOnClickListener {
            itemClick(it,doctorInfo,position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_search_doctor_v2, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }


    /**
     * Looks up each child view once per holder, so binding never searches the view tree.
     */
    class ViewHolder(itemView:View): RecyclerView.ViewHolder(itemView){

        val avatarView: CircleImageView = itemView.findViewById(R.id.civ_head)
        val headDecorateView:ImageView = itemView.findViewById(R.id.iv_head_decorate)
        val famousTagView: RTextView = itemView.findViewById(R.id.rtv_tag_famous_doctor)
        val threeLevelTagView: RTextView = itemView.findViewById(R.id.rtv_tag_three_level)
        val expertTagView: RTextView = itemView.findViewById(R.id.rtv_tag_expert)
        val nameView: TextView = itemView.findViewById(R.id.tv_doctor_name)
        val titleView:TextView = itemView.findViewById(R.id.tv_doctor_title)
        val addressView:TextView = itemView.findViewById(R.id.tv_hospital_address)
        val departmentView:TextView = itemView.findViewById(R.id.tv_department)
        val goodAtView: ExpandView = itemView.findViewById(R.id.tv_good_at)
        val onlineView:View = itemView.findViewById(R.id.view_online)

        val serviceRecycler: RecyclerView = itemView.findViewById(R.id.rv_doctor_service)

        val honorLayout:View = itemView.findViewById(R.id.ll_doctor_honor)
        val praiseRateLayout:View = itemView.findViewById(R.id.ll_praise_rate)
        val bannerLayout:View = itemView.findViewById(R.id.ll_banner)
        val praiseRateView:TextView = itemView.findViewById(R.id.tv_praise_rate)
        val bannerView:TextView = itemView.findViewById(R.id.tv_banner)

        val servicePriceView:TextView=itemView.findViewById(R.id.tv_service_price)
        val servicePriceLayout: View = itemView.findViewById(R.id.ll_service_price)

        val serviceCountView: TextView = itemView.findViewById(R.id.tv_service_count)

        val recommendView: RTextView = itemView.findViewById(R.id.tv_recommend)

        val openServiceLayout:LinearLayout = itemView.findViewById(R.id.ll_open_service)

        /**
         * One service adapter per holder, created in init and reused on every bind through
         * submitList.
         */
        val serviceAdapter:DoctorServiceGridAdapter

        init {
            val gridAdapter=DoctorServiceGridAdapter()
            // The cast requires rv_doctor_service to have a LinearLayoutManager set in the layout;
            // otherwise creating the holder throws. The prefetch count lets the outer list prepare
            // up to 5 service items ahead.
            serviceRecycler.apply {
                (layoutManager as LinearLayoutManager).initialPrefetchItemCount=5
                // With no item animator, replacing the service list on rebind happens without
                // change animations.
                itemAnimator=null
                adapter=gridAdapter
            }
            serviceAdapter=gridAdapter
        }
    }

}
