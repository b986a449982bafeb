/*
 * Holds a nudge's text, image URL and two CTAs, each mapped by Gson from the JSON key of the same
 * name.
 */
package com.raltanex.android.ui.home.widgetsdashboard.widget.model

import com.raltanex.common.model.CtaDetails

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key missing from the JSON leaves its field
 * null.
 */
data class TrackInvestmentNudgeData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("nudgeCta")
    val nudgeCta: CtaDetails? = null,
    @SerializedName("closeCta")
    val closeCta: CtaDetails? = null
)
