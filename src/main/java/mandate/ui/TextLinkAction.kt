/*
 * Click action for one checkbox text link: it opens the item's link in the activity without
 * allowing external apps, or does nothing when the link is null.
 */
package mandate.ui

import feature.payment.model.mandate.generic.TextLinkItem
import feature.payment.ui.mandate.generic.GenericAddMandateActivity

class TextLinkAction(
    private val item: TextLinkItem,
    private val activity: GenericAddMandateActivity
) : () -> Unit {
    override fun invoke() {
        item.link?.let { activity.openUrl(it, false) }
    }
}
