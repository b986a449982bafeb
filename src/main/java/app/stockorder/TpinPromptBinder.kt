/*
 * Fills the TPIN prompt screen from StockTpinPromptData: the title, description and bottom text,
 * the status icon image, and two CTA views.
 */
package app.stockorder

import app.ui.bindAndToggleVisibility
import app.ui.setTextFromCommon
import app.ui.loadImage
import feature.stocks.models.response.StockTpinPromptData
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockTpinPromptActivity

class TpinPromptBinder(private val activity: StockTpinPromptActivity) :
    (StockTpinPromptData) -> Unit {
    override fun invoke(data: StockTpinPromptData) {
        activity.run {
            binding.run {
                title.setTextFromCommon(data.title)
                description.setTextFromCommon(data.description)
                bottomDesc.setTextFromCommon(data.bottomDescription)
                statusIcon.loadImage(data.icon)
                // Each CTA view goes through bindAndToggleVisibility, and the safe call passes
                // null when cta is absent; the secondary binder also receives the whole data
                // object.
                actionButton.bindAndToggleVisibility(data.cta?.primary, CtaButtonBinder)
                priceText.bindAndToggleVisibility(data.cta?.secondary, TpinSecondaryCtaBinder(data))
            }
        }
    }
}
