/*
 * Content of the referral calculator: three titles, two slider titles, a subtitle, SliderData for
 * the slider itself and card styling.
 */
package app.widget.config

import com.raltanex.common.indwidget.sliderwidget.model.SliderData
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "card_config" is held here as widgetCardData, while the other data classes call it
 * cardConfig.
 */
data class ReferralCalculatorWidgetData(

    @SerializedName("title1")
    val title1: IndTextData?,

    @SerializedName("title2")
    val title2: IndTextData?,

    @SerializedName("title3")
    val title3: IndTextData?,

    @SerializedName("sliderTitle1")
    val sliderTitle1: IndTextData?,

    @SerializedName("sliderTitle2")
    val sliderTitle2: IndTextData?,

    @SerializedName("subtitle1")
    val subtitle1: IndTextData?,

    @SerializedName("slider")
    val slider: SliderData?,

    @SerializedName("card_config")
    val widgetCardData: WidgetCardData?

)
