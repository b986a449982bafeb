package com.raltanex.common.model.home

import rg.b_2

/**
 * HomeChip holds one instance each for selectedColor and unselectedColor. The colors and font stay
 * raw strings here and are not parsed.
 */
data class HomeChipColorData(
    @b_2("textColor")
    val textColor: String? = null,
    @b_2("bgColor")
    val bgColor: String? = null,
    @b_2("font")
    val font: String? = null
)
