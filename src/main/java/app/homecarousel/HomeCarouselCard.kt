/*
 * Contract for carousel card items, each reporting its own card type.
 */
package app.homecarousel

interface HomeCarouselCard {
    fun getCardType() : String
}
