/*
 * Models a search entry with its icon, title and placeholder, plus nested SearchPageData for the
 * search page, all nullable.
 */
package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class SearchData(

	@field:SerializedName("searchIcon")
	val searchIcon: ImageUrl? = null,

	@field:SerializedName("searchPageData")
	val searchPageData: SearchPageData? = null,

	@field:SerializedName("placeholder")
	val placeholder: String? = null,

	@field:SerializedName("title")
	val title: String? = null
)
