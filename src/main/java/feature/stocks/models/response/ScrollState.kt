package feature.stocks.models.response

import rg.b_2

/**
 * scrollTo may be null, and no range is checked here.
 */
data class ScrollState(

	@field:b_2("scrollTo")
	val scrollTo: Int? = null
)
