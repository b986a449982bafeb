/*
 * Only when it adds the header itself does the interceptor decode the reply. A br body goes
 * through a Brotli decoder and a gzip body through okio's GzipSource. The decoded stream becomes a
 * new body of unknown length, and Content-Encoding and Content-Length are dropped because they
 * describe the compressed bytes. Responses with another encoding, no encoding or no body pass
 * through as received. A request that already names an encoding is forwarded as is, and its
 * response is returned unchanged, leaving decoding to the caller.
 */
package net.torvotec

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.internal.http.promisesBody
import okio.GzipSource
import okio.buffer
import okio.source
import org.brotli.dec.BrotliInputStream

/**
 * Interceptor that asks for br or gzip encoded responses when the request sets no Accept-Encoding,
 * and decompresses such responses
 */
object GzipDecompressInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast requires OkHttp's own chain class; any other Chain implementation throws
        // ClassCastException.
        val rchain = chain as RealInterceptorChain
        val request = rchain.request()

        if (request.header("Accept-Encoding") == null) {
            val requestBuilder = request.newBuilder()
            requestBuilder.addHeader("Accept-Encoding", "br,gzip")
            val compressedResponse = rchain.proceed(requestBuilder.build())

            // Skips responses that carry no body under HTTP rules, such as replies to HEAD or with
            // status 204 or 304.
            if (compressedResponse.promisesBody()) {
                val originalResponseBody = compressedResponse.body
                if (originalResponseBody != null) {
                    val encoding = compressedResponse.header("Content-Encoding")
                    if (encoding != null) {
                        val source = when {
                            // Matching is exact apart from case, so a header such as "gzip, br"
                            // reaches the else branch and the body stays compressed.
                            encoding.equals("br", ignoreCase = true) -> BrotliInputStream(originalResponseBody.source().inputStream()).source().buffer()
                            encoding.equals("gzip", ignoreCase = true) -> GzipSource(originalResponseBody.source()).buffer()
                            else -> null
                        }
                        if (source != null) {
                            val mediaType = originalResponseBody.contentType()
                            val responseBuilder = compressedResponse.newBuilder()
                            val decompressedResponseBody = responseBuilder.removeHeader("Content-Encoding").
                                                                            removeHeader("Content-Length").
                                                                            body(source.asResponseBody(mediaType, -1L)).
                                                                            build()
                            return decompressedResponseBody
                        }
                    }
                }
            }

            return compressedResponse
        }

        return rchain.proceed(request)
    }
}
