/*
 * Holds widget validation input where widgetId and widgetSelectionKey map through Gson keys.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class WidgetValidationData (
	@SerializedName("widgetId") val widgetId: Int? = null,
	@Transient val value: Long? = null,
	@SerializedName("widgetSelectionKey") val widgetSelectionKey: String? = null
)
