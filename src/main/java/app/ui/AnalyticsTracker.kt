package app.ui

import analytics.AnalyticsHelper

/**
 * Sends the events that server-driven screens describe: a page's init and page events and a CTA's
 * click event, each as a name with a property map (or any form AnalyticsHelper reads). A missing
 * name sends nothing.
 */
object AnalyticsTracker {

    fun trackEvent(
        context: Any? = null,
        event: String? = null,
        properties: Any? = null,
        activity: Any? = null,
        eventName: String? = null,
        eventData: Any? = null,
    ) = AnalyticsHelper.send(context ?: activity, event ?: eventName, properties, eventData)

    fun track(context: Any?, eventName: String?, eventProps: Any? = null) =
        AnalyticsHelper.send(context, eventName, eventProps)

    fun trackPageInit(owner: Any?, eventName: String?, eventData: Any?) =
        AnalyticsHelper.send(owner, eventName, eventData)

    fun trackPageLoad(owner: Any?, eventName: String?, eventData: Any?) =
        AnalyticsHelper.send(owner, eventName, eventData)

    fun trackPageEvent(owner: Any?, eventName: String?, eventProps: Any?) =
        AnalyticsHelper.send(owner, eventName, eventProps)

    fun trackClickEvent(context: Any?, eventName: String?, eventProps: Any?) =
        AnalyticsHelper.send(context, eventName, eventProps)

    fun trackClick(ctx: Any?, event: String?, props: Any?) =
        AnalyticsHelper.send(ctx, event, props)

    fun logEvent(context: Any?, eventName: String?, eventProps: Any?) =
        AnalyticsHelper.send(context, eventName, eventProps)

    fun logClickEvent(context: Any?, eventName: String?, eventProps: Any?) =
        AnalyticsHelper.send(context, eventName, eventProps)

    fun trackMixpanel(context: Any?, eventName: String?, attributes: Any?) =
        AnalyticsHelper.send(context, eventName, attributes)

    /** Records that a navlink was opened. */
    fun trackNavigation(context: Any?, navLink: String?) =
        AnalyticsHelper.send(context, "navlink", "navlink" to navLink)
}
