/*
 * Base dialog fragment whose subclasses supply a layout through layoutId and fill it in initData.
 * onCreate applies a style only when getStyle is non-zero. onViewCreated sizes the window, clears
 * its background and copies arguments into bundle before calling initData, so bundle and
 * contentView are ready inside initData.
 */
package com.lorvizo.onlinehospital.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseCompatDialogFragment : AppCompatDialogFragment() {


	var contentView: View? = null
		private set

	var bundle: Bundle? = null
		private set

	protected open fun getStyle() = 0

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Inflated with no parent, so the root view's XML layout parameters are not resolved
		// against a container.
		contentView = inflater.inflate(layoutId(), null)
		return contentView
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
		if (getStyle() != 0) setStyle(STYLE_NORMAL, getStyle())
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		dialog?.window?.run {

			val params = attributes.apply {
				// Width is always taken from getWidth, while height keeps the window's own value
				// unless getHeight returns non-zero.
				width = getWidth()
				if (getHeight() != 0) height = getHeight()
			}
			setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			attributes = params
			
			bundle = arguments
			initData()
			// Set after initData, so a subclass can choose isDismissibleByUser from the data
			// loaded there.
			isCancelable = isDismissibleByUser()
		}
	}

	protected open fun getWidth() = 0

	protected open fun getHeight() = 0


	/**
	 * Both positioning helpers need the dialog to exist, or the non-null assertion throws; with
	 * bottom gravity, y is the distance up from the bottom edge, which is 0 here and offsetY in
	 * the next helper.
	 */
	fun positionAtBottom() {
		dialog?.window!!.run {
			attributes.run {
				setGravity(Gravity.CENTER or Gravity.BOTTOM)
				x = 0
				y = 0
				attributes = this
			}

		}
	}

	fun positionAtBottomWithOffset(offsetY: Int) {
		dialog?.window!!.run {
			attributes.run {
				setGravity(Gravity.CENTER or Gravity.BOTTOM)
				x = 0
				y = offsetY
				attributes = this
			}

		}
	}

	open fun noOp() {

	}

	protected abstract fun layoutId(): Int

	protected abstract fun initData()

	protected open fun isDismissibleByUser(): Boolean = true

	override fun dismiss() {
		dismissAllowingStateLoss()
	}
	
	/**
	 * Committing with state loss allowed keeps show from throwing after the host has saved its
	 * state; any other throwable is printed and swallowed.
	 */
	override fun show(manager: FragmentManager, tag: String?) {
		try {
			val transaction = manager.beginTransaction()
			transaction.add(this, tag)
			transaction.commitAllowingStateLoss()
		} catch (e: Throwable) {
			e.printStackTrace()
		}
	}

}
