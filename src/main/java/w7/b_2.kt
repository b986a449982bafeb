package w7

import com.google.android.exoplayer2.analytics.AnalyticsListener

/**
 * ExoPlayer's AnalyticsListener (R8 name b_2) as the merged code calls it. R8 renamed the
 * callbacks it kept and the merged lambdas call them without the event time they captured; like
 * AnalyticsListener's own callbacks, each does nothing unless a listener overrides it. Its nested
 * EventTime (R8 name b_2.a_2) is a final class that no alias can rename: the code names it
 * AnalyticsListener.EventTime.
 */
interface b_2 : AnalyticsListener {
    fun F() {}

    fun M() {}

    fun c0() {}

    fun g0() {}

    fun l() {}

    fun l0() {}

    fun r() {}
}
