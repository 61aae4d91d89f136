/*
 * Holds one reward amount option as text, with a mutable selection flag that starts unselected.
 */
package com.lorvizo.onlinehospital.app.circle.boards.data

/**
 *  知醫圈打赏金额
 */
data class ExceptionalMoneyBean(

    var moneyStr: String?,

    var isSelected: Boolean = false,

    ) {
    override fun toString(): String {
        return "ExceptionalMoneyBean(moneyStr=$moneyStr, isSelected=$isSelected)"
    }
}
