package feature.stocks.models.response

import rg.b_2

/**
 * Header, body and footer default to null; check each before use.
 */
data class InfoCardsItem(

	@b_2("footer")
	val footer: Footer? = null,

	@b_2("header")
	val header: Header? = null,

	@b_2("body")
	val body: Body? = null
)
