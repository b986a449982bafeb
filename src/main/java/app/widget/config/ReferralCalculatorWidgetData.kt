package app.widget.config

import com.raltanex.common.indwidget.sliderwidget.model.SliderData
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * Property widgetCardData is annotated "card_config", like cardConfig in the other card data
 * classes, despite the different property name.
 */
data class ReferralCalculatorWidgetData(

    @b_2("title1")
    val title1: IndTextData?,

    @b_2("title2")
    val title2: IndTextData?,

    @b_2("title3")
    val title3: IndTextData?,

    @b_2("sliderTitle1")
    val sliderTitle1: IndTextData?,

    @b_2("sliderTitle2")
    val sliderTitle2: IndTextData?,

    @b_2("subtitle1")
    val subtitle1: IndTextData?,

    @b_2("slider")
    val slider: SliderData?,

    @b_2("card_config")
    val widgetCardData: WidgetCardData?

)
