/*
 * Tracks which payment option is chosen by flipping the mutable selected flag on the options in
 * place. prepare clears every flag, isAvailable may flag the first option, and getSelectedOption
 * and buildPair read the first flagged one.
 */
package app.payment.widget

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.PackageWidget

/**
 * The selected option is the first one in optionsList whose selected is true.
 */
data class HorizontalPaymentMethodWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: HorizontalPaymentMethodWidgetData? = null,
) : PackageWidget() {

    override val type: String get() = WidgetType.HORIZONTAL_PAYMENT_METHOD.getType()

    override val typeInt: Int get() = WidgetType.HORIZONTAL_PAYMENT_METHOD.getTypeInt()

    /**
     * Returns true only if some option ends up flagged. With preselection off, a flag left from
     * earlier still counts, and a missing or empty list gives false.
     */
    override fun isAvailable(): Boolean {
        val config = widgetData
        // Preselect the first option when the config asks for it
        if (config?.isOptionPreselectionEnabled == true) {
            if (config.optionsList?.isNotEmpty() == true) {
                config.optionsList?.getOrNull(0)?.selected = true
            }
        }
        return getSelectedOption() != null
    }

    override fun isValidConfig(): Boolean = widgetData != null

    override fun prepare() {
        widgetData?.optionsList?.forEach {
            it.selected = false
        }
    }

    /**
     * For example, apiKey "k" with selected value "v" gives ("k", "v"). The second part is null
     * when nothing is selected.
     */
    fun buildPair(): Pair<String, String?>? {
        return if (widgetData?.apiKey != null) {
            (widgetData.apiKey to getSelectedOption()?.value)
        } else {
            null
        }
    }

    override fun release() {
    }

    fun getSelectedOption(): HorizontalPaymentMethodWidgetData.PaymentOption? {
        return widgetData?.optionsList?.find { it.selected }
    }
}
