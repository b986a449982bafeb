package garrovel

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData

/**
 * Every field defaults to null, so a card may lack any title, logo, footer or button.
 */
data class GarroVelItemWidgetData(
	@rg.b_2("title1")
	val title1: IndTextData? = null,

	@rg.b_2("title2")
	val title2: IndTextData? = null,

	@rg.b_2("title3")
	val title3: IndTextData? = null,

	@rg.b_2("title4")
	val title4: IndTextData? = null,

	@rg.b_2("title5")
	val title5: IndTextData? = null,

	@rg.b_2("logo1")
	val logo1: ImageUrl? = null,

	@rg.b_2("footer_data")
	val footerData: FooterData? = null,

	@rg.b_2("card_config")
	val cardConfig: WidgetCardData? = null,

	@rg.b_2("button1")
	val button1: CtaDetails? = null
)
