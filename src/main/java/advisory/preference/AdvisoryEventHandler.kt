/*
 * Reacts to advisory UI states on the detail activity. Idle shows the progress indicator, while
 * Success and Failure hide it, and Failure also shows an error alert with the state's message. A
 * successful ShareAdvisory item captures the root layout into a bitmap and passes the item to
 * ShareImageLambda, so the share step can read its caption. Other states and other item types are
 * ignored.
 */
package advisory.preference

import app.common.view.ViewUtils
import app.resource.UiState
import com.raltanex.common.advisory.AdvisoryDetailActivity
import com.raltanex.common.model.advisory.AdvisoryItemState

class AdvisoryEventHandler(private val activity: AdvisoryDetailActivity) :
    (UiState<AdvisoryItemState>) -> Unit {
    override fun invoke(state: UiState<AdvisoryItemState>) {
        when (state) {
            is UiState.Idle -> {
                activity.showProgress()
            }
            is UiState.Success -> {
                val item = state.data
                activity.hideProgress()
                if (item is AdvisoryItemState.ShareAdvisory) {
                    val bitmap = item
                    with(activity) {
                        ViewUtils.captureViewBitmap(
                            binding!!.rootLayout,
                            this,
                            64,
                            80,
                            ShareImageLambda(this, bitmap)
                        )
                    }
                }
            }
            is UiState.Failure -> {
                activity.hideProgress()
                activity.showSimpleErrorAlert(state.message)
            }
            else -> {}
        }
    }
}
