/*
 * Shared contract for selectable cards, exposing selection state, a kind tag and an identifier.
 */
package app.widget2

interface FdCard {
    val isSelected: Boolean?
    val cardType: String
    val id: String?
}
