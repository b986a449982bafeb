/*
 * Reacts to the redirect request state of FDGeneralRedirectionActivity by showing the loader and
 * message while idle, opening the returned navigation link on success, and hiding both and showing
 * an error alert on failure. As a plain function type it can be passed wherever an observer lambda
 * of UiState is expected; null and any other state are ignored.
 */
package app.investment.period

import app.actions.FeatureBaseActivity
import app.common.view.ViewUtils
import app.resource.UiState
import app.viewutil.AppHelper
import fixeddeposit.models.FdRedirectionResponse
import fixeddeposit.ui.detail.FDGeneralRedirectionActivity

class FdRedirectionObserver(
    private val activity: FDGeneralRedirectionActivity
) : (UiState<*>?) -> Unit {
    override fun invoke(t: UiState<*>?) {
        when (t) {
            is UiState.Idle -> {
                ViewUtils.show(
                    view = activity.binding.progressBar
                )

                ViewUtils.show(
                    view = activity.binding.messageText
                )
            }

            is UiState.Success -> { (t.data as FdRedirectionResponse).navlink?.let {
                // A null or empty navlink closes the activity without opening anything.
                if (it.isNotEmpty()) {
                    // The link is resolved through AppHelper.resolveDeepLink before opening, with
                    // false passed as the second openUrl argument.
                    activity.openUrl(
                        AppHelper.resolveDeepLink(
                            activity,
                            (t.data as FdRedirectionResponse).navlink ?: ""
                        ),
                        false)
                    // KYC links keep the activity open
                    (t.data as FdRedirectionResponse).navlink?.let {
                        // The check ignores case, so a link containing "KYC" or "Kyc" also leaves
                        // the activity open; any other link closes it right after it is opened.
                        if (!it.contains("kyc", ignoreCase = true))
                            activity.finish()
                    }
                }
                else
                    activity.finish()

            } ?: run { activity.finish() }
            }

            is UiState.Failure -> {
                ViewUtils.hide(
                    view = activity.binding.progressBar
                )

                ViewUtils.hide(
                    view = activity.binding.messageText
                )

                FeatureBaseActivity.showSimpleErrorAlert(
                    activity = activity,
                    message = t.message
                )
            }

            else -> {}
        }
    }

}
