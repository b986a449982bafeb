/*
 * Holds a status code and sorted, nested, string-keyed option lists, all nullable.
 */
package feature.reportissue.data

import java.util.TreeMap

data class CustomerServiceOptionsResponse(
        val status: Int? = null,
        val data: TreeMap<String, TreeMap<String, List<String>?>?>? = null)
