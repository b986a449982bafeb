package app.stocks.foreignorder

import app.dialogs.DialogConfig
import com.raltanex.common.investments.model.PromptData

/**
 * Fills the acknowledgement dialog shown before a buy from the config's prompt data: title, sub
 * title, note and the CTA label. Confirming places the order the form describes.
 */
internal class PromptDialogSetup(
    private val promptData: PromptData,
    private val fragment: OrderForeignStocksFragment
) : (DialogConfig) -> Unit {

    override fun invoke(config: DialogConfig) {
        config.title = promptData.popUpTitle
        config.message = promptData.popupSubTitle
        config.secondaryText = promptData.popupSubLabel
        config.ctaText = promptData.popUpCta?.primary?.label
        config.onDismissed = { fragment.placeOrder() }
    }
}
