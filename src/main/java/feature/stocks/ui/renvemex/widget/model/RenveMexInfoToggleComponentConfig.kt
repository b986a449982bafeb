package feature.stocks.ui.renvemex.widget.model

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

/**
 * The info toggle of the RenveMex page. Its state reads INFO_TOGGLE_STATE_ACTIVE once the user's
 * trades are being tracked.
 */
data class RenveMexInfoToggleComponentConfig(
    @SerializedName("info_toggle_component_state")
    var infoToggleComponentState: String? = null
) : WidgetConfig() {

    override val type: String
        get() = WidgetType.INFO_TOGGLE_COMPONENT.type

    override val typeInt: Int
        get() = WidgetType.INFO_TOGGLE_COMPONENT.typeInt
}
