/*
 * Looks types up by ordinal, not id: fromOrdinal(0) gives RECOMMEND (id 1), and unknown ordinals
 * fall back to RECOMMEND.
 */
package com.lorvizo.onlinehospital.app.circle.relation

enum class PossibleFriendsType(val id :Int,) {
    RECOMMEND(1),
    COLLEAGUE(2),
    SCHOOLFELLOW(3);

    companion object {
        private val map = values().associateBy(PossibleFriendsType::ordinal)
        fun fromOrdinal(ordinal: Int) = map[ordinal] ?: RECOMMEND
    }
}
