// Stand-in for a library stream helper (not identified) that the R8-merged runnable
// androidx.activity.b_2 (code 7) calls: closeQuietly closes a stream and ignores a failure to close.
package streams

import java.io.Closeable
import java.io.IOException

object StreamUtils {
    @JvmStatic
    fun closeQuietly(stream: Closeable?) {
        try {
            stream?.close()
        } catch (e: IOException) {
        }
    }
}
