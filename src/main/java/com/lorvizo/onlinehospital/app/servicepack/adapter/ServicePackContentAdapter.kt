/*
 * Builds the content rows of a service pack: article title and text, a nested drug list, diagnosis
 * tags parsed from a JSON string, a price and an optional delete button. Lists pass through
 * submitList as copies. The diff callback reports contents as always changed, so each row is
 * rebound on every submission. Each bind creates a fresh ServicePackDrugListAdapter for that row's
 * medicines. Deleting a drug there asks for confirmation, removes it from the bean's list and from
 * DrugCartManager, then resubmits the list. A delTv tap inside the drug list sends the whole bean
 * to delClick, while this row's own delete button goes to click.
 */
package com.lorvizo.onlinehospital.app.servicepack.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugCartManager
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackItemBean
import com.lorvizo.onlinehospital.databinding.ItemServicePackContentLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter

class ServicePackContentAdapter(
	private val activity: BaseActivity,
	private val deletable: Boolean,
	val click: (View, ServicePackItemBean, Int) -> Unit,
	val delClick: (ServicePackItemBean) -> Unit
) :
	ListAdapter<ServicePackItemBean, ServicePackContentAdapter.ViewHolder>(diffCallback) {

	companion object {
		/**
		 * Identity is decided by equals, so a bean with any changed field is treated as a removed
		 * item plus an inserted one.
		 */
		val diffCallback = object : DiffUtil.ItemCallback<ServicePackItemBean>() {
			override fun areItemsTheSame(
				oldItem: ServicePackItemBean,
				newItem: ServicePackItemBean
			): Boolean {
				return oldItem == newItem
			}

			// Contents are always treated as changed, so every item is rebound
			override fun areContentsTheSame(
				oldItem: ServicePackItemBean,
				newItem: ServicePackItemBean
			): Boolean {
				return false
			}
		}
	}


	/**
	 * The private constructor forces inflation through create, which does not attach the view to
	 * parent.
	 */
	class ViewHolder private constructor(val binding: ItemServicePackContentLayoutBinding) :
		RecyclerView.ViewHolder(binding.root) {

		companion object {
			fun create(parent: ViewGroup): ViewHolder {
				val dataBinding = ItemServicePackContentLayoutBinding.inflate(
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
		// A null list clears the adapter.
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
			servicePackContentArticleTitle.text = item.article?.title
			servicePackContentArticleContent.text = item.article?.content
			// The nested adapter is always built with true, whatever this adapter's deletable is;
			// its callback tells a drug-level delete from a row-level one by the tapped view's id.
			val drugListAdapter = ServicePackDrugListAdapter(activity, true) { view, medicinesBean, pos ->
				if (view.id == R.id.itemDelTv) {
					// After confirmation the medicine leaves both the bean's medicines list and
					// the cart, and the changed list is resubmitted through the adapter read back
					// from servicePackContentMedicineRcv.
					CommonDialog2.showIconDialog(activity, null, "确定删除？", "确定", "取消") {
						item.medicines?.remove(medicinesBean)
						DrugCartManager.getInstance().removeMedicine(medicinesBean.medicine_id)
						(servicePackContentMedicineRcv.adapter!! as ServicePackDrugListAdapter).submitList(item.medicines)
					}
				} else if (view.id == R.id.delTv){
					delClick(item)
				}
			}
			servicePackContentMedicineRcv.adapter = drugListAdapter
			drugListAdapter.submitList(item.medicines)
			// The section appears only when doctorDiagnose is non-empty and not the literal "[]".
			// The value must be a JSON array of strings: a value such as ["a","b"] yields two
			// tags.
			if (item.doctorDiagnose.isNullOrEmpty().not() && item.doctorDiagnose != "[]") {
				val diagnoseList: List<String> = Gson().fromJson(item.doctorDiagnose,
					object : TypeToken<List<String>>() {}.type)
				servicePackContentDiagnoseFlow.adapter = object : TagAdapter<String>(diagnoseList) {
					override fun getView(
						parent: FlowLayout,
						position: Int,
						s: String
					): View {
						// Each tag is inflated from the diagnosis item layout with its icon
						// hidden, so only the text shows.
						val view = LayoutInflater.from(holder.itemView.context).inflate(
							R.layout.view_diagnose_item_layout,
							parent,
							false
						)
						val titleView = view.findViewById<TextView>(R.id.view_diagnose_tv_title)
						view.findViewById<ImageView>(R.id.diagnosis_tag).isVisible = false
						titleView.text = s
						return view
					}

				}
				// The divider and the diagnosis container are shown or hidden together.
				servicePackContentView5.visibility = View.VISIBLE
				servicePackContentDiagnoseCl.visibility = View.VISIBLE
			} else {
				servicePackContentView5.visibility = View.GONE
				servicePackContentDiagnoseCl.visibility = View.GONE
			}
			// The price is shown in its string form after the yuan sign, for example 99.5 becomes
			// "￥99.5".
			itemPriceTv.text = "￥${item.price}"
			// deletable controls only visibility; the click listener below is attached either way.
			itemDelTv.visibility = if (deletable) View.VISIBLE else View.GONE
			// click receives the position captured at bind time.
			itemDelTv.setNoFastClickListener {
				click(it, item, position)
			}
		}
	}


}
