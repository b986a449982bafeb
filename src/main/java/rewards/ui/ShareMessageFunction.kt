/*
 * Stores the share message in owner.lastQuery with each {url} replaced; stores empty when the
 * message is absent.
 */
package rewards.ui

import feature.rewards.model.ClaimedShare

class ShareMessageFunction(
    private val owner: ClaimedCardDetailFragment,
    private val claimedShare: ClaimedShare
) : (String) -> Unit {
    override fun invoke(url: String) {
        owner.lastQuery = claimedShare.shareMsg?.replace("{url}", url) ?: ""
    }
}
