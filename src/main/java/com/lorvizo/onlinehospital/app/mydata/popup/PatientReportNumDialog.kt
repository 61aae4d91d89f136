/*
 * Bottom sheet for picking a report count: a list of preset counts plus a custom entry, with
 * cancel and confirm buttons. num holds the current choice. Tapping a preset only moves the
 * selection, while tapping the custom entry or confirm passes num as an Int to onSelectListener
 * and closes the dialog.
 */
package com.lorvizo.onlinehospital.app.mydata.popup

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.mydata.adapter.ReportNumAdapter
import com.lorvizo.onlinehospital.databinding.DialogPatientReportNumBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class PatientReportNumDialog(val title: String = "", var num: String = "0",private val hasZero:Boolean = false) :
    com.lorvizo.onlinehospital.ui.BottomDialogFragment() {
    private var _binding: DialogPatientReportNumBinding? = null
    private var adapter: ReportNumAdapter? = null
    /**
     * Each entry pairs a value with its label, and "-1" marks the custom entry. The first entry,
     * value 0, is dropped in initView unless hasZero is true.
     */
    private val items = mutableListOf(
        NumData("0", "无"),
        NumData("1", "1条"),
        NumData("2", "2条"),
        NumData("3", "3条"),
        NumData("4", "4条"),
        NumData("5", "5条"),
        NumData("-1", "自定义"),
    )
    private val binding get() = _binding!!
    var onSelectListener: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates the dialog through the no-argument constructor that the defaults
        // give; it has then lost its title, count and listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and initView run only while no binding exists, so the zero entry is removed at
        // most once per instance.
        if (_binding == null) {
            _binding = DialogPatientReportNumBinding.inflate(inflater, container, false)
            initView()
        }
        return binding.root
    }

    private fun initView() {
        binding.tvCancel.setNoFastClickListener {
            dismiss()
        }

        binding.tvOk.setNoFastClickListener {
            // A non-numeric or empty num falls back to 0, so "3" gives 3 and "" gives 0.
            onSelectListener?.invoke(num.toIntOrNull() ?: 0)
            dismiss()
        }
        binding.tvTitle.text =title
        if(!hasZero) items.removeAt(0)
        adapter = ReportNumAdapter(requireContext(), items)
        adapter!!.apply {
            setSelectedNum(num)
            registerSendListener { select, num ->
                this@PatientReportNumDialog.num = num
                // A value other than "-1" just refreshes the highlighted row; "-1" reports num at
                // once and closes.
                if (select != "-1") {
                    adapter?.setSelectedNum(this@PatientReportNumDialog.num)
                } else {
                    onSelectListener?.invoke(this@PatientReportNumDialog.num.toIntOrNull() ?: 0)
                    dismiss()
                }
            }
        }
        binding.rvReportNum.adapter = adapter
        binding.rvReportNum.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val column = (parent.getChildLayoutPosition(view)) / 4
                if (column == 3) outRect.right = 0

            }
        })
    }
}
