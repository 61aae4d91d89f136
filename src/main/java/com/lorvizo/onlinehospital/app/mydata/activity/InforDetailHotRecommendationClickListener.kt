/*
 * Opens a new InforDetailActivity for the clicked hot recommendation, using the hash_id of the
 * hot_rec_list entry at the clicked position.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import com.lorvizo.onlinehospital.app.mydata.bean.NewsBean

private class InforDetailHotRecommendationClickListener(
    private val activity: InforDetailActivity,
    private val bean: NewsBean
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The position must be a valid index into hot_rec_list, or the list lookup throws.
        InforDetailActivity.start(activity, bean.hot_rec_list[position].hash_id)
    }
}
