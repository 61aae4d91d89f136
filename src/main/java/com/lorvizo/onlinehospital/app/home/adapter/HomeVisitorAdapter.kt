/*
 * Drives the visitor home list as one top section that hosts two nested horizontal lists, clinics
 * and function buttons, plus several tappable blocks. All wiring happens once in
 * onCreateViewHolder, and onBindViewHolder does nothing. Later data therefore arrives through
 * setClinicData and setFunctionButtons, which refill the lists shared with the nested adapters and
 * notify them. Taps on the blocks reach the outer listener as view ids.
 */
package com.lorvizo.onlinehospital.app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.model.FunctionButtonInfo
import com.lorvizo.onlinehospital.app.home.model.HomeClinicBean
import com.lorvizo.onlinehospital.widget.LineIndicatorView
import com.lorvizo.onlinehospital.widget.OnViewClickListener

class HomeVisitorAdapter(private var mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Stays null until setListener is called, and the safe call drops any taps made before then.
     */
    private var listener: OnItemClickListener? = null

    fun setListener(myOnItemClickListener: OnItemClickListener) {
        this.listener = myOnItemClickListener
    }


    /**
     * The same list instance is handed to the nested adapter, so clearing and refilling it here
     * changes what that adapter shows without replacing it.
     */
    private val functionButtons: MutableList<FunctionButtonInfo> = ArrayList()
    private val functionButtonAdapter: FunctionButtonAdapter = FunctionButtonAdapter(functionButtons)

    private val clinicList: MutableList<HomeClinicBean> = ArrayList()
    private val clinicAdapter: HomeClinicAdapter = HomeClinicAdapter(clinicList)

    // Forwards the clicked view's id, or 0 when there is no view
    private fun bindClickListener(view: View) {
        view.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                listener?.onItemClick(view?.id ?: 0)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater
            .from(parent.context)

        val view = inflater
            .inflate(
                R.layout.adapter_home_visitor_top_layout,
                parent,
                false
            )
        val holder = TopViewHolder(view)
        // Each block reports its own view id, so the listener tells the blocks apart by id rather
        // than by adapter position.
        bindClickListener(holder.doctorInfoLayout)
        bindClickListener(holder.orderLayout)
        bindClickListener(holder.kpzxLayout)
        bindClickListener(holder.yzzbLayout)
        bindClickListener(holder.patientSquareLayout)
        bindClickListener(holder.agentInfoLayout)

        holder.apply {
            apply {
                clinicRecycler.adapter = clinicAdapter

                clinicRecycler.addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Gives the fraction of scrollable distance covered. For example, offset
                        // 150, range 1200 and extent 900 give 150 / 300 = 0.5. The denominator is
                        // converted to Float so the division is not integral.
                        val progress =
                            recyclerView.computeHorizontalScrollOffset() / (recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()).toFloat()
                        clinicIndicator.setProgress(progress)
                    }
                })
                // Decided once, when the holder is created, from the clinic count at that moment;
                // five or fewer clinics hide the indicator. setClinicData does not revisit this.
                clinicIndicator.visibility = if (clinicAdapter.itemCount <= 5) View.GONE else View.VISIBLE

                functionRecycler.adapter = functionButtonAdapter
                functionRecycler.addOnScrollListener(
                    object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int
                        ) {
                            super.onScrolled(recyclerView, dx, dy)
                            // Uses the same progress rule as the clinic list to feed the
                            // function-button indicator, whose visibility is never changed here.
                            val progress = recyclerView.computeHorizontalScrollOffset().toFloat() /
                                    (recyclerView.computeHorizontalScrollRange() -
                                            recyclerView.computeHorizontalScrollExtent()).toFloat()
                            indicator.setProgress(progress)
                        }
                    })
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    /**
     * Refills the list in place rather than swapping it, because the clinic adapter keeps its own
     * reference to clinicList.
     */
    fun setClinicData(clinicBean: List<HomeClinicBean>) {
        clinicList.clear()
        clinicList.addAll(clinicBean)

        clinicAdapter.notifyDataSetChanged()
    }

    /**
     * Does the same in-place refill for the function buttons, so empty input leaves the row with
     * no buttons.
     */
    fun setFunctionButtons(buttonList: List<FunctionButtonInfo>) {
        this.functionButtons.clear()
        functionButtons.addAll(buttonList)
        functionButtonAdapter.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // There is always exactly one row, the top section.
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        // With one item the type is always 0, and onCreateViewHolder ignores viewType and builds a
        // TopViewHolder.
        return position
    }

    inner class TopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val doctorInfoLayout: RelativeLayout =
            view.findViewById(R.id.doctor_info_lay)
        val orderLayout: LinearLayout =
            view.findViewById(R.id.ll_order)
        val kpzxLayout: ConstraintLayout =
            view.findViewById(R.id.home_top_ll_kpzx)
        val yzzbLayout: ConstraintLayout =
            view.findViewById(R.id.home_top_ll_yzzb)
        val clinicRecycler: RecyclerView =
            view.findViewById(R.id.rv_home_clinic)
        val clinicIndicator: LineIndicatorView =
            view.findViewById(R.id.line_indicator_view_clinic)
        val functionRecycler: RecyclerView =
            view.findViewById(R.id.recycler_view_function_button)
        val indicator: LineIndicatorView =
            view.findViewById(R.id.line_indicator_view)
        val patientSquareLayout: ConstraintLayout =
            view.findViewById(R.id.home_function_patient_square)
        val agentInfoLayout: RelativeLayout =
            view.findViewById(R.id.agent_info_lay)
    }
}
