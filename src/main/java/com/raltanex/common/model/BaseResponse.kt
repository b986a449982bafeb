/*
 * Gson-mapped reply holding a message and an optional toast_msg text.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class BaseResponse(
    val message: String?,
    @SerializedName("toast_msg") var toastMsg: String? = null
)
