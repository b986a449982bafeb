package app.howitworks

import rg.b_2

/**
 * The data block defaults to null, so readers must handle a response without it.
 */
data class HowItWorksAaResponse(
    @b_2("data")
    val data: HowItWorksBottomSheetData? = null
)
