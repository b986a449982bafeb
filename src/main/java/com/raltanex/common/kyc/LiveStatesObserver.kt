/*
 * Renders each view-model state on the activity. Idle shows progress, Failure hides it and shows
 * an alert, and Success either finishes the activity with a result intent or loads the main and
 * overlay web views. A page config without a web URL is turned into a finishFlow call, whose state
 * comes back through this observer and closes the activity.
 */
package com.raltanex.common.kyc

import app.actions.FeatureBaseActivity
import android.app.Activity
import app.resource.UiState
import app.ui.orFalse
import app.common.view.ViewUtils

class LiveStatesObserver(
    /**
     * Observes all view model states and renders ui
     */
    private val activity: FederalVkycWebActivity
) : (UiState<FederalVkycViewModel.FederalLiveStates>) -> Unit {

    override fun invoke(state: UiState<FederalVkycViewModel.FederalLiveStates>) {
        if (state is UiState.Success) {
            // A finish intent takes precedence; page data is read only when finishIntent is null.
            state.data.finishIntent?.also {
                activity.run {
                    setResult(Activity.RESULT_OK, it)
                    finish()
                }
            } ?: state.data.pageData?.run {
                webUrl?.takeIf { it.isNotEmpty() }?.also {
                    activity.binding.webViewDigio.loadUrl(it)
                    // The overlay is shown only when showOverlay is true and the URL is non-blank;
                    // showOverlay true with a blank URL leaves its visibility as it was.
                    if (showOverlay.orFalse()) {
                        overlayUrl?.takeIf { url -> url.isNotBlank() }?.also { url ->
                            ViewUtils.show(activity.binding.webViewOverlay)
                            activity.binding.webViewOverlay.loadUrl(url)
                        }
                    } else {
                        ViewUtils.hide(activity.binding.webViewOverlay)
                    }
                } ?: activity.viewModel.finishFlow(Pair("error_code", "WEBURL_NOT_GENERATED"))
            }
            activity.hideProgress()
        } else if (state is UiState.Failure) {
            activity.hideProgress()
            FeatureBaseActivity.showSimpleErrorAlert(activity, state.message)
        } else if (state is UiState.Idle) {
            activity.showProgress()
        }
    }
}
