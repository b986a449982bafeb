/*
 * Holds an optional title plus background colour, radius, padding and margin values, each nullable
 * with a null default.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/**
 * Padding and margin each come both as a single Number and as an IndTextDataMargins value.
 */
data class BalloonData(
    @SerializedName("title") val title: IndTextData? = null,
    val bgColor: String? = null,
    val radius: Number? = null,
    val padding: Number? = null,
    val paddingN: IndTextDataMargins? = null,
    val margin: Number? = null,
    val marginN: IndTextDataMargins? = null,
)
