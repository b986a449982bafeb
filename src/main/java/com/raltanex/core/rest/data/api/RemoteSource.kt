package com.raltanex.core.rest.data.api

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.raltanex.core.rest.data.ErrorBody
import com.raltanex.core.rest.data.Result
import java.io.IOException
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * Runs one Retrofit call and turns its outcome into a [Result]: a body gives Success, a
 * successful response without a body gives SuccessWithNoContent, an HTTP error gives Error with
 * the status code and the raw error body, and a thrown exception gives Error with code -1.
 */
object RemoteSource {

    private const val DEFAULT_ERROR_MESSAGE = "Something went wrong. Please try again later."

    /**
     * The same call; with [showToastOnFailure] an Error's message is also shown to the user as a
     * toast.
     */
    suspend fun <T : Any> safeApiCall(
        retryApiRequest: Boolean = false,
        showToastOnFailure: Boolean,
        call: suspend () -> Response<out T?>,
    ): Result<T> {
        val result = safeApiCall(retryApiRequest, call)
        if (showToastOnFailure && result is Result.Error) {
            val message = result.error.message
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                android.widget.Toast.makeText(application.ApplicationBase.instance, message, android.widget.Toast.LENGTH_SHORT).show()
            }
        }
        return result
    }

    /**
     * With [retryApiRequest] (the request's "retry" flag) a call that timed out is made once more.
     * A failure that TimeoutExtenderInterceptor marked with overrideRetry is retried once even
     * without the flag.
     */
    suspend fun <T : Any> safeApiCall(
        retryApiRequest: Boolean = false,
        call: suspend () -> Response<out T?>,
    ): Result<T> {
        return callOnce(retryApiRequest, call)
    }

    /** The same call without the retry flag, for callers that pass the call object positionally. */
    suspend fun <T : Any> safeApiCall(call: suspend () -> Response<out T?>): Result<T> {
        return callOnce(false, call)
    }

    /**
     * The call as R8 wrote a suspend lambda: an object that is both the lambda's continuation and a
     * function of its completion, which starts the request. Same outcome as the other forms.
     */
    suspend fun safeApiCall(apiCall: kotlin.coroutines.Continuation<Any?>): Result<Any> {
        @Suppress("UNCHECKED_CAST")
        val start = apiCall as (Any?) -> Any?
        return callOnce(false) {
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Response<out Any?>> { start(it) }
        }
    }

    private suspend fun <T : Any> callOnce(
        retryApiRequest: Boolean,
        call: suspend () -> Response<out T?>,
    ): Result<T> {
        return try {
            toResult(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: CaptureIoException) {
            if (retryApiRequest || readTimeoutError(e)?.overrideRetry == true) {
                try {
                    toResult(call())
                } catch (retryError: CancellationException) {
                    throw retryError
                } catch (retryError: Exception) {
                    exceptionResult(retryError)
                }
            } else {
                exceptionResult(e)
            }
        } catch (e: Exception) {
            exceptionResult(e)
        }
    }

    private fun <T : Any> toResult(response: Response<out T?>): Result<T> {
        if (response.isSuccessful) {
            val body = response.body() ?: return Result.SuccessWithNoContent
            return Result.Success(body)
        }
        val raw = try {
            response.errorBody()?.string() ?: ""
        } catch (e: IOException) {
            ""
        }
        return Result.Error(ErrorBody(readMessage(raw), response.code(), raw))
    }

    /**
     * The user-facing text is the error body's "message" (or "error") string when it has one.
     */
    private fun readMessage(raw: String): String {
        return try {
            val json = JsonParser.parseString(raw).asJsonObject
            listOf("message", "error")
                .mapNotNull { key -> json.get(key)?.takeIf { it.isJsonPrimitive }?.asString }
                .firstOrNull { it.isNotBlank() }
                ?: DEFAULT_ERROR_MESSAGE
        } catch (e: Exception) {
            DEFAULT_ERROR_MESSAGE
        }
    }

    private fun exceptionResult(e: Exception): Result<Nothing> {
        e.printStackTrace()
        return Result.Error(ErrorBody(DEFAULT_ERROR_MESSAGE, -1, e.toString()))
    }

    /** CaptureIoException messages carry a TimeoutErrorObject as JSON after "##". */
    private fun readTimeoutError(e: CaptureIoException): TimeoutErrorObject? {
        val json = e.message?.substringAfter("##", "") ?: return null
        if (json.isEmpty()) return null
        return try {
            Gson().fromJson(json, TimeoutErrorObject::class.java)
        } catch (ex: Exception) {
            null
        }
    }
}
