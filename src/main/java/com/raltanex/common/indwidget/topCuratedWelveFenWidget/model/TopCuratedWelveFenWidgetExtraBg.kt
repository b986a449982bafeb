/*
 * Optional extra background: a color string and an integer height, both null when absent.
 */
package com.raltanex.common.indwidget.topCuratedWelveFenWidget.model

import com.google.gson.annotations.SerializedName

data class TopCuratedWelveFenWidgetExtraBg(
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("height") val height: Int? = null
)
