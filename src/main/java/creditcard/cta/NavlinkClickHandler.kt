/*
 * Forwards a reward navlink to the masthead listener's claim action.
 */
package creditcard.cta

import ui.creditcardDetail.MastheadViewHolder

class NavlinkClickHandler(private val holder: MastheadViewHolder) : (String) -> Unit {
    override fun invoke(it: String) {
        holder.listener.onClaimRewards(it)
    }
}
