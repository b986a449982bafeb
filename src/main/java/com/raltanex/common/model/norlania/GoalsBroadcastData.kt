/*
 * Carries projection data, a button read from the JSON key unSavedBS, and hard or soft refresh
 * flags with string parameters.
 */
package com.raltanex.common.model.norlania

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so an absent key leaves its field null.
 */
data class GoalsBroadcastData (
    @SerializedName("projection") val projection: ProjectionData? = null,
    @SerializedName("unSavedBS") val backCta: CtaDetails? = null,
    @SerializedName("hardRefresh") val hardRefresh: Boolean? = null,
    @SerializedName("hardRefreshParams") val hardRefreshParams: Map<String, String?>? = null,
    @SerializedName("softRefresh") val softRefresh: Boolean? = null,
)
