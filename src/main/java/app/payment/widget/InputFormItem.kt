package app.payment.widget

import app.actions.WidgetType
import app.config.WidgetConfig
import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

/**
 * The UPI_WIDGET config: a grid of apps of which one may be selected; the selected app's value is
 * sent under apiKey.
 */
data class InputFormItem(
    @SerializedName("widget_properties") val data: InputFormData? = null,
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
    @SerializedName("api_key")
    val apiKey: String? = null,
    @SerializedName("apps")
    val apps: List<InputCta>? = null,
    @SerializedName("empty_state_cta")
    val emptyStateCta: Cta? = null,
    @SerializedName("event_name")
    val eventName: String? = null,
    @SerializedName("event_props")
    val eventProps: Map<String, Any?>? = null,
    @SerializedName("selected_value")
    var selectedValue: String? = null,
    var selectedItem: InputCta? = null,
)

data class InputFormField(
    val apiKey: String?,
    val value: String?,
    val cta: InputCta?,
)
