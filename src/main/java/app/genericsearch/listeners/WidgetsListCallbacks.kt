/*
 * Connects widget-list events to the fragment and the activity. Most callbacks forward their
 * argument straight to a WidgetsListFragment method. Messages go to the activity's showMessage
 * with a white colour, and visibility changes drive the search-result loader. canRefresh,
 * shouldShowDetails and canOpenCta always return true; the last two first hand their argument to
 * the fragment.
 */
package app.genericsearch.listeners

import app.ui.setViewVisible
import com.raltanex.common.genericSearch.GenericSearchActivity
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import com.raltanex.common.widgetslistpage.ui.WidgetsListFragment
import `in`.raltanex.R
import java.util.HashMap

class WidgetsListCallbacks(
    private val activity: GenericSearchActivity,
    private val fragment: WidgetsListFragment
) : NoOpWidgetsListListener() {

    override fun onParamsUpdated(map: HashMap<String, String>?, z: Boolean) {
        val fragment = this.fragment
        fragment.refreshWithParams(map, z)
    }

    override fun canRefresh(): Boolean {
        return true
    }

    override fun onResume() {
        this.fragment.refreshWidgetsList(true)
    }

    override fun onMessageReceived(message: String?, isError: Boolean) {
        val coreActivity = this.activity
        coreActivity.showMessage(
            coreActivity, message, R.color.indcolors_ind_white, isError
        )
    }

    /**
     * searchResultLoader is also toggled by SearchStateRenderer's search-loader flags, so
     * whichever runs last decides its visibility.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        val indeterminateBar = this.activity.binding.searchResultLoader
        indeterminateBar.setViewVisible(visible)
    }

    override fun onCtaResponse(b: CommonWidgetCtaApiResponse) {
        this.fragment.handleApiResponse(b)
    }

    override fun shouldShowDetails(ctaDetails: CtaDetails?): Boolean {
        this.fragment.handleGenericCta(ctaDetails)
        return true
    }

    /**
     * The CTA, possibly null, is passed on unchanged; the true result does not depend on what the
     * fragment does with it.
     */
    override fun canOpenCta(ctaResponse: Cta?): Boolean {
        this.fragment.refreshWithExtractedData(ctaResponse)
        return true
    }

    override fun onCtaSelected(data: Cta) {
        this.fragment.handleCtaResponse(data, null)
    }
}
