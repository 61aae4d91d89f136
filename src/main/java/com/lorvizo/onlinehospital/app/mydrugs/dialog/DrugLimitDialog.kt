/*
 * Dialog that lists the given medicines and offers two buttons. Either button passes the tapped
 * view to clickCallBack, so the caller tells them apart by view, and then closes the dialog. All
 * setup runs in init at construction, not in onCreate.
 */
package com.lorvizo.onlinehospital.app.mydrugs.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.databinding.DialogDrugLimitBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class DrugLimitDialog(
    context: Context, private val drugList: ArrayList<MedicinesBean>, val clickCallBack: (View) -> Unit
) :
    Dialog(context, R.style.CustomDialogStyle) {
    /**
     * Inflated without a parent so the binding exists before init calls setContentView.
     */
    private val binding =
        DialogDrugLimitBinding.bind(layoutInflater.inflate(R.layout.dialog_drug_limit, null, false))

    init {
        initView()
        setupDrugList()
    }

    private fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
    }

    private fun setupDrugList() {
        val drugListAdapter = DrugLimitAdapter()
        binding.recyclerView.adapter = drugListAdapter
        // The caller's list is submitted as passed, without a copy being made here.
        drugListAdapter.submitList(drugList)
        binding.editTv.setNoFastClickListener {
            clickCallBack(binding.editTv)
            dismiss()
        }
        binding.maxTv.setNoFastClickListener {
            clickCallBack(binding.maxTv)
            dismiss()
        }
    }
}
