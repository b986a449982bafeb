/*
 * Copies the whole input stream into the file and returns the number of bytes copied; use closes
 * both streams even when copying throws.
 */
package app.data.coroutines

import java.io.File
import java.io.InputStream

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class SaveFileFunction(
    private val file: File,
    private val stream : InputStream
) {
    suspend operator fun invoke(): Long {
        return file.outputStream().use { output ->
            stream.use { input ->
                input.copyTo(
                    out = output,
                    bufferSize = DEFAULT_BUFFER_SIZE
                )
            }
        }
    }
}
