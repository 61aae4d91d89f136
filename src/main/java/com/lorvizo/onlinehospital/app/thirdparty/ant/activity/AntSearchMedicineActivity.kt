/*
 * Drives the medicine search screen through small callback objects that update the activity's
 * binding views and its suggest view model. collectMedicineFlow receives rule-check results for as
 * long as the lifecycle allows, passes each one through EsignAuthHelper, and hands the successful
 * ones to MedicineRulesConsumer. That consumer submits the recipe right away when there are no
 * reminders, or otherwise leaves submission to the confirm listener of DrugCheckDialog.
 * SearchResultConsumer switches between the empty placeholder and the refreshable list. It also
 * fills the first recipe diagnose's store before pushing the found medicines to the view model.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.lorvizo.onlinehospital.app.thirdparty.ant.dialog.DrugCheckDialog
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.MedicineRulesBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.RecipeDiagnose
import com.lorvizo.onlinehospital.app.thirdparty.huibao.entity.HBSearchBean
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.databinding.ActivityAntSearchMedicineBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.ext.EsignAuthHelper
import kotlinx.coroutines.flow.Flow

class AntSearchMedicineActivity : BaseActivity() {

    // Collects medicine rule results while the owner is at least in minActiveState
    private suspend fun collectMedicineFlow(
        owner: LifecycleOwner,
        minActiveState: Lifecycle.State,
        flow: Flow<ViewState<MedicineRulesBean>>,
    ) {
        // repeatOnLifecycle suspends until the owner is destroyed, so this call does not return
        // early. It cancels the collection whenever the state drops below minActiveState and
        // starts it again when the state comes back.
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect {
                // A new MedicineRulesConsumer is built for each emission, and it runs only for the
                // results the helper passes to its success block.
                EsignAuthHelper.handleResultForActivity(this@AntSearchMedicineActivity, it) { rules ->
                    MedicineRulesConsumer(this@AntSearchMedicineActivity).invoke(rules)
                }
            }
        }
    }

    /**
     * Shows either the placeholder or the list depending on size, and it still submits an empty
     * list, so the adapter is cleared rather than left with stale items.
     */
    private class MedicineListConsumer(private val activity: AntSearchMedicineActivity) : (List<AntMedicineBean>) -> Unit {
        override fun invoke(value: List<AntMedicineBean>) {
            if (value.isEmpty()) {
                activity.binding.llEmptyMedicine.visibility = View.VISIBLE
                activity.binding.smartRefreshLayout.visibility = View.GONE
            } else {
                activity.binding.llEmptyMedicine.visibility = View.GONE
                activity.binding.smartRefreshLayout.visibility = View.VISIBLE
            }
            activity.submitMedicineList(value)
        }
    }

    private class RefreshCompleteAction(private val activity: AntSearchMedicineActivity) : () -> Unit {
        override fun invoke() {
            activity.binding.smartRefreshLayout.chn()
            activity.binding.smartRefreshLayout.cho()
        }
    }

    private class RefreshResetAction(private val activity: AntSearchMedicineActivity) : () -> Unit {
        override fun invoke() {
            activity.binding.smartRefreshLayout.chn()
            activity.binding.smartRefreshLayout.cho()
        }
    }

    /**
     * Ignores its argument and only shows a fixed success toast; it holds no state, which is why
     * it is an object.
     */
    private object PatientNotifyConsumer : (Any) -> Unit {
        override fun invoke(value: Any) {
            ToastUtils.showToast("告知患者成功")
        }
    }

    /**
     * Hides the activity's loading indicator through setShowing(false).
     */
    private class HideLoadingAction(private val activity: AntSearchMedicineActivity) : () -> Unit {
        override fun invoke() {
            activity.setShowing(false)
        }
    }

    private class ShowErrorHandler(private val activity: AntSearchMedicineActivity) : (Int, String) -> Unit {
        override fun invoke(code: Int, msg: String) {
            // Only code 20201 opens the notify dialog with the given message; every other code is
            // ignored here.
            if (code == 20201) {
                activity.showNotifyDialog(msg)
            }
        }
    }

    private object PatientNotifyAltConsumer : (Any) -> Unit {
        override fun invoke(value: Any) {
            ToastUtils.showToast("告知患者成功")
        }
    }

    private class MedicineRulesConsumer(private val activity: AntSearchMedicineActivity) : (MedicineRulesBean) -> Unit {
        override fun invoke(value: MedicineRulesBean) {
            val reminders = value.reminders
            // A null and an empty reminder list are handled the same way, and both submit straight
            // away.
            if (reminders.isNullOrEmpty()) {
                activity.suggestViewModel.submitRecipe()
                return
            }
            val dialog = DrugCheckDialog()
            val confirmListener = View.OnClickListener {
                activity.suggestViewModel.submitRecipe()
            }
            // When there are reminders, the recipe is submitted only from the confirm listener
            // given to the dialog.
            dialog.showDialog(activity, reminders, confirmListener, activity, activity.mAntChatRoomViewModel)
        }
    }

    private class SearchResultConsumer(private val activity: AntSearchMedicineActivity) : (HBSearchBean) -> Unit {
        override fun invoke(value: HBSearchBean) {
            // The flag is compared with the string "1", so any other value, null included, goes on
            // to show the list.
            if (value.allOutOfStock == "1") {
                activity.binding.llEmptyMedicine.visibility = View.VISIBLE
                activity.binding.smartRefreshLayout.visibility = View.GONE
                return
            }
            activity.binding.llEmptyMedicine.visibility = View.GONE
            activity.binding.smartRefreshLayout.visibility = View.VISIBLE

            // Seeds a single blank RecipeDiagnose so that the element at index 0 read below
            // exists.
            if (activity.suggestViewModel.recipeDiagnoseList().value == null) {
                activity.suggestViewModel.setRecipeDiagnoses(mutableListOf(RecipeDiagnose()))
            }
            val suggest = activity.suggestViewModel.recipeDiagnoseList().value!![0]
            // If either store field is missing, both are overwritten. For example, storeId "A"
            // with a null storeName becomes the result's storeId and storeName. A diagnose that
            // already has both fields keeps its earlier store.
            if (suggest.storeId.isNullOrEmpty() || suggest.storeName.isNullOrEmpty()) {
                suggest.storeId = value.storeId
                suggest.storeName = value.storeName
            }
            activity.suggestViewModel.updateMedicineList(value.list)
        }
    }

    private class ClearInputClickHandler(private val binding: ActivityAntSearchMedicineBinding) : (View) -> Unit {
        override fun invoke(value: View) {
            // Emptying the text fires ClearButtonTextWatcher, which then hides the clear icon.
            binding.edtSearch.setText("")
        }
    }

    private class ClearButtonTextWatcher(private val binding: ActivityAntSearchMedicineBinding) : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable counts as length 0, so the clear icon is hidden.
            binding.ivClearEditText.visibility = if ((s?.length ?: 0) > 0) View.VISIBLE else View.GONE
        }
    }
}
