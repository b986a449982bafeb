package feature.rewards.model

import rg.b_2

/**
 * Both fields are nullable, so either may be absent.
 */
data class ClaimedShare(
    @b_2(value = "label")
    val label: String?,
    @b_2(value = "share_msg")
    val shareMsg: String?
)
