package feature.stocks.models.response

import rg.b_2

/**
 * brokerId defaults to null, and equal ids make two instances equal.
 */
data class PostParam(

	@b_2("brokerId")
	val brokerId: Int? = null
)
