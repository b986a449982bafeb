package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/**
 * A disclosure: plain text [info1], and [spannableInfo], text in which up to two link texts open
 * their links. Every field may be null.
 */
data class IndDisclosureItem(
    @SerializedName("info1") val info1: String? = null,
    @SerializedName("spannableInfo") val spannableInfo: SpannableInfo? = null
) {
    data class SpannableInfo(
        @SerializedName("text") val text: String? = null,
        @SerializedName("navlink1") val navlink1: String? = null,
        @SerializedName("navlinkText1") val navlinkText1: String? = null,
        @SerializedName("navlink2") val navlink2: String? = null,
        @SerializedName("navlinkText2") val navlinkText2: String? = null
    )
}
