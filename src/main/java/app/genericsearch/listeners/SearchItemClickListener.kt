package app.genericsearch.listeners

import android.view.View
import app.common.view.DebouncedClickListener
import app.genericsearch.SearchBarConfig
import com.raltanex.common.genericSearch.GenericSearchActivity

class SearchItemClickListener(
    private val activity: GenericSearchActivity,
    private val widgetConfig: SearchBarConfig
) : DebouncedClickListener(500L) {

    /**
     * Tapping the search field sends the search bar's trackCta to the widget list navigator.
     */
    override fun onDebouncedClick(view: View) {
        this.activity.widgetsListNavigator.handleCta(
            this.activity,
            this.widgetConfig.trackCta
        )
    }
}
