/*
 * Runs a deeplink auth job according to handler.authType. One branch fetches the auth result
 * alone. One shows the dialog, dismisses it and then publishes state. Any other type runs the
 * dialog and the fetch together. Where a result is fetched, a non-null first value starts
 * two-factor through the handler and returns; otherwise the second value, or the fallback message,
 * is shown as a toast.
 */
package deeplink3

import android.app.Activity
import app.common.format.showToastOnUi
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import com.raltanex.core.BaseApplication
import com.raltanex.core.model.BiometricErrorBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.handleDeeplinkJob(
    handler: DeeplinkAuthHandler,
    application: BaseApplication,
    activity: Activity,
    request: UserRepository,
    dialogRequest: CommonRepository,
) {

    val errorMessage = "Something went wrong. Please try again later."

    when (handler.authType) {
        "app2faauthonly" -> {
            val data = async {
                handler.fetchAuthResult(request)
            }.await()

            if (data.first != null) {
                handler.triggerTwoFactor(application, data.first!!)
                return
            }

            showToastOnUi(activity, data.second ?: errorMessage, 0)
        }
        "app2faauthlottie" -> {
            // Dialog work runs on Dispatchers.Main, and the immediate await keeps dismissal and
            // publishing from running until showDialog returns.
            val dialog = async(Dispatchers.Main) {
                handler.showDialog(activity, dialogRequest)
            }.await()

            handler.dismissDialog(dialog)

            // Make publish state call after the dialog is finished.
            handler.publishState()
        }
        else -> {
            // Not awaited here, so the dialog and the fetch below run concurrently; both are
            // awaited before dismissing the dialog.
            val dialog = async(Dispatchers.Main) {
                handler.showDialog(activity, dialogRequest)
            }

            val data = async {
                handler.fetchAuthResult(request)
            }

            val awaitedDialog = dialog.await()
            val awaitedData = data.await()

            handler.dismissDialog(awaitedDialog)

            if (awaitedData.first != null) {
                handler.triggerTwoFactor(application, awaitedData.first!!)
                return
            }

            showToastOnUi(activity, awaitedData.second ?: errorMessage, 0)
        }
    }
}
