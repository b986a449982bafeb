/*
 * Config for the title widget: it reports that widget type, is valid when either title line passes
 * its own isValid check, and compares, hashes and prints by widgetProperties only.
 */
package profile.widgets

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

class TitleWidgetConfig: WidgetConfig() {

    @SerializedName("widget_properties")
    val widgetProperties: TitleWidgetConfigData? = null

    override val type: String get() {
        return WidgetType.TITLE_WIDGET.getType()
    }

    override val typeInt: Int get() {
        return WidgetType.TITLE_WIDGET.getTypeInt()
    }

    /**
     * The == true checks turn missing properties or titles into false; a valid status text alone
     * is enough, even with no first title.
     */
    override fun isValidConfig(): Boolean {
        return (widgetProperties?.pageTitle1?.isValid() == true || widgetProperties?.pageTitleStatus?.isValid() == true)
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TitleWidgetConfig(titleWidgetData=$widgetProperties)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleWidgetConfig) return false
        if (widgetProperties != other.widgetProperties) return false
        return true
    }

}
