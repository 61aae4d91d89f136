/*
 * A no-argument action whose invocation does nothing and returns Unit.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

private object InforDetailEmptyActionB : () -> Unit {
    override fun invoke() = performEmptyAction()

    private fun performEmptyAction() = Unit
}
