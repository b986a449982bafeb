/*
 * Holds the custom_banner_data object carrying the SyvaNo card content.
 */
package com.raltanex.common.indwidget.syvaNoWidget.model

import com.google.gson.annotations.SerializedName

data class SyvaNoWidgetConfigData(
    @SerializedName("custom_banner_data")
    val data: SyvaNoWidgetData? = null
)
