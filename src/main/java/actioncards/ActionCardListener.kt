/*
 * Callback through which action cards report a tapped call-to-action to their host.
 */
package actioncards

import com.raltanex.common.actioncards.Cta

interface ActionCardListener {
    fun onCtaClick(cta: Cta)
}
