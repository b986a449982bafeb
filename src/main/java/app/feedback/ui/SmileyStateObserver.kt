/*
 * Renders each FeedbackBsV2State onto the feedback bottom sheet's binding. The loading flags are
 * applied first, then the state is checked in order for dismissal, config, error and a
 * rating-submitted message, and the first of these that is present ends handling. A config fills
 * in the three smileys, texts and comment field and attaches the smiley click listeners.
 */
package app.feedback.ui

import androidx.core.view.isVisible
import app.common.format.showFragmentToast
import app.common.lottie.LottiePreloader
import app.ui.bindImageUrlWithDefaults
import com.raltanex.common.model.applyToEditTextView
import com.raltanex.common.model.applyToTextView

class SmileyStateObserver(
    private val sheet: FeedbackBottomSheetV2
) : Function1<FeedbackBsV2State, Unit> {
    override fun invoke(state: FeedbackBsV2State) {
        // Throws if the sheet's binding is null, so this must only run while the sheet's view
        // exists.
        val b = sheet.binding!!
        // A null loading flag counts as not loading, so the scroll view stays clickable and the
        // progress indicator is hidden.
        b.scrollView.isClickable = !(state.loading ?: false)
        b.progress.isVisible = state.loading ?: false

        if (state.dismissBottomSheet == true) {
            sheet.dismissAllowingStateLoss()
            return
        }

        state.config?.let { config ->
            sheet.viewModel.config = config
            // Reads the config back from the view model and stops if it is null.
            val localConfig = sheet.viewModel.config ?: return
            // A null dismissible value counts as dismissible; only an explicit false blocks user
            // dismissal.
            sheet.toggleUserDismiss(localConfig.dismissible != false)
            val context = sheet.context
            if (context != null) {
                // Load the selected-state animations ahead of the first tap
                localConfig.smileyData1?.selectedLogo?.lottie?.let {
                    LottiePreloader.preload(context, it)
                }
                localConfig.smileyData2?.selectedLogo?.lottie?.let {
                    LottiePreloader.preload(context, it)
                }
                localConfig.smileyData3?.selectedLogo?.lottie?.let {
                    LottiePreloader.preload(context, it)
                }
            }

            b.cross.bindImageUrlWithDefaults(localConfig.cross)
            localConfig.heading.applyToTextView(b.heading)
            b.smiley1.bindImageUrlWithDefaults(localConfig.smileyData1?.unSelectedLogo)
            b.smiley2.bindImageUrlWithDefaults(localConfig.smileyData2?.unSelectedLogo)
            b.smiley3.bindImageUrlWithDefaults(localConfig.smileyData3?.unSelectedLogo)

            localConfig.smileyData1?.title.applyToTextView(b.smiley1Text)
            localConfig.smileyData2?.title.applyToTextView(b.smiley2Text)
            localConfig.smileyData3?.title.applyToTextView(b.smiley3Text)

            localConfig.commentHint.applyToEditTextView(b.etIssueDescription, isHint = true)
            localConfig.commentStyling.applyToEditTextView(b.etIssueDescription)

            // Listeners are replaced each time a config arrives, so each one holds the latest
            // config.
            b.smiley1.setOnClickListener(
                SmileyOneClickListener(sheet, b, localConfig)
            )
            b.smiley2.setOnClickListener(
                SmileyTwoClickListener(sheet, b, localConfig)
            )
            b.smiley3.setOnClickListener(
                SmileyThreeClickListener(sheet, b, localConfig)
            )
            return
        }

        val error = state.error
        if (!error.isNullOrBlank()) {
            // Re-enabling submit lets the user retry after a failed request.
            b.submitButton.isEnabled = true
            sheet.showFragmentToast(error, 0)
            return
        }

        if (!state.ratingSubmittedMsg.isNullOrBlank()) {
            // The state's message only triggers this branch; the toast shows the view model's
            // message, and nothing is shown if that is empty.
            if (sheet.viewModel.ratingSubmittedMsg.isNotEmpty()) {
                sheet.showFragmentToast(sheet.viewModel.ratingSubmittedMsg, 0)
                sheet.toggleUserDismiss(true)
                sheet.trackCancelAndDismiss("apiSuccess")
            }
            // Runs even when no toast was shown; for example, a rating of 4 calls
            // handleAboveAverageRating, while 3 does not.
            if (sheet.selectedRating >= 4) {
                sheet.handleAboveAverageRating()
            }
        }
    }
}
