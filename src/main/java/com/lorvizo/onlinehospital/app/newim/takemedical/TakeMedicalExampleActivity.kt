/*
 * Shows a fixed example screen. start launches it with no extras, and onCreate only inflates the
 * bound layout and sets up the back title bar.
 */
package com.lorvizo.onlinehospital.app.newim.takemedical

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorvizo.onlinehospital.databinding.ActivityTakeMedicalExampleBinding
import com.lorvizo.onlinehospital.ui.BaseActivity

class TakeMedicalExampleActivity : BaseActivity() {

    private lateinit var binding: ActivityTakeMedicalExampleBinding

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, TakeMedicalExampleActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTakeMedicalExampleBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setupBackTitle("")
    }

    fun onBaseReady() {

    }
}
