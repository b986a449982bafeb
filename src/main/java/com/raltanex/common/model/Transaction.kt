package com.raltanex.common.model

import rg.b_2

/**
 * Colours are plain strings; every field stays null unless supplied.
 */
data class Transaction(
    @b_2("status")
    val status: String? = null,
    @b_2("statusColor")
    val statusColor: String? = null,
    @b_2("statusBgColor")
    val statusBgColor: String? = null,
    @b_2("statusBorderColor")
    val statusBorderColor: String? = null
)
