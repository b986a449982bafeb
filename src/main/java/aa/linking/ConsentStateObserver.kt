/*
 * Applies one view state to the linking webview activity by checking each field on its own, so a
 * single state can close the screen, load a URL, set progress, show an error, follow a CTA, change
 * webview visibility and log an event together.
 */
package aa.linking

import com.raltanex.common.aafinvu.AccountAggregatorLinkingWebviewActivity
import com.raltanex.common.widgetslistpage.ui.WidgetsListNavigator
import app.actions.FeatureBaseActivity
import app.resource.CoreActivity
import analytics.AnalyticsHelper

class ConsentStateObserver(val activity: AccountAggregatorLinkingWebviewActivity) :
    Function1<AccountAggregatorLinkingWebviewViewState, Unit> {
    override fun invoke(state: AccountAggregatorLinkingWebviewViewState) {
        val target = activity
        if (state.closeScreen) {
            target.finish()
        }
        val loadWebUrl = state.loadWebUrl
        if (!loadWebUrl.isNullOrEmpty()) {
            target.webView.loadUrl(loadWebUrl)
        }
        // Every state either shows or hides progress, so a state that leaves showLoader at its
        // default hides it.
        if (state.showLoader) {
            target.showProgress()
        } else {
            target.hideProgress()
        }
        val errorMessage = state.errorMessage
        if (!errorMessage.isNullOrEmpty()) {
            FeatureBaseActivity.showSimpleErrorAlert(target, errorMessage)
        }
        val navigateCta = state.navigateCta
        if (navigateCta != null) {
            val widgetsListNavigator = target.navigator.value
            val argument = state.navigateCta
            WidgetsListNavigator.handleCta(widgetsListNavigator, activity, argument)
        }
        if (state.showWebview) {
            target.webView.alpha = 1.0f
        }
        // Runs after the show check, so a state with both flags set ends with the webview fully
        // transparent though still laid out.
        if (state.hideWebview) {
            target.webView.alpha = 0.0f
        }
        val trackEvent = state.trackEvent
        if (trackEvent != null) {
            // Both casts throw unless the event holds a String name and an array of string-keyed
            // pairs; a copy of the array is tracked.
            val eventName = trackEvent.first as String
            @Suppress("UNCHECKED_CAST")
            val property = trackEvent.second as Array<Pair<String, Any?>>
            AnalyticsHelper.track(target, eventName, property.copyOf(), false)
        }
    }
}
