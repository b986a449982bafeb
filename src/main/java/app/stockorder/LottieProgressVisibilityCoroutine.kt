/*
 * Shows or hides the TPIN prompt's progress container and, when content is set, loads the prompt's
 * progress Lottie URL into the Lottie view.
 */
package app.stockorder

import app.common.format.loadLottieUrlSimple
import androidx.room.s_2
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockTpinPromptActivity
import app.ui.setContentIf

internal suspend inline fun StockTpinPromptActivity.lottieProgressVisibilityCoroutine(visible: Boolean, activity: StockTpinPromptActivity) {
    // The s_2.j call runs only when hiding, before the container is changed.
    if (!visible)
        s_2.j(20L)
    binding.progressContainer.setContentIf(visible) {
        // Loading is skipped when the prompt has no progress Lottie or its URL is empty.
        viewModel.promptData.value?.progress?.lottie?.let {
            if (it.isNotEmpty()) {
                binding.lottieView.loadLottieUrlSimple(
                    this,
                    viewModel.promptData.value?.progress?.lottie ?: "",
                    "StockOrderActivity"
                )
            }
        }
    }
}
