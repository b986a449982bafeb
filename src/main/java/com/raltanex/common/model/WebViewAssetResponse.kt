/*
 * Lists file name strings with a hash string, each null when absent.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class WebViewAssetResponse(
    @SerializedName("files") val files: List<String>? = null,
    @SerializedName("hash") val hash: String? = null
)
