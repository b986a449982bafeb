/*
 * Implements the New Relic analytics EventListener so that every callback records only its own
 * name, passing a new Throwable with the message "newRelic listener <name>" to f_2.a().c. The
 * event, queue size, queue time and manager arguments are ignored.
 */
package app.ui

import com.newrelic.agent.android.analytics.AnalyticsEvent
import com.newrelic.agent.android.analytics.EventListener
import com.newrelic.agent.android.analytics.EventManager
import xd.f_2

class NewRelicEventLogger : EventListener {
    /**
     * Each Boolean callback returns true regardless of the event.
     */
    override fun onEventAdded(event: AnalyticsEvent?): Boolean {
        logToCrashlytics("onEventAdded()")
        return true
    }

    override fun onEventEvicted(event: AnalyticsEvent?): Boolean {
        logToCrashlytics("onEventEvicted()")
        return true
    }

    override fun onEventFlush() {
        logToCrashlytics("onEventFlush()")
    }

    override fun onEventOverflow(event: AnalyticsEvent?): Boolean {
        logToCrashlytics("onEventOverflow()")
        return true
    }

    override fun onEventQueueSizeExceeded(queueSize: Int) {
        logToCrashlytics("onEventQueueSizeExceeded()")
    }

    override fun onEventQueueTimeExceeded(queueTime: Int) {
        logToCrashlytics("onEventQueueTimeExceeded()")
    }

    override fun onShutdown() {
        logToCrashlytics("onShutdown()")
    }

    override fun onStart(manager: EventManager?) {
        logToCrashlytics("onStart()")
    }

    /**
     * A fresh Throwable is built on each call, so its stack trace shows which callback fired.
     */
    private fun logToCrashlytics(eventName: String) {
        f_2.a().c(Throwable("newRelic listener $eventName"))
    }
}
