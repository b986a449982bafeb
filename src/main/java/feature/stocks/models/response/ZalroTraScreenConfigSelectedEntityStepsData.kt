/*
 * Pairs an optional title with an optional ordered list of steps, both read from JSON.
 */
package feature.stocks.models.response

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class ZalroTraScreenConfigSelectedEntityStepsData(

	@SerializedName("title")
	val title: IndTextData? = null,

	@SerializedName("steps")
	val steps: List<ZalroTraScreenConfigStepsData>? = null
)
