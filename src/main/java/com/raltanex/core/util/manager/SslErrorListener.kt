/*
 * Ties a local-broadcast receiver for the SSL error action to an activity's lifecycle. Creating
 * the object adds it as an observer, onCreate registers the receiver and onDestroy unregisters it.
 * The factory is handed this listener, giving it access to onSslError.
 */
package com.raltanex.core.util.manager

import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.resource.CoreActivity
import app.session2.SslErrorReceiverFactory

class SslErrorListener(
    coreActivity: CoreActivity,
    val onSslError: (String?) -> Unit
) : DefaultLifecycleObserver {

    /**
     * The factory is the lazy initializer, so the receiver is built on first use in onCreate and
     * the same instance is unregistered in onDestroy.
     */
    private val sslErrorReceiver by lazy(SslErrorReceiverFactory(this))

    init {
        // If the activity is already past CREATED, the lifecycle still dispatches onCreate to a
        // newly added observer, so the receiver gets registered either way.
        coreActivity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        (owner as AppCompatActivity).let {
            // The owner is cast to AppCompatActivity to serve as the context; any other owner type
            // makes the cast throw.
            LocalBroadcastManager.getInstance(it).registerReceiver(
                sslErrorReceiver, IntentFilter("intent_ssl_error")
            )
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        (owner as AppCompatActivity).let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(sslErrorReceiver)
        }
    }

    /**
     * The remaining lifecycle callbacks do nothing.
     */
    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}
}
