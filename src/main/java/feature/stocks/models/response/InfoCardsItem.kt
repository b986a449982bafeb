/*
 * Gson-mapped card with an optional header, body and footer; missing keys stay null.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class InfoCardsItem(

	@SerializedName("footer")
	val footer: Footer? = null,

	@SerializedName("header")
	val header: Header? = null,

	@SerializedName("body")
	val body: Body? = null
)
