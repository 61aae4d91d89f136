/*
 * Shows a bottom sheet listing the given pharmacies so the user can switch the active one, with a
 * customer-service chat button and an assistant block built from changeBind.broker. Construction
 * inflates the binding, and init then expands the sheet and fills the list and assistant views.
 * Picking another pharmacy writes its id, name, address, ERP org id and cover into StoreSettings.
 * If the drug cart holds medicines, the user must confirm first and the cart is cleared. Each
 * completed switch shows a toast, calls onSwitched and dismisses.
 */
package com.lorvizo.onlinehospital.app.mydrugs.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.adapter.BindPharmacyAdapter
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChangeBind
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugCartManager
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.databinding.DialogChoosePharmacySwitchNewLayoutBinding
import com.lorvizo.onlinehospital.navigation.StoreSettings
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class ChoosePhSwitchNewDialog(
    context: BaseActivity,
    private val changeBind: ChangeBind,
    private val list: List<DoctorBindPharmacyBean>,
    private val onSwitched: (() -> Unit)? = null
) : BottomSheetDialog(context, R.style.bottom_sheet_dialog_black) {
    private val activity: BaseActivity = context
    /**
     * The binding is declared above the init block, so it already exists when initView and
     * setupContent run.
     */
    private var binding: DialogChoosePharmacySwitchNewLayoutBinding = DialogChoosePharmacySwitchNewLayoutBinding.bind(layoutInflater.inflate(R.layout.dialog_choose_pharmacy_switch_new_layout, null, false))
    private var pharmacyAdapter: BindPharmacyAdapter? = null
    private var selectedPharmacyName: String = ""

    init {
        initView()
        setupContent()
    }

    private fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
        // setContentView must run first, because BottomSheetBehavior.from reads the root's parent,
        // which exists only after the root is placed in the sheet.
        val mBehavior = BottomSheetBehavior.from((binding.root.parent as View))
        // Skipping the collapsed state opens the sheet at full height, and a downward drag hides
        // it instead of stopping halfway.
        mBehavior.setSkipCollapsed(true)
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun setupContent() {
        pharmacyAdapter = BindPharmacyAdapter { view, bean, position ->
            onPharmacyClick(view, bean, position)
        }
        binding.pharmacyRecyclerView.adapter = pharmacyAdapter
        pharmacyAdapter?.submitList(list)
        binding.canTipText.text = "只能康途客服或您的助理可以帮您换绑，可联系他们换绑："
        ImageLoaderDispatcher.load(getHostActivity(),ImageOptionPresets.messageImageOptions().withImageView(binding.zhuliIcon)
            .withUrl(changeBind.broker?.avatar?:"")
            .build())
        if(changeBind.broker?.name.isNullOrEmpty()){
            // INVISIBLE rather than GONE keeps the assistant block's space in the layout when the
            // broker has no name.
            binding.zhuliLayout.visibility= View.INVISIBLE
        }else{
            binding.zhuliNameText.text = changeBind.broker?.name
            binding.zhuliLayout.visibility= View.VISIBLE
        }
        binding.kefuClickText.setNoFastClickListener {
            ChatHelper.openServiceChat(getHostActivity())
        }
        binding.zhuliClickText.setNoFastClickListener {
            //在这里设置要拨打的电话号码
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + changeBind.broker?.mobile)
            getHostActivity().startActivity(intent)
        }
        binding.ivClose.setNoFastClickListener {
            dismiss()
        }
    }

    private fun onPharmacyClick(
        view: View,
        bean: DoctorBindPharmacyBean,
        position: Int
    ) {
        // Tapping the pharmacy that is already active only closes the sheet and leaves the cart
        // and settings unchanged.
        if (StoreSettings.pharmacyId == bean.pharmacy_id) {
            dismiss()
        } else {
            val medicines = DrugCartManager.getInstance().medicines
            if (!medicines.isNullOrEmpty()) {
                // The message reads StoreSettings.storeName before any change, so it names the
                // current store. For example, with pharmacy A active, two items in the cart and a
                // tap on B, this prompt appears, and only the positive button moves the user to B.
                DialogUtils2.showTitledDialog(getHostActivity(), "", "切换药店后会清空您在"+StoreSettings.storeName+"药店内添加的药品，请确认是否切换药店", "确定", "取消",
                    false, { confirmSwitch(bean, it) }, false)
            } else {
                selectedPharmacyName = bean.name ?: ""
                StoreSettings.pharmacyId = bean.pharmacy_id ?: ""
                StoreSettings.storeName = bean.name ?: ""
                StoreSettings.storeAddress = bean.address ?: ""
                StoreSettings.erpOrgId = bean.erp_orgid ?: ""
                StoreSettings.storeCover = bean.store_cover ?: ""
                ToastUtils.showToast("切换成功")
                onSwitched?.invoke()
                dismiss()
            }
        }
    }
    private fun confirmSwitch(bean: DoctorBindPharmacyBean, v: View) {
        val id = v.id
        // The callback tells the buttons apart by view id: the negative button also closes this
        // sheet, and any other id does nothing.
        if(id==R.id.negtive_btn_layout){
            dismiss()
        }else if(id==R.id.positive_btn_layout){
            // The cart is cleared before StoreSettings changes, so no medicines from the old store
            // carry over to the new one.
            DrugCartManager.getInstance().clearMedicines()
            selectedPharmacyName = bean.name ?: ""
            StoreSettings.pharmacyId = bean.pharmacy_id ?: ""
            StoreSettings.storeName = bean.name ?: ""
            StoreSettings.storeAddress = bean.address ?: ""
            StoreSettings.erpOrgId = bean.erp_orgid ?: ""
            StoreSettings.storeCover = bean.store_cover ?: ""
            ToastUtils.showToast("切换成功")
            onSwitched?.invoke()
            dismiss()
        }
    }
    /**
     * Returns the BaseActivity given to the constructor, which the chat, image loading, dialing
     * and confirmation dialog all use.
     */
    fun getHostActivity(): BaseActivity {
        return activity
    }
}
