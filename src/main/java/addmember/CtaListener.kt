/*
 * Callback that receives the CtaDetails of a tapped call-to-action.
 */
package addmember

import com.raltanex.common.model.CtaDetails

fun interface CtaListener {
    fun onCtaClick(details: CtaDetails)
}
