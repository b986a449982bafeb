package com.google.android.exoplayer2.mediacodec

/** ExoPlayer's MediaCodecInfo (R8 name d_2). */
typealias d_2 = MediaCodecInfo

/**
 * MediaCodecUtil.ScoreProvider (R8 name MediaCodecUtil.e_2), private in the served library: c scores
 * a candidate decoder.
 */
fun interface e_2<T> {
    fun c(candidate: T): Int
}
