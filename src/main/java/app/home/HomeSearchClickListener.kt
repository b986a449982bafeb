/*
 * Handles taps on the home search entry with a 500 debounce, passing the view model's primary
 * search CTA to WidgetsListNavigator along with the holder's navigator.
 */
package app.home

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.widgetslistpage.ui.WidgetsListNavigator

class HomeSearchClickListener(
    private val homeActivity: BaseHomeActivity
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        // Without a navigator the tap does nothing, while a missing search config or CTA is still
        // passed on as null.
        homeActivity.widgetsListHolder
            .navigator
            ?.let {
                WidgetsListNavigator.handleCta(
                    it,
                    homeActivity,
                    homeActivity
                        .viewModel
                        .globalSearchConfig
                        ?.cta
                        ?.primary
                )
            }
    }
}
