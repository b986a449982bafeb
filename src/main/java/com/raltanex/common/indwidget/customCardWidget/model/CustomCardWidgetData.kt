/*
 * Carries the banner card data and a mutable baseOperand, which has no JsonKey annotation.
 */
package com.raltanex.common.indwidget.customCardWidget.model

import serialization.JsonKey

data class CustomCardWidgetData(
    var baseOperand: Long? = null,
    @JsonKey(value = "custom_banner_data")
    val customBannerData: CustomCardData? = null
)
