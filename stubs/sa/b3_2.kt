// Stand-in for Google Analytics for Firebase's measurement internals (play-services-measurement,
// not served here): the callback of one upload request (R8 name sa.b3_2): g0(url, status code,
// error, response body, response headers).
package sa

interface b3_2 {
    fun g0(url: String?, statusCode: Int, throwable: Throwable?, responseBody: ByteArray?, headers: Map<*, *>?)
}
