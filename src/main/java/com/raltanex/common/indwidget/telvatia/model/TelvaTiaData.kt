package com.raltanex.common.indwidget.telvatia.model

import rg.b_2

/**
 * spacePixels stays null when "space_pixels" is absent; no range is enforced here.
 */
data class TelvaTiaData(
    @b_2("space_pixels")
    val spacePixels: Int? = null
)
