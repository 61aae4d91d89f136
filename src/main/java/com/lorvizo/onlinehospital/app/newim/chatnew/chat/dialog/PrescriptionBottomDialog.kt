/*
 * Shows a bottom dialog with the patient details and medicines carried by one chat message, and
 * lets the doctor refuse or prescribe. A caller uses the companion's show method, which stores the
 * message and two callbacks in static fields and then adds a new dialog. The dialog reads those
 * fields while it builds its view: it fills in the patient text, medicine rows and image list.
 * Each close button, and a tap on the root, dismisses the dialog. The refuse and prescribe buttons
 * then also run their callback.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.interrogation.roborder.RobOrderCaseImgAdapter
import com.lorvizo.onlinehospital.app.newim.bean.CustomInfo
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.databinding.DialogPrescriptionBottomLayoutBinding
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.xrefreshview.utils.DensityUtils
import com.selrero.emojifaceview.utils.DisplayUtils

/**
 * Fills the whole screen with a transparent, undimmed window, so the content panel looks like a
 * sheet rising from the bottom.
 */
class PrescriptionBottomDialog : DialogFragment() {

    /**
     * Inflated once per instance in onCreateView and reused if the view is requested again.
     */
    private var binding: DialogPrescriptionBottomLayoutBinding? = null
    private val getBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding and initView run only on the first call, so listeners and medicine rows are not
        // added twice.
        if (binding == null) {
            // Transparent background and zero dim leave the layout to draw its own backdrop.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setDimAmount(0f)
            binding = DialogPrescriptionBottomLayoutBinding.inflate(layoutInflater)
            // Restored after the process died, the dialog has no message or callbacks, so it closes.
            if (!hasMsgInfo) {
                dismiss()
                // A View must still be returned even while the dialog is closing.
                return getBinding.root
            }
            initView()
        }
        return getBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val lp = it.attributes
            lp.copyFrom(it.attributes)
            // The window is sized to the full screen, and the content panel inside it sets the
            // visible height.
            lp.width = DisplayUtils.getScreenWidth(context)
            lp.height = DisplayUtils.getScreenHeight(context)
            lp.gravity = Gravity.BOTTOM
            it.setAttributes(lp)
        }
        // The cast requires contentLayout's parent to be a RelativeLayout. For example, a 2000 px
        // tall screen gives a 1200 px panel.
        val layoutParams = getBinding.contentLayout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = (DisplayUtils.getScreenHeight(context) * 0.6).toInt()
        getBinding.contentLayout.layoutParams = layoutParams
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun initView() {
        // A 4 dp gap, converted to pixels, goes between medicine rows.
        val horizontalSpacing = DensityUtils.dip2px(MSApplication.mContext, 4f)
        getBinding.apply {
            ivClose.setNoFastClickListener {
                dismiss()
            }
            // With no customInfo, the text views keep their layout defaults, but the buttons below
            // are still wired.
            val customInfo = msgInfo.customInfo
            if (customInfo != null) {
                // Kotlin string templates print a null name or age as the text "null".
                interviewerText.text = "${customInfo.user_name} ${customInfo.getSexStr()} ${customInfo.age}"
                descriptionText.text = customInfo.description ?: ""
                // Clearing first keeps the list to this message's medicines only.
                medicationRecordLayout.removeAllViews()
                customInfo.medicines?.let {
                    for (i in it.indices) {
                        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        val item = it[i]
                        val medicineView = createMedicineView(MSApplication.mContext, item)
                        // Only rows after the first get the top margin, so there is no gap above
                        // the first row.
                        if (i > 0) {
                            layoutParams.topMargin = horizontalSpacing
                        }
                        medicationRecordLayout.addView(medicineView, layoutParams)
                    }
                }
                val medicalHistory = customInfo.medical_history
                // Null and empty values both show the same fixed placeholder; the five history
                // fields below follow the same rule.
                if (medicalHistory.isNullOrEmpty()) {
                    medicationHistoryText.text = "无"
                } else {
                    medicationHistoryText.text = medicalHistory
                }
                val familyMedicalHistory = customInfo.family_medical_history
                if (familyMedicalHistory.isNullOrEmpty()) {
                    familyHistoryText.text = "无"
                } else {
                    familyHistoryText.text = familyMedicalHistory
                }
                val allergic = customInfo.allergic
                if (allergic.isNullOrEmpty()) {
                    allergyHistoryText.text = "无"
                } else {
                    allergyHistoryText.text = allergic
                }
                val liverHealthy = customInfo.liver_healthy
                if (liverHealthy.isNullOrEmpty()) {
                    liverFunctionText.text = "无"
                } else {
                    liverFunctionText.text = liverHealthy
                }
                val kidneyHealthy = customInfo.kidney_healthy
                if (kidneyHealthy.isNullOrEmpty()) {
                    renalFunctionText.text = "无"
                } else {
                    renalFunctionText.text = kidneyHealthy
                }
                val lactationOrGestation = customInfo.lactation_or_gestation
                if (lactationOrGestation.isNullOrEmpty()) {
                    pregnancyText.text = "无"
                } else {
                    pregnancyText.text = lactationOrGestation
                }
                // Any exception while setting up images hides the image section instead of ending
                // the dialog.
                try {
                    val images = msgInfo.customInfo?.images
                    // The title and the list are shown or hidden together.
                    if (!images.isNullOrEmpty()) {
                        prescriptionImageList.visibility = View.VISIBLE
                        prescriptionImageTitle.visibility = View.VISIBLE
                        val adapter = RobOrderCaseImgAdapter(MSApplication.mContext)
                        prescriptionImageList.setAdapter(adapter)
                        adapter.setDatas(images)
                        // Tapping an image opens the full-screen browser at that image's position.
                        adapter.setImageClickListener(object : RobOrderCaseImgAdapter.ImageClickListener {
                            override fun onImageClick(imgPath: String, position: Int) {
                                openPhotoBrowser(this@PrescriptionBottomDialog, imgPath, position)
                            }
                        })
                    } else {
                        prescriptionImageList.visibility = View.GONE
                        prescriptionImageTitle.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    prescriptionImageList.visibility = View.GONE
                    prescriptionImageTitle.visibility = View.GONE
                }
            }
            // The dialog closes before the callback runs, so the callback sees it already
            // dismissed.
            refuseButton.setNoFastClickListener {
                dismiss()
                clickRefuseCallBack()
            }
            prescribeButton.setNoFastClickListener {
                dismiss()
                clickPrescribeCallBack()
            }
            // A tap on the root layout also closes the dialog without running a callback.
            root.setNoFastClickListener { dismiss() }
        }
    }

    private fun openPhotoBrowser(dialog: PrescriptionBottomDialog, imgPath: String, position: Int) {
        // The browser receives the whole image list, the start index and show_delete set to false.
        // If the dialog has no activity, nothing starts.
        val intent = Intent(dialog.activity, PhotoBrowserActivity::class.java)
        intent.putExtra("images", msgInfo.customInfo?.images as ArrayList<String>?)
        intent.putExtra("show_delete", false)
        intent.putExtra("index", position)
        dialog.activity?.startActivity(intent)
    }

    /**
     * Builds one medicine row from the shared chat item layout. It shows the medicine block, hides
     * the ellipsis view and fills in the title and quantity lines.
     */
    private fun createMedicineView(context: Context, item: CustomInfo.Drugs): View {
        val view = LayoutInflater.from(context).inflate(R.layout.chat_item_rx_medicine_lay, null)

        val medicineLay = view.findViewById<RelativeLayout>(R.id.medicine_lay)
        val ellipsisTv = view.findViewById<TextView>(R.id.ellipsis_tv)
        val titleTv = view.findViewById<TextView>(R.id.title_tv)
        val speciTv = view.findViewById<TextView>(R.id.speci_tv)

        medicineLay.visibility = View.VISIBLE
        ellipsisTv.visibility = View.GONE

        val itemName = item.name ?: ""
        val itemSpecification = item.specification ?: ""
        val itemFactory = item.business_name ?: ""
        // Missing name, specification or maker become empty strings, which leaves extra spaces in
        // the title.
        titleTv.text = "$itemName $itemSpecification $itemFactory"

        var speciStr = ""
        // The price is only shown when it is set and not zero
        if (!item.price.isNullOrEmpty() && item.price?.toIntOrNull() != 0) {
            // For example, price "30", cover "box" and number "2" give "¥30/box  *2box". A price
            // such as "12.5" parses to null, not 0, so it is still shown.
            speciStr = "¥${item.price ?: ""}/${item.cover ?: ""}  *${item.number ?: ""}${item.cover ?: ""}"
        } else {
            // Without a price only the quantity is shown, for example "*2box".
            speciStr = "*${item.number ?: ""}${item.cover ?: ""}"
        }
        speciTv.text = speciStr

        return view
    }

    companion object {
        /**
         * These static fields are shared by every instance, so each call to show replaces the
         * values that any open dialog will use.
         */
        lateinit var msgInfo: MessageInfo
        lateinit var clickRefuseCallBack: () -> Unit
        lateinit var clickPrescribeCallBack: () -> Unit

        /** False in a new process that restores the dialog, where show never ran. */
        private val hasMsgInfo get() = ::msgInfo.isInitialized

        /**
         * Static slots hand the message and both callbacks to the new instance. They must be set
         * before the dialog builds its view; a dialog restored without them closes.
         */
        fun show(manager: FragmentManager, msg: MessageInfo, clickRefuseCallBack: () -> Unit, clickPrescribeCallBack: () -> Unit) {
            msgInfo = msg
            this.clickRefuseCallBack = clickRefuseCallBack
            this.clickPrescribeCallBack = clickPrescribeCallBack
            // A fixed tag is used for every dialog added through show.
            PrescriptionBottomDialog().show(manager, "PrescriptionBottomDialog")
        }
    }
}
