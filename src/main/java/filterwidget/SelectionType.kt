/*
 * Lists the selection modes, each carrying a fixed integer code.
 */
package filterwidget

enum class SelectionType(val value: Int) {
    MUTIPLE(0),
    SINGLE(1),
    PRICE_FILTER(2)
}
