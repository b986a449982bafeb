/*
 * Describes a widget's background as nullable Gson-mapped fields and decides whether the arc style
 * has the data it needs.
 */
package com.raltanex.common.model.widget

import com.raltanex.common.model.AnimationConfig
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndGradientData
import com.google.gson.annotations.SerializedName

data class BackgroundColorData(
    @SerializedName("bgColor1") val listBgColor: String? = null,
    @SerializedName("shouldRefresh") val shouldRefresh: Boolean? = null,
    @SerializedName("isArc") val isArc: Boolean? = null,
    @SerializedName("topBgGradient") val topBgGradient : List<String>? = null,
    @SerializedName("height") val height : Int? = null,
    @SerializedName("refresh_page_cta") val refreshPageCta : CtaDetails? = null,
    @SerializedName("bg_image") val bgImage: ImageUrl? = null,
    @SerializedName("gradient") val gradientData: IndGradientData?=null,
    @SerializedName("bg_image_animation") val bgImageAnimation: AnimationConfig? = null,
) {
    /**
     * Valid only when height is positive and the gradient list has an entry, with null height
     * counted as 0: height=null fails, height=120 with one color passes; isArc itself is not
     * checked.
     */
    fun isValidArcBackgroundConfig(): Boolean = ((height ?: 0) > 0 && topBgGradient.isNullOrEmpty().not())
}
