/*
 * Wraps a Retrofit call, delegating everything to it, and reports JSON parsing failures to app
 * health analytics before passing them on. Only asynchronous enqueue is supported.
 */
package app.http

import android.content.Context
import analytics.AnalyticsHelper
import com.google.gson.JsonSyntaxException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.Pair

internal class NetworkResponseCall<S : Any>(
    private val context: Context,
    private val delegate: Call<S>
) : Call<S> {


    /**
     * The clone wraps a clone of the delegate, so it keeps the same failure reporting.
     */
    override fun clone(): NetworkResponseCall<S> {
        return NetworkResponseCall(context, delegate.clone())
    }

    override fun cancel() {
        delegate.cancel()
    }

    override fun enqueue(callback: Callback<S>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                // Successful and error HTTP responses are passed through untouched; only failures
                // are inspected.
                callback.onResponse(call, response)
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                if (throwable is JsonSyntaxException) {
                    // Records the request URL, HTTP method and exception text.
                    AnalyticsHelper.trackAppHealth(context, "parsing_error", mapOf(

                        Pair<String, String?>("label", delegate.request().url.toString()),
                        Pair<String, String?>("action", delegate.request().method),
                        Pair<String, String?>("value", throwable.toString())
                    ), 9)
                }
                // The failure reaches the caller whether or not it was reported.
                callback.onFailure(call, throwable)
            }
        })
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun execute(): Response<S> {
        // Synchronous execution always throws, so callers must use enqueue.
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun timeout(): Timeout = delegate.timeout()

}
