/*
 * Holds one integer x/y pair as an immutable value with structural equality.
 */
package app.graphs

data class DataPoint(val xVal: Int, val yVal: Int)
