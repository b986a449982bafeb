/*
 * Wraps an optional change value of any type in a diff.
 */
package app.config

data class WidgetConfigPayloadDiff<ResultType>(val changeData: ResultType? = null)
