/*
 * Gson model for the widget's content, with each property read from the key named in its
 * SerializedName. Every field is nullable with a null default, so absent keys leave nulls that
 * CydeFenWidgetView passes on to its binding helpers. As a data class it gets structural equality,
 * which CydeFenWidgetConfig.equals relies on.
 */
package cydefen

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import strategies.StrategiesCardItemFooter

data class CydeFenWidgetData(
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title3")
    val title3: IndTextData? = null,
    @SerializedName("title4")
    val title4: IndTextData? = null,
    @SerializedName("title5Cta")
    val title5Cta: Cta? = null,
    @SerializedName("title6")
    val title6: IndTextData? = null,
    @SerializedName("share")
    val share: Cta? = null,
    @SerializedName("icon1")
    val icon1: ImageUrl? = null,
    @SerializedName("icon3")
    val icon3: ImageUrl? = null,
    @SerializedName("icon4Cta")
    val icon4Cta: Cta? = null,
    @SerializedName("divider1BgColor")
    val divider1BgColor: String? = null,
	@SerializedName("footerSection")
	val footerSection: StrategiesCardItemFooter? = null,
)
