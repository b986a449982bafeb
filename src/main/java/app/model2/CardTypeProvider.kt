/*
 * Declares one method through which an implementer reports a card type string.
 */
package app.model2

interface CardTypeProvider {
    fun getCardType(): String
}
