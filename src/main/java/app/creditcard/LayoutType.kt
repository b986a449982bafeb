/*
 * Lists four layouts: grid, vertical, horizontal and staggered.
 */
package app.creditcard

enum class LayoutType {
    GRID, VERTICAL, HORIZONTAL, STAGGERED
}
