/*
 * Bundles the strings and numbers for one view. Every field has a default of an empty string or
 * zero, so an instance can be built with only the fields a caller knows.
 */
package com.raltanex.common.investments.model

data class MaskheadViewItems(
    val heading: String = "",
    val investmentValue: String = "",
    val info1Value: String = "",
    val info1Subvalue: Double = 0.0,
    val info2Value: String = "",
    val label1: String = "",
    val label2: String = "",
    val label3: String = "",
    val value1: String = "",
    val value2: String = "",
    val subvalue2: String = "",
    val value3: String = "",
    val subvalue3: Double = 0.0,
    val emptyTitle: String = "",
    val emptySubtitle: String = "",
    val emptyCta: String = "",
)
