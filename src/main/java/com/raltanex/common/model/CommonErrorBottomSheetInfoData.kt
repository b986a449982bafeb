/*
 * Carries the icon, title, description and CTA for an error bottom sheet, each optional and read
 * from its matching JSON key.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class CommonErrorBottomSheetInfoData(
    @SerializedName("icon")
    val icon: ImageData? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
)
