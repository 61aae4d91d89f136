/*
 * Shows a dialog listing drugs with their image, name, prescribed quantity and available stock,
 * plus two action buttons. Both buttons pass the tapped view to clickCallBack and then close the
 * dialog, so the caller tells the actions apart by which view it receives. The list is fixed when
 * the dialog is built, because the nested ListAdapter receives drugList once.
 */
package com.lorvizo.onlinehospital.app.mydrugs.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.databinding.AdapterDrugInventoryLayoutBinding
import com.lorvizo.onlinehospital.databinding.DialogDrugInventoryBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * drugList is shown as passed in; a copy is made when it is submitted to the adapter.
 */
class DrugInventoryDialog(
    context: Context,
    private val drugList: ArrayList<MedicinesBean>,
    val clickCallBack: (view: View) -> Unit
) : Dialog(context, R.style.CustomDialogStyle) {

    private val binding = DialogDrugInventoryBinding.bind(
        layoutInflater.inflate(
            R.layout.dialog_drug_inventory,
            null,
            false
        )
    )

    init {
        // 初始化view
        initView()

        // 添加点击事件
        bindClickListeners()
    }

    private fun initView() {
        // 设置点击可取消
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // 添加布局
        setContentView(binding.root)
    }

    /**
     * Besides the two buttons, this also attaches the adapter and fills it, so the list is
     * populated as soon as the dialog is constructed.
     */
    private fun bindClickListeners() {
        val drugInventoryAdapter = DrugInventoryAdapter()
        binding.recyclerView.adapter = drugInventoryAdapter
        drugInventoryAdapter.submitList(drugList)
        binding.editTv.setNoFastClickListener {
            clickCallBack(binding.editTv)
            dismiss()
        }
        binding.maxTv.setNoFastClickListener {
            clickCallBack(binding.maxTv)
            dismiss()
        }
    }

    class DrugInventoryAdapter : ListAdapter<MedicinesBean, DrugInventoryAdapter.ViewHolder>(diffCallback) {
        companion object {
            /**
             * Both checks use equality, so a changed item counts as a removal plus an insertion
             * rather than an in-place update.
             */
            val diffCallback = object : DiffUtil.ItemCallback<MedicinesBean>() {
                override fun areItemsTheSame(oldItem: MedicinesBean, newItem: MedicinesBean): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: MedicinesBean, newItem: MedicinesBean): Boolean {
                    return oldItem == newItem
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder.create(parent)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val drugItem = getItem(position)

            holder.binding.apply {
                val context = holder.itemView.context
                // A null image URL is passed as an empty string, and the doctor-head preset gives
                // the look the image falls back to.
                ImageLoaderDispatcher.loadImage(
                    context,
                    ImageOptionPresets.doctorHeadOptions().withUrl(drugItem.m_image ?: "")
                        .withRadius(2).withImageView(drugIv).build()
                )
                drugNameTv.text = drugItem.name
                drugNumTv.text = "开具数量：${drugItem.number}"
                inventoryTv.text = "可用库存：${drugItem.current_quantity}"
            }
        }

        /**
         * Wrapping the list in a new ArrayList gives the adapter its own instance, so the caller
         * changing or resubmitting the same list object still produces a diff.
         */
        override fun submitList(list: List<MedicinesBean>?) {
            super.submitList(list?.let { ArrayList(it) })
        }

        /**
         * The constructor is private so holders are only made through create, which inflates the
         * row layout.
         */
        class ViewHolder private constructor(
            val binding: AdapterDrugInventoryLayoutBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            companion object {
                fun create(parent: ViewGroup): ViewHolder {
                    // Passing parent with attach set to false gives the row the parent's layout
                    // params without adding it; RecyclerView adds it itself.
                    val view = AdapterDrugInventoryLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    return ViewHolder(view)
                }
            }
        }

    }

}
