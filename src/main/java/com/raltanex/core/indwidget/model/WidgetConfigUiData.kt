/*
 * Gson-mapped UI settings: background color string, card config and background image, each null if
 * absent.
 */
package com.raltanex.core.indwidget.model

import com.google.gson.annotations.SerializedName

data class WidgetConfigUiData(
	@SerializedName("bg_color")
	val bgColor: String? = null,
	@SerializedName("card_config")
	val cardConfig: WidgetCardData? = null,
	@SerializedName("bg_image")
	val bgImage : ImageObject? = null
)
