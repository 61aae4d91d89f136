/*
 * Lists saved drafts in a RecyclerView, each row showing a title, a summary line, a formatted
 * creation time and delete and commit buttons. Both buttons report through one constructor
 * callback with the tapped view, the draft and its current position.
 */
package com.lorvizo.onlinehospital.app.circle.discuss.draftbox

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.circle.discuss.draftbox.bean.CircleDraftBoxBean
import com.lorvizo.onlinehospital.databinding.AdapterCircleDraftBoxLayoutBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * The View argument is either the delete or the commit view, which is how callers tell the two
 * actions apart.
 */
class CircleDraftBoxAdapter(
  val click:(View, CircleDraftBoxBean,position:Int)->Unit
): ListAdapter<
  CircleDraftBoxBean,
  RecyclerView.ViewHolder>(DIFF_CALLBACK) {
  class DraftViewHolder private constructor(
    val binding:AdapterCircleDraftBoxLayoutBinding
  ):RecyclerView.ViewHolder(binding.root){
    companion object {
      fun create(parent: ViewGroup) =
        AdapterCircleDraftBoxLayoutBinding.inflate(
          LayoutInflater.from(parent.context),
          parent, false
        ).let { DraftViewHolder(it) }
    }
  }
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds since onCreateViewHolder only creates DraftViewHolder.
    bindDraftViewHolder(holder as DraftViewHolder,position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return createDraftViewHolder(parent,viewType)
  }
  fun createDraftViewHolder(parent: ViewGroup,i:Int):DraftViewHolder{
    return DraftViewHolder.create(parent)
  }
  /**
   * Copying gives ListAdapter a new list instance each time; it ignores a list identical to the
   * current one, so in-place edits to a reused list would not show.
   */
  override fun submitList(list: List<CircleDraftBoxBean>?) {
    list?.let {
      super.submitList(ArrayList(list))
    } ?: run { super.submitList(list) }

  }
  fun bindDraftViewHolder(holder: DraftViewHolder,i:Int){
    val draftBean = getItem(i)
    if (draftBean == null) return
    // A null or empty title shows a placeholder.
    if(TextUtils.isEmpty(draftBean.title)){
      holder.binding.tvBoxTitle.text="无标题"
    }else{
      holder.binding.tvBoxTitle.text=draftBean.title?:"无标题"
    }
    val stringBuilder = StringBuilder()
    // Example: is_video "1", is_image "1" and content "hi" give the video tag, then the image tag,
    // then "hi"; any other flag value adds no tag.
    if(draftBean.is_video=="1"){
      stringBuilder.append("[视频]")
    }
    if(draftBean.is_image=="1"){
      stringBuilder.append("[图片]")
    }
    if(!TextUtils.isEmpty(draftBean.content)){
      stringBuilder.append(draftBean.content)
    }
    holder.binding.tvBoxContent.text=stringBuilder.toString()
    holder.binding.tvArticleTime.text= CommonUtils.formatTimestamp(draftBean.create_time?:"0","yyyy-MM-dd HH:mm:ss")
    holder.binding.tvBoxDelete.setNoFastClickListener {
      // The position is read at tap time, so it follows moves; it may be NO_POSITION once the row
      // is unbound.
      click.invoke(holder.binding.tvBoxDelete,draftBean,holder.bindingAdapterPosition)
    }
    holder.binding.tvBoxCommit.setNoFastClickListener {
      click.invoke(holder.binding.tvBoxCommit,draftBean,holder.bindingAdapterPosition)
    }
  }
  companion object {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CircleDraftBoxBean>() {
      override fun areItemsTheSame(
        oldItem: CircleDraftBoxBean,
        newItem: CircleDraftBoxBean
      ): Boolean {
        // Both checks use whole-object equality, so an edited draft is treated as removed and
        // re-added, not changed.
        return oldItem == newItem
      }
      override fun areContentsTheSame(
        oldItem: CircleDraftBoxBean,
        newItem: CircleDraftBoxBean
      ): Boolean {
        return oldItem == newItem
      }
    }
  }
}
