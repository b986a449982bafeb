/*
 * Fills a DialogConfig from PromptData with a warning icon, title, subtitle message and the CTA
 * and secondary labels. A PromptPopupCtaAction is set to run when the dialog is dismissed.
 */
package app.stocks.foreignorder

import android.graphics.drawable.VectorDrawable
import androidx.core.content.res.ResourcesCompat
import com.raltanex.common.investments.model.PromptData
import app.dialogs.DialogConfig
import `in`.raltanex.R

internal class PromptPopupConfigurator(
        private val promptData: PromptData,
        private val fragment: OrderForeignStocksFragment
) : Function1<DialogConfig, Unit> {
    override fun invoke(
            config: DialogConfig
    ) = config.run {
        val action = PromptPopupCtaAction(promptData, fragment)
        // The cast throws if the resource is null or is not a VectorDrawable.
        icon = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_warning_complete, null) as VectorDrawable
        title = promptData.popUpTitle
        message = promptData.popupSubTitle
        ctaText = promptData.popupSubLabel
        secondaryText = promptData.popUpCta?.primary?.label
        onDismissed = action
        Unit
    }
}
