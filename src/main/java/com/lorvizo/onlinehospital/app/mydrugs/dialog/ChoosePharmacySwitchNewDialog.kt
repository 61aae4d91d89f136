/*
 * A bottom sheet that lists pharmacies and switches either the main pharmacy or the preferred
 * (secondary) one by copying the chosen bean's fields into StoreSettings. create() sets every
 * field and then shows the dialog, and initData() builds the title, count text and adapter from
 * those fields. A main switch first drafts the current cart under the caller's storeId and clears
 * it, then updates StoreSettings and restores any draft saved for the new pharmacy. A preferred
 * switch waits for a confirmation dialog and leaves the cart alone. onPharmacySelected gets null
 * after a main switch and the chosen bean after a preferred one.
 */
package com.lorvizo.onlinehospital.app.mydrugs.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.navigation.StoreSettings
import com.lorvizo.onlinehospital.app.mydrugs.adapter.SwitchPharmacyAdapter
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChangeBind
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean
import com.lorvizo.onlinehospital.app.mydrugs.utils.DraftStore
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugCartManager
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.databinding.DialogChoosePharmacySwitchNewLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class ChoosePharmacySwitchNewDialog : BaseCompatDialogFragment() {

    /**
     * Kept across view recreation, because onCreateView inflates a new layout only while this is
     * null.
     */
    private var binding: DialogChoosePharmacySwitchNewLayoutBinding? = null

    /**
     * Throws NullPointerException if called before onCreateView has set binding.
     */
    private fun getBinding(): DialogChoosePharmacySwitchNewLayoutBinding {
        return binding!!
    }

    private var adapter: SwitchPharmacyAdapter? = null
    private var pharmacyName = ""
    /**
     * Key under which the cart being left is drafted on a main switch; it is set only through
     * create().
     */
    private var mStoreId = ""
    var changeBind: ChangeBind? = null
    /**
     * When true, the hint text, the customer-service row and the assistant row are hidden, and the
     * count text says the doctor added the pharmacies.
     */
    private var isDoctorAdded = false
    /**
     * Selects which group of StoreSettings fields is read for the selection marks and written on a
     * switch: the main ones, or the secondary ones.
     */
    private var isPreferred = false
    var list: List<DoctorBindPharmacyBean> = emptyList()
    var onPharmacySelected: ((DoctorBindPharmacyBean?) -> Unit)? = null

    override fun getStyle(): Int {
        return R.style.BottomAnimateDialog
    }

    override fun layoutId() = 0


    override fun initData() {
        positionAtBottom()
        val binding = getBinding()
        

        if (isPreferred) {
            binding.titleText.text = "切换优选药房"
        } else {
            binding.titleText.text = "切换药房"
        }
        if (isDoctorAdded){
            // The count is list.size as passed to create, so three beans show 3.
            binding.drugstoreCountText.text = "医生已添加${list.size}个药房"
            binding.canTipText.visibility = View.GONE
            binding.kefuLayout.visibility = View.GONE
        }else{
            binding.drugstoreCountText.text = "您已添加${list.size}个药房"
        }


        // The adapter receives isPreferred and reports each tapped bean here.
        adapter = SwitchPharmacyAdapter(isPreferred){ view, bean, position ->

            if (!isPreferred){
                if (StoreSettings.pharmacyId == bean.pharmacy_id){
                    // 点击已选中的，不做操作
                    dismiss()
                    return@SwitchPharmacyAdapter
                }
            }

            if (!isPreferred){
                // The current cart is drafted under mStoreId, the id passed in by the caller,
                // and not under StoreSettings.pharmacyId. This save has to happen before
                // pharmacyId is overwritten and the cart is cleared, or the items are lost. An
                // empty cart is saved too, so an older draft of the store does not come back.
                DraftStore.saveMedicineList(mStoreId,
                    DrugCartManager.getInstance().medicines)
                // Only a non-empty cart is cleared.
                if (!DrugCartManager.getInstance().medicines.isNullOrEmpty()){
                    DrugCartManager.getInstance().clearMedicines()
                }

                pharmacyName = bean.name?:""
                // Null bean fields are stored as empty strings rather than null.
                StoreSettings.pharmacyId = bean.pharmacy_id?:""
                StoreSettings.storeName = bean.name?:""
                StoreSettings.storeAddress = bean.address?:""
                StoreSettings.erpOrgId = bean.erp_orgid?:""
                StoreSettings.storeCover = bean.store_cover?:""
                StoreSettings.storeCode = bean.is_insurance?:""

          

                ToastUtils.showToast("切换成功")
                // pharmacy_id is asserted non-null here, so a bean without an id throws at this
                // point, after StoreSettings has already been overwritten.
                val list = DraftStore.getMedicineList(
                    bean.pharmacy_id!!
                )

                // Example: the cart holds two items under store A and the user switches to B.
                // Those two items are drafted under A and the cart is cleared. If B has a
                // non-empty draft, the cart is filled from it; otherwise the cart stays empty.
                if (!list.isNullOrEmpty()){
                    DrugCartManager.getInstance().setMedicines(list)
                }

                // A null argument tells the caller that the main pharmacy changed. Callers read
                // the new pharmacy from StoreSettings.
                onPharmacySelected?.invoke(null)
                dismiss()
            }
            else{
                // Both buttons close this dialog. Only the positive button changes anything.
                DialogUtils2.showTitledDialog(requireActivity(),"","切换优选药房后，患者可查看购买的优选商品将同步变更，确认切换吗？","确定","取消",false,{btn_view->
                    when (btn_view.id) {
                        R.id.negtive_btn_layout -> {
                            dismiss()
                        }
                        R.id.positive_btn_layout -> {
                            // Only the secondary fields change here; the main pharmacy and the
                            // cart stay as they were.
                            StoreSettings.secondaryPharmacyId = bean.pharmacy_id?:""
                            StoreSettings.secondaryStoreName = bean.name?:""
                            StoreSettings.secondaryStoreAddress = bean.address?:""
                            StoreSettings.secondaryErpOrgId = bean.erp_orgid?:""
                            StoreSettings.secondaryStoreCover = bean.store_cover?:""
                            StoreSettings.secondaryStoreCode = bean.is_insurance?:""

                        

                            ToastUtils.showToast("切换成功")

                            onPharmacySelected?.invoke(bean)
                            dismiss()
                        }
                    }
                },false)
            } }
        binding.pharmacyRecyclerView.adapter = adapter

        // The select flags are written onto the caller's bean objects themselves. Each bean is
        // compared with the main or the secondary id, depending on isPreferred.
        list.forEach {
            if (!isPreferred) {
                it.select = it.pharmacy_id == StoreSettings.pharmacyId
            } else {
                it.select = it.pharmacy_id == StoreSettings.secondaryPharmacyId
            }
        }
        // selected pharmacies first
        adapter?.submitList(list.sortedByDescending { it.select })


        binding.kefuClickText.setNoFastClickListener{
            ChatHelper.openServiceChat(requireContext())
        }

        binding.ivClose.setNoFastClickListener {
            dismiss()
        }
        // With no changeBind, the assistant row keeps its layout default and the dial button gets
        // no listener.
        changeBind?.let { bind ->
            //填充 服务人员信息
            ImageLoaderDispatcher.load(
                context, ImageOptionPresets.messageImageOptions()
                    .withImageView(binding.zhuliIcon)
                    .withUrl(bind.broker?.avatar ?: "") .build())
            // The assistant row is shown only when the pharmacies are not doctor-added and the
            // broker has a non-empty name.
            if (!isDoctorAdded){
                if (!bind.broker?.name.isNullOrEmpty()){
                    binding.zhuliNameText.text = "您的助理：" + bind.broker?.name
                    binding.zhuliLayout.visibility = View.VISIBLE
                }else{
                    binding.zhuliLayout.visibility = View.GONE
                }
            }else{
                binding.zhuliLayout.visibility = View.GONE
            }
            binding.zhuliClickText.setNoFastClickListener {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:" + bind.broker?.mobile)
                }
                requireActivity().startActivity(intent)
            }
        }

    }


 

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Reusing an existing binding means a recreated view keeps the earlier layout instance.
        if (binding == null) {
            binding = DialogChoosePharmacySwitchNewLayoutBinding.inflate(inflater, container, false)
        }
        return getBinding().root
    }


    override fun noOp() {
    }


    override fun getWidth(): Int {
        // Index 0 of the screen size is used as the width, so the sheet spans the full screen
        // width.
        return ScreenSizeUtil.getScreenSize(requireContext())[0]
    }

    override fun getHeight(): Int {
        // The height is fixed at 559dp, converted to pixels for the current density.
        return CommonUtils.dp2px(context, 559f)
    }

    companion object {
        @JvmStatic
        fun create(
            fragmentManager: FragmentManager,
            list: List<DoctorBindPharmacyBean>,
            bind: ChangeBind? = null,
            pharmacyName: String = "",
            storeId: String = "",
            isPreferred: Boolean = false,
            isDoctorAdded: Boolean = false,
            onPharmacySelected: ((DoctorBindPharmacyBean?) -> Unit)? = null
        ): ChoosePharmacySwitchNewDialog {
            // All fields are assigned before show(), because initData reads them when the dialog
            // builds its view. Assigning them after show() could let the dialog render defaults
            // such as an empty list.
            val dialog = ChoosePharmacySwitchNewDialog()
            dialog.list = list
            dialog.pharmacyName = pharmacyName
            dialog.mStoreId = storeId
            dialog.changeBind = bind
            dialog.isPreferred = isPreferred
            dialog.isDoctorAdded = isDoctorAdded
            dialog.onPharmacySelected = onPharmacySelected
            dialog.show(fragmentManager, "ChoosePharmacySwitchNewDialog")
            return dialog
        }
    }


}
