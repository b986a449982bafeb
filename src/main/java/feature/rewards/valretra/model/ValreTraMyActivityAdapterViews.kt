/*
 * Declares an empty interface, so implementers take on no members.
 */
package feature.rewards.valretra.model

interface ValreTraMyActivityAdapterViews {}
