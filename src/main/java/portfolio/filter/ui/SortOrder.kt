/*
 * Pairs each sort direction with the compare string found in option data.
 */
package portfolio.filter.ui

enum class SortOrder(val compare: String) {
    DESC("desc"), ASC("asc")
}
