/*
 * Names two filter levels, each with a fixed integer: category 0, subcategory 1.
 */
package portfolio.filter.ui

enum class FilterLevel(val value: Int) {
    CATEGORY(0), SUBCATEGORY(1)
}
