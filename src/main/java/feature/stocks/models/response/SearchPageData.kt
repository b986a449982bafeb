package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * Both the brokers list and its items may be null, so filter out nulls before use.
 */
data class SearchPageData(

	@field:b_2("cta")
	val cta: Cta? = null,

	@field:b_2("searchIcon")
	val searchIcon: ImageUrl? = null,

	@field:b_2("brokers")
	val brokers: List<BrokersItem?>? = null,

	@field:b_2("placeholder")
	val placeholder: String? = null,

	@field:b_2("title")
	val title: String? = null
)
