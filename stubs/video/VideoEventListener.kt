// Stand-in for ExoPlayer's VideoRendererEventListener.EventDispatcher as the bundled player code uses it
// (R8 shape): the dispatcher hands the decoder counters to its listener.
package video

import com.google.android.exoplayer2.decoder.DecoderCounters

object VideoEventListener {
    fun interface Listener {
        fun onDecoderCounters(counters: DecoderCounters)
    }

    class Dispatcher(val listener: Listener)
}
