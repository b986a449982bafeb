package feature.dynamicform.ui.category

import zu.CategoryRefreshAction

internal class CategoryStateHandler constructor(
    private val activity: CategoryActivity
) : (CategoryViewState) -> Unit {

    /**
     * Only ErrorRetry produces UI. Any other state is ignored.
     */
    override operator fun invoke(state: CategoryViewState) {
        when (state) {
            is CategoryViewState.ErrorRetry -> {
                // forceFinish is false, so the screen stays open and the dialog offers a refresh.
                activity.showRetryErrorDialog(
                    errorString = state.message,
                    forceFinish = false,
                    action = CategoryRefreshAction(activity)
                )
            }

            else -> {}
        }
    }
}
