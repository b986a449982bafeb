package com.raltanex.common.model

import rg.b_2

/**
 * Only value lacks a key, and its backing field is JVM-transient.
 */
data class WidgetValidationData (
	@b_2("widgetId") val widgetId: Int? = null,
	@Transient val value: Long? = null,
	@b_2("widgetSelectionKey") val widgetSelectionKey: String? = null
)
