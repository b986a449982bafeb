/*
 * Wraps a single UserCacheData under the JSON key cache, which stays null when unset.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class UserCacheRequest (
    @SerializedName("cache")
    val cache: UserCacheData? = null
)
