package com.raltanex.common.model

import rg.b_2

/**
 * toastMsg is mutable and stays null unless supplied.
 */
data class BaseResponse(
    val message: String?,
    @b_2("toast_msg") var toastMsg: String? = null
)
