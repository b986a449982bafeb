/*
 * Adapts a Retrofit callback to the success, error and finally handlers held by a QueueLogger
 * built with its callback constructor. Each handler runs in a coroutine on the main dispatcher. A
 * 2xx response with a body goes to the success handler. Any other response goes to the error
 * handler, with an ErrorBody only for a non-empty 400 body and null otherwise. A transport failure
 * gives the error handler null. The finally handler runs after either path, and null handlers are
 * skipped through safe calls.
 */
package app.network4

import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.ErrorBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("UNCHECKED_CAST")
class WrapperCallback<T>(
    val handlers: QueueLogger?,
) : Callback<T> {

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun parseErrorBody(callback: WrapperCallback<*>, code: Int, errorString: String): ErrorBody {
            // The msg branch is tested first, so a body with both keys is rewritten, and replace
            // renames every occurrence: {"msg":"bad msg"} becomes {"message":"bad message"}.
            return when {
                errorString.contains(
                    "msg"
                ) -> {
                    // the "msg" key is renamed to "message" before parsing
                    val json = errorString.replace("msg", "message")
                    val gson = BaseApplication.instance().getGson()
                    // copy keeps the fields Gson filled and sets code to the HTTP status and
                    // rawMessage to the body as received, before any renaming.
                    gson.fromJson(
                        json,
                        ErrorBody::class.java,
                    ).copy(code = code, rawMessage = errorString)
                }
                errorString.contains(
                    "message"
                ) -> {
                    val gson = BaseApplication.instance().getGson()
                    gson.fromJson(
                        errorString,
                        ErrorBody::class.java,
                    ).copy(code = code, rawMessage = errorString)
                }
                else ->
                    throw IllegalArgumentException()
            }
        }

    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // A new MainScope coroutine is launched per callback, so handlers run on the main thread
        // after Retrofit's callback has returned.
        MainScope().launch(Dispatchers.Main) {
            // The throwable is not passed on: the error handler always receives null here, then
            // the finally handler runs.
            try {
                (handlers?.errorOrTag as ((Any?) -> Any?)?)?.invoke(null)
                (handlers?.finallyOrQueue as (() -> Any?)?)?.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun onResponse(call: Call<T>, response: Response<T>) {
        MainScope().launch(Dispatchers.Main) {
            // The finally handler is inside the same try, so an exception from the success or
            // error handler skips it and is only printed.
            try {
                // A successful status with a null body, such as a 204, takes the error path with a
                // null error.
                if (response.isSuccessful && response.body() != null) {
                    (handlers?.successOrName as ((Any?) -> Any?)?)?.invoke(response.body())
                } else {
                    val code = response.code()
                    // string() consumes the error body, so it can be read only once.
                    val s = response.errorBody()?.string()
                    // Only 400 is parsed; a 500 with a JSON body still yields null.
                    val error =
                        if (code == 400 && !s.isNullOrEmpty()) {
                            // A body with neither key, or one that cannot be parsed, gives a null
                            // error, so both the error and finally handlers still run.
                            try {
                                parseErrorBody(
                                    this@WrapperCallback,
                                    code,
                                    s
                                )
                            } catch (e: Exception) {
                                null
                            }
                        } else {
                            null
                        }
                    (handlers?.errorOrTag as ((Any?) -> Any?)?)?.invoke(error)
                }
                (handlers?.finallyOrQueue as (() -> Any?)?)?.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
