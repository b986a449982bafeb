package com.raltanex.common.model.rewards

import com.raltanex.common.model.ImageData
import com.raltanex.common.model.NavlinkData
import rg.b_2

/**
 * All 21 properties are nullable with no defaults, so a constructor call must pass every value and
 * each reader must handle null. As a data class, equality compares every field, so cards differing
 * only in a colour string are unequal.
 */
data class TechStarRewards(
    @b_2("card_id")
    val cardId: String?,
    @b_2("event_id")
    val eventId: String?,
    @b_2("state")
    val state: String?,
    @b_2("lock_image")
    val lockImage: ImageData?,
    @b_2("reward_logo")
    val cardLogo: ImageData?,
    @b_2("reward_background")
    val cardBackground: ImageData?,
    @b_2("card_heading")
    val cardHeading: String?,
    @b_2("card_heading_color")
    val cardHeadingColor: String?,
    @b_2("card_subheading")
    val cardSubheading: String?,
    @b_2("card_subheading_color")
    val cardSubheadingColor: String?,
    @b_2("card_desc")
    val cardDesc: String?,
    @b_2("card_desc_color")
    val cardDescColor: String?,
    @b_2("card_desc_bg_color")
    val cardDescBgColor: String?,
    @b_2("card_alt_desc")
    val cardAltDesc: String?,
    @b_2("card_alt_desc_color")
    val cardAltDescColor: String?,
    @b_2("navlink")
    val navlink: NavlinkData?,
    @b_2("event_data")
    val eventData: TechStarEventData?,
    @b_2("reward_type")
    val rewardType: String?,
    @b_2("card_status")
    val cardStatus: String?,
    @b_2("reward_status")
    val rewardStatus: String?,
    @b_2("holding_type")
    val holdingType: String?
)
