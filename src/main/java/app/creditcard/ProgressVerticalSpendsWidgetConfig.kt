/*
 * Widget config for the vertical spends widget, whose payload is
 * CreditCardPortfolioMastheadCardData read from widget_properties. It reports the
 * PROGRESS_VERTICAL_SPENDS_WIDGET type from WidgetType, and is valid only when that payload was
 * present. Equality, hash code and string form depend on the payload alone.
 */
package app.creditcard

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

class ProgressVerticalSpendsWidgetConfig: WidgetConfig() {
    @SerializedName("widget_properties")
    val widgetProperties: CreditCardPortfolioMastheadCardData ?= null
    override val type: String get() {
        return WidgetType.PROGRESS_VERTICAL_SPENDS_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.PROGRESS_VERTICAL_SPENDS_WIDGET.typeInt
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ProgressVerticalSpendsWidgetConfig)
            return false

        if (widgetProperties != other.widgetProperties)
            return false

        return true
    }

    /**
     * A null payload hashes to 0, consistent with equals.
     */
    override fun hashCode(): Int = widgetProperties.hashCode()

    override fun isValidConfig(): Boolean {
        return widgetProperties != null
    }

    override fun toString(): String {
        return "ProgressVerticalSpendsWidgetConfig(progressVerticalSpendsWidgetData=$widgetProperties)"
    }
}
