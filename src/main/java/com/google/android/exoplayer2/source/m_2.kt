package com.google.android.exoplayer2.source

/**
 * ExoPlayer's ProgressiveMediaPeriod (package-private in the library) as the app's R8-merged runnable
 * (app.callbacks.TaskRunnable, kind 8) reaches it: X = released, s = the period's callback, told
 * through a (onContinueLoadingRequested) that the period wants to load more.
 */
interface m_2 {
    val X: Boolean
    val s: q_2.a_2

    /** maybeFinishPrepare, which the app's R8-merged runnable androidx.activity.b_2 (code 9) posts. */
    fun x()
}
