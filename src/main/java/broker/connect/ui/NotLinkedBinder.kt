/*
 * Fills the DontHaveBrokerBottomSheet views from BrokerNotLinkedData: title, markdown description,
 * the primary CTA on the action button and the secondary CTA on the caption.
 */
package broker.connect.ui

import app.ui.bindAndToggleVisibility
import app.ui.bindTextWithDefaults
import feature.stocks.models.response.BrokerNotLinkedData
import feature.stocks.ui.add.broker.connectBrocker.DontHaveBrokerBottomSheet

class NotLinkedBinder(private val fragment: DontHaveBrokerBottomSheet) :
    (BrokerNotLinkedData) -> Unit {
    override fun invoke(data: BrokerNotLinkedData) {
        // The binding is force-unwrapped, so this must only run while the fragment's binding is
        // non-null, otherwise it throws.
        with(fragment.binding!!) {
            mainTitle.bindTextWithDefaults(data.title)
            description.bindTextWithDefaults(data.description, enableMarkdown = true)
            actionButton.bindAndToggleVisibility(data.cta?.primary, CtaButtonBinder4)
            caption.bindAndToggleVisibility(data.cta?.secondary, CtaTextBinder3)
        }
    }
}
