package feature.aif.model.other

import rg.b_2

/**
 * The four flags are independent; nothing here keeps only one of them true.
 */
data class NpsManualModelData(
    @b_2("All Citizen Model")
    val citizen: Boolean,
    @b_2("Government Sector Model")
    val government: Boolean,
    @b_2("Corporate Model")
    val corporate: Boolean,
    @b_2("default_scheme")
    val default: Boolean
)
