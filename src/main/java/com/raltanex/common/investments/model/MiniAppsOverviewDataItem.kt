/*
 * Holds one overview item's display values as an immutable data class, with generated equals,
 * hashCode and copy.
 */
package com.raltanex.common.investments.model

/**
 * All fields except primaryCta1, primaryCta2 and isBookMarked default to an empty string or zero,
 * so those three must be passed.
 */
data class MiniAppsOverviewDataItem(
    val cta1: String = "",
    val cta1Icon: Int = 0,
    val heading: String = "",
    val subheading: String = "",
    val lowHighSymbol: Double = 0.0,
    val info1: String = "",
    val label1: String = "",
    val label2: String = "",
    val label3: String = "",
    val value1: String = "",
    val value2: String = "",
    val subvalue2: Double = 0.0,
    val value3: String = "",
    val subvalue3: Double = 0.0,
    val primaryCta1: String,
    val primaryCta2: String,
    val isBookMarked: Boolean
)
