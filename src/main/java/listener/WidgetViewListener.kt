package listener

import com.raltanex.common.model.Cta

/**
 * The taps the RenveMex page widgets report: the header's left and right icons (with their event
 * names) and the content's primary and secondary buttons (with their ctas).
 */
interface WidgetViewListener {
    fun onCtaLeftClick(source: String)
    fun onCtaRightClick(source: String)
    fun onPrimaryClick(cta: Cta)
    fun onSecondaryClick(cta: Cta)
}
