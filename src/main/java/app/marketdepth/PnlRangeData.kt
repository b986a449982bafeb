package app.marketdepth

import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * All fields default to null, so any can be omitted.
 */
data class PnlRangeData(@b_2("gradient") val gradient: List<String>? = null,
                        @b_2("topText") val topText: IndTextData? = null,
                        @b_2("bottomText") val bottomText: IndTextData? = null)
