/*
 * Shows a bottom-sheet dialog that lets the user switch the current pharmacy from a list of bound
 * pharmacies. newInstance puts the list, store id and name into the arguments and shows the
 * dialog. initData reads them back, wires the adapter and hides the selected pharmacy. On a pick,
 * the cart is saved as a draft under the old store id and cleared, and StoreSettings takes the
 * chosen pharmacy's fields. The chosen pharmacy's draft is then restored into the cart if it is
 * non-empty, and finally onSwitched runs and the dialog closes.
 */
package com.lorvizo.onlinehospital.app.mydrugs.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.adapter.BindPharmacyAdapter
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean
import com.lorvizo.onlinehospital.app.mydrugs.utils.DraftStore
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugCartManager
import com.lorvizo.onlinehospital.navigation.StoreSettings
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.utils.ToastUtils

class ChoosePharmacySwitchDialog : BaseCompatDialogFragment() {
    /** 切换成功后的回调 */
    var onSwitched: (() -> Unit)? = null

    private lateinit var ivCloseDialog: ImageView
    private lateinit var rvBindPharmacyView: RecyclerView
    private var adapter: BindPharmacyAdapter? = null
    private var pharmacyName: String = ""
    private var mStoreId: String = ""

    private var mData: List<DoctorBindPharmacyBean> = ArrayList()
    override fun initData() {
        positionAtBottom()
        mData = arguments?.getParcelableArrayList<DoctorBindPharmacyBean>("bindPharmacyList") as ArrayList<DoctorBindPharmacyBean>
        // Argument values override the fields that newInstance set; a field keeps its value only
        // when its key is absent.
        mStoreId = arguments?.getString("storeId") ?: mStoreId
        pharmacyName = arguments?.getString("pharmacyName") ?: pharmacyName
        contentView?.let { view ->
            ivCloseDialog = view.findViewById(R.id.iv_close)
            rvBindPharmacyView = view.findViewById(R.id.rv_bind_pharmacy_view)
        }
        adapter = BindPharmacyAdapter { _, bean, _ ->
            // 如果用户点的就是当前已选中的药房，什么都不做，直接关闭
            if (StoreSettings.pharmacyId == bean.pharmacy_id) {
                dismiss()
                return@BindPharmacyAdapter
            }

            // 切换药房前：保存当前药房的草稿，再清空
            val allCarts = DrugCartManager.getInstance().medicines
            DraftStore.saveMedicineList(mStoreId, allCarts)
            DrugCartManager.getInstance().clearMedicines()

            // 直接更新本地存储
            pharmacyName = bean.name ?: ""
            // Null bean fields become empty strings, so StoreSettings never receives null;
            // storeCode is taken from is_insurance.
            StoreSettings.pharmacyId = bean.pharmacy_id ?: ""
            StoreSettings.storeName = bean.name ?: ""
            StoreSettings.storeAddress = bean.address ?: ""
            StoreSettings.erpOrgId = bean.erp_orgid ?: ""
            StoreSettings.storeCover = bean.store_cover ?: ""
            StoreSettings.storeCode = bean.is_insurance ?: ""
            ToastUtils.showToast("切换成功")
            // 恢复目标药房的本地草稿列表（为空时不恢复）
            val draftMeds = DraftStore.getMedicineList(bean.pharmacy_id!!)
            // The cart was just cleared, so when no draft exists the new pharmacy starts with an
            // empty cart.
            if (!draftMeds.isNullOrEmpty()) {
                DrugCartManager.getInstance().setMedicines(draftMeds)
            }
            // Runs only after StoreSettings and the cart are updated, so the callback sees the new
            // pharmacy.
            onSwitched?.invoke()
            dismiss()
        }
        rvBindPharmacyView.adapter = adapter
        // Removes the currently selected pharmacy; for example, three bound pharmacies with one
        // selected give two rows.
        mData = mData.filter { it.pharmacy_id != StoreSettings.pharmacyId }.toMutableList()
        adapter?.submitList(mData)
        ivCloseDialog.setOnClickListener {
            closeDialog(it)
        }
    }

    override fun getWidth(): Int {
        // The dialog spans the full screen width, which is the first element of the size array.
        return ScreenSizeUtil.getScreenSize(requireContext())[0]
    }

    override fun getHeight(): Int {
        // Fixed 559dp height converted to pixels.
        return CommonUtils.dp2px(context, 559f)
    }

    override fun noOp() {

    }

    override fun getStyle(): Int {
        return R.style.BottomAnimateDialog
    }


    override fun layoutId(): Int {
        return R.layout.dialog_choose_pharmacy_switch_layout
    }

    companion object Factory {

        @JvmStatic
        fun newInstance(
            fragmentManager: FragmentManager,
            list: ArrayList<DoctorBindPharmacyBean>,
            storeId: String,
            pharmacyName: String?,
            onSwitched: (() -> Unit)? = null,
        ): ChoosePharmacySwitchDialog {

            val dialog = ChoosePharmacySwitchDialog()
            val args = Bundle()
            args.putSerializable("bindPharmacyList", list)
            args.putString("storeId", storeId)
            args.putString("pharmacyName", pharmacyName ?: "")
            dialog.arguments = args
            // The list, store id and name go into the arguments; the callback is set as a
            // field.
            dialog.pharmacyName = pharmacyName ?: ""
            dialog.mStoreId = storeId
            dialog.onSwitched = onSwitched
            // Shown before returning, so callers receive an already displayed dialog.
            dialog.show(fragmentManager, "ChoosePharmacySwitchDialog")
            return dialog
        }
    }


    /**
     * The clicked view is not used; the close button simply dismisses without switching.
     */
    private fun closeDialog(view: View) {
        dismiss()
    }

}
