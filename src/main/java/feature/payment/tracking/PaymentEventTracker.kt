/*
 * Sends payment analytics events against a nullable activity. Every method does nothing when that
 * activity is null.
 */
package feature.payment.tracking

import analytics.AnalyticsHelper
import androidx.fragment.app.FragmentActivity
import feature.payment.model.genericPayment.PaymentsCta
import app.widget.state.TrackEventNew
import app.ui.AnalyticsTracker

class PaymentEventTracker(val fragment: FragmentActivity?) {

    /** The host the events are tracked against (an activity, despite the field's name). */
    val activity: FragmentActivity? get() = fragment

    /**
     * Sends nothing when the CTA, its event name, or a non-empty name is missing. The props are
     * passed as they are, even if null.
     */
    fun trackCtaClick(cta: PaymentsCta?) {
        fragment?.let {
            cta?.clickEventName?.let { eventName ->
                if (eventName.isNotEmpty()) {
                    AnalyticsTracker.track(
                        fragment,
                        eventName,
                        cta?.clickEventProps
                    )
                }
            }
        }
    }

    fun trackEvent(event: TrackEventNew?) {
        fragment?.let {
            // A null event is still tracked, with a null name and null data.
            AnalyticsTracker.track(fragment, event?.pageEventName, event?.pageEventData)
        }
    }

    /**
     * A null CTA is logged as the string "null", which is how Kotlin's toString works on a null
     * receiver.
     */
    fun trackInvalidCta(basketId: String, cta: PaymentsCta?) {
        fragment?.let {
            AnalyticsHelper.trackEventPairs(
                fragment,
                "payments_invalid_cta_error",
                "basketId" to basketId,
                "cta" to cta.toString()
            )
        }
    }

    /**
     * Null product, lob or errorBody values are sent as empty strings, so every key is always
     * present.
     */
    fun trackPollingError(basketId: String, product: String?, lob: String?, errorBody: String?) {
        fragment?.let {
            AnalyticsHelper.trackEventPairs(
                fragment,
                "Payments_polling_api_error",
                "basketId" to basketId,
                "product" to (product ?: ""),
                "lob" to (lob ?: ""),
                "errorBody" to (errorBody ?: "")
            )
        }
    }
}
