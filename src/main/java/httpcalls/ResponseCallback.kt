package httpcalls

/** OkHttp's call and response under the merged classes' names. */
typealias HttpCall = okhttp3.Call

typealias HttpResponse = okhttp3.Response

/** A callback handed each response of a call. */
interface ResponseCallback {
    fun a(call: HttpCall?, response: HttpResponse)
}
