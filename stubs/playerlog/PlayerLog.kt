// ExoPlayer's Log (exoplayer-core) under the name the bundled player code uses.
package playerlog

import com.google.android.exoplayer2.util.Log

object PlayerLog {
    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) = Log.e(tag, message, throwable)
}
