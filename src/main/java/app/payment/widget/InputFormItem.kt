package app.payment.widget

import app.actions.WidgetType
import app.config.WidgetConfig
import com.raltanex.common.model.Cta
import rg.b_2

/**
 * The UPI_WIDGET config: a grid of apps of which one may be selected; the selected app's value is
 * sent under apiKey.
 */
data class InputFormItem(
    @b_2("widget_properties") val data: InputFormData? = null,
) : WidgetConfig() {
    override val type: String
        get() = WidgetType.UPI_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.UPI_WIDGET.typeInt

    override fun isValidConfig() = data != null

    /** The app the backend marks selected; null when none is. */
    val preselectedItem: InputCta?
        get() = data?.apps?.firstOrNull { it.isSelected == true }

    /** The field as the request body sees it: the key, the selected value and the selected app. */
    val inputFormField: InputFormField?
        get() = data?.let { InputFormField(it.apiKey, it.selectedValue, it.selectedItem) }
}

data class InputFormData(
    @b_2("api_key")
    val apiKey: String? = null,
    @b_2("apps")
    val apps: List<InputCta>? = null,
    @b_2("empty_state_cta")
    val emptyStateCta: Cta? = null,
    @b_2("event_name")
    val eventName: String? = null,
    @b_2("event_props")
    val eventProps: Map<String, Any?>? = null,
    @b_2("selected_value")
    var selectedValue: String? = null,
    var selectedItem: InputCta? = null,
)

data class InputFormField(
    val apiKey: String?,
    val value: String?,
    val cta: InputCta?,
)
