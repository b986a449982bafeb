/*
 * Gson-mapped spacing for four sides; each side stays null when its JSON key is missing.
 */
package com.raltanex.core.indwidget.model

import com.google.gson.annotations.SerializedName

data class WidgetConfigSpacingData(
	@SerializedName("top")
	val top: Int? = null,
	@SerializedName("bottom")
	val bottom: Int? = null,
	@SerializedName("left")
	val left: Int? = null,
	@SerializedName("right")
	val right: Int? = null,
)
