/*
 * Shows one card per prescription diagnosis entry in a RecyclerView. Each card has a numbered
 * title, tag rows for diagnoses and symptoms, and a nested medicine list. Binding connects every
 * control to a constructor callback and adds the row's adapter position, so the owner can tell
 * which entry to change. Medicine events from the nested AntMedicineSuggestAdapter go out with
 * both the medicine index and the row index. The owner changes data by submitting a new list, and
 * DIFF_CALLBACK makes every kept row rebind so titles, delete buttons and dividers match the new
 * count.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.RecipeDiagnose
import com.lorvizo.onlinehospital.databinding.ItemMutliDiagnoseLayoutBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter

/**
 * None of these callbacks changes the list itself; the owner must submit a new list. Every
 * callback reads holder.bindingAdapterPosition when the click happens, not when the row is bound,
 * so a click after rows above were removed still reports the row's current index.
 */
class AntMSMultipleDiagnoseAdapter constructor(
    private val deleteDiagnoseClick: (View, RecipeDiagnose, position: Int) -> Unit,
    private val diagnoseTagClick: (View, RecipeDiagnose, position: Int) -> Unit,
    private val addDiagnoseClick: (View, RecipeDiagnose, position: Int) -> Unit,
    private val addSymptomClick: (View, RecipeDiagnose, position: Int) -> Unit,
    private val symptomTagClick: (View, RecipeDiagnose, tagPosition: Int, position: Int) -> Unit,
    private val minusMedicineNumClick: (View, antMedicineBean: AntMedicineBean, medicinePosition: Int, position: Int) -> Unit,
    private val addMedicineNumClick: (View, antMedicineBean: AntMedicineBean, medicinePosition: Int, position: Int) -> Unit,
    private val editMedicineClick: (View, antMedicineBean: AntMedicineBean, medicinePosition: Int?, position: Int) -> Unit,
    private val deleteMedicineClick: (View, antMedicineBean: AntMedicineBean, medicinePosition: Int?, position: Int) -> Unit,
    private val toAddMedicineClick: (Int) -> Unit
) :
    ListAdapter<RecipeDiagnose, AntMSMultipleDiagnoseAdapter.ViewHolder> (DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<RecipeDiagnose> =
            object : DiffUtil.ItemCallback<RecipeDiagnose>() {
                override fun areItemsTheSame(
                    oldItem: RecipeDiagnose,
                    newItem: RecipeDiagnose
                ): Boolean {
                    // Uses equals, so two entries that compare equal count as the same row, and an
                    // entry that no longer equals its old value is handled as a removal plus an
                    // insertion.
                    return oldItem == newItem
                }

                // Always rebind so the per-item positions and dividers stay current
                override fun areContentsTheSame(
                    oldItem: RecipeDiagnose,
                    newItem: RecipeDiagnose
                ): Boolean {
                    return false
                }
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.create(
            parent,
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.binding.let bindHolder@ { binding ->

            val context = holder.binding.root.context
            val currentPosition = holder.bindingAdapterPosition
            // The title is one-based, so the row at index 0 shows 诊断1 and the row at index 2 shows
            // 诊断3.
            binding.tvDiagnoseTitle.text = "诊断${currentPosition+1}"
            // The only remaining entry has no delete button. The button comes back on every row
            // once a second entry is submitted, because all rows are rebound.
            binding.tvDeleteDiagnose.visibility = if (this@AntMSMultipleDiagnoseAdapter.itemCount > 1) View.VISIBLE else View.GONE
            binding.tvDeleteDiagnose.setNoFastClickListener {
                // item is the entry captured at bind time, while the position is read at click
                // time.
                deleteDiagnoseClick(it, item, holder.bindingAdapterPosition)
            }
            //region 诊断

            val diagnoses = item.diagnosis.map { it.diseaseName }
            // A new TagAdapter is built on each bind from the current diagnosis names, so an old
            // tag set never carries over to a reused holder.
            binding.diagnosisTagFlowLayout.adapter = object: TagAdapter<String> (
                diagnoses
            ) {
                override fun createView(parent: FlowLayout, position: Int, item: String): View {
                    return LayoutInflater.from(context).inflate(R.layout.view_diagnose_item_layout, parent, false).also { view ->

                       view.findViewById<TextView>(R.id.view_diagnose_tv_title).text = item
                    }
                }
            }
            binding.diagnosisTagFlowLayout.visibility = if (diagnoses.isEmpty()) View.GONE else View.VISIBLE
            // The tag row and the add-diagnosis entry are never visible together. With zero
            // diagnoses only the add entry shows, and after that, changes start from a tag click.
            binding.layoutAddDiagnosis.visibility = if (diagnoses.isEmpty()) View.VISIBLE else View.GONE
            binding.layoutAddDiagnosis.setNoFastClickListener {
                addDiagnoseClick(it, item, holder.bindingAdapterPosition)
            }

            // Which tag was tapped is ignored: the whole flow layout is passed as the view, and
            // returning true marks the click as handled.
            binding.diagnosisTagFlowLayout.setOnTagClickListener { _, _, _ ->
                diagnoseTagClick(binding.diagnosisTagFlowLayout, item, holder.bindingAdapterPosition)
                true
            }
            //endregion

            //region 症状

            // 症状
            binding.layoutAddSymptom.setNoFastClickListener {
                // Unlike the add-diagnosis entry, the add-symptom entry stays visible whether or
                // not symptoms exist.
                addSymptomClick(it, item, holder.bindingAdapterPosition)
            }
            val symptom = item.symptom.map { it.symptomName }
            binding.symptomTagFlowLayout.adapter = object: TagAdapter<String> (
                symptom
            ) {
                override fun createView(parent: FlowLayout, position: Int, item: String): View {
                    return LayoutInflater.from(context).inflate(R.layout.view_sysmptom_item_layout, parent, false).also { view ->
                        view.findViewById<TextView>(R.id.view_diagnose_tv_title).text = item
                    }
                }
            }
            binding.symptomTagFlowLayout.visibility = if (symptom.isEmpty()) View.GONE else View.VISIBLE
            // The tapped tag's index is passed on as tagPosition, so the owner can act on a single
            // symptom.
            binding.symptomTagFlowLayout.setOnTagClickListener { view, index,_->
                symptomTagClick(view, item, index, holder.bindingAdapterPosition)
                true
            }

            //endregion


            // 添加药品
            binding.layoutToAddMedicine.setNoFastClickListener {
                toAddMedicineClick(holder.bindingAdapterPosition)
            }

            // A fresh nested adapter is created on each bind. Its lambdas capture holder, so the
            // row index is looked up when the medicine is clicked.
            val currentAdapter = AntMedicineSuggestAdapter(
                minusMedicineNumClick = { view, antMedicineBean, medicinePosition ->
                    this.minusMedicineNumClick(
                        view,
                        antMedicineBean,
                        medicinePosition,
                        holder.bindingAdapterPosition
                    )
                },
                addMedicineNumClick = { view, antMedicineBean, medicinePosition ->
                    this.addMedicineNumClick(
                        view,
                        antMedicineBean,
                        medicinePosition,
                        holder.bindingAdapterPosition
                    )
                },
                editMedicineClick = { view, antMedicineBean, medicinePosition ->
                    this.editMedicineClick(
                        view,
                        antMedicineBean,
                        medicinePosition,
                        holder.bindingAdapterPosition
                    )
                },
                deleteClick = { view, antMedicineBean, medicinePosition ->
                    this.deleteMedicineClick(
                        view,
                        antMedicineBean,
                        medicinePosition,
                        holder.bindingAdapterPosition
                    )
                }
            )

            binding.rvDrugList.adapter = currentAdapter
            // The nested adapter is new, so the whole medicine list is handed to it as the initial
            // list.
            currentAdapter.submitList(item.medicines)

            // Only the last row shows the bottom divider. For example, with 3 entries only
            // position 2 shows it. Appending a fourth hides it on position 2, because the
            // rebinding forced by areContentsTheSame also reaches the old last row.
            binding.bottomDivider.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE
        }

    }

    /**
     * The private constructor means holders can only be made through create, which inflates the
     * matching binding.
     */
    class ViewHolder private constructor(
        val binding: ItemMutliDiagnoseLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(
                parent: ViewGroup
            ): ViewHolder {
                // attachToParent is false because RecyclerView attaches item views itself; parent
                // is passed only so the root gets proper layout params.
                val binding = ItemMutliDiagnoseLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }
}
