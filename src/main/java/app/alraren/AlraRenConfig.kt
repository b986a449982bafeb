/*
 * Wraps the widget_properties response as a widget config that reports the EXPENSE_WIDGET type as
 * both string and int.
 */
package app.alraren

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class AlraRenConfig(
    @SerializedName("widget_properties") val widgetResponse: AlraRenResponse? = null
) : WidgetConfig() {
    override val type: String get() {
        return WidgetType.EXPENSE_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.EXPENSE_WIDGET.typeInt
    }

    /**
     * True only when widgetResponse and its data are both non-null; if either is missing, the
     * result is false.
     */
    override fun isValidConfig(): Boolean {
        widgetResponse?.data?.let {
            return true
        } ?: return false
    }
}
