/*
 * Holds a search page's title, placeholder, icon, call-to-action and broker list. Both the list
 * and each of its items may be null, so readers must check both.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class SearchPageData(

	@field:SerializedName("cta")
	val cta: Cta? = null,

	@field:SerializedName("searchIcon")
	val searchIcon: ImageUrl? = null,

	@field:SerializedName("brokers")
	val brokers: List<BrokersItem?>? = null,

	@field:SerializedName("placeholder")
	val placeholder: String? = null,

	@field:SerializedName("title")
	val title: String? = null
)
