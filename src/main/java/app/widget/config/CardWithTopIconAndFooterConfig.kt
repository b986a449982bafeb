/*
 * Parsed config for a card widget, with its body read by Gson from the JSON "widget_properties"
 * key.
 */
package app.widget.config

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class CardWithTopIconAndFooterConfig(

    @SerializedName("widget_properties")
    val widgetData : CardWithTopIconAndFooterWidgetData?

) : WidgetConfig() {

    /**
     * Both type values come from CARD_WITH_TOP_ICON_AND_CTA, whose name differs from this class's.
     */
    override val type: String get() = WidgetType.CARD_WITH_TOP_ICON_AND_CTA.type

    override val typeInt: Int get() = WidgetType.CARD_WITH_TOP_ICON_AND_CTA.typeInt

}
