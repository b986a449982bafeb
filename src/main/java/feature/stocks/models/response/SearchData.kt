package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * SearchPageData repeats searchIcon, placeholder and title, and each copy is set separately.
 */
data class SearchData(

	@field:b_2("searchIcon")
	val searchIcon: ImageUrl? = null,

	@field:b_2("searchPageData")
	val searchPageData: SearchPageData? = null,

	@field:b_2("placeholder")
	val placeholder: String? = null,

	@field:b_2("title")
	val title: String? = null
)
