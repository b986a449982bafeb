package com.raltanex.common.model

import rg.b_2

/**
 * cache stays null unless the caller supplies a UserCacheData.
 */
data class UserCacheRequest (
    @b_2("cache")
    val cache: UserCacheData? = null
)
