/*
 * Models the due-paid response that Gson parses: an optional header and a list of items, each with
 * two text fields and a CTA.
 */
package feature.creditcard.models

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class CCDuePaidResponse (
	@SerializedName("header") val header : String? = null,
	@SerializedName("items") val items : List<CCDuePaidItemsData>? = null
) {

	data class CCDuePaidItemsData (

	 @SerializedName("title1") val title1 : String? = null,
	 @SerializedName("subtitle1") val subtitle1 : String? = null,
	 @SerializedName("cta") val cta : CtaDetails? = null

	)
}
