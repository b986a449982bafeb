/*
 * A function adapter that passes each id and optional Cta selection straight to the host
 * TopCategoriesViewHolder's onClick.
 */
package creditcard.cta

import com.raltanex.common.model.Cta
import ui.creditcardDetail.TopCategoriesViewHolder

class CtaSelectionHandler(private val host: TopCategoriesViewHolder) : Function2<String, Cta?, Unit> {
    override fun invoke(id: String, cta: Cta?) {
        host.onClick(id, cta)
    }
}
