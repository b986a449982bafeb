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
                // The dialog can be dismissed, so the screen stays open and the dialog offers a
                // refresh.
                activity.showRetryErrorDialog(
                    errorMsg = state.message,
                    cancelable = true,
                    onRetry = CategoryRefreshAction(activity)
                )
            }

            else -> {}
        }
    }
}
