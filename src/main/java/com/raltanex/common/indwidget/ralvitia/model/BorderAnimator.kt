package com.raltanex.common.indwidget.ralvitia.model

import rg.b_2

/**
 * Every property defaults to null, so an instance can be built with no arguments.
 */
data class BorderAnimator(
    @b_2("slot")
    val slot: Visibility? = null,
    @b_2("borderColor")
    val borderColor: String? = null,
    @b_2("borderWidth")
    val borderWidth: Float? = null,
    @b_2("dotColor")
    val dotColor: String? = null,
    @b_2("clockwise")//false for anti-clockwise
    val clockwise: Boolean? = null
)
