/*
 * Sets a text view's label from the secondary cta title in the Tpin prompt data held since
 * construction.
 */
package app.stockorder

import app.ui.setTextFromCommonWithDefaults
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import feature.stocks.models.response.StockTpinPromptData
import kotlin.jvm.internal.Lambda

class TpinSecondaryCtaBinder(
    private val data : StockTpinPromptData
) : Lambda<Unit>(2), Function2<MaterialTextView, Cta, Unit> {

    /**
     * Text, color, background and font all come from data.cta.secondary.title; a null anywhere in
     * that chain leaves the matching fields null.
     */
    override fun invoke(v: MaterialTextView, cta: Cta) {
        v.setTextFromCommonWithDefaults(TextCommon(
            text = data.cta?.secondary?.title?.text,
            color = data.cta?.secondary?.title?.color,
            bgColor = data.cta?.secondary?.title?.bgColor,
            font = data.cta?.secondary?.title?.font
        ))
    }
}
