/*
 * Carries the graph entries Gson reads from the "graph_data" key; the list itself may be absent.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName

data class Graph(
    @SerializedName("graph_data") val graphData: List<GraphItem>? = null
)
