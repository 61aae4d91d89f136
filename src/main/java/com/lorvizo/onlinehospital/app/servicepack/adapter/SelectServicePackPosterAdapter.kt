/*
 * Shows service-pack posters in a RecyclerView, each with a Glide-loaded image, a background
 * colour taken from the bean, and a border and mark when the bean is selected. New data arrives
 * through submitList, which hands ListAdapter's differ a copy of the list. The differ compares
 * beans only by equals. Taps on a poster go straight to click with the view, bean and bound
 * position. The adapter never changes isSelect itself, so the caller decides selection and submits
 * the updated list.
 */
package com.lorvizo.onlinehospital.app.servicepack.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackItemBean
import com.lorvizo.onlinehospital.databinding.ItemServicePackPosterLayoutBinding
import com.lorvizo.onlinehospital.utils.request.nullToEmpty
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils

class SelectServicePackPosterAdapter(
	val click: (View, ServicePackItemBean, Int) -> Unit
) :
	ListAdapter<ServicePackItemBean, SelectServicePackPosterAdapter.ViewHolder>(diffCallback) {

	companion object {
		/**
		 * Both checks use equals, so a bean whose fields changed counts as a different item:
		 * DiffUtil removes the old row and inserts a new one rather than updating it in place.
		 */
		val diffCallback = object : DiffUtil.ItemCallback<ServicePackItemBean>() {
			override fun areItemsTheSame(
				oldItem: ServicePackItemBean,
				newItem: ServicePackItemBean
			): Boolean {
				return oldItem == newItem
			}

			override fun areContentsTheSame(
				oldItem: ServicePackItemBean,
				newItem: ServicePackItemBean
			): Boolean {
				return oldItem == newItem
			}
		}
	}

	/**
	 * The private constructor routes creation through create, which inflates the item layout with
	 * parent for layout params but without attaching it, as RecyclerView requires.
	 */
	class ViewHolder private constructor(val binding: ItemServicePackPosterLayoutBinding) :
		RecyclerView.ViewHolder(binding.root) {

		companion object {
			fun create(parent: ViewGroup): ViewHolder {
				val dataBinding = ItemServicePackPosterLayoutBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				return ViewHolder(dataBinding)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder.create(parent)
	}

	// Submit a copy so that the differ always receives a new list instance
	override fun submitList(list: List<ServicePackItemBean>?) {
		// A null list clears every row.
		if (list == null) {
			super.submitList(null)
			return
		} else {
			super.submitList(ArrayList(list))
		}
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = getItem(position)
		holder.binding.apply {
			// The default bottom drawable shows while the image loads and stays if loading fails.
			Glide.with(holder.itemView.context).load(item.url)
				.error(R.drawable.ic_edu_center_bottom__default)
				.placeholder(R.drawable.ic_edu_center_bottom__default)
				.into(itemPosterImage)
			itemTitleText.text = "套餐海报标题示例"
			// Color.parseColor throws on a string it cannot parse, so an item with no color value
			// gets a transparent background instead.
			itemNumLayout.helper.setBackgroundColorNormal(
				if (item.color == null) Color.TRANSPARENT else Color.parseColor(nullToEmpty(item.color))
			)
			// The position passed to click is the one captured when this row was bound.
			itemPosterImage.setNoFastClickListener {
				click(it, item, position)
			}
			// Both branches set the same 1.5dp border width and change only its colour, so
			// selected and unselected posters keep the same size.
			if (item.isSelect) {
				itemPosterImage.setBorderColor(ContextCompat.getColor(holder.itemView.context,
					R.color.color_1e6fff))
				itemPosterImage.setBorderWidth(SizeUtils.dp2px(1.5f))
				itemSelectMark.visibility = View.VISIBLE
			} else {
				itemPosterImage.setBorderColor(ContextCompat.getColor(holder.itemView.context,
					R.color.transparent))
				itemPosterImage.setBorderWidth(SizeUtils.dp2px(1.5f))
				itemSelectMark.visibility = View.GONE
			}
		}
	}


}
