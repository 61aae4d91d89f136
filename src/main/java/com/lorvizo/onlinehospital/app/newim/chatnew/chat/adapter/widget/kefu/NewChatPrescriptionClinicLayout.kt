/*
 * Renders a chat message that carries a clinic prescription request: a patient line, a
 * description, a list of medicines, and buttons to refuse or prescribe. createViewHolder picks the
 * layout and wraps it in a PCHolder. bindSpecialContent then fills that holder from msg.customInfo
 * and rebuilds the medicine rows through createMedicineView. Refusing or prescribing, whether from
 * the buttons or from PrescriptionBottomDialog, first writes a marker into customInfo.clickType
 * and then forwards to the chat style's onItemLongClick, so the receiver tells the two actions
 * apart only by that field.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.kefu

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.CustomInfo
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.dialog.PrescriptionBottomDialog
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.xrefreshview.utils.DensityUtils

class NewChatPrescriptionClinicLayout : ChatMessageBinder() {

    companion object {
        /**
         * These are the clickType markers written just before onItemLongClick is forwarded; the
         * same long-click path carries both actions, so these strings are what distinguish them.
         */
        const val MAKE_PRESCRIPTION_KEY = "KEY_CLICK_MAKE_PRESCRIPTION"
        const val CLICK_REFUSE_KEY = "CLICK_REFUSE"
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // view type 208 uses the left-side layout, everything else the right-side one
        val root = if (viewType == 208) {
            LayoutInflater.from(parent.context).inflate(R.layout.new_chat_adapter_prescription_clinic_left, parent, false)
        } else LayoutInflater.from(parent.context).inflate(R.layout.new_chat_adapter_prescription_clinic_right, parent, false)
        return PCHolder(root)
    }

    override fun bindSpecialContent(holder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        // The cast assumes the holder was created by this binder's createViewHolder.
        val PCHolder = holder as PCHolder
        val paddingMedicine = DensityUtils.dip2px(holder.itemView.context, 4f)
        msg.customInfo?.let {
            // Missing fields print as "null" here because the template does not substitute them,
            // unlike the description below.
            PCHolder.interviewerTv.text = "${it.user_name} ${it.getSexStr()} ${it.age}"
            PCHolder.descriptionTv.text = it.description?: ""
            // Holders are recycled, so rows from a previously bound message must be cleared or
            // they would pile up under the new ones.
            PCHolder.medicationLayout.removeAllViews()
            it.medicines?.let { drugsList ->
                drugsList.run {
                    // With three medicines, the first row gets no top margin and the second and
                    // third each get the 4-unit gap converted by DensityUtils.
                    drugsList.forEachIndexed { i, drugs ->
                        val layoutParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        // The !! throws if the adapter has no context at bind time.
                        val drugView = createMedicineView(chatAdapter.getContext()!!, drugs)
                        if (i > 0) layoutParam.topMargin = paddingMedicine
                        PCHolder.medicationLayout.addView(drugView, layoutParam)
                    }
                }
            }

        }

        // Listeners are reassigned on every bind so they capture the current msg and position
        // rather than those of an earlier, recycled binding.
        PCHolder.moreLayout.setNoFastClickListener {
            // The dialog's two callbacks mirror the refuse and prescribe buttons below, so either
            // route reaches onItemLongClick with the same clickType.
            PrescriptionBottomDialog.show(
                (chatAdapter.getContext()!! as BaseActivity).supportFragmentManager, msg, clickRefuseCallBack = {
                    msg.customInfo?.clickType = CLICK_REFUSE_KEY
                    chatAdapter.getChatStyle()?.onItemLongClick(PCHolder.moreLayout, position, msg)
                },
                clickPrescribeCallBack = {
                    msg.customInfo?.clickType = MAKE_PRESCRIPTION_KEY
                    chatAdapter.getChatStyle()?.onItemLongClick(PCHolder.moreLayout, position, msg)
                }
            )
        }

        PCHolder.refuseTv.setNoFastClickListener {
            msg.customInfo?.clickType = CLICK_REFUSE_KEY
            chatAdapter.getChatStyle()?.onItemLongClick(it, position, msg)
        }
        PCHolder.prescribeTv.setNoFastClickListener {
            msg.customInfo?.clickType = MAKE_PRESCRIPTION_KEY
            chatAdapter.getChatStyle()?.onItemLongClick(it, position, msg)
        }

        return true
    }

    /**
     * The row is inflated with a null parent, so the caller supplies LayoutParams in addView; the
     * title joins name, specification and business_name with spaces, using empty text for any
     * missing part.
     */
    private fun createMedicineView(context: Context, drugs: CustomInfo.Drugs): View {
        val root = LayoutInflater.from(context).inflate(R.layout.chat_item_rx_medicine_lay, null)
        val medicineLay = root.findViewById<RelativeLayout>(R.id.medicine_lay)
        val ellipsisTv = root.findViewById<TextView>(R.id.ellipsis_tv)
        val titleTv = root.findViewById<TextView>(R.id.title_tv)
        val speciTv = root.findViewById<TextView>(R.id.speci_tv)

        medicineLay.visibility = View.VISIBLE
        ellipsisTv.visibility = View.GONE

        val stringBuilder = StringBuilder().append(drugs.name?: "")
            .append(" ").append(drugs.specification?: "")
            .append(" ").append(drugs.business_name?: "")
        titleTv.text = stringBuilder.toString()

        // a price of zero is shown like a missing price
        return if (!TextUtils.isEmpty(drugs.price) && (drugs.price?.toIntOrNull() != 0) )
            {
                speciTv.text = "¥" + (drugs.price?: "") + "/" +
                        (drugs.cover?: "") + "  *" + (drugs.number?: "") + (drugs.cover?: "" )
                root
            } else {
                speciTv.text = "*" + (drugs.number?: "") + (drugs.cover?: "" )
                root
            }
    }

    /**
     * Looks up each child view once per inflated item, so repeated binds reuse the same
     * references.
     */
    class PCHolder(itemView: View) : BaseChatHolder(itemView) {
        val interviewerTv: TextView = itemView.findViewById(R.id.tvInterviewer)
        val descriptionTv: TextView = itemView.findViewById(R.id.tvDescription)
        val medicationLayout: LinearLayout = itemView.findViewById(R.id.layoutMedicationRecord)
        val moreLayout: LinearLayout = itemView.findViewById(R.id.layoutMore)
        val prescriptionImageList: RecyclerView = itemView.findViewById(R.id.rvPrescriptionImage)
        val refuseTv: TextView = itemView.findViewById(R.id.tvRefuse)
        val prescribeTv: TextView = itemView.findViewById(R.id.tvPrescribe)
        val prescriptionImageTitleTv: TextView = itemView.findViewById<TextView>(R.id.tvPrescriptionImageTitle)
    }
}
