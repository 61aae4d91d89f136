/*
 * Handles the reply to submitContinuation's create-recipe request. On success it saves the sent
 * bean's diagnoses as CommonDiagnoseBean rows for the logged-in doctor. It then sends a local
 * broadcast, posts the returned sign bean on EventBus and calls success. The error hooks pass
 * errors to the same callback.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lidroid.xutils.db.exception.DbException
import com.lorvizo.onlinehospital.app.mydrugs.bean.CommonDiagnoseBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeSignBean
import com.lorvizo.onlinehospital.app.im.holder.PrescribeSignHolder
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import de.greenrobot.event.EventBus
import retrofit2.Call

/**
 * 续方签名回调
 * 处理续方签名后的诊断保存、事件发送、回调通知
 */
internal class ContinuationSignObserver(
    private val bean: ContinuationBean,
    private val presenter: PrescribePresenter,
    private val callback: PrescribePresenter.Callback<String>
) : RetrofitCallback<HttpResponse<PrescribeSignBean>>() {

    /**
     * Order on success: store diagnoses, send the intent_finish_about_add_recipe broadcast, post
     * PrescribeSignHolder, then notify the callback.
     */
    override fun onSuccess(response: HttpResponse<PrescribeSignBean>) {
        val prescribeSignBean = response.data

        val list = mutableListOf<CommonDiagnoseBean>()
        for (diagnose in bean.diagnosisList) {
            val commonDiagnoseBean = CommonDiagnoseBean()
            commonDiagnoseBean.doctor_id = LoginInfoHolder.getLoginInfo().doctor_id
            commonDiagnoseBean.diagnose = diagnose
            list.add(commonDiagnoseBean)
        }

        if (list.size > 0) {
            // There is no deduplication here, unlike ContinuationSaveObserver, so diagnoses [A, A]
            // produce two saved rows. A DbException is printed and does not stop the steps below.
            val list2 = mutableListOf<CommonDiagnoseBean>()
            try {
                list2.addAll(list)
                presenter.dbUtils.saveAll(list2)
            } catch (e: DbException) {
                e.printStackTrace()
            }
        }

        LocalBroadcastManager.getInstance(presenter.context).sendBroadcast(Intent("intent_finish_about_add_recipe"))

        // Other listeners get the sign result only through this EventBus post. If the data is
        // null, nothing is posted.
        if (prescribeSignBean != null) {
            EventBus.getDefault().post(PrescribeSignHolder(prescribeSignBean))
        }

        // On this path the callback receives an empty string, not data from the response.
        callback.success("")
    }

    /**
     * Reports the failure to the callback, then leaves the handled/unhandled decision to the base
     * class.
     */
    override fun isThrowableHandled(throwable: Throwable?): Boolean {
        callback.error(throwable)
        return super.isThrowableHandled(throwable)
    }

    override fun isResponseErrorHandled(response: HttpResponse<PrescribeSignBean>?): Boolean {
        callback.error(null)
        return super.isResponseErrorHandled(response)
    }

    override fun onFailure(call: Call<HttpResponse<PrescribeSignBean>>, t: Throwable) {
        callback.error(t)
        super.onFailure(call, t)
    }

    override fun onRequestEnd() {
    }
}
