/*
 * Gson-mapped holder for an optional "media" object; it stays null if absent.
 */
package com.raltanex.core.indwidget.model

import com.google.gson.annotations.SerializedName

data class WidgetConfigLoadingData(
	@SerializedName("media")
	val media : MediaData? = null
)
