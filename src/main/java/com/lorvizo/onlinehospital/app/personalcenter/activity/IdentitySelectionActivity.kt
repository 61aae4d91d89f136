/*
 * Shows the identity roles a user can pick from and sends each choice to a profile-completion
 * screen. On creation it inflates the view binding and sets up the title bar with a right-hand
 * logout action. It then attaches the adapter, asks PersonalViewModel to load identities and
 * observes identityResult, pushing successful lists into the adapter. It registers with the
 * default EventBus in initView, unregisters in onDestroy, and closes itself when a
 * KEY_CERTIFIED_SUCCESS action event arrives.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.adapter.IdentitySelectionAdapter
import com.lorvizo.onlinehospital.app.personalcenter.bean.IdentityBean
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityIdentitySelectionLayoutBinding
import com.lorvizo.onlinehospital.event.ActionEvent
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.SessionManager
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import de.greenrobot.event.EventBus
import kotlin.jvm.JvmStatic

class IdentitySelectionActivity : BaseActivity() {
    private var adapter: IdentitySelectionAdapter? = null
    private val viewModelDelegate by viewModels<PersonalViewModel>()
    private var _binding: ActivityIdentitySelectionLayoutBinding? = null
    /**
     * Non-null accessor over _binding; reading it before onCreate assigns the binding throws.
     */
    private val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityIdentitySelectionLayoutBinding.inflate(
            layoutInflater
        )
        setContentViewWithBase(binding.root)
        initView()
    }

    private fun initView() {
        EventBus.getDefault().register(this)
        setTitle("选择身份角色")
        setRightTextColor(
            "退出登录",
            R.color.color_1e6fff
        )
        // After setRightTextColor sets the label and colour, the right title text is resized to
        // 15sp.
        getHelper2().rightTv.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            15F
        )
        setClickListeners({ this.onRightClick(it) })
        // The adapter reports a tapped bean with a type code. Type 0 opens ImproveInfoActivity
        // with the role id under ROLE_ID_KEY, and any other type picks a screen by role id.
        this.adapter = IdentitySelectionAdapter({ bean, type ->
            if (type == 0) {
                val intent =
                    Intent(this, ImproveInfoActivity::class.java)
                intent.putExtra(
                    ROLE_ID_KEY, bean.role_id
                )
                startActivity(intent)
            } else {
                // A null role_id opens nothing. Role id "6" goes to UnDoctorImproveInfoActivity
                // and every other id goes to OtherImproveInfoActivity.
                bean.role_id?.also {
                    if (it == "6") {
                        UnDoctorImproveInfoActivity.startActivity(
                            this,
                            it
                        )
                    } else {
                        OtherImproveInfoActivity.startActivity(
                            this,
                            it
                        )
                    }
                }
            }
        })
        binding.identityList.adapter = this.adapter
        this.viewModelDelegate.loadIdentities()
        this.viewModelDelegate.identityResult.observe(
            this,
            { this.onDataChanged(it) })
    }

    private fun onDataChanged(result: Result<List<IdentityBean>>) {
        // Only the success branch is handled here, replacing the adapter's list; other outcomes
        // are left to dispatchResult.
        dispatchResult(
            result,
            success= {
                this.submitItems(it)
            }
        )
    }

    private fun submitItems(list: List<IdentityBean>) {
        this.adapter?.submitList(list)
    }

    /**
     * Title-bar clicks arrive here, and only the right text view leads to the logout confirmation.
     */
    private fun onRightClick(view: View) {
        if (view.id == com.selrero.perfectdoctor.R.id.title_right_tv) {
            this.goBack()
        }
    }

    private fun goBack() {
        SessionManager.showLogoutConfirm(this)
    }

    /**
     * EventBus calls this on the main thread for each posted ActionEvent while the activity is
     * registered; a KEY_CERTIFIED_SUCCESS event ends this screen.
     */
    fun onEventMainThread(actionEvent: ActionEvent) {
        if (actionEvent.type == "KEY_CERTIFIED_SUCCESS") {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Intent extra key under which the chosen role id is passed to ImproveInfoActivity.
         */
        const val ROLE_ID_KEY = "role_id"
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    IdentitySelectionActivity::class.java
                )
            )
        }
    }
}
