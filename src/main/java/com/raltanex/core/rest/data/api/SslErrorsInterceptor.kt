/*
 * Watches every call for certificate-verification failures: when the rest of the chain throws
 * SSLPeerUnverifiedException, it sends a local broadcast with the exception text and rethrows the
 * exception, so the caller still sees the failure.
 */
package com.raltanex.core.rest.data.api

import android.content.Context
import android.content.Intent
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Response
import okhttp3.Interceptor
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import timber.log.Timber

/**
 * Receivers must register for this action with LocalBroadcastManager.
 */
const val INTENT_SSL_ERROR = "intent_ssl_error"
/**
 * The extra holds exception.toString(), not the exception object.
 */
const val KEY_SSL_ERROR_EXCEPTION = "key_ssl_error_exception"

class SslErrorsInterceptor(private val context: Context) : Interceptor {

    private fun sendSslErrorBroadcast(e: SSLPeerUnverifiedException) {
        Timber.d("SSL : intercepted, sending broadcast")
        val intent = Intent(INTENT_SSL_ERROR)
        intent.putExtra(KEY_SSL_ERROR_EXCEPTION, e.toString())
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            return chain.proceed(request)
        } catch (e: Exception) {
            if (e is SSLPeerUnverifiedException) {
                sendSslErrorBroadcast(e)
            }
            // Every exception, SSL or not, is rethrown unchanged.
            throw e
        }
    }
}
