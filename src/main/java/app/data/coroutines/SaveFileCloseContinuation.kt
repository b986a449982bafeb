/*
 * Closes the input stream; inline, so there is no call overhead.
 */
package app.data.coroutines

import java.io.InputStream

inline fun InputStream.closeFileStream() = close()
