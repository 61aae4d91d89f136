/*
 * Screen that hosts the collection list: onCreate inflates the view binding, places its root
 * inside the base layout, sets the title and back button, and adds a CollectHomeFragment to the
 * fragment container.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.fragment.CollectHomeFragment
import com.lorvizo.onlinehospital.databinding.ActivityCollectLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity

class CollectActivity : BaseActivity() {

    private var _binding: ActivityCollectLayoutBinding? = null
    /**
     * Non-null accessor for the binding, valid only after onCreate has assigned _binding.
     */
    private val binding: ActivityCollectLayoutBinding
        get() = _binding!!

    companion object Starter {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CollectActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCollectLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setupViews()
    }

    private fun setupViews() {
        setTitle("我的收藏")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners { v ->
            when (v.id) {
                com.selrero.perfectdoctor.R.id.title_left_tv -> finish()
            }
        }
        // A new fragment is added only when the container does not already hold a restored one.
        if (supportFragmentManager.findFragmentById(R.id.activity_collect_fragment) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.activity_collect_fragment, CollectHomeFragment())
            // commitAllowingStateLoss does not throw if state was already saved, but the transaction
            // can then be lost on restore.
            transaction.commitAllowingStateLoss()
        }
    }

    fun initData() {}
}
