/*
 * Tags chart data as MAX, MIN or REGULAR.
 */
package analyst.widget

enum class ChartScaleType { MAX, MIN, REGULAR }
