/*
 * Holds one investment type option that Gson reads from JSON, with its title, flags, order type,
 * slider settings and optional banner.
 */
package com.raltanex.common.model.sip

import com.google.gson.annotations.SerializedName
import com.raltanex.common.investments.model.NotificationBannerResponse
import com.raltanex.common.model.IndTextData

/**
 * Any absent key leaves its field null; dataId has no SerializedName and is a var, so it can be
 * set after parsing.
 */
data class InvestmentTypeData(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("is_selected")
    val isIsSelected: Boolean? = null,
    @SerializedName("order_type")
    val orderType: Int? = null,
    @SerializedName("enabled")
    val isEnabled: Boolean? = null,
    @SerializedName("floating_banner")
    val obroVia: NotificationBannerResponse.NotificationBannerData? = null,
    @SerializedName("sip_title")
    val sipTitle: IndTextData? = null,
    @SerializedName("default")
    val default: Int? = null,
    @SerializedName("slider_prop")
    val sliderProp: SliderProp? = null,
    @SerializedName("text_field_type")
    val fieldType: String? = null,
    var dataId: String? = null
) {
}
