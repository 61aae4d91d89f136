/*
 * Adapter for an empty-state list that always shows a single row whose add button runs the
 * supplied callback. The button can be hidden through hideAddButton.
 */
package com.lorvizo.onlinehospital.app.myoptimization.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R

class MyOptimizationEmpty(
    val onAddShopClick: () -> Unit,
) : RecyclerView.Adapter<MyOptimizationEmpty.ViewHolder>() {

    /**
     * Setting this refreshes the whole list so the single row is rebound with the new visibility.
     */
    var hideAddButton = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        /**
         * View type returned for every position.
         */
        private const val EMPTY = 3
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val addTextView: TextView = view.findViewById(R.id.add_tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_my_optimization_empty, parent, false)
        )
        // The listener is attached once per holder when it is created, not on each bind.
        holder.addTextView.setOnClickListener {
            onAddShopClick.invoke()
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (hideAddButton) {
            holder.addTextView.visibility = View.GONE
        } else {
            holder.addTextView.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        // Always exactly one row, regardless of any data.
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return EMPTY
    }
}
