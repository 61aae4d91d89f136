package com.lorvizo.onlinehospital.app.mydata.activity

import android.app.Dialog
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.lorvizo.onlinehospital.app.mydata.adapter.FooterAdapter
import com.lorvizo.onlinehospital.app.mydata.bean.PatientCaseBean
import com.lorvizo.onlinehospital.app.mydata.bean.PopularScienceListBean
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.DoctorServiceBean
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.ToastUtils

/**
 * Reads the activity's default factory on each invoke rather than capturing it at construction.
 */
class ViewModelFactory(private val thisViewModels: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}

/**
 * Same pattern: the store is fetched from the activity on each invoke.
 */
class ViewModelStoreProvider(private val thisViewModels: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}

/**
 * Returns the same String instance, typed as CharSequence.
 */
object ToCharSequence : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = it
}

/**
 * MirrorNoticeOne, Two and Three all show the same toast and do nothing else.
 */
object MirrorNoticeOne : () -> Unit {
    override fun invoke() {
        ToastUtils.showToast("此为镜像页面，无法进行功能操作")
    }
}

object MirrorNoticeTwo : () -> Unit {
    override fun invoke() {
        ToastUtils.showToast("此为镜像页面，无法进行功能操作")
    }
}

object MirrorNoticeThree : () -> Unit {
    override fun invoke() {
        ToastUtils.showToast("此为镜像页面，无法进行功能操作")
    }
}

/**
 * Both arguments are ignored; only the toast is shown.
 */
object PatientCaseNoop : (PatientCaseBean, Int) -> Unit {
    override fun invoke(p1: PatientCaseBean, p2: Int) {
        ToastUtils.showToast("此为镜像页面，无法进行功能操作")
    }
}

object PatientCaseNoopAlt : (PatientCaseBean, Int) -> Unit {
    override fun invoke(p1: PatientCaseBean, p2: Int) {
        ToastUtils.showToast("此为镜像页面，无法进行功能操作")
    }
}

/**
 * Only TypeFive, TypeSix and TypeSeven show the toast; any other service type is ignored silently.
 */
object ServiceClickNoop : (View, DoctorServiceBean, Int) -> Unit {
    override fun invoke(p1: View, p2: DoctorServiceBean, p3: Int) {
        val type = p2.type
        if (type == DoctorServiceBean.ServiceType.TypeSix) {
            ToastUtils.showToast("此为镜像页面，无法进行功能操作")
        } else if (type == DoctorServiceBean.ServiceType.TypeFive) {
            ToastUtils.showToast("此为镜像页面，无法进行功能操作")
        } else if (type == DoctorServiceBean.ServiceType.TypeSeven) {
            ToastUtils.showToast("此为镜像页面，无法进行功能操作")
        }
    }
}

class OpenArticleAction(
    private val activity: DoctorHomepageV2Activity,
    private val bean: PopularScienceListBean.PopularScienceBean
) : () -> Unit {
    override fun invoke() {
        WebViewActivity.startWithUrl(activity, bean.url)
    }
}

object FooterAdapterProvider : () -> FooterAdapter {
    override fun invoke(): FooterAdapter = FooterAdapter()
}

/**
 * Dismisses the captured dialog whatever view was clicked; the view argument is unused.
 */
class DismissDialogAction(private val dialog: Dialog) : (android.view.View) -> Unit {
    override fun invoke(it: android.view.View) {
        dialog.dismiss()
    }
}
