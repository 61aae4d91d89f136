/*
 * Hosts one MedicalManagementSchoolFragment under a toolbar with a back icon and a share icon. On
 * creation it reuses a fragment already in the container, for example one the fragment manager
 * restored after recreation, or makes a new one, and adds a fragment only in the second case so
 * restored screens do not get a duplicate. The share icon forwards to the fragment's share().
 */
package com.lorvizo.onlinehospital.app.subject.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.subject.fragment.MedicalManagementSchoolFragment
import com.lorvizo.onlinehospital.databinding.ActivityMedicalManagementSchoolLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity

/**
 * 医管学院 Activity.
 */
class MedicalManagementSchoolActivity : BaseActivity() {

    /**
     * Assigned in addFragment before the toolbar listener is set, so a share tap always finds it
     * initialised.
     */
    private lateinit var schoolFragment: MedicalManagementSchoolFragment
    private var binding: ActivityMedicalManagementSchoolLayoutBinding? = null

    private val requireBinding: ActivityMedicalManagementSchoolLayoutBinding
        get() = binding!!

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MedicalManagementSchoolActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (binding == null) {
            binding = ActivityMedicalManagementSchoolLayoutBinding.inflate(layoutInflater)
            setContentViewWithBase(requireBinding.root)
            addFragment()
        }
    }

    fun onPostInit() {}

    private fun addFragment() {
        val restoredFragment = supportFragmentManager
            .findFragmentById(R.id.activity_fragment) as? MedicalManagementSchoolFragment
        // Either way this field points at the fragment that is actually shown, so share() reaches
        // the visible instance.
        schoolFragment = restoredFragment ?: MedicalManagementSchoolFragment.newInstance()

        setTitle("医管学院")
        setLeftIcon(R.drawable.ic_top_left_back)
        setRightIcon(R.drawable.ic_medical_school_share)
        setClickListeners { view ->
            onToolbarClicked(view)
        }

        if (restoredFragment == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.activity_fragment, schoolFragment)
            // Commits even if the activity state has already been saved; the add may then be lost
            // if the activity is restored.
            transaction.commitAllowingStateLoss()
        }
    }

    private fun onToolbarClicked(view: View) {
        when (view.id) {
            com.selrero.perfectdoctor.R.id.title_left_tv -> finish()
            com.selrero.perfectdoctor.R.id.title_right_tv -> schoolFragment.share()
        }
    }
}
