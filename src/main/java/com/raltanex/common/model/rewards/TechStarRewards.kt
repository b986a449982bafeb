/*
 * Describes one reward card as Gson reads it from JSON. It bundles images, heading, subheading and
 * description texts with their color strings, a navigation link, event data, and several status
 * and type strings. Every field is nullable, so a key missing from the JSON leaves that property
 * null rather than failing the parse.
 */
package com.raltanex.common.model.rewards

import com.raltanex.common.model.ImageData
import com.raltanex.common.model.NavlinkData
import com.google.gson.annotations.SerializedName

data class TechStarRewards(
    @SerializedName("card_id")
    val cardId: String?,
    @SerializedName("event_id")
    val eventId: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("lock_image")
    val lockImage: ImageData?,
    @SerializedName("reward_logo")
    val cardLogo: ImageData?,
    @SerializedName("reward_background")
    val cardBackground: ImageData?,
    @SerializedName("card_heading")
    val cardHeading: String?,
    @SerializedName("card_heading_color")
    val cardHeadingColor: String?,
    @SerializedName("card_subheading")
    val cardSubheading: String?,
    @SerializedName("card_subheading_color")
    val cardSubheadingColor: String?,
    @SerializedName("card_desc")
    val cardDesc: String?,
    @SerializedName("card_desc_color")
    val cardDescColor: String?,
    @SerializedName("card_desc_bg_color")
    val cardDescBgColor: String?,
    @SerializedName("card_alt_desc")
    val cardAltDesc: String?,
    @SerializedName("card_alt_desc_color")
    val cardAltDescColor: String?,
    @SerializedName("navlink")
    val navlink: NavlinkData?,
    @SerializedName("event_data")
    val eventData: TechStarEventData?,
    @SerializedName("reward_type")
    val rewardType: String?,
    @SerializedName("card_status")
    val cardStatus: String?,
    @SerializedName("reward_status")
    val rewardStatus: String?,
    @SerializedName("holding_type")
    val holdingType: String?
)
