/*
 * Handles the end of a remote config fetch for the SSL error screen. On success it activates the
 * fetched config and hands that result to the activity's completeListener; otherwise it logs,
 * tracks the fetch error and shows the restart dialog.
 */
package app.ssl

import analytics.track
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.raltanex.common.sslErrorHandler.SslErrorHandlerActivity
import logging.Logger2

class SslFetchCompleteListener(private val activity: SslErrorHandlerActivity): OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {

        val msgTag = "SSL : SslErrorHandlerActivity"
        Logger2.log(msgTag + " fetch completed")

        activity.apply {
            val config = remoteConfig
            // A null remoteConfig takes the failure path even when the fetch succeeded.
            if (task.isComplete && task.isSuccessful && config != null) {
                Logger2.log("$msgTag activate started")
                config.activate().addOnCompleteListener(completeListener)
            } else {
                Logger2.log("$msgTag fetch unsuccessful")

                activity.track(
                    "SSL_Firebase_Fetch_Error",
                    arrayOf("frc_error_msg" to  task.exception.toString()),
                    false
                )

                activity.showRestartDialog(false)
            }
        }
    }
}
