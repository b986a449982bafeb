/*
 * Holds one alert shown by the bottom sheet. A null cta leaves the button without text or a link,
 * and a null footerColor falls back to green.
 */
package app.demat

import com.raltanex.common.actioncards.Cta

data class DematFundsRegularCommissionViewData(
    val title:String,
    val subtitle: String,
    val footer: String,
    val footerColor: String?,
    val solutionSteps: List<Any>,
    val cta: Cta?
)
