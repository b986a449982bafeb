package app.bytebuffer

import bytebuffer.Buffer2
import bytebuffer.Sink
import bytebuffer.Timeout

/**
 * A Sink that hands every call on to [delegate]; subclasses override the calls they change.
 */
abstract class ForwardingSink(val delegate: Sink) : Sink {

    override fun write(source: Buffer2, byteCount: Long) = delegate.write(source, byteCount)

    override fun flush() = delegate.flush()

    override fun timeout(): Timeout = delegate.timeout()

    override fun close() = delegate.close()

    override fun toString() = "${javaClass.simpleName}($delegate)"
}
