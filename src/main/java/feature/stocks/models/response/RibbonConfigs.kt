package feature.stocks.models.response

import com.raltanex.common.indwidget.solvirel.model.RibbonData
import rg.b_2

/**
 * Fields use the imported common RibbonData, not this package's RibbonData.
 */
data class RibbonConfigs(

	@field:b_2("error")
	val error: RibbonData? = null,

	@field:b_2("warning")
	val warning: RibbonData? = null,

	@field:b_2("info")
	val info: RibbonData? = null,

	@field:b_2("success")
	val success: RibbonData? = null
)
