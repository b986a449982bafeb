/*
 * Callback for a CTA click; the action details may be null.
 */
package app.graph

import com.raltanex.common.model.CtaDetails

interface CtaActionListener {
    fun onCtaClick(action: CtaDetails?)
}
