package com.raltanex.common.model.mpin

import rg.b_2

/**
 * All fields default to null, so any of them may be absent.
 */
data class NetworkOperator(
    @b_2("name")
    val name: String? = null,
    @b_2("slot")
    val slot: Int? = null,
    @b_2("hash")
    val hash: String? = null
)
