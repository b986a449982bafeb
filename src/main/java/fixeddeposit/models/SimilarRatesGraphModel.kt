package fixeddeposit.models

import rg.b_2

/**
 * Either field may be null, including the whole graphData list.
 */
data class SimilarRatesGraphModel(
    @b_2("heading") val heading: String?,
    @b_2("graph_data") val graphData: List<SimilarFdRates>?
)
