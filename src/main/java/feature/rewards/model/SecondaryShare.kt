package feature.rewards.model

import rg.b_2

/**
 * sharableApps can be null as well as empty; handle both cases.
 */
data class SecondaryShare(
    @b_2("alt_label")
    val altLabel: String?,
    @b_2("sharable_apps")
    val sharableApps: List<SharableApps>?
)
