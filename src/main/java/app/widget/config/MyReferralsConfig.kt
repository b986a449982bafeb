/*
 * Config for a referral card, parsed from "widget_properties" and typed as
 * MY_REFERRAL_CARD_WIDGET.
 */
package app.widget.config

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class MyReferralsConfig(
    @SerializedName("widget_properties")
    val widgetData: MyReferralsWidgetData?
) : WidgetConfig() {

    override val type: String get() {
        return WidgetType.MY_REFERRAL_CARD_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.MY_REFERRAL_CARD_WIDGET.typeInt
    }

    /**
     * returns true if widgetData is present else false
     * @return boolean
     * */
    override fun isValidConfig(): Boolean {
        // Inner fields are not inspected, so an empty "widget_properties" object {} still passes.
        return widgetData != null
    }
}
