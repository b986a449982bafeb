package com.raltanex.core.rest.data

import rg.b_2

/**
 * pinsList is non-nullable with no default, so it must always be supplied.
 */
data class SslPinningConfig(
    @b_2("pinningEnabled")
    val pinningEnabled: Boolean,
    @b_2("pinsList")
    val pinsList: List<DomainPinsData>
)
