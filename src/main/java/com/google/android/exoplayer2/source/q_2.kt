package com.google.android.exoplayer2.source

/** ExoPlayer's MediaPeriod under its R8 name; a_2 = MediaPeriod.Callback, a = onContinueLoadingRequested. */
interface q_2 {
    interface a_2 {
        fun a(source: m_2)
    }
}
