/*
 * Holds the masthead screen state: a loading flag that starts false, an error message, the fetched
 * masthead data, mapped action-card items with their visibility, and an animation banner.
 */
package feature.rewards.valretra.model

import actioncards.ActionCardViewItem

data class ValreTraMastheadViewState(
    val loading: Boolean? = false,
    val error: String? = null,
    val mastheadData: ValreTraMastheadData? = null,
    val actionCardsData: List<ActionCardViewItem>? = null,
    val actionCardsVisible: Boolean? = null,
    val animationBanner: AnimationPopupData? = null,
)
