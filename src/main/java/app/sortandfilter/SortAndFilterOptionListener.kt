/*
 * Callback that receives the param and id of a chosen sort or filter option.
 */
package app.sortandfilter

fun interface SortAndFilterOptionListener {

    fun onOptionSelected(param: String, id: String)

}
