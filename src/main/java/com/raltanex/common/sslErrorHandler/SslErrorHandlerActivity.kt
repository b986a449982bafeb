/*
 * Runs a blocking screen after an SSL problem that forces a fresh remote config fetch and ends
 * with a non-cancelable dialog whose button exits the app process. onCreate shows the failure
 * dialog at once when no remote config is available. Otherwise it starts a fetch whose completion
 * goes to SslFetchCompleteListener. showRestartDialog records the attempt time, picks the success
 * or failure message and, when the button is pressed, closes the task and exits. Back press and
 * swipe-back are both disabled on this screen.
 */
package com.raltanex.common.sslErrorHandler

import android.content.Intent
import android.os.Bundle
import analytics.AnalyticsHelper
import app.actions.FeatureBaseActivity
import app.dialogs.CommonDialogBuilder
import app.raltanex.callbacks.CallbackDispatcher
import app.ssl.SslFetchCompleteListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import `in`.raltanex.R
import logging.Logger

class SslErrorHandlerActivity : FeatureBaseActivity() {

    /**
     * Stays null when onCreate takes the no-config path and is set only just before the fetch
     * starts.
     */
    var remoteConfig: FirebaseRemoteConfig? = null
    private val callbackDispatcher = CallbackDispatcher(this, 0)

    /**
     * Listens for the remote config activation (kind 0 of the dispatcher: restart dialog).
     */
    @Suppress("UNCHECKED_CAST")
    internal val completeListener: OnCompleteListener<Boolean>
        get() = callbackDispatcher as OnCompleteListener<Boolean>

    override fun isSwipeBackEnabled(): Boolean = false

    override fun onScreenSetup() {
    }

    override fun onBackPressed() {
        // Back press is ignored on this screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ssl_error_handler)
        Logger.d("SSL : SslErrorHandlerActivity onCreate()")

        AnalyticsHelper.trackEvent(this, "SSL_Maintenance_Screen_Viewed", emptyArray(), false)

        val productConfig = userConfig?.remoteConfig
        if (productConfig == null) {
            Logger.d("SSL : SslErrorHandlerActivity remote config null")
            showRestartDialog(false)
            return
        }

        remoteConfig = productConfig
        Logger.d("SSL : SslErrorHandlerActivity fetch started")
        AnalyticsHelper.trackEvent(this, "SSL_Firebase_Fetch_Initiated", emptyArray(), false)

        // A minimum fetch interval of 0 makes Firebase skip its cached values and go to the
        // backend.
        val fetchTask = productConfig.fetch(0L)
        fetchTask.addOnCompleteListener(fetchCompleteListener)
    }

    fun showRestartDialog(isSuccess: Boolean) {
        // The check is made twice, here and before the dialog is built, because showing a dialog
        // on a finishing or destroyed activity fails.
        if (isFinishing || isDestroyed) return
        try {
            Logger.d("SSL : SslErrorHandlerActivity success dialog shown")
            val currentTime: Long = System.currentTimeMillis()

            // Store the time of this SSL fetch attempt
            val prefs = getPreferenceHelper()
            // The time is written for both outcomes, before the dialog is built.
            prefs.editor.putLong("KEY_SSL_FETCH_LAST_MILLIS", currentTime).apply()

            val message = if (isSuccess) {
                "We have completed our security maintenance. Restart your app for a secure experience."
            } else {
                "We could not establish a secure connection, please retry after some time"
            }

            if (isFinishing || isDestroyed) return

            val dialog = CommonDialogBuilder(this) {
                content = message
                cancelable = false
                setPositiveButton("Okay") {
                    AnalyticsHelper.trackEvent(this@SslErrorHandlerActivity, "SSL_App_Relaunch", emptyArray(), false)
                    Logger.d("SSL : SslErrorHandlerActivity process kill triggered")
                    // finishAffinity closes this task's activities, then exit(0) ends the process.
                    finishAffinity()
                    Runtime.getRuntime().exit(0)
                }
            }.create()
            dialog.show()

        } catch (e: Exception) {
            // Any failure while storing the time or building or showing the dialog still ends the
            // process, without asking the user.
            FirebaseCrashlytics.getInstance()
                .recordException(IllegalArgumentException("SslErrorHandlerActivity restartApp() exception -- $e"))
            AnalyticsHelper.trackEvent(this, "SSL_App_Relaunch", emptyArray(), false)
            Logger.d("SSL : SslErrorHandlerActivity process kill triggered")
            finishAffinity()
            Runtime.getRuntime().exit(0)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /**
     * Property initializers run at construction, so this exists before onCreate hands it to the
     * fetch task, even though it is declared last.
     */
    private val fetchCompleteListener = SslFetchCompleteListener(this)
}
