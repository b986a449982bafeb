/*
 * Names the four sides a balloon arrow can sit on.
 */
package app.balloon

enum class ArrowSide { START, END, TOP, BOTTOM }
