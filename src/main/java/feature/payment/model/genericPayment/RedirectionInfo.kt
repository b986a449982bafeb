/*
 * Describes, from Gson-parsed JSON, how a payment redirects: a type string, webview and intercept
 * URLs, a UPI payload, a polling payload read from collect_payload, and five name/props pairs for
 * tracking events. Every field is nullable. getRedirectionEventData is the one behaviour, turning
 * those five pairs into TrackEventNew objects grouped in a RedirectionEventData.
 */
package feature.payment.model.genericPayment

import androidx.annotation.Keep
import app.widget.state.TrackEventNew
import com.raltanex.common.model.widget.UpiPayload
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class and its fields through code shrinking so reflection-based Gson parsing can still
 * bind them.
 */
@Keep
data class RedirectionInfo(
    @SerializedName(value = "type")
    val redirectionType: String? = null,
    @SerializedName(value = "webview_url")
    val webviewUrl: String? = null,
    @SerializedName(value = "intercept_url")
    val interceptUrl: String? = null,
    @SerializedName(value = "payload")
    val upiPayload: UpiPayload? = null,
    @SerializedName(value = "collect_payload")
    val pollingPayload: PollingPayload? = null,
    @SerializedName(value = "redirection_event_name")
    val redirectionEventName: String? = null,
    @SerializedName(value = "redirection_event_props")
    val redirectionEventProps: Map<String, Any>? = null,
    @SerializedName(value = "redirection_error_event_name")
    val redirectionErrorEventName: String? = null,
    @SerializedName(value = "redirection_error_event_props")
    val redirectionErrorEventProps: Map<String, Any>? = null,
    @SerializedName(value = "redirection_closed_event_name")
    val redirectionClosedEventName: String? = null,
    @SerializedName(value = "redirection_closed_event_props")
    val redirectionClosedEventProps: Map<String, Any>? = null,
    @SerializedName(value = "post_redirection_event_name")
    val postRedirectionEventName: String? = null,
    @SerializedName(value = "post_redirection_event_props")
    val postRedirectionEventProps: Map<String, Any>? = null,
    @SerializedName(value = "post_redirection_close_event_name")
    val postRedirectionCloseEventName: String? = null,
    @SerializedName(value = "post_redirection_close_event_props")
    val postRedirectionCloseEventProps: Map<String, Any>? = null
) {
    // Builds a new RedirectionEventData on every call, passing each name and props map through
    // unchanged, so a missing name still yields a TrackEventNew whose name is null.
    fun getRedirectionEventData(): RedirectionEventData {
        // The arguments are positional, in the order redirection, error, closed, post-redirection,
        // then post-redirection close; reordering them would mix up events.
        return RedirectionEventData(
            TrackEventNew(redirectionEventName, redirectionEventProps),
            TrackEventNew(redirectionErrorEventName, redirectionErrorEventProps),
            TrackEventNew(redirectionClosedEventName, redirectionClosedEventProps),
            TrackEventNew(postRedirectionEventName, postRedirectionEventProps),
            TrackEventNew(postRedirectionCloseEventName, postRedirectionCloseEventProps)
        )
    }
}
