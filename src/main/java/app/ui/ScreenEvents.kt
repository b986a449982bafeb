package app.ui

/** Sends [eventName] with [eventProps] from this screen; the screens' short form of [AnalyticsTracker.trackEvent]. */
fun Any?.trackEvent(eventName: String?, eventProps: Any?) =
    AnalyticsTracker.trackEvent(context = this, eventName = eventName, properties = eventProps)

/** The click-event form: [AnalyticsTracker.trackClickEvent] from this screen. */
fun Any?.trackClickEvent(eventName: String?, eventProps: Any?) =
    AnalyticsTracker.trackClickEvent(this, eventName, eventProps)
