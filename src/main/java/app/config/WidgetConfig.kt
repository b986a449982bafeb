/*
 * Holds the fields shared by every widget config, read by Gson under the serialized names given.
 * State and loadable type are kept as plain strings taken from the WidgetState and LoadableType
 * values, reached through open properties that subclasses can override.
 */
package app.config

import com.google.gson.annotations.SerializedName
import com.raltanex.core.indwidget.model.WidgetConfigEventData
import com.raltanex.core.indwidget.model.WidgetConfigLoadingData
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData
import com.raltanex.core.indwidget.model.WidgetConfigUiData

abstract class WidgetConfig {

    abstract val type: String

    abstract val typeInt: Int

    /**
     * Starts as "inactive"; widgetStateType reads and writes this same field.
     */
    var widgetState: String = WidgetState.INACTIVE.value

    /**
     * Stays 0 unless set by reflection, such as Gson, since nothing in this class writes it.
     */
    private var widgetId: Int = 0

    open val id: Int
        get() = widgetId

    private val widgetTemplateName = type

    @SerializedName("events")
    var widgetEventData: WidgetConfigEventData? = null
        private set

    /**
     * Backs loadableType and starts as "static", so a config whose subclass never sets it counts
     * as static.
     */
    private var widgetType: String = LoadableType.STATIC.value

    open var loadableType: String
        get() = widgetType
        set(value) {
            widgetType = value
        }

    open var widgetStateType: String
        get() = widgetState
        set(value) {
            widgetState = value
        }

    @SerializedName("widget_spacing")
    var widgetSpacingData: WidgetConfigSpacingData? = null

    @SerializedName("ui_config_data")
    var widgetUiData: WidgetConfigUiData? = null

    @SerializedName("widget_padding")
    var widgetPaddingData: WidgetConfigSpacingData? = null

    @SerializedName("isSticky")
    var isSticky: Boolean? = null
        private set

    @SerializedName("widget_post_request")
    var widgetPostDataIdentifier: String? = null

    @SerializedName("widget_post_data_count")
    var widgetPostDataCount: Int? = null

    @SerializedName("widget_method")
    var widgetMethod: String? = null

    @SerializedName("widget_url")
    var widgetUrl: String? = null

    @SerializedName(
        value = "shouldPriortizeURLOverWidgetId",
        alternate = arrayOf("should_priortize_url_over_widget_id")
    )
    /**
     * Gson accepts either spelling; an absent key keeps false.
     */
    var shouldPrioritizeURLOverWidgetId: Boolean? = false

    @SerializedName("widget_loading_data")
    var widgetLoadingData: WidgetConfigLoadingData? = null

    /**
     * Function to check that the widget is valid or not
     */
    open fun isValidConfig(): Boolean {
        // Every config passes unless a subclass overrides this check.
        return true
    }
}
