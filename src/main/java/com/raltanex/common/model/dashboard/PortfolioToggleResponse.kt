package com.raltanex.common.model.dashboard

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.widget.BroadcastData
import rg.b_2

/**
 * All fields are nullable with null defaults, and nothing here checks that selectedPosition lies
 * within options' bounds.
 */
data class PortfolioToggleResponse(
	@b_2("bgColor")
	val bgColor: String? = null,
	@b_2("image")
	val image: ImageUrl? = null,
	@b_2("options")
	val options: List<Option>? = null,
	@b_2("selectedPosition")
	val selectedPosition: Int? = null
) {
	data class Option(
		@b_2("broadcast")
		val broadcast: BroadcastData? = null,
		@b_2("title")
		val title: IndTextData? = null
	)
}
