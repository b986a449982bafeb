/*
 * Carries one navigation instruction from the view model to NavigateToStateHandler. Every field
 * defaults to false or null, so callers set only the fields that apply.
 */
package app.caldevio

import com.raltanex.common.model.CtaDetails
import java.util.HashMap

data class NavigateToState(
    val showLoader: Boolean = false,
    val hideLoader: Boolean = false,
    val closeJourney: Boolean? = null,
    val navLink: String? = null,
    val broadcast: String? = null,
    val broadcastParams: HashMap<String, String>? = null,
    val handleActionResponse: CtaDetails? = null
) {
    /**
     * Prints a fixed label instead of the class's own name.
     */
    override fun toString(): String =
        "MPINWidgetsListNavigateTo(showLoader=$showLoader, hideLoader=$hideLoader, closeJourney=$closeJourney, " +
            "navLink=$navLink, broadcast=$broadcast, broadcastParams=$broadcastParams, " +
            "handleActionResponse=$handleActionResponse)"
}
