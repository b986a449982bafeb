/*
 * Gson-mapped home carousel config that holds the widget_properties payload and reports the
 * carousel widget type.
 */
package app.homecarousel

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class HomeCarouselWidgetConfig(
    @SerializedName("widget_properties") val widgetResponse: HomeCarouselWidgetResponse? = null
) : WidgetConfig() {

    override val type: String get() = WidgetType.HOME_CAROUSEL_WIDGET.type

    override val typeInt: Int get() = WidgetType.HOME_CAROUSEL_WIDGET.typeInt

    /**
     * False when any level from widgetResponse down to the list is null, or when the list is
     * empty.
     */
    override fun isValidConfig(): Boolean {
        return widgetResponse?.getData()?.getPortfolio()?.getList().isNullOrEmpty().not()
    }

}
