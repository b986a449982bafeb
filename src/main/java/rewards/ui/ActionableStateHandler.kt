/*
 * Maps each UiState to the fragment's claim-reward screen. Idle shows progress. Success stores the
 * card data on the fragment, logs a screen-view event and fills the bound views. Failure hides
 * progress and shows the state's message. The handler keeps no state of its own: it writes into
 * the fragment's actionableData and reads the binding back.
 */
package rewards.ui

import analytics.trackFragmentPairs
import app.common.format.numberToDp
import app.common.view.applyLinks
import app.common.view.show
import app.resource.UiState
import app.ui.bindImageUrlWithDefaults
import androidx.constraintlayout.widget.ConstraintLayout
import feature.rewards.model.TechStarActionableCardData

/**
 * Being a (UiState<*>) -> Unit, an instance can be passed anywhere a plain state callback is
 * expected.
 */
internal class ActionableStateHandler(private val fragment: TechStarSwipeUpFragment) : (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Idle -> fragment.showProgress()
            is UiState.Success<*> -> {
                fragment.hideProgress()
                // The unchecked cast throws ClassCastException if a Success carries any other
                // payload type.
                val data = state.data as TechStarActionableCardData
                // Stored before any reads below, so every later actionableData access sees this
                // payload.
                fragment.actionableData = data.data
                // toString() on a null-safe chain yields the text "null" when the data or field is
                // absent, so the analytics values are never null.
                val rewardType = fragment.actionableData?.rewardType.toString()
                val holdingType = fragment.actionableData?.holdingType.toString()
                val holding_name = fragment.actionableData?.holdingName.toString()
                val swipeAction = fragment.actionableData?.swipeAction.toString()

                trackFragmentPairs(
                    fragment,
                    "RR_claim_reward_screen_viewed",
                    arrayOf(
                        "reward_type" to rewardType,
                        "holding_type" to holdingType,
                        "holding_name" to holding_name,
                        "swipe_action" to swipeAction
                    ),
                    false
                )
                // Requires the fragment's binding to be live; the !! throws NullPointerException
                // if the view is gone.
                with(fragment.binding!!) {
                    cardOne.show()
                    cardTwo.show()
                    cardThree.show()
                    textFour.text = fragment.actionableData?.eventDesc ?: ""
                    titleOne.text = fragment.actionableData?.productDesc ?: ""
                    ivCommodityLogo.bindImageUrlWithDefaults(fragment.actionableData?.productLogo)
                    val getEventReq = fragment.actionableData?.eventReq ?: ""
                    textThree.text = getEventReq
                    // Runs after the text is set, since link handling works on the current text.
                    textThree.applyLinks()
                    // Add a top margin when there is no event requirement text
                    if (fragment.actionableData?.eventReq.isNullOrEmpty()) {
                        // The cast holds only while animationTwo is a direct child of a
                        // ConstraintLayout.
                        val params = animationTwo.layoutParams as ConstraintLayout.LayoutParams
                        // 30 goes through numberToDp with the fragment context and is truncated to
                        // Int pixels; requireContext throws if the fragment is detached.
                        val defaultMarginDp = 30.numberToDp(fragment.requireContext()).toInt()
                        params.setMargins(0, defaultMarginDp, 0, 0)
                        animationTwo.layoutParams = params
                    }
                    // data.data is the same object stored in actionableData above.
                    textTwo.text = data.data?.instructions ?: ""
                    textOne.text = data.data?.footerDes ?: ""
                }
            }
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(state.message)
            }
        }
    }
}
