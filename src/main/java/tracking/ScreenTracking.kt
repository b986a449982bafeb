package tracking

import analytics.AnalyticsHelper

/** A screen's view event, sent from the screen itself as AnalyticsHelper sends any event. */
fun Any?.trackScreenEvent(eventName: String?, vararg values: Any?) =
    AnalyticsHelper.send(this, eventName, values)
