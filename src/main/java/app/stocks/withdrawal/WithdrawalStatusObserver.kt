/*
 * Renders the withdrawal status screen of WithdrawStatusFragment from UiState updates. Idle shows
 * progress. Failure hides it and offers a retry with the message. Success fills the animation,
 * texts, detail card and buttons from a ScreenData, while any other ScreenState only hides
 * progress. Other UiState types are ignored.
 */
package app.stocks.withdrawal

import android.view.View
import app.common.format.loadLottieJson
import app.common.view.DebouncedClickListener
import app.common.view.visible
import app.resource.UiState
import app.stocks.withdrawal.SuperSaverWithdrawStatusViewModel.ScreenState

class WithdrawalStatusObserver(
    private val fragment: WithdrawStatusFragment
) : (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Idle -> {
                fragment.showProgress()
            }

            is UiState.Success -> {
                fragment.hideProgress()
                val data = state.data as ScreenState
                if (data is ScreenState.ScreenData) {
                    // Nothing is drawn when the fragment's view binding is gone.
                    fragment.binding?.let { binding ->
                        val screenData = data
                        // A non-empty lottie value is loaded through loadLottieJson; a null or
                        // empty value falls back to the bundled order_placed.json asset, which has
                        // to be started explicitly.
                        if (!screenData.lottie.isNullOrEmpty()) {
                            binding.lottieView.loadLottieJson(
                                screenData.lottie,
                                "Withdraw_status_fragment"
                            )
                        } else {
                            binding.lottieView.setAnimation("order_placed.json")
                            binding.lottieView.playAnimation()
                        }
                        binding.titleText.text = screenData.heading
                        binding.descriptionText.text = screenData.text
                        binding.detailCard.submitList(screenData.cardFields)
                        binding.detailCard.itemInfo2 = screenData.infoItem
                        binding.detailCard.itemLogo = screenData.cardLogo
                        // The check-status link is made visible and wired only when enabled; its
                        // click asks the view model to fetch the withdrawal status again.
                        if (screenData.checkStatusEnabled) {
                            binding.checkStatusText.visible()
                            binding.checkStatusText.setOnClickListener(object :
                                DebouncedClickListener(500L) {
                                override fun onDebouncedClick(v: View) {
                                    fragment.viewModel.fetchWithdrawStatus()
                                }
                            })
                        }
                        with(binding.exploreButton) {
                            text = screenData.cta?.title
                            setOnClickListener(object : DebouncedClickListener(500L) {
                                override fun onDebouncedClick(v: View) {
                                    (data as ScreenState.ScreenData).cta?.navLink?.let {
                                        fragment.openDeeplink(it)
                                        fragment.activity?.finishAffinity()
                                    }
                                }
                            })
                        }
                    }
                }
            }

            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showErrorWithRetry(state.message)
            }
            else -> {}
        }
    }

}
