/*
 * Holds an integer width and height as an immutable value.
 */
package geometry

data class Size(val width: Int, val height: Int)
