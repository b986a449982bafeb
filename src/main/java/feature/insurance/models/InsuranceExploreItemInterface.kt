/*
 * Lets explore items of different kinds declare a card-type string.
 */
package feature.insurance.models

interface InsuranceExploreItemInterface {
    val cardType: String
}
