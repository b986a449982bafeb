/*
 * States the category screen reacts to; only a retryable error exists.
 */
package feature.dynamicform.ui.category

internal sealed class CategoryViewState {
    data class ErrorRetry constructor(
        val message: String
    ) : CategoryViewState()
}
