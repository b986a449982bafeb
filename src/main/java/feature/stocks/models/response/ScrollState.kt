/*
 * Reads an optional integer "scrollTo" value from JSON; it is null when the key is absent.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class ScrollState(

	@field:SerializedName("scrollTo")
	val scrollTo: Int? = null
)
