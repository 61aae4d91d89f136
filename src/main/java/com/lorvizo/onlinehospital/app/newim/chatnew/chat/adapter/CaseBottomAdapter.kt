/*
 * Single-row footer for the case list, with an empty-state layout and a create-case button. Each
 * setter stores its flag and redraws the row, and binding turns the flags into VISIBLE or GONE. By
 * default the empty layout is hidden and the button is shown. Button taps go to the optional
 * OnCreateCaseListener.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R

class CaseBottomAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var emptyLayVisible = false
    private var createButtonVisible = true
    private var listener: OnCreateCaseListener? = null

    /**
     * The flag only takes effect on the next bind, which notifyDataSetChanged triggers.
     */
    fun setEmptyLayVisible(emptyLayVisible: Boolean) {
        this.emptyLayVisible = emptyLayVisible
        notifyDataSetChanged()
    }

    fun setCreateButtonVisible(createButtonVisible: Boolean) {
        this.createButtonVisible = createButtonVisible
        notifyDataSetChanged()
    }

    /**
     * No redraw is needed here, because the click handler reads the listener at click time.
     */
    fun setListener(listener: OnCreateCaseListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createBottomViewHolder(parent, viewType)
    }

    fun createBottomViewHolder(parent: ViewGroup, viewType: Int): CaseViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_patient_bottom_layout, parent, false)
        val holder = CaseViewHolder(view)
        // Attached once per holder at creation. A null listener makes the tap do nothing.
        holder.createCaseButton.setOnClickListener(View.OnClickListener {
            listener?.onCreateCase()
        })
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindBottomHolder(holder as CaseViewHolder, position)
    }

    fun bindBottomHolder(holder: CaseViewHolder, position: Int) {
        // Uses GONE rather than INVISIBLE, so a hidden part takes no space in the row.
        if (emptyLayVisible) {
            holder.emptyLayout.visibility = View.VISIBLE
        } else {
            holder.emptyLayout.visibility = View.GONE
        }
        if (createButtonVisible) {
            holder.createCaseButton.visibility = View.VISIBLE
        } else {
            holder.createCaseButton.visibility = View.GONE
        }
    }

    /**
     * Always exactly one row, whatever the flags.
     */
    override fun getItemCount(): Int {
        return 1
    }

    interface OnCreateCaseListener {
        fun onCreateCase()
    }

    class CaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val createCaseButton: Button
        val emptyLayout: LinearLayout

        init {
            createCaseButton = view.findViewById(R.id.create_case_tv)
            emptyLayout = view.findViewById(R.id.empty_lay)
        }
    }
}
