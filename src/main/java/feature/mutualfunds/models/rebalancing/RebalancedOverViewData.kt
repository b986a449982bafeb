/*
 * Holds one rebalancing overview card parsed by Gson, with display text, call to action, amount,
 * link, image, colours and gradient.
 */
package feature.mutualfunds.models.rebalancing

import com.google.gson.annotations.SerializedName

/**
 * Only isRebalanceRequired is mapped from a renamed JSON key; the other fields match keys by name,
 * so navLink and nav_link read different keys.
 */
data class RebalancedOverViewData(
    @SerializedName("is_rebalance_required")
    val isRebalanceRequired: Int? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val cta: String? = null,
    val amount: Float? = null,
    val navLink: String? = null,
    val event: String? = null,
    val imageUrl: String? = null,
    val textColor: String? = null,
    val status: Boolean? = null,
    val nav_link: String? = null,
    val bgGradient: GradientData? = null
)
