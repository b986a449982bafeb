/*
 * Watches responses for two status codes and reacts without altering what callers receive. On 423
 * the body is read as an MPIN error, and its Android nav link is sent as a local broadcast. On 424
 * the body is read as a biometric error, and a 2FA activity method is dispatched unless biometric
 * verification is already marked verified. Each body is read from a cloned buffer, and the same
 * response object is returned in all cases.
 */
package app.http

import android.content.Intent
import com.raltanex.core.BaseApplication
import com.raltanex.core.model.ActivityMethodData
import com.raltanex.core.model.BiometricErrorBody
import com.raltanex.core.model.METHOD_TYPE
import com.raltanex.core.model.MpinErrorBody
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.nio.charset.StandardCharsets
import app.common.format.BiometricCheckHelper
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class ErrorResponseInterceptor(private val context: BaseApplication): Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)
        // A 423 with no body, an unparseable body or a missing nav link sends nothing.
        if(response.code==423){
            val responseBody = response.body
            if (responseBody != null) {
                val charset = responseBody.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                // Read from a copy of the buffer so the body can still be consumed downstream
                val source = responseBody.source()
                // Asks the source to load the whole body, so the buffer holds all of it before
                // cloning.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer.clone()
                val bodyString = buffer.readString(charset)
                // A body that does not parse into the model yields null and is skipped silently.
                BaseApplication.jsonParser.parse(MpinErrorBody::class.java, bodyString)?.let { errorBody ->
                    errorBody.data?.navlink?.android?.let { link ->
                        synchronized(this@ErrorResponseInterceptor){
                            // Receivers listen for the "mpinFlow" action and read the link from
                            // the "data" extra.
                            LocalBroadcastManager.getInstance(context).sendBroadcast(
                                Intent("mpinFlow").putExtra("data", link)
                            )
                        }
                    }
                }
            }

        }
        if(response.code==424){
            val responseBody = response.body
            if (responseBody != null) {
                val charset = responseBody.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                // Read from a copy of the buffer so the body can still be consumed downstream
                val source = responseBody.source()
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer.clone()
                val bodyString = buffer.readString(charset)
                // The whole parsed body, not one field, is attached to the 2FA intent as "data".
                BaseApplication.jsonParser.parse(BiometricErrorBody::class.java, bodyString)?.let { errorBody ->
                    synchronized(this@ErrorResponseInterceptor) {
                        // This check runs under the same lock as the dispatch, so concurrent 424
                        // responses see one consistent verification state.
                        if (BiometricCheckHelper.state != BiometricCheckHelper.BioMetricState.Verified) {
                            val activity = context as? BaseApplication
                            activity?.dispatchActivityMethod(
                                ActivityMethodData(
                                    METHOD_TYPE.TRIGGER_2FA,
                                    Intent("2fa_trigger").putExtra("data", errorBody)
                                )
                            )
                        }
                    }
                }
            }
        }
        // Both branches only peek at the body, so downstream consumers still read it in full.
        return response
    }
}
