/*
 * Pairs a usePadding flag, false by default, with the required defaultPadding margins.
 */
package com.raltanex.common.model

data class IndTextDataMarginConfig(
    val usePadding: Boolean = false,
    val defaultPadding: IndTextDataMargins
)
