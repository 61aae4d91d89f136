/*
 * Backs a four-column grid of time labels. The user taps a start and then an end to pick a
 * continuous range, and a third tap starts over. The selection methods all write the shared
 * selectPos set and the startPos/endPos markers. onBindViewHolder reads those values to draw each
 * cell as a lone pill, a rounded end of a run, or a square middle piece joined by the
 * viewLeft/viewRight connectors. getTime turns the two markers back into a "start-end" string.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.ItemPopSelectTimeBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.ruffian.library.widget.RTextView

class SelectTimeAdapter(
    val context: Context,
    val data: List<String>,
    var startTime: String = "",
    var endTime: String = "",
    val longClick: (String, View, Int) -> Boolean,
    val click: (String, View, Int) -> Unit,
) :
    RecyclerView.Adapter<SelectTimeAdapter.ViewHolder>() {
    /**
     * Counts taps in the current pick. selectPosition resets everything when the count reaches 3,
     * so the third tap begins a new range.
     */
    private var selectCount = 0
    /**
     * Set by selectRange and selectAll. It makes the next tap first decide whether to extend that
     * preset (single item) or discard it (full range).
     */
    private var isContinue = false
    /**
     * -1 means no start has been chosen yet. The same value on endPos means that at most one item
     * is picked.
     */
    private var startPos = -1
    private var endPos = -1
    /**
     * Holds every highlighted position, including interior ones. mutableSetOf keeps insertion
     * order, and selectRange depends on that order when it reads the first and last element.
     */
    val selectPos: MutableSet<Int> = mutableSetOf()
    private val defaultColor = ContextCompat.getColor(context, R.color.color_222222)
    private val selectColor = ContextCompat.getColor(context, R.color.color_ffffff)
    private val selectBgColor = ContextCompat.getColor(context, R.color.color_1e6fff)
    private val radius = CommonUtils.dp2px(context, 13f).toFloat()

    class ViewHolder(val binding: ItemPopSelectTimeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun inflate(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemPopSelectTimeBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    /**
     * This block runs after the property initializers above, so selectPos already exists when
     * selectRange uses it. The preset applies only when both times are found and the start does
     * not come after the end. For example, indices 2 and 5 select {2,3,4,5}, with startPos 2 and
     * endPos 5.
     */
    init {
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            if (data.indexOf(startTime) != -1 && data.indexOf(endTime) != -1 &&
                data.indexOf(startTime) <= data.indexOf(endTime)
            ) {
                selectRange(data.indexOf(startTime), data.indexOf(endTime), true)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.inflate(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = data[position]
        with(holder.binding) {
            if (selectPos.contains(position)) {
                if (startPos != -1) {
                    // Only one cell is picked, so it shows no connectors and all four corners are
                    // rounded.
                    if (endPos == -1) {
                        viewLeft.visibility = View.GONE
                        viewRight.visibility = View.GONE
                        setItemSelect(rtvTime, true, 3)
                    } else {
                        // four items per row: the first and last column round their outer corners
                        when (position % 4) {
                            // For a range 2..9: cell 2 (column 2, start) is rounded on the left, 3
                            // (column 3) on the right, 4 (column 0) on the left again, and 9
                            // (column 1, end) on the right. This way each row's segment looks
                            // closed.
                            0 -> {
                                if (endPos == position) {
                                    viewLeft.visibility = View.GONE
                                    viewRight.visibility = View.GONE
                                    setItemSelect(rtvTime, true, 3)
                                } else {
                                    // Start cells and middle cells in the first column get the
                                    // same look: rounded on the left, with the right connector
                                    // shown.
                                    if (startPos == position) {
                                        viewLeft.visibility = View.GONE
                                        viewRight.visibility = View.VISIBLE
                                        setItemSelect(rtvTime, true, 1)
                                    } else {
                                        viewLeft.visibility = View.GONE
                                        viewRight.visibility = View.VISIBLE
                                        setItemSelect(rtvTime, true, 1)
                                    }
                                }
                            }

                            // Middle columns round only the outer side at the range ends. Cells in
                            // between stay square and are connected on both sides.
                            1, 2 -> {
                                if (endPos == position) {
                                    viewLeft.visibility = View.VISIBLE
                                    viewRight.visibility = View.GONE
                                    setItemSelect(rtvTime, true, 2)
                                } else {
                                    if (startPos == position) {
                                        viewLeft.visibility = View.GONE
                                        viewRight.visibility = View.VISIBLE
                                        setItemSelect(rtvTime, true, 1)
                                    } else {
                                        viewLeft.visibility = View.VISIBLE
                                        viewRight.visibility = View.VISIBLE
                                        setItemSelect(rtvTime, true, 0)
                                    }
                                }
                            }

                            3 -> {
                                if (endPos == position) {
                                    viewLeft.visibility = View.VISIBLE
                                    viewRight.visibility = View.GONE
                                    setItemSelect(rtvTime, true, 2)
                                } else {
                                    // A start in the last column is alone in its row segment, so
                                    // it is drawn as a full pill.
                                    if (startPos == position) {
                                        viewLeft.visibility = View.GONE
                                        viewRight.visibility = View.GONE
                                        setItemSelect(rtvTime, true, 3)
                                    } else {
                                        viewLeft.visibility = View.VISIBLE
                                        viewRight.visibility = View.GONE
                                        setItemSelect(rtvTime, true, 2)
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                viewLeft.visibility = View.GONE
                viewRight.visibility = View.GONE
                setItemSelect(rtvTime, false, 0)
            }
            // INVISIBLE hides the label but keeps its space in the layout.
            tvStart.visibility = if (startPos != position) View.INVISIBLE else View.VISIBLE
            tvEnd.visibility = if (endPos != position) View.INVISIBLE else View.VISIBLE
            rtvTime.text = data
            // Listeners are set again on every bind, capturing this bind's text and position. Each
            // notify call refreshes them.
            rtvTime.setOnClickListener {
                click.invoke(data, it, position)
            }
            rtvTime.setOnLongClickListener {
                longClick.invoke(data, it, position)
            }
        }
    }

    private fun setItemSelect(view: RTextView, selected: Boolean, type: Int) {
        if (selected) {
            view.setTextColor(selectColor)
            view.helper.apply {
                setBackgroundColorNormal(selectBgColor)
                // All corners are zeroed first so a recycled view does not keep rounding from an
                // earlier type. As a result, type 0 ends up square.
                setCornerRadius(0f)
                setBorderWidthNormal(0)
                when (type) {
                    0 -> {
                        //中间
                    }

                    1 -> {
                        //左边
                        setCornerRadiusTopLeft(radius)
                        setCornerRadiusBottomLeft(radius)
                    }

                    2 -> {
                        //右边
                        setCornerRadiusTopRight(radius)
                        setCornerRadiusBottomRight(radius)
                    }

                    3 -> {
                        //左右都包含
                        setCornerRadiusTopLeft(radius)
                        setCornerRadiusBottomLeft(radius)
                        setCornerRadiusTopRight(radius)
                        setCornerRadiusBottomRight(radius)
                    }
                }
            }
        } else {
            // Unselected cells use selectColor as their background and get a border of width 1.
            view.helper.setBorderWidthNormal(1)
            view.setTextColor(defaultColor)
            view.helper.setBackgroundColorNormal(selectColor)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Example with fresh taps on 5, then 2. The first tap sets startPos 5 and selectCount 1. The
     * second raises the count to 2, swaps so that startPos is 2 and endPos is 5, and fills in 3
     * and 4. A third tap raises the count to 3, clears everything, and becomes the new start.
     */
    fun selectPosition(position: Int) {
        // After a preset, a single-item preset keeps its start and counts as one tap, so this tap
        // closes the range. A full preset is wiped, so this tap starts fresh.
        if (isContinue) {
            if (endPos == -1) {
                selectCount = 1
            } else {
                selectCount = 0
                selectPos.clear()
                startPos = -1
                endPos = -1
            }
            isContinue = false
        }
        if (startPos != -1 || endPos != -1) {
            selectCount++
        }
        if (selectCount == 3) {
            selectCount = 0
            startPos = -1
            endPos = -1
            selectPos.clear()
        }
        selectPos.add(position)
        if (startPos == -1) {
            selectCount++
            startPos = position
        } else {
            // Tapping the start position again leaves endPos at -1, and the fill loop below runs
            // zero times.
            if (endPos == -1) {
                if (position < startPos) {
                    endPos = startPos
                    startPos = position
                } else if (position > startPos) {
                    endPos = position
                }
                // Adds the positions strictly between the two ends, since the tapped end was
                // already added above.
                for (i in startPos + 1..<endPos) {
                    selectPos.add(i)
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Changes only selectPos and one row. startPos, endPos and the tap count stay as they are, so
     * getTime is unaffected.
     */
    fun setItemSelected(position: Int, selected: Boolean) {
        if (selected)
            selectPos.add(position)
        else
            selectPos.remove(position)
        notifyItemChanged(position)
    }


    /**
     * startPos and endPos come from the first and last entries of selectPos in insertion order,
     * not from start and end. Earlier picks outside this range can therefore become the markers.
     */
    fun selectRange(start: Int, end: Int, selected: Boolean) {
        isContinue = true
        for (i in start..end) {
            if (selected)
                selectPos.add(i)
            else
                selectPos.remove(i)
        }
        if (selectPos.size > 1) {
            var count = 0
            selectPos.forEach {
                if (count == 0) {
                    startPos = it
                }
                count++
                if (count == selectPos.size) {
                    endPos = it
                }
            }
        } else {
            // With exactly one selected position, that position becomes the start and endPos goes
            // back to -1.
            startPos = selectPos.iterator().next()
            endPos = -1
        }
        notifyDataSetChanged()
    }

    /**
     * Leaves startPos, endPos and selectCount untouched. getTime still returns the old range, and
     * the next selectPosition continues the old tap count.
     */
    fun clearSelection() {
        selectPos.clear()
        notifyDataSetChanged()
    }

    /**
     * For empty data the loop covers 0..-1 and nothing changes. A single item becomes a start with
     * no end, so getTime returns an empty string.
     */
    fun selectAll() {
        for (i in 0..data.size - 1) {
            selectPos.add(i)
        }
        if (data.isNotEmpty()) {
            isContinue = true
            startPos = 0
            endPos = if (data.size > 1) data.size - 1 else -1
        }
        notifyDataSetChanged()
    }

    /**
     * Counts every highlighted cell, interior ones included, so a range 2..5 gives 4.
     */
    fun getSelectedCount(): Int {
        return selectPos.size
    }

    fun getTime(): String {
        // Returns data[startPos], a dash, then data[endPos] only when both ends are set. With one
        // pick or none, it returns an empty string.
        return if (startPos != -1 && endPos != -1) "${data[startPos]}-${data[endPos]}" else ""
    }

}
