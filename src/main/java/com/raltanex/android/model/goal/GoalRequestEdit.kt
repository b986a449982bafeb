/*
 * Immutable goal edit values; callers may omit type and isCustom, which default to 1 and false.
 */
package com.raltanex.android.model.goal

data class GoalRequestEdit(
    val name: String,
    val plannedAmount: Long,
    val tenure: Int,
    val type: Int = 1,
    val isCustom: Boolean = false
)
