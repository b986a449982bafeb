/*
 * Describes one ribbon: whether to show it, its text, color strings and an icon, with snake_case
 * JSON keys except "shouldShow". Every field defaults to null, so absent keys stay null.
 */
package feature.stocks.models.response

import com.raltanex.common.model.IconData
import com.google.gson.annotations.SerializedName

data class RibbonData(

	@field:SerializedName("shouldShow")
	val shouldShow: Boolean? = null,

	@field:SerializedName("text")
	val text: String? = null,

	@field:SerializedName("text_color")
	val textColor: String? = null,

	@field:SerializedName("ribbon_bg_color")
	val ribbonBgColor: String? = null,

	@field:SerializedName("ribbon_border_color")
	val ribbonBorderColor: String? = null,

	@field:SerializedName("ribbon_icon")
	val ribbonIcon: IconData? = null
)
