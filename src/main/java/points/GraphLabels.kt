package points

import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Optional texts for the chart header and its two titles.
 */
data class GraphLabels(
    @b_2("header")
    val header: IndTextData? = null,
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("title2")
    val title2: IndTextData? = null,
)
