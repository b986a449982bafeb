/*
 * Wraps a nomination item widget's "widget_properties" block in a WidgetConfig, typed as
 * WidgetType.NOMINATION_ITEM_WIDGET.
 */
package app.widget2

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class NominationItemWidgetConfig(
    @SerializedName("widget_properties")
    val data: NominationItemWidgetData? = null
) : WidgetConfig() {
    // The name the widget code reads the "widget_properties" block under.
    val nominationItemData get() = data
    /**
     * Checks the backing field. nominationItemData returns the same value, so the two always
     * agree.
     */
    override fun isValidConfig(): Boolean = data != null
    override val type: String get() = WidgetType.NOMINATION_ITEM_WIDGET.type
    override val typeInt: Int get() = WidgetType.NOMINATION_ITEM_WIDGET.typeInt
}
