/*
 * Applies each UiState of the search page response to the activity. Idle shows the loader, and
 * Failure hides it and shows the message. Success hides it, sets the input hint and sets up the
 * start icon. Any other state is ignored.
 */
package app.globalsearch2

import app.common.view.hide
import app.resource.UiState
import globalsearch.models.GlobalSearchResponse
import globalsearch.ui.GlobalSearchActivity
import app.ui.bindImageUrlWithDefaults

class SearchResponseHandler(
    private val activity: GlobalSearchActivity,
) : (UiState<GlobalSearchResponse>) -> Unit {

    override fun invoke(resp: UiState<GlobalSearchResponse>) {
        when (resp) {
            is UiState.Idle -> {
                activity.showLoading()
            }

            is UiState.Failure -> {
                activity.hideLoading()
                activity.showErrorMessage(resp.message)
            }

            is UiState.Success -> {
                activity.hideLoading()
                activity.binding.searchInput.also {
                    // The literal "Search" is used when the response has no placeholder or the
                    // placeholder has no text.
                    it.hint = resp.data.placeholder?.text ?: "Search"
                }
                // Without a start image, the icon is hidden and its listener is removed, so a
                // listener set by an earlier Success cannot fire.
                if (resp.data.startCta?.imgUrl == null) {
                    activity.binding.backIcon.hide()
                    activity.binding.backIcon.setOnClickListener(null)
                } else {
                    activity.binding.backIcon.also {
                        it.bindImageUrlWithDefaults(resp.data.startCta?.imgUrl)
                        // The listener keeps the whole Success state and reads startCta from it
                        // when clicked.
                        it.setOnClickListener(StartCtaClickListener(resp, activity))
                    }
                }
            }
            else -> {}
        }
    }
}
