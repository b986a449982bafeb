/*
 * UI state for update prompts; defaults show no upgrade and no error.
 */
package ui.home.model

data class HomeAppUpdateViewState(
    val forceUpgrade: Boolean = false,
    val softUpgrade: Boolean = false,
    val appUpdateModel: AndroidAppUpdateModel? = null,
    val retryErrorDialog: RetryErrorDialog? = null,
)
