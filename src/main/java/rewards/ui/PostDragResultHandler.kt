/*
 * Maps each UiState from the post-drag request onto the given fragment: Idle shows loading,
 * Failure hides it and shows the message, and Success hides it and passes a refresh key with the
 * local broadcast helper to c_2.g. Any other state is ignored.
 */
package rewards.ui

import androidx.activity.result.c_2
import app.common.format.appendQueryParam
import app.resource.UiState
import broadcast.LocalBroadcastHelper
import feature.rewards.model.TechStarPostDragResponse

class PostDragResultHandler(private val fragment: TechStarSwipeUpFragment) : (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Idle -> fragment.setLoadingState(true)

            is UiState.Success<*> -> {
                fragment.setLoadingState(false)
                fragment.context?.let { context ->
                    c_2.g("INTENT_BROADCAST_REFRESH_CC_MINIAPP", LocalBroadcastHelper.getInstance(context))
                }
                (state.data as TechStarPostDragResponse).data?.navlink?.android?.let { deeplink ->
                    fragment.openDeeplink(deeplink.appendQueryParam("is_first", "true"))
                    // The activity finishes only when a navlink exists; without one the screen
                    // stays open after success.
                    fragment.activity?.finish()
                }
            }

            is UiState.Failure -> {
                fragment.setLoadingState(false)
                fragment.showError(state.message)
            }
            else -> {}
        }
    }
}
