package com.raltanex.common.model

import rg.b_2

/**
 * All fields default to null, and nothing here checks operation or maxCap values.
 */
data class UserCacheData(
    @b_2("key")
    val key: String? = null,
    @b_2("value")
    val value: String? = null,
    @b_2("list")
    val list: List<String>? = null,
    @b_2("operation")
    val operation : String? = null,
    @b_2("maxCap")
    val maxCap : Int? = null
)
