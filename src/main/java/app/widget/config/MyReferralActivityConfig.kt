/*
 * Config for one referral activity row, parsed from "widget_properties".
 */
package app.widget.config

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class MyReferralActivityConfig(
    @SerializedName(value = "widget_properties")
    val widgetData: MyReferralActivityWidgetData?
): WidgetConfig() {
    override val type: String get() = WidgetType.MY_REFERRAL_ACTIVITY.type

    override val typeInt: Int get() = WidgetType.MY_REFERRAL_ACTIVITY.typeInt

    override fun isValidConfig(): Boolean {
        // Only the wrapper is checked, so an object whose five fields are all null still counts as
        // valid.
        return widgetData != null
    }
}
