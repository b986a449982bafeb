package com.raltanex.common.model.home

import com.google.gson.annotations.SerializedName

/**
 * How a home tabs container nudges its tab strip once shown: with animateTabs it scrolls after
 * initialDelayInAnim ms and, with reset, scrolls back after resetDuration ms.
 */
data class TabAnimationConfig(
    @SerializedName("animate_tabs") val animateTabs: Boolean = false,
    @SerializedName("initial_delay_in_anim") val initialDelayInAnim: Long? = null,
    @SerializedName("reset") val reset: Boolean? = null,
    @SerializedName("reset_duration") val resetDuration: Long? = null,
)
