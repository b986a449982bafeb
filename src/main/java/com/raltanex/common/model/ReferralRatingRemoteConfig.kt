package com.raltanex.common.model

import rg.b_2

/**
 * Both fields default to null, so callers must handle either being absent.
 */
data class ReferralRatingRemoteConfig(
    @b_2("pages") val pages: List<String>? = null,
    @b_2("ratingprops") val ratingProps: RatingProps? = null
)
