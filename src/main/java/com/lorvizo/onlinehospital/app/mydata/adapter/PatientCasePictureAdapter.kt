/*
 * PatientCasePictureAdapter shows a list of image URLs in a RecyclerView and loads each one into a
 * single ImageView through ImageLoaderDispatcher, with cornerRadius(4). Which option preset is
 * used depends on the row's place within each group of three positions, and for the middle slot
 * also on showOriginal. Every row tap calls itemClick with no argument, so the caller is not told
 * which image was tapped.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * mData is read on every bind and count, so changes to it show only after the adapter is notified.
 */
class PatientCasePictureAdapter(val mContext: Context, val mData: ArrayList<String>, val showOriginal: Boolean, val itemClick: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.adapter_patient_case_picture, parent, false)
        //创建ViewHolder，持有布局
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is MyViewHolder) {
            // A position past the end of mData leaves the holder unbound, though its click
            // listener is still set below.
            if (mData!=null && mData.size>position){
                val strUrl =
                    mData[position]
                // (position + 1) % 3 cycles 1, 2, 0. Position 0 gives 1 (rounded preset), position
                // 1 gives 2 (depends on showOriginal), position 2 gives 0 (corner preset), and
                // position 3 starts again at 1.
                when ((position + 1) % 3) {
                    0 -> {
                        val viewHolder = holder
                        viewHolder.ivPicture.visibility = View.VISIBLE
                        // An empty URL starts no load, so the view's image is cleared.
                        if (!TextUtils.isEmpty(strUrl)) {
                            ImageLoaderDispatcher.load(
                                mContext,
                                ImageOptionPresets.youxuanCornerOptions()
                                    .cornerRadius(4).url(strUrl).into(viewHolder.ivPicture).build()
                            )
                        } else {
                            viewHolder.ivPicture.setImageDrawable(null)
                        }
                    }
                    // Same empty-URL handling as the slot above, but with youxuanRoundedOptions.
                    1 -> {
                        val viewHolder = holder
                        viewHolder.ivPicture.visibility = View.VISIBLE
                        if (!TextUtils.isEmpty(strUrl)) {
                            ImageLoaderDispatcher.load(
                                mContext,
                                ImageOptionPresets.youxuanRoundedOptions().cornerRadius(4).url(strUrl).into(viewHolder.ivPicture).build()
                            )
                        } else {
                            viewHolder.ivPicture.setImageDrawable(null)
                        }
                    }
                    2 -> {
                        val viewHolder = holder
                        viewHolder.ivPicture.visibility = View.VISIBLE
                        // This slot loads without an empty-URL check. With showOriginal true it
                        // uses the same corner preset as slot 0; otherwise it uses youxuanOptions
                        // with circle(false).
                        if (showOriginal){
                            ImageLoaderDispatcher.load(
                                mContext,
                                ImageOptionPresets.youxuanCornerOptions()
                                    .cornerRadius(4).url(strUrl).into(viewHolder.ivPicture).build()
                            )
                        } else{
                            ImageLoaderDispatcher.load(
                                mContext,
                                ImageOptionPresets.youxuanOptions()
                                    .circle(false)
                                    .cornerRadius(4).url(strUrl).into(viewHolder.ivPicture).build()
                            )
                        }
                    }
                    else -> {
                        if (!TextUtils.isEmpty(strUrl)) {
                            ImageLoaderDispatcher.load(
                                mContext,
                                ImageOptionPresets.youxuanOptions()
                                    .circle(false)
                                    .cornerRadius(4).url(strUrl).into(holder.ivPicture).build()
                            )
                        }
                    }
                }
            }
        }

        // Set on every holder, including rows left unbound, so any tap reaches itemClick.
        holder.itemView.setOnClickListener {
            itemClick?.invoke()
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }
    /**
     * 复用的魔法： 1、ViewHolder 的使用 2、有效避免findViewById的过程，而是直接返回。
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivPicture: ImageView = itemView.findViewById(R.id.ivPicture)
    }
}
