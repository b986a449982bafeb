package com.raltanex.common.model.norlania

import rg.b_2

/**
 * data defaults to null, so a response can be built with no arguments.
 */
data class GoalsMetaInfoResponse(
    @b_2("data") val data: GoalsMetaInfoData? = null,
)
