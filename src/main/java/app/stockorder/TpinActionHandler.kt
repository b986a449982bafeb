/*
 * Applies one StockOrderPageViewEvents object to the TPIN prompt screen: it may open a URL and
 * finish, set the loading animation, show an error alert, go back, show an order-info bottom sheet
 * and launch a web view form. Each field is checked on its own, in that fixed order, so one event
 * can trigger several of these actions. The form's result comes back through a launcher that is
 * registered when the handler is constructed.
 */
package app.stockorder

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import app.callbacks.CallbackDispatcher
import app.actions.FeatureBaseActivity.Companion.showSimpleErrorAlert
import stringutils.StringUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.ui.isNotNullOrBlank
import feature.stocks.ui.add.broker.ConnectBrokerWebViewActivity
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderInfoBottomSheet
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderPageViewEvents
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockTpinPromptActivity

class TpinActionHandler(
    private val activity: StockTpinPromptActivity
) : (StockOrderPageViewEvents) -> Unit {

    /**
     * Registered under a fixed key on the activity's result registry at construction, with results
     * delivered to a CallbackDispatcher built from the activity and 11.
     */
    private val htmlFormLauncher = activity.activityResultRegistry.register(
        "TpinActionHandler.htmlForm",
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(activity, 11)
    )

    override fun invoke(events: StockOrderPageViewEvents) = with(activity) {
        // Navigate
        if (!StringUtils.isNullOrEmpty(events.navigate)) {
            openUrl(events.navigate.orEmpty(), false)
            // Finishing here does not stop the remaining fields of the same event from being
            // handled.
            finishAfterTransition()
        }

        // Loading
        val screen = this
        // The loading state is applied on every event, whether it is true or false, inside a
        // coroutine tied to the activity's lifecycle.
        lifecycleScope.launch {
            lottieProgressVisibilityCoroutine(events.isLoading, screen)
        }

        // Error alert
        if (!StringUtils.isNullOrEmpty(events.showError))
            showSimpleErrorAlert(events.showError.orEmpty())

        // Exit
        if (events.exitScreen) onBackPressed()

        // Bottom Sheet
        if (events.openOrderTypeBottomSheet) {
            // An existing sheet under the same tag is dismissed first, so only one copy is shown.
            supportFragmentManager.findFragmentByTag(StockOrderInfoBottomSheet::class.java.simpleName)
                ?.let {
                    if (it is StockOrderInfoBottomSheet) it.dismiss()
                }

            StockOrderInfoBottomSheet().apply {
                arguments = Bundle().apply { putString("source", "") }
            }.show(supportFragmentManager, StockOrderInfoBottomSheet::class.java.simpleName)
        }

        // HTML form
        if (events.openHtmlFormScreen.isNotNullOrBlank()) {
            // Runs only when openHtmlFormScreen is neither null nor blank; the form content
            // travels in the "data" extra, and the prompt data's return URL travels in
            // "returnUrl".
            val htmlFormScreen = events.openHtmlFormScreen.orEmpty()
            // Use null-safe return url retrieval
            val returnUrl = viewModel.promptData.value?.returnUrl.orEmpty()

            val launcher = htmlFormLauncher

            // If no activity can handle the intent, the exception is caught and nothing else
            // happens.
            try {
                launcher.launch(
                    Intent(this, ConnectBrokerWebViewActivity::class.java).apply {
                        putExtra("extra_url", "")
                        putExtra("extra_title", "Title")
                        putExtra("data", htmlFormScreen)
                        putExtra("returnUrl", returnUrl)
                    }
                )
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

}
