/*
 * Sharing options mapped from JSON: a message, a screenshot flag, a media string, and
 * link-generation settings with a replacement key and LinkGenerator.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/**
 * The Boolean flags are nullable with null defaults, so null stays distinct from false.
 */
data class ShareAppContentData(
    @SerializedName(value = "message") val message : String? = null,
    @SerializedName(value = "screenshot") val screenshot : Boolean? = null,
    @SerializedName(value = "media") val media : String? = null,
    @SerializedName(value = "generateLink") val generateLink : Boolean? = null,
    @SerializedName(value = "linkReplacementKey") val linkReplacementKey : String? = null,
    @SerializedName(value = "linkGenerator") val linkGenerator : LinkGenerator? = null
)
