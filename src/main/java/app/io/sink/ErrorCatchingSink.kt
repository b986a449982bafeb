/*
 * Wraps a sink so that an IOException from write, flush or close is caught and passed to onError,
 * and failed is set. Once failed is true, flush and close do nothing and write discards its bytes.
 */
package app.io.sink

import bytebuffer.Buffer2
import app.bytebuffer.ForwardingSink
import bytebuffer.Sink
import java.io.EOFException
import java.io.IOException

internal class ErrorCatchingSink(
    delegate: Sink,
    val onError: (IOException) -> Unit,
) : ForwardingSink(delegate) {

    var failed = false

    override fun close() {
        if (failed) return
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    override fun flush() {
        if (failed) return
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    @Throws(EOFException::class)
    override fun write(source: Buffer2, byteCount: Long) {
        // Skipping drains the caller's source buffer as if the bytes had been written.
        if (failed) {
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }
}
