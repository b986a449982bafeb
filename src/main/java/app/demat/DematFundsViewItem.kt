/*
 * One fund card: text and image sources, plus an optional call-to-action for the alert strip.
 */
package app.demat

import com.raltanex.common.actioncards.Cta

data class DematFundsViewItem(
    val id: Int,
    val icon: String?,
    val heading: String,
    val subHeading: String,
    val amount: String,
    val alertIcon: String?,
    val alertTitle: String,
    val alertCta: Cta?
)
