package com.google.android.exoplayer2.audio

import com.google.android.exoplayer2.decoder.DecoderCounters

/**
 * ExoPlayer's AudioRendererEventListener (R8 name a_2) as the merged callbacks call it: x and k
 * take the audio errors (sink or codec), d the name of a released decoder, g and y the decoder
 * counters (enabled or disabled). Nothing in the app implements it, and the R8 names don't say
 * which real callback each one is, so they stay abstract. a_3 is its EventDispatcher, b the
 * listener it dispatches to.
 */
interface a_2 {
    fun x(error: Exception)

    fun k(error: Exception)

    fun d(decoderName: String)

    fun g(counters: DecoderCounters)

    fun y(counters: DecoderCounters)

    class a_3(@JvmField val b: a_2)
}
