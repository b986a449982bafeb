/*
 * Pairs the two selection modes with integer codes, 0 and 1.
 */
package portfolio.filter.ui

enum class SelectionMode(val value: Int) {
    MUTIPLE(0), SINGLE(1)
}
