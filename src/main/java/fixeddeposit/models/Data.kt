/*
 * Carries a content section read from JSON by Gson: a heading, two sub-headings with an icon for
 * the second, an image, benefit items, reward banners, terms data and a CTA label.
 */
package fixeddeposit.models

import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key absent from the JSON leaves its field null.
 */
data class Data(@SerializedName("heading") val heading: String?,
                @SerializedName("sub_heading_1") val subHeading1: String?,
                @SerializedName("sub_heading_2") val subHeading2: String?,
                @SerializedName("sub_heading_2_icon") val subHeadingIcon: String?,
                @SerializedName("image") val image: ImageData?,
                @SerializedName("benefits") val benefits: List<SuperSaverBenefits>?,
                @SerializedName("reward_banner") val rewardBanner: List<RewardsBanner>?,
                @SerializedName("tnc") val tnc: TncData?,
                @SerializedName("cta_label") val ctaLabel: String?)
