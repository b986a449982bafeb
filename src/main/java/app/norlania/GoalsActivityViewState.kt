/*
 * Carries one update for the goals screen; each field defaults to false or null, so a sender such
 * as the suspend lambdas sets only the fields it needs.
 */
package app.norlania

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.home.HomeTopNavItemData
import com.raltanex.common.model.norlania.ProjectionData

data class GoalsActivityViewState(
    val setupFragment: Boolean = false,
    val handleCta: CtaDetails? = null,
    val moveToTab: Int? = null,
    val closeUnsavedBs: Boolean? = null,
    val finishFlow: Boolean? = null,
    val endTopNavActions: List<HomeTopNavItemData>? = null,
    val toggleInitLoader: Boolean? = null,
    val projection: ProjectionData? = null,
    val softRefresh: Boolean? = null,
    val hardRefresh: Boolean? = null,
)
