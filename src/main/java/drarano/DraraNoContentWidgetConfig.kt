/*
 * Gson config holding the nested widget_properties data plus page, sign-in success and sign-in
 * failure event names with their property maps. It extends the shared WidgetConfig and reports a
 * fixed type, so every instance identifies as ITR_AUTOTRACK_CONTENT_WIDGET.
 */
package drarano

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig as BaseWidgetConfig
import app.actions.WidgetType

data class DraraNoContentWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: DraraNoContentWidgetData? = null,
    @SerializedName("page_event_name")
    val pageEventName: String? = null,
    @SerializedName("page_event_props")
    val pageEventProps: Map<String, Any>? = null,
    @SerializedName("google_sign_in_success_event")
    val googleSignInSuccessEvent: String? = null,
    @SerializedName("google_sign_in_success_event_props")
    val googleSignInSuccessEventProps: Map<String, Any>? = null,
    @SerializedName("google_sign_in_failure_event")
    val googleSignInFailureEvent: String? = null,
    @SerializedName("google_sign_in_failure_event_props")
    val googleSignInFailureEventProps: Map<String, Any>? = null
) : BaseWidgetConfig() {

    /**
     * A getter with no backing field, so it is recomputed on each read and no JSON key sets it.
     */
    override val type: String get() {
        return WidgetType.ITR_AUTOTRACK_CONTENT_WIDGET.type
    }

    /**
     * Numeric counterpart of type, taken from the same enum entry.
     */
    override val typeInt: Int get() {
        return WidgetType.ITR_AUTOTRACK_CONTENT_WIDGET.typeInt
    }
}
