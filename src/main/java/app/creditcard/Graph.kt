package app.creditcard

import rg.b_2

/**
 * graphData may be null or empty, and callers must handle both.
 */
data class Graph(
    @b_2("graph_data") val graphData: List<GraphItem>? = null
)
