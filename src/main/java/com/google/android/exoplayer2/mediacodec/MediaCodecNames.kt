package com.google.android.exoplayer2.mediacodec

/**
 * MediaCodecUtil.ScoreProvider (R8 name MediaCodecUtil.e_2), private in the served library: c scores
 * a candidate decoder.
 */
fun interface e_2<T> {
    fun c(candidate: T): Int
}
