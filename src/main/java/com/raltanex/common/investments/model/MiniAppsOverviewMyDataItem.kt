/*
 * Groups three labels with their values, plus two numeric subvalues; text defaults to empty, but
 * isMyStock has no default.
 */
package com.raltanex.common.investments.model

data class MiniAppsOverviewMyDataItem(
    val label1: String = "",
    val label2: String = "",
    val label3: String = "",
    val info1: String = "",
    val value1: String = "",
    val value2: String = "",
    val subvalue2: Double = 0.0,
    val value3: String = "",
    val subvalue3: Double = 0.0,
    val isMyStock: Boolean
)
