package feature.stocks.models.response

import com.raltanex.common.model.IconData
import rg.b_2

/**
 * Every field is nullable, so callers must choose a default when shouldShow is null.
 */
data class RibbonData(

	@field:b_2("shouldShow")
	val shouldShow: Boolean? = null,

	@field:b_2("text")
	val text: String? = null,

	@field:b_2("text_color")
	val textColor: String? = null,

	@field:b_2("ribbon_bg_color")
	val ribbonBgColor: String? = null,

	@field:b_2("ribbon_border_color")
	val ribbonBorderColor: String? = null,

	@field:b_2("ribbon_icon")
	val ribbonIcon: IconData? = null
)
