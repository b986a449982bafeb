/*
 * Wraps a toast widget's "widget_properties" block in a WidgetConfig, typed as
 * WidgetType.TOAST_WIDGET.
 */
package app.widget2

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.kycwidgets.config.ToastWidgetData
import app.config.WidgetConfig

data class ToastWidgetConfig(
    @SerializedName("widget_properties")
    val toastWidgetData: ToastWidgetData? = null
) : WidgetConfig() {
    /**
     * Unlike the other configs here, it doesn't override isValidConfig. Validity comes from
     * WidgetConfig.
     */
    override val type: String get() = WidgetType.TOAST_WIDGET.type
    override val typeInt: Int get() = WidgetType.TOAST_WIDGET.typeInt
}
