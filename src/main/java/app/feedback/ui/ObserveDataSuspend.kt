/*
 * Submits the sheet's rating with the typed feedback and redraws the sheet from the result. Before
 * the call it shows the progress view, hides the CTA and blocks user dismissal; each handled
 * result passes true to toggleUserDismiss again. Ratings of 4 or more go to
 * handleAboveAverageRating on both success and error. Lower ratings, on success, swap the form for
 * a submitted message and a one-shot animation.
 */
package app.feedback.ui

import app.common.view.ViewUtils
import app.data.coroutines.submitRating
import app.common.format.showFragmentToast
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

suspend fun SmileyFeedbackBottomSheet.observeDataSuspend(
    rating: Int
) {
    val setRatingData = setRatingData("v1",this.binding!!.feedbackInput.text.toString())
    ViewUtils.show(binding!!.progress)
    ViewUtils.invisible(binding!!.ctaButton)
    toggleUserDismiss(shouldDismissBottomSheet = false)
    when (val result = commonRepository?.let {
        RemoteSource.safeApiCall {
            it.submitRating(
                setRatingData
            )
        }
    }) {
        is Result.Success -> {
            if (rating >= 4) {
                handleAboveAverageRating()
            } else {
                ViewUtils.show(binding!!.ctaButton)
                // A null server message leaves the submitted text empty.
                val successMsg = result.data.message ?: ""
                binding!!.let { binding ->
                    playRatingAnimation(
                        lottieFile = "order_placed.json",
                        animationView = binding.lvFeedbackSubmitted,
                        repeat = false
                    )
                    binding.feedbackSubmittedText.text = successMsg
                    ViewUtils.show(binding.feedbackSubmittedParent)
                    ViewUtils.hide(binding.ratingEmojiParent)
                    ViewUtils.hide(binding.givenRatingParent)
                    ViewUtils.hide(binding.issueDescriptionParent)
                    ViewUtils.hide(binding.ctaButton)
                    ViewUtils.hide(binding.progress)
                }
            }
            toggleUserDismiss(shouldDismissBottomSheet = true)
        }
        is Result.Error -> {
            if (rating >= 4) {
                handleAboveAverageRating()
            }
            // The error toast shows for every rating, after the above-average handling for ratings
            // of 4 or more.
            showFragmentToast(result.error.message, 0)
            ViewUtils.hide(binding!!.progress)
            ViewUtils.show(binding!!.ctaButton)
            toggleUserDismiss(shouldDismissBottomSheet = true)
        }
        is Result.SuccessWithNoContent -> {
            // A success with no body counts as a failure: the user gets a toast and the CTA comes
            // back so they can retry.
            showFragmentToast("Something went wrong. Please try again later.", 0)
            ViewUtils.hide(binding!!.progress)
            ViewUtils.show(binding!!.ctaButton)
            toggleUserDismiss(shouldDismissBottomSheet = true)
        }
        else -> {}
    }
}
