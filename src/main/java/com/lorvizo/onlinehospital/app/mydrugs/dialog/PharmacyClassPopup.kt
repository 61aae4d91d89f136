/*
 * Shows a popup, attached to an anchor view, that lists the category items from classList in a
 * Flexbox layout. The caller's hooks wrap the popup's lifetime: beforeShow runs before each show,
 * and the dismiss function is invoked from onDismiss. Tapping an item reports its list position
 * through callback and closes the popup. The close icon also closes it.
 */
package com.lorvizo.onlinehospital.app.mydrugs.dialog

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.TranslateAnimator
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.adapter.PharmacySecondClassAdapter
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChildrenBean
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 功能描述： 药房分类弹窗
 */
class PharmacyClassPopup(
    context: Context,
    private val classList: ArrayList<ChildrenBean>, //分类数据列表
    private val beforeShow: (() -> Unit),                                // 显示前回调
    private val dismiss: (() -> Unit),      // 关闭回调
    private val callback: (Int) -> Unit    //列表点击回调
) : AttachPopupView(context) {

    /**
     * The lookup is lazy, so the view is resolved only on first use, after the layout has been
     * inflated.
     */
    private val recyclerView: RecyclerView by lazy {
        findViewById<RecyclerView>(com.selrero.perfectdoctor.R.id.recycler_view)
    }

    //分类弹窗关闭按钮
    private val popupIv: ImageView by lazy {
        findViewById<ImageView>(R.id.popup_iv)
    }

    /**
     * The adapter is assigned in onCreate. Any access before that throws.
     */
    private lateinit var secondClassAdapter: PharmacySecondClassAdapter

    override fun onCreate() {
        super.onCreate()
        // Items run left to right in rows, starting at the left edge and aligned to the top.
        val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
        recyclerView.layoutManager = flexboxLayoutManager
        // The first argument is true. The item listener forwards only the position and ignores the
        // view and the bean.
        secondClassAdapter = PharmacySecondClassAdapter(true,
            { view, childrenBean, position ->
                callback.invoke(position)
                dismiss()
            }
        )
        recyclerView.adapter = secondClassAdapter
        // The adapter receives the same list passed to the constructor.
        secondClassAdapter.submitList(classList)

        popupIv.setNoFastClickListener {
            dismiss()
        }
    }


    fun onShowing() {

    }

    override fun onDismiss() {
        super.onDismiss()
        // The caller's hook runs after the base class has finished its own dismiss handling.
        dismiss.invoke()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pharmacy_class_layout
    }

    override fun getPopupAnimator(): PopupAnimator {
        // The popup content slides in from the top.
        return TranslateAnimator(getPopupImplView(), 1, PopupAnimation.TranslateFromTop)
    }

    override fun show(): BasePopupView {
        // The caller's hook runs synchronously before the popup starts to show.
        beforeShow()
        return super.show()
    }
}
