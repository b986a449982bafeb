/*
 * Renders each KycEsignDigioViewState onto the Digio e-sign activity as a function the view
 * model's state can be passed to. The parts of a state are checked in turn: loader, error dialog,
 * WebView load, polling loader, close and redirect. More than one of them can act in a single
 * pass. The close branch and the redirect branch both set RESULT_OK and finish, but only the
 * redirect returns a payload.
 */
package com.raltanex.common.kyc

import android.app.Activity
import android.content.Intent
import app.common.format.showToastOnUi
import app.dialogs.CommonDialogBuilder
import com.raltanex.core.BaseApplication

class DigioStateHandler(private val activity: DigioEsignVerificationWebActivity) :
    (KycEsignDigioViewState) -> Unit {

    override fun invoke(state: KycEsignDigioViewState): Unit = with(activity) {
        if (state.showLoader) showLoader() else hideLoader()

        if (!state.errorMessage.isNullOrEmpty()) {
            // The dialog cannot be dismissed by back or an outside tap, so the user must pick
            // Retry or exit.
            val errorDialog = CommonDialogBuilder(activity) {
                isCancelable = false
                setContent { state.errorMessage }
                setPositiveButton(RETRY_CTA) {
                    // Retry re-runs the launching intent through the view model, and a false first
                    // value in the returned pair means polling did not start, so the screen shows
                    // a toast and closes.
                    val isPolling = viewModel.handleDigioInitIntent(intent)
                    if (!isPolling.first) {
                        showToastOnUi(ERROR_MESSAGE, 0)
                        finish()
                    }
                }
                setNegativeButton(EXIT_ACTION) {
                    finish()
                }
            }.create()
            errorDialog.show()
        }

        state.initDigioEsign?.let {
            // Token-protected pages are loaded with the auth headers
            val isTokenRequired = it.data?.isTokenRequired == true && !it.data?.nav.isNullOrEmpty()
            // Headers are attached only when the flag is true and nav is non-empty; otherwise nav
            // is loaded without them.
            if (isTokenRequired) {
                it.data?.nav?.let { nav ->
                    binding.webViewDigio.loadUrl(nav, dependencies.getHeaders())
                }
            } else binding.webViewDigio.loadUrl(it.data?.nav.orEmpty())
        }

        // This runs after the showLoader/hideLoader step, so the wait-message loader still appears
        // when showLoader is false.
        if (state.showPollingProgress) {
            showLoader(WAIT_CHECK_MESSAGE)
        }

        state.closeDigioWebInterface?.let {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }

        // The redirect object is turned into JSON with the app's Gson instance and returned to the
        // caller under DIGIO_CTA_RESPONSE.
        state.redirectResponse?.let { jsonResponse ->
            val responseString = BaseApplication.AppLogger.gson.toJson(jsonResponse)
            val resultIntent = Intent()
            resultIntent.putExtra(DIGIO_CTA_RESPONSE, responseString)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    companion object {
        const val EXIT_ACTION = "exit"
        const val ERROR_MESSAGE = "Something went wrong. Please try again later."
        const val RETRY_CTA = "Retry"
        const val DIGIO_CTA_RESPONSE = "digio_cta_response"
        const val WAIT_CHECK_MESSAGE =
            "Please wait while we check the status\nDO NOT go back or close the app."
    }
}
