/*
 * Maps the error, warning, info and success JSON keys to ribbon settings of the imported common
 * RibbonData type, which wins over this package's same-named class.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.solvirel.model.RibbonData
import com.google.gson.annotations.SerializedName

data class RibbonConfigs(

	@field:SerializedName("error")
	val error: RibbonData? = null,

	@field:SerializedName("warning")
	val warning: RibbonData? = null,

	@field:SerializedName("info")
	val info: RibbonData? = null,

	@field:SerializedName("success")
	val success: RibbonData? = null
)
