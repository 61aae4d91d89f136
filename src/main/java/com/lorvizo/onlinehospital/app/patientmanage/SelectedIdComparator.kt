/*
 * Orders strings by natural order, for sorting the baseline group ids.
 */
package com.lorvizo.onlinehospital.app.patientmanage

class SelectedIdComparator : Comparator<String> {

    override fun compare(
        o1: String,
        o2: String,
    ): Int {
        return compareValues(o1, o2);
    }
}
