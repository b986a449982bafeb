/*
 * Drives the in-app update. showUpdateDialog stores the dialog text and mode, then passes the
 * fetched update info to AppUpdateStateCallback. startImmediateUpdate starts the flow, and a
 * cancelled immediate update leads to the exit dialog. The handler classes read and change
 * activity, immediateUpdate and userDeclined, and UI calls return quietly while activity is null.
 */
package app.session2

import app.core.base.common.util.SingletonHolder
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.resource.CoreActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import app.session2.AppUpdateManager
import app.session2.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.crashlytics.FirebaseCrashlytics

class InAppUpdateManager(private val application: Application) {
    private val appUpdateManager = lazy<AppUpdateManager> {
        AppUpdateManagerFactory.create(application)
    }
    /**
     * One lazily built listener instance, so the unregister calls in InstallStateListener remove
     * the same object that is registered here.
     */
    val installStateListener = lazy {InstallStateListener(this)}
    private var updateDialogContent: Triple<String, String?, String?>? = null
    var activity: CoreActivity? = null
    var immediateUpdate: Boolean? = null
    var userDeclined = false

    fun getAppUpdateManager(): AppUpdateManager {
        return appUpdateManager.value
    }

    fun showExitDialog() {
        activity ?: return
        val title = updateDialogContent?.first ?: ""
        // Blank or missing text falls back to defaults. After showDefaultUpdateDialog the content
        // is ("", "", ""), so the dialog has no title, the default message and "Update Now".
        val message = updateDialogContent?.second.takeIf {
            !it.isNullOrBlank()
        } ?: "A new version of the app is now available. Please update now to continue using the app."
        val positiveButton = updateDialogContent?.third.takeIf {
            !it.isNullOrBlank()
        } ?: "Update Now"

        activity?.showAlertDialog(title, message, positiveButton, "Exit") {
            when (it) {
                DialogResult.PositiveResult -> {
                    // When offline it toasts and shows the same dialog again, so the only other
                    // way out is Exit, which calls finishAffinity.
                    if (activity?.isNetworkConnected == true) {
                        showDefaultUpdateDialog(true)
                    } else {
                        activity?.showToast("No internet connection, please try again!!")
                        showExitDialog()
                    }
                }
                else -> activity?.finishAffinity()
            }
        }
    }

    fun showUpdateDialog(title: String, description: String, cta: String, immediateUpdate: Boolean) {
        this.immediateUpdate = immediateUpdate
        updateDialogContent = Triple(title, description, cta)
        val appUpdateInfoTask = getAppUpdateManager().appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(AppUpdateStateCallback(this, immediateUpdate)::invoke)
        appUpdateInfoTask.addOnFailureListener {
            (activity ?: return@addOnFailureListener).showToast("Update Error: ${it.message}")
        }
    }

    /**
     * Registers nothing itself: it sends the IN_APP_UPDATE_LISTENER action to receivers registered
     * with LocalBroadcastManager for this application.
     */
    fun registerInstallListener() {
        LocalBroadcastManager.getInstance(application).sendBroadcast(Intent("IN_APP_UPDATE_LISTENER"))
    }

    fun startImmediateUpdate(appUpdateInfo: AppUpdateInfo) {
        val activity = this.activity ?: return
        // This runs either flow type. True gives IMMEDIATE, and false or null gives FLEXIBLE, but
        // only an explicit false registers the progress listener.
        val option = if (immediateUpdate == true) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
        try {
            // Flexible updates report their download progress through the install state listener
            if (immediateUpdate == false)
                getAppUpdateManager().registerListener(installStateListener.value)

            val updateInfoTask = getAppUpdateManager().startUpdateFlow(
                    appUpdateInfo, activity, AppUpdateOptions.defaultOptions(option))
            updateInfoTask.addOnCompleteListener { task ->
                if (task.isSuccessful && task.result == Activity.RESULT_CANCELED && immediateUpdate == true) {
                    showExitDialog()
                }
            }
        } catch (e: Exception) {
            // If starting the flow throws, the app is closed and the exception's text goes to
            // Crashlytics, wrapped in an IllegalArgumentException.
            activity.showToast("Update Error : Something went wrong. Please try again later.")
            activity.finishAffinity()
            FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("Play App Update start exception -- $e"))
        }
    }

    fun showDefaultUpdateDialog(immediateUpdate: Boolean) {
        showUpdateDialog("", "", "", immediateUpdate)
    }

    companion object : SingletonHolder<InAppUpdateManager, Application>(::InAppUpdateManager)
}
