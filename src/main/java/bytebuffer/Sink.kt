/*
 * Declares a destination for counted writes from a Buffer2, which can also be flushed and closed
 * and which exposes its own Timeout.
 */
package bytebuffer

import java.io.Closeable
import java.io.Flushable
import java.io.IOException

interface Sink : Closeable, Flushable {
  /** 将 [source] 中的 [byteCount] 字节写入此接收器。 */
  @Throws(IOException::class)
  fun write(source: Buffer2, byteCount: Long)

  /** 冲洗所有缓冲数据。 */
  @Throws(IOException::class)
  override fun flush()

  /** 返回此接收器的超时。 */
  fun timeout(): Timeout

  /**
   * Like write and flush, close may throw IOException.
   */
  @Throws(IOException::class)
  override fun close()
}
