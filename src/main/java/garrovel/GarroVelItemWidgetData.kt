/*
 * Gson model for the GarroVel item card: five text slots, a logo, footer entries with their timer,
 * card styling and a CtaDetails button. Each field is null when its key is absent.
 */
package garrovel

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

data class GarroVelItemWidgetData(
	@SerializedName("title1")
	val title1: IndTextData? = null,

	@SerializedName("title2")
	val title2: IndTextData? = null,

	@SerializedName("title3")
	val title3: IndTextData? = null,

	@SerializedName("title4")
	val title4: IndTextData? = null,

	@SerializedName("title5")
	val title5: IndTextData? = null,

	@SerializedName("logo1")
	val logo1: ImageUrl? = null,

	@SerializedName("footer_data")
	val footerData: FooterData? = null,

	@SerializedName("card_config")
	val cardConfig: WidgetCardData? = null,

	@SerializedName("button1")
	val button1: CtaDetails? = null
)
