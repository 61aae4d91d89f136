/*
 * Pairs one PageInfoBean with a PatientApplyListBean list; neither has a default.
 */
package com.selrero.perfectdoc.app.credentials.bean

import java.io.Serializable

data class PatientApplyBean (
    val page_info: PageInfoBean,
    val list: ArrayList<PatientApplyListBean>
): Serializable
