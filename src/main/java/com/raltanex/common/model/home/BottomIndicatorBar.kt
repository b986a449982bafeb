package com.raltanex.common.model.home

import rg.b_2

data class BottomIndicatorBar(
    @b_2("color") val color: String? = null,
    @b_2("shouldShow") val shouldShow: Boolean? = null
)
