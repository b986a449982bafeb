/*
 * Wraps error bottom sheet info under a nullable JSON data key.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class CommonErrorBottomSheetInfoResponse(
    @SerializedName("data")
    val data: CommonErrorBottomSheetInfoData? = null
)
