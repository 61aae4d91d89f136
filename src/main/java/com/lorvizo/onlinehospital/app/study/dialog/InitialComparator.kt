/*
 * Orders organization beans by their initial using Kotlin's compareValues, so a bean with a null
 * initial sorts before every non-null initial.
 */
package com.lorvizo.onlinehospital.app.study.dialog

import com.lorvizo.onlinehospital.app.study.bean.StudyMedicalGuideOrganizationBean
import java.util.Comparator

internal class InitialComparator : Comparator<StudyMedicalGuideOrganizationBean> {
    override fun compare(o1: StudyMedicalGuideOrganizationBean, o2: StudyMedicalGuideOrganizationBean) = compareValues(o1.initial, o2.initial)
}
