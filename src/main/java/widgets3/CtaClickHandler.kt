/*
 * Handles a list item action: a non-null CTA fires its primary action through the view's listener,
 * while a null CTA makes the view refresh items at that index.
 */
package widgets3

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.widgetslistpage.ui.WidgetCallbackDefaults

internal class CtaClickHandler(
    private val view: ListWidgetView,
) : (Int, CtaDetails?) -> Unit {
    override fun invoke(
        index: Int, cta: CtaDetails?
    ) {
        if (cta != null) {
            // With no listener set, a non-null CTA does nothing and no refresh happens.
            view.viewListener?.let {
                WidgetCallbackDefaults.defaultTriggerCta(
                    it,
                    cta.primary
                )
            }
        } else view.refreshItems(index)
    }
}
