package v

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet

/**
 * ExoPlayer's analytics event lambdas as R8 merged them (b_2): kind picks the callback that gets the
 * captured event time; kind 4 is onPlayerReleased (sent by w7.m_2 on release).
 */
class b_2(private val eventTime: AnalyticsListener.EventTime, private val kind: Int) : ListenerSet.Event<AnalyticsListener> {
    override fun invoke(listener: AnalyticsListener) {
        when (kind) {
            4 -> listener.onPlayerReleased(eventTime)
        }
    }
}
