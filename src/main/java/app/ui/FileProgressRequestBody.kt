package app.ui

import java.io.File
import java.net.URLConnection
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * Sends a file as a multipart part. The content type comes from the file's name, e.g. image/png
 * for a screenshot, video/mp4 for a recorded video.
 */
class FileProgressRequestBody(
    private val file: File
) : RequestBody() {

    override fun contentLength(): Long = file.length()

    override fun contentType(): MediaType? =
        (URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        file.source().use { sink.writeAll(it) }
    }
}
