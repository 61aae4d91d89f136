/*
 * Pages through the doctor's invited lives, merging each page into listState, and applies for a
 * new live with the outcome in saveState. page holds the last page requested and generation counts
 * resets; each request captures both, so a reply from before a newer reset is dropped and a failed
 * later page steps page back, letting the next refresh retry it.
 */
package com.lorvizo.onlinehospital.app.live.v2.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvizo.onlinehospital.app.live.v2.api.LiveRepository
import com.lorvizo.onlinehospital.app.live.v2.entity.LSListBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.handleError
import com.lorvizo.onlinehospital.utils.request.handleResponseCode
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import kotlinx.coroutines.launch

/**
 * The doctor's invited lives, page by page, and the live application.
 */
class MyLiveStreamingListViewModel : ViewModel() {

    private val repository = LiveRepository()
    private var page = 1
    private var generation = 0

    val loadingState = MutableLiveData<Boolean>()

    /** The lives loaded so far: page 1 replaces them, later pages are added after them. */
    val listState = MutableLiveData<LSListBean>()

    val saveState = MutableLiveData<Result<Any>>()

    /** reset reloads page 1; otherwise the next page is loaded. */
    fun refresh(reset: Boolean) {
        // Example: after pages 1 and 2, refresh(false) asks for 3, while refresh(true) asks for 1
        // and bumps generation.
        page = if (reset) 1 else page + 1
        if (reset) generation++
        val current = page
        val currentGeneration = generation
        viewModelScope.launch {
            loadingState.value = true
            try {
                val response = repository.getInviteList(current.toString())
                val data = response.data
                // A stale reply changes nothing here, but still clears loadingState below.
                if (currentGeneration != generation) {
                    // a newer reload has replaced this list
                } else if (response.code == 200 && data != null) {
                    // Null lists on either side count as empty, so a merge never fails on a
                    // missing page.
                    val rows = if (current == 1) data.list.orEmpty() else listState.value?.list.orEmpty() + data.list.orEmpty()
                    // copy keeps the page's other fields and swaps in the merged rows.
                    listState.value = data.copy(list = rows)
                } else if (response.code != 200) {
                    // Only undoes its own step: if another refresh has already moved page on, page
                    // is left alone.
                    if (current > 1 && current == page) page = current - 1
                    handleResponseCode(response)
                }
            } catch (e: Exception) {
                if (currentGeneration == generation && current > 1 && current == page) page = current - 1
                handleError(e)
            }
            loadingState.value = false
        }
    }

    fun createLive(title: String, liveStartTime: String) {
        launchWithSaveData(saveState) { repository.applyLive(title, liveStartTime) }
    }
}
