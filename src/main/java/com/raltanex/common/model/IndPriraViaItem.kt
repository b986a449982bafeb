/*
 * Gson model for one item with a title, a link with its text, and preSelected and showCheckbox
 * flags; every field may be null.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class IndPriraViaItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("navlinkText") val navLinkText: String? = null,
    @SerializedName("navlink") val navLink: String? = null,
    @SerializedName("preSelected") val preSelected: Boolean? = null,
    @SerializedName("showCheckbox") val showCheckbox: Boolean? = null
)
