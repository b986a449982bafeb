package com.raltanex.core.indwidget.model

import rg.SerializedName

/**
 * Fields whose JSON keys are absent stay null through the defaults.
 */
data class WidgetConfigLoadingData(
	@SerializedName("media")
	val media : MediaData? = null
)
