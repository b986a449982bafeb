package mutualfunds.folioselection

import feature.mutualfunds.ui.folioselection.FolioSelectionActivity

// Reloads the folios when the user retries after an error
class FolioRetryHandler(val activity: FolioSelectionActivity) : () -> Unit {

    /**
     * Repeats the activity's current extraParams unchanged.
     */
    override fun invoke() {
        activity.viewModel.fetchRecommendedFolioResponse(activity.extraParams)
    }
}
