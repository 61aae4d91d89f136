/*
 * Lets a user file an appeal for one consultation by entering text and attaching photos. The
 * consultation id comes from the launching intent, which start fills in. Photos are picked and
 * uploaded through SelectPhotoAdapter, which shares the activity's UploadImageViewModel and gets
 * every forwarded activity result. Tapping submit sends the id, text and image string to
 * OrderAppealViewModel. Its submit result is observed, and the block handed to showActivityResult
 * closes the screen and shows a toast.
 */
package com.lorvizo.onlinehospital.app.home.order.appeal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.app.uploadimg.UploadImageViewModel
import com.lorvizo.onlinehospital.databinding.ActivityOrderAppealBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.showToast
import com.lorvizo.onlinehospital.widget.selectphoto.SelectPhotoAdapter
import kotlin.jvm.JvmStatic

/**
 * 订单申诉
 */
class OrderAppealActivity : BaseActivity() {

    /**
     * Null until onCreate inflates the layout.
     */
    private var _binding: ActivityOrderAppealBinding? = null

    /**
     * Throws if read before onCreate has set _binding.
     */
    private val binding get() = _binding!!

    private lateinit var selectPhotoAdapter: SelectPhotoAdapter

    private val uploadViewModel by viewModels<UploadImageViewModel>()

    private val appealViewModel by viewModels<OrderAppealViewModel>()

    /**
     * Read once, on first use; a missing extra gives an empty string, so submitAppeal never gets a
     * null id.
     */
    private val consultId by lazy {
        intent.getStringExtra(consultIdExtraKey) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation, adapter setup and listener wiring run only once for each instance.
        if (_binding == null) {
            _binding = ActivityOrderAppealBinding.inflate(this.layoutInflater)
            setContentViewWithBase(binding.root)
            initView()
            bindSubmitButton()
            observeViewModel()
        }
    }


    private fun initView() {
        setupBackTitle("申诉")
        selectPhotoAdapter = SelectPhotoAdapter(this, "7", uploadViewModel)
        binding.recyclerViewPhoto.adapter = selectPhotoAdapter
        // textWatcher is built when the activity is constructed, so it already exists here;
        // onDestroy removes it again.
        binding.etAppealContent.addTextChangedListener(textWatcher)
    }


    /**
     * Text and images are read when the button is tapped, not when the listener is set.
     */
    private fun bindSubmitButton() {
        binding.tvSubmit.setNoFastClickListener {
            appealViewModel.submitAppeal(
                consultId,
                binding.etAppealContent.text.toString(),
                selectPhotoAdapter.getDealImageString()
            )
        }
    }

    private fun observeViewModel() {
        // The activity is the lifecycle owner, so results arrive only while it is active.
        appealViewModel.getSubmitResult().observe(this) {
            showActivityResult(it) {
                finish()
                "已提交，客服将尽快安排处理".showToast()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result on to the adapter; this needs initView to have set
        // selectPhotoAdapter first.
        selectPhotoAdapter.onActivityResult(requestCode, resultCode, data)
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Empty text gives true != true, so the button is disabled; "a" gives false, so it is
            // enabled; null text gives null, so it is also enabled.
            binding.tvSubmit.isEnabled = s?.isEmpty() != true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Relies on _binding still being set at this point.
        binding.etAppealContent.removeTextChangedListener(textWatcher)
    }

    companion object {
        private const val consultIdExtraKey = "CONSULT_ID"

        /**
         * Puts the consultation id under the key that consultId reads.
         */
        @JvmStatic
        fun start(context: Context, consultID: String) {
            val intent = Intent(context, OrderAppealActivity::class.java)
                .putExtra(consultIdExtraKey, consultID)
            context.startActivity(intent)
        }
    }


}
