/*
 * Gson-mapped toggle payload with a background color, an image, a list of options each holding
 * broadcast data and a title, and the preselected option's index.
 */
package com.raltanex.common.model.dashboard

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.widget.BroadcastData
import com.google.gson.annotations.SerializedName

data class PortfolioToggleResponse(
	@SerializedName("bgColor")
	val bgColor: String? = null,
	@SerializedName("image")
	val image: ImageUrl? = null,
	@SerializedName("options")
	val options: List<Option>? = null,
	@SerializedName("selectedPosition")
	val selectedPosition: Int? = null
) {
	/**
	 * One toggle choice; either field may be null when its JSON key is absent.
	 */
	data class Option(
		@SerializedName("broadcast")
		val broadcast: BroadcastData? = null,
		@SerializedName("title")
		val title: IndTextData? = null
	)
}
