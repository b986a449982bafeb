package feature.rewards.model

import rg.b_2

/**
 * The primary and secondary share blocks are nullable independently; either may be absent.
 */
data class ShareData(
    @b_2("share_msg")
    val shareMsg: String?,
    @b_2("gift_code")
    val giftCode: String?,
    @b_2("primary_share")
    val primaryShare: PrimaryShare?,
    @b_2("secondary_share")
    val secondaryShare: SecondaryShare?
)
