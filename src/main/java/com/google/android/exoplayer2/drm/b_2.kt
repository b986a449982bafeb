package com.google.android.exoplayer2.drm

import com.google.android.exoplayer2.source.MediaSource

/**
 * ExoPlayer's DrmSessionEventListener (R8 name b_2) as the merged callbacks call it: l0, j0 and n0
 * are its (windowIndex, mediaPeriodId) callbacks (keys loaded, restored, removed or session
 * released). Nothing in the app implements it, and the R8 names don't say which real callback each
 * one is, so they stay abstract. a_2 is its EventDispatcher: a the window index, b the media period.
 */
interface b_2 {
    fun l0(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?)

    fun j0(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?)

    fun n0(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?)

    class a_2(@JvmField val a: Int, @JvmField val b: MediaSource.MediaPeriodId?) {
        /**
         * drmSessionManagerError (R8 name e): reports the error to the dispatcher's listeners; the
         * app adds none to it, so there is no one to tell.
         */
        fun e(error: Exception) {}
    }
}
