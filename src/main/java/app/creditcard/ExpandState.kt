/*
 * Enum with exactly two states: expanded and collapsed.
 */
package app.creditcard

enum class ExpandState {
    EXPANDED,
    COLLAPSED
}
