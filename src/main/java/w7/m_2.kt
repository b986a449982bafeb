package w7

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.ListenerSet

/**
 * ExoPlayer's DefaultAnalyticsCollector (R8 name m_2) with the members its merged release runnable
 * (app.callbacks.SwitchRunnable, kind 8) calls: p0() the event time of the current media period, u0 sends
 * an event to the listeners, f the listener set (the library keeps it private).
 */
open class m_2(clock: Clock) : DefaultAnalyticsCollector(clock) {
    fun p0(): AnalyticsListener.EventTime = generateCurrentPlayerMediaPeriodEventTime()

    fun u0(eventTime: AnalyticsListener.EventTime, eventFlag: Int, event: ListenerSet.Event<AnalyticsListener>) =
        sendEvent(eventTime, eventFlag, event)

    @Suppress("UNCHECKED_CAST")
    val f: ListenerSet<AnalyticsListener>
        get() = DefaultAnalyticsCollector::class.java.getDeclaredField("listeners")
            .apply { isAccessible = true }
            .get(this) as ListenerSet<AnalyticsListener>
}
