package com.raltanex.common.model.norlania

import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * Every field defaults to null, so the two Boolean? flags can be true, false or unset.
 */
data class GoalsBroadcastData (
    @b_2("projection") val projection: ProjectionData? = null,
    @b_2("unSavedBS") val backCta: CtaDetails? = null,
    @b_2("hardRefresh") val hardRefresh: Boolean? = null,
    @b_2("hardRefreshParams") val hardRefreshParams: Map<String, String?>? = null,
    @b_2("softRefresh") val softRefresh: Boolean? = null,
)
