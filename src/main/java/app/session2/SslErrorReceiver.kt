/*
 * Forwards broadcasts with action "intent_ssl_error" to the listener, passing the
 * "key_ssl_error_exception" string extra. Null intents and other actions are ignored.
 */
package app.session2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.raltanex.core.util.manager.SslErrorListener
import logging.Logger2

class SslErrorReceiver(
    val listener: SslErrorListener,
) : BroadcastReceiver() {

    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        intent ?: return
        if ("intent_ssl_error" == intent.action) {
            Logger2.log("SSL : received broadcast, invoking coreactivity ssl error")
            // getStringExtra returns null when the sender left the extra out.
            listener.onSslError(
                intent.getStringExtra("key_ssl_error_exception"),
            )
        }
    }
}
