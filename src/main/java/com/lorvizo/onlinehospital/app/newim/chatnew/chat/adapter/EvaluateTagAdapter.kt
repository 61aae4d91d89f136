package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.databinding.AdapterEvaluateTagItemBinding

/**
 * The tags of a patient's evaluation in the chat. isChat shows each tag in the chat row's style
 * (the second text view), otherwise in the first one.
 */
class EvaluateTagAdapter(private val isChat: Boolean) : RecyclerView.Adapter<EvaluateTagAdapter.ViewHolder>() {

    private val tags = ArrayList<String>()

    fun setTags(list: List<String>?) {
        tags.clear()
        list?.let { tags.addAll(it) }
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: AdapterEvaluateTagItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterEvaluateTagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val shown = if (isChat) holder.binding.titleTv2 else holder.binding.titleTv
        val hidden = if (isChat) holder.binding.titleTv else holder.binding.titleTv2
        shown.visibility = View.VISIBLE
        hidden.visibility = View.GONE
        shown.text = tags[position]
    }

    override fun getItemCount(): Int = tags.size
}
