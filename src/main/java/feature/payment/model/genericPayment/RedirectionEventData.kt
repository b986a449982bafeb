/*
 * Groups five optional tracking events, one for each redirection outcome and post-redirection
 * step.
 */
package feature.payment.model.genericPayment

import androidx.annotation.Keep
import app.widget.state.TrackEventNew

/**
 * There are no defaults, so callers must pass all five events, even as null.
 */
@Keep
data class RedirectionEventData(
    val redirectionSuccessEvent : TrackEventNew?,
    val redirectionFailureEvent : TrackEventNew?,
    val redirectionClosedEvent : TrackEventNew?,
    val postRedirectionEvent : TrackEventNew?,
    val postRedirectionCloseEvent : TrackEventNew?
)
