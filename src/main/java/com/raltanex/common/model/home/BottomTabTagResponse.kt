package com.raltanex.common.model.home

import rg.b_2

/**
 * Both this wrapper's data and its tagData may be null.
 */
data class BottomTabTagResponse(
    @b_2("data") val data: BottomTabTagData? = null
)
