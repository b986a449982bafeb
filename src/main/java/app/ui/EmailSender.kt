/*
 * Opens the device's email composer with recipients, subject and a body template filled in from
 * the session, account, app version, device and network state. If no app can take the intent, or
 * any step throws, it shows a short fallback toast instead. The single entry point first gathers
 * the repository, connectivity and package info, then substitutes the placeholders, then builds
 * and fires a SENDTO intent.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.widget.Toast
import app.data.coroutines.CommonRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.raltanex.common.model.onboarding.SendMailData
import com.raltanex.core.BaseApplication

object EmailSender {

    /**
     * A null data leaves the body, recipients and subject extras null, so the composer still
     * opens, empty, when a mail app is installed.
     */
    fun sendEmail(activity: Activity, source: String?, data: SendMailData?) {
        try {
            val repository = CommonRepository.getInstance(
                activity.application as BaseApplication
            )

            val manager = activity.applicationContext.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            val activeNetwork = manager.activeNetworkInfo
            val packageInfo = activity.packageManager?.getPackageInfo(activity.packageName, 0)

            // What network you are on. We have two ways to connect to network -WIFI and MOBILE
            val connection = when {
                activeNetwork != null && activeNetwork.isConnected -> {
                    when (activeNetwork.type) {
                        ConnectivityManager.TYPE_WIFI -> "Wifi"
                        ConnectivityManager.TYPE_MOBILE -> "Mobile Data"
                        else -> "NA"
                    }
                }

                else -> "NA"
            }

            // Placeholders are replaced one after another with case-sensitive matching, so
            // "{sessionId}" is filled but "{SessionId}" stays as written. For example "from
            // {source}" with source "settings" becomes "from settings", while a null source gives
            // "from ". A missing version name also becomes an empty string.
            val emailBody = data?.body?.run {
                val session = replace("{sessionId}", repository.sessionId, false)
                val id = session.replace("{deviceId}", repository.accountId, false)
                val version = id.replace("{appVersion}", packageInfo?.versionName ?: "", false)
                val info = version.replace(
                    "{deviceInfo}",
                    AppUtils.buildDeviceInfo(activity.application, null),
                    false
                )
                val net = info.replace("{networkInfo}", connection, false)
                val view = net.replace("{source}", source ?: "", false)
                view
            }

            // Creates an Intent that will open an email composer.
            val intent = Intent(Intent.ACTION_SENDTO)
            // The bare mailto: URI with ACTION_SENDTO limits matching to email apps, while the
            // recipients travel in the extras.
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, data?.toAddresses?.toTypedArray())
            intent.putExtra(Intent.EXTRA_CC, data?.ccAddresses?.toTypedArray())
            intent.putExtra(Intent.EXTRA_SUBJECT, data?.subject)
            intent.putExtra(Intent.EXTRA_TEXT, emailBody)
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                val fallback = data?.fallbackMessage
                    ?: "Please configure an email app on your device and try again!"
                Toast.makeText(activity, fallback, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Any exception along the way, including a failed cast of the application or a failed
            // package lookup, shows the same fallback toast. It is then reported to Crashlytics
            // wrapped in an IllegalArgumentException whose message carries the original
            // exception's text.
            val fallback = data?.fallbackMessage
                ?: "Please configure an email app on your device and try again!"
            Toast.makeText(activity, fallback, Toast.LENGTH_SHORT).show()
            FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("Send Email -- $e"))
        }
    }
}
