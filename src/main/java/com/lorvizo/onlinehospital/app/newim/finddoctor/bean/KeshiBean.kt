/*
 * Two-level mutable record: each KeshiBean holds a skeshi list of KeshiChildBean entries, and
 * every field has a default, so both classes can be built with no arguments.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

data class KeshiBean(
        var id: String = "",
        var kid: String = "",
        var name: String = "",
        var namepy: String = "",
        var order: String = "",
        var parentid: Int = 0,
        var skeshi: MutableList<KeshiChildBean> = ArrayList(),
        var status: String = "",
        var type: Int = 0,
        var selected: Boolean = false
) {
    data class KeshiChildBean(
            var id: String = "",
            var kid: String = "",
            var name: String = "",
            var namepy: String = "",
            var order: String = "",
            var parentid: Int = 0,
            var status: String = "",
            var type: Int = 0
    )
}
