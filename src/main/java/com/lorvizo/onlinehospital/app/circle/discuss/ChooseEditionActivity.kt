/*
 * Lets the user pick a board (edition) from three grids and hands the chosen edition_id back to
 * the launching activity as its result. onCreate builds one adapter per grid, all with the same
 * tap behaviour. It then gives each grid a three-column layout and a spacing decoration, attaches
 * the observer, and finally asks InitDiscussViewModel to load. observeEditions routes the three
 * lists in the loaded result to their matching adapters.
 */
package com.lorvizo.onlinehospital.app.circle.discuss

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.PatientCasePictureItemDecoration
import com.lorvizo.onlinehospital.app.circle.discuss.adapter.ChooseEditionAdapter
import com.lorvizo.onlinehospital.app.circle.discuss.viewmodel.InitDiscussViewModel
import com.lorvizo.onlinehospital.databinding.ActivityChooseEditionLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.showActivityResult

class ChooseEditionActivity : BaseActivity() {

    companion object{
        /**
         * Key under which the tapped item's edition_id is put into the result Intent; the
         * launching activity reads it with this same key.
         */
        const val EXTRA_EDITION_ID = "edition_id"
    }

    private lateinit var binding: ActivityChooseEditionLayoutBinding
    private lateinit var oftenEditionAdapter: ChooseEditionAdapter
    private lateinit var focusEditionAdapter: ChooseEditionAdapter
    private lateinit var moreEditionAdapter: ChooseEditionAdapter

    /**
     * Scoped to this activity by viewModels(), so editionListResult and the load request refer to
     * the same instance.
     */
    private val discussViewModel : InitDiscussViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseEditionLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)

        setupBackTitle("选择版区")

        // A tap in any grid sets RESULT_OK with that item's edition_id and finishes right away, so
        // each launch returns at most one id. The view and position arguments are not used.
        oftenEditionAdapter = ChooseEditionAdapter(){ view, bean, position ->
            val intent = Intent()
            intent.putExtra(EXTRA_EDITION_ID, bean.edition_id)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
        focusEditionAdapter = ChooseEditionAdapter(){ view, bean, position ->
            val intent = Intent()
            intent.putExtra(EXTRA_EDITION_ID, bean.edition_id)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
        moreEditionAdapter = ChooseEditionAdapter(){ view, bean, position ->
            val intent = Intent()
            intent.putExtra(EXTRA_EDITION_ID, bean.edition_id)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }

        // Three columns, scrolling vertically; items of different heights pack into the shortest
        // column.
        binding.rvOftenEdition.layoutManager = StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL)
        binding.rvFocusEdition.layoutManager = StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL)
        binding.rvMoreEdition.layoutManager = StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL)

        // Adds the decoration only when the list has none, so each grid keeps exactly one spacing
        // decoration.
        if (binding.rvOftenEdition.itemDecorationCount == 0){
            binding.rvOftenEdition.addItemDecoration(PatientCasePictureItemDecoration())
        }
        if (binding.rvFocusEdition.itemDecorationCount == 0){
            binding.rvFocusEdition.addItemDecoration(PatientCasePictureItemDecoration())
        }
        if (binding.rvMoreEdition.itemDecorationCount == 0){
            binding.rvMoreEdition.addItemDecoration(PatientCasePictureItemDecoration())
        }

        binding.rvOftenEdition.adapter = oftenEditionAdapter
        binding.rvFocusEdition.adapter = focusEditionAdapter
        binding.rvMoreEdition.adapter = moreEditionAdapter

        // The observer is attached before the load is requested; the grids fill when
        // editionListResult emits.
        observeEditions()

        discussViewModel.loadEditionList()
    }


    private fun observeEditions(){
        discussViewModel.editionListResult.observe(this){vs->
            showActivityResult(vs){
                // A null or empty list skips submitList, so that grid keeps its current items
                // instead of being cleared. For example, an empty focus_edition on the first load
                // leaves the focus grid empty.
                if (!it.usually_edition.isNullOrEmpty()){
                    oftenEditionAdapter.submitList(it.usually_edition)
                }

                if (!it.focus_edition.isNullOrEmpty()){
                    focusEditionAdapter.submitList(it.focus_edition)
                }

                if (!it.all_edition.isNullOrEmpty()){
                    moreEditionAdapter.submitList(it.all_edition)
                }
            }
        }
    }

    // Intentionally does nothing here
    fun onEmptyHook() {
    }

}
