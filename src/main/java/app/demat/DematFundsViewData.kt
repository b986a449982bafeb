/*
 * Pairs a section heading with an untyped list of fund rows.
 */
package app.demat

data class DematFundsViewData(val heading: String, val fundsList: List<Any>)
