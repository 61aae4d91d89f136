/*
 * Binds a list of news items to recycler rows, each showing a cover image, a summary, a title with
 * an optional 8 dp marker icon, and a subtitle built from the comment count, view count and
 * publish text. onCreateViewHolder inflates a single row layout, and ViewHolder caches its five
 * views. onBindViewHolder fills those views from the item at the row's position. Tapping a row
 * opens InforDetailActivity for that item's hash_id. The adapter only reads the list, and its size
 * is the item count.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.activity.InforDetailActivity
import com.lorvizo.onlinehospital.app.mydata.bean.NewsBean
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.widget.IconTextView
import com.plv.thirdpart.blankj.utilcode.util.ScreenUtils
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import com.ruffian.library.widget.RImageView
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class HomeNewsAdapter(val context: Context, val data: List<NewsBean>) : RecyclerView.Adapter<HomeNewsAdapter.ViewHolder>() {
    private var itemClickListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_hit_home_news, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // The cover URL is loaded into the thumbnail with the eduCenter preset options, using the
        // application context.
        ImageLoaderDispatcher.load(context.applicationContext,ImageOptionPresets.eduCenterOptions()
            .url(item.cover)
            .into(holder.thumbView)
            .build())
        holder.contentView.text = item.summary
        // Each part is added only when present, and parts are joined with "·". A count that fails
        // to parse or is zero is skipped, so comment_num "12", total_views_num "340" and a blank
        // publish text give "12评论·340阅读". A comment_num of "abc" leaves just the views part.
        var subtitle = ""
        if ((item.comment_num.toIntOrNull() ?: 0) > 0){
            subtitle += item.comment_num+"评论"
        }
        if ((item.total_views_num.toIntOrNull() ?: 0) > 0){
            if (subtitle.isNotBlank()){
                subtitle += "·"
            }
            subtitle+=item.total_views_num+"阅读"
        }
        if (item.publish_time_text.isNotBlank()){
            if (subtitle.isNotBlank()){
                subtitle += "·"
            }
            subtitle+=item.publish_time_text
        }
        holder.dateView.text = subtitle
        // The divider is hidden on every row.
        holder.lineView.visibility = View.GONE
        // The title width is the screen width minus 48 dp, in pixels, and is set before the title
        // text is applied.
        holder.titleView.setTextWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48f))
        holder.titleView.setIconText(item.title)
        // Only the exact value "un_cancel" adds the marker. Its explicit bounds make it 8×8 dp,
        // and it is appended after the title with a space.
        if (item.cancel_red_type == "un_cancel"){
            val drawable = context.resources.getDrawable(R.drawable.bg_f85636_8)
            drawable.setBounds(0,0,CommonUtils.dp2px(context,8f),CommonUtils.dp2px(context,8f))
            holder.titleView.appendIcon(item.title," ", drawable)
        }
        holder.itemView.setOnClickListener {
            InforDetailActivity.start(context,item.hash_id)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: IconTextView = itemView.findViewById(R.id.tv_title)
        val thumbView:RImageView = itemView.findViewById(R.id.riv_thumb)
        val contentView:TextView = itemView.findViewById(R.id.tv_content)
        val dateView:TextView = itemView.findViewById(R.id.tv_data)
        val lineView:View = itemView.findViewById(R.id.view_line)
    }
}
