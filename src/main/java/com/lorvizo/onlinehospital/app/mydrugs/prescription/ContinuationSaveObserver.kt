/*
 * Handles the reply to the create-continuation request sent by
 * PrescribePresenter.saveContinuation. On success it saves the diagnoses of the bean it sent,
 * deduplicated, as CommonDiagnoseBean rows for the logged-in doctor. It then passes the returned
 * dp_recipe_id to the callback. In the signContinuation flow that callback is a DpRecipeCallback,
 * which starts signing. The error hooks report to the same callback, and onRequestEnd calls its
 * onFinish.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import com.lidroid.xutils.db.exception.DbException
import com.lorvizo.onlinehospital.app.mydrugs.bean.CommonDiagnoseBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import retrofit2.Call

/**
 * 续方保存回调（签名续方流程）
 * 保存诊断历史到数据库，回调 dp_recipe_id
 */
internal class ContinuationSaveObserver(
    private val bean: ContinuationBean,
    private val presenter: PrescribePresenter,
    private val callback: PrescribePresenter.Callback<String>
) : RetrofitCallback<HttpResponse<ContinuationBean>>() {

    override fun onSuccess(response: HttpResponse<ContinuationBean>) {
        val createBean = response.data

        val list = mutableListOf<CommonDiagnoseBean>()
        for (diagnose in bean.diagnosisList) {
            val commonDiagnoseBean = CommonDiagnoseBean()
            commonDiagnoseBean.doctor_id = LoginInfoHolder.getLoginInfo().doctor_id
            commonDiagnoseBean.diagnose = diagnose
            list.add(commonDiagnoseBean)
        }

        if (list.size > 0) {
            val list2 = mutableListOf<CommonDiagnoseBean>()
            for (commonDiagnoseBean in list) {
                // Only the first entry for each diagnose text is kept, so [A, B, A] saves A and B.
                // Rows already in the database are not checked.
                if (!presenter.containsDiagnose(commonDiagnoseBean.diagnose, list2)) {
                    list2.add(commonDiagnoseBean)
                }
            }
            // A database failure is printed and swallowed, so the dp_recipe_id is still delivered.
            try {
                presenter.dbUtils.saveAll(list2)
            } catch (e: DbException) {
                e.printStackTrace()
            }
        }

        // If the response data is null, success is skipped, so in the signContinuation flow no
        // sign request follows.
        createBean?.let { callback.success(it.dp_recipe_id) }
    }

    /**
     * Reports the failure to the callback, then leaves the handled/unhandled decision to the base
     * class.
     */
    override fun isThrowableHandled(throwable: Throwable?): Boolean {
        callback.error(throwable)
        return super.isThrowableHandled(throwable)
    }

    override fun isResponseErrorHandled(response: HttpResponse<ContinuationBean>?): Boolean {
        callback.error(null)
        return super.isResponseErrorHandled(response)
    }

    override fun onFailure(call: Call<HttpResponse<ContinuationBean>>, t: Throwable) {
        callback.error(t)
        super.onFailure(call, t)
    }

    override fun onRequestEnd() {
        callback.onFinish()
    }
}
