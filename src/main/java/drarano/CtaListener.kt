/*
 * Single-method callback through which an implementer receives a Cta to handle.
 */
package drarano

import com.raltanex.common.model.Cta

interface CtaListener {
    fun onCtaClicked(cta: Cta)
}
