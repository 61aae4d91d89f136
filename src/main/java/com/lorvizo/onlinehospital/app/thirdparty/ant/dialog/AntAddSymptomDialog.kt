/*
 * Runs a bottom-sheet dialog for picking a symptom and adding it to the current prescription
 * diagnosis. Typed text goes to AntAddSymptomViewModel as a search, either after an 800 ms pause
 * or when the keyboard's search action fires. Results fill the list. Tapping a result, or entering
 * a new name through InputDialog and getting a successful add result, appends a symptom to the
 * diagnosis at recipeIndex in the shared suggest view model and closes the dialog. mKeyword and
 * mPendingSymptomName carry the latest search text and the pending custom name between these
 * steps.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lorvizo.onlinehospital.app.thirdparty.ant.adapter.AntAddSymptomAdapter
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.RecipeDiagnose
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntAddSymptomViewModel
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntMedicineSuggestV2ViewModel
import com.lorvizo.onlinehospital.databinding.DialogAntAddSymptomBinding
import com.lorvizo.onlinehospital.ui.BottomDialogFragment
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.ui.InputDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AntAddSymptomDialog : BottomDialogFragment(){
    /**
     * Shared view model whose recipe diagnose list and recipeIndex are what addSymptom edits; its
     * consultOrderSn is sent with every search and add request.
     */
    private val mSuggestViewModel= AntMedicineSuggestV2ViewModel.obtain(this)
    private var mDisposable: Disposable? = null
    private val mViewSymptomViewModel: AntAddSymptomViewModel by viewModels()

    private lateinit var mViewBinding: DialogAntAddSymptomBinding
    private var mKeyword: String = ""
    private var mAdapter: AntAddSymptomAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Listeners, the text subscription and observers are set up only on the first call; later
        // calls return the existing root without registering them again.
        if (!(this::mViewBinding.isInitialized)){
            mViewBinding = DialogAntAddSymptomBinding.inflate(inflater, container, false)
            initView()
            bindAddSymptomLayout()
            observeViewModel()
        }
        // Back presses and outside taps do not close the dialog, so the close image or a
        // successful add are the only exits shown here.
        isCancelable= false
        return mViewBinding.root
    }

    private fun initView() {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) // 软键盘弹出时不调整布局
        // The layout resizes for the keyboard only while the input has focus, overriding the
        // initial no-adjust mode.
        mViewBinding.symptomInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }else{
                dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }
        }
        // Focusing at once applies the resize mode straight away.
        mViewBinding.symptomInput.requestFocus()
        // Returns true for every action, so the IME's default handling never runs; only search and
        // unspecified actions submit.
        mViewBinding.symptomInput.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_UNSPECIFIED -> {
                    submitKeyword()
                }
            }
            true
        }
        // Emits once the text has been still for 800 ms, so typing a word quickly sends one search
        // instead of one per keystroke.
        mDisposable =
            RxTextView.textChanges(mViewBinding.symptomInput).debounce(800, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Blank text, including a cleared field, is skipped here, so submitKeyword's
                    // empty-input toast is not shown.
                    if (it.toString().isNotBlank()) {
                        submitKeyword()
                    }
                }
        // Tapping a search result adds it directly, with no server add call.
        mAdapter = AntAddSymptomAdapter { _, item, _ ->
            addSymptom(item)
        }
        mViewBinding.searchSymptomList.adapter = mAdapter
    }

    private fun bindAddSymptomLayout() {
        with(mViewBinding) {
            closeImage.setOnClickListener {
                dismiss()
            }
            addSymptomLayout.setNoFastClickListener {
                InputDialog.showInputDialog(
                    requireActivity(),
                    "添加症状",
                    null,
                    "请输入症状名称",
                    "请输入症状",
                    maxLimit = 20
                ) {
                    // Kept because the add result observer gets no name back; its success branch
                    // builds the symptom from this field.
                    mPendingSymptomName = it
                    mViewSymptomViewModel.addSymptom(it, mSuggestViewModel.consultOrderSn)
                }
            }
        }
    }

    private fun observeViewModel() {
        mViewSymptomViewModel.run {
            symptomsEntity.observe(this@AntAddSymptomDialog) { symptoms ->
                dispatchResultSimple(symptoms, onLoading = {
                    mViewBinding.progressBar.visibility=View.VISIBLE
                }, success = {
                    renderSymptoms(it)
                }, onFinally = {
                    mViewBinding.progressBar.visibility=View.GONE
                })
            }

            addResultEntity.observe(this@AntAddSymptomDialog) { result ->
                dispatchResultSimple(result, onLoading = {
                    mViewBinding.progressBar.visibility=View.VISIBLE
                }, success = {
                    addSymptom(
                        RecipeDiagnose.Symptom("", mPendingSymptomName)
                    )
                }, onFinally = {
                    mViewBinding.progressBar.visibility=View.GONE
                })
            }
        }
    }

    private var mPendingSymptomName = ""
    private fun renderSymptoms(list: List<RecipeDiagnose.Symptom>?) {
        mViewBinding.addSymptomLayout.visibility= if (list.isNullOrEmpty() ) View.VISIBLE else View.GONE
        if (list.isNullOrEmpty()) {
            mViewBinding.addSymptomLayout.visibility = View.VISIBLE
            mViewBinding.divider1.visibility = View.VISIBLE
            mViewBinding.divider2.visibility = View.VISIBLE
        } else {
            // Hides the custom-add entry when the first result exactly matches the keyword: with
            // keyword "cough", a first result "cough" hides it, while "coughing" leaves it shown.
            mViewBinding.addSymptomLayout.visibility =
                if (mKeyword != list[0].symptomName) View.VISIBLE else View.GONE
            mViewBinding.divider1.visibility =
                if (mKeyword != list[0].symptomName) View.VISIBLE else View.GONE
            mViewBinding.divider2.visibility = View.VISIBLE
        }
        mAdapter?.submitList(list)
    }

    private fun submitKeyword() {
        // Removes spaces and any control characters at both ends.
        mKeyword = mViewBinding.symptomInput.text.toString().trim { it <= ' ' }
        if (mKeyword.isEmpty()) {
            ToastUtils.showToastMessage("请输入症状")
            return
        }
        // mKeyword is set before the search, so renderSymptoms compares results against this exact
        // text.
        mViewSymptomViewModel.searchSymptoms(mKeyword, mSuggestViewModel.consultOrderSn)
    }

    private fun addSymptom(item: RecipeDiagnose.Symptom) {
        // Requires the diagnose list to be loaded and recipeIndex to be in range, otherwise this
        // throws.
        val currentDiagnose = mSuggestViewModel.getRecipeDiagnoseLiveData().value!![mSuggestViewModel.recipeIndex]
        val list = currentDiagnose.symptom
        // Names are compared exactly; on a duplicate the dialog stays open.
        if (list.any { it.symptomName == item.symptomName }) {
            ToastUtils.showToastMessage("您已经选择了该症状")
            return
        }
        list.add(item)
        // The symptom list is changed in place, then a new copy of the outer list is passed back
        // to the shared view model.
        mSuggestViewModel.updateRecipeDiagnoseList(mSuggestViewModel.getRecipeDiagnoseLiveData().value!!.toMutableList())
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the debounced text subscription.
        mDisposable?.dispose()
    }

    companion object Launcher {
        fun show(childFragmentManager: FragmentManager) {
            AntAddSymptomDialog().show(childFragmentManager, "AntAddSymptomDialog")
        }
    }
}
