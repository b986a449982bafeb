package com.raltanex.common.model

import rg.b_2

/**
 * All fields default to null so partial objects can be built. plan nests further OptionObjects.
 */
data class OptionObject(
    @b_2("logo_url")
    val logoUrl: String? = null,
    val name: String? = null,
    val value: Any? = null,
    val plan: List<OptionObject>? = null
)
