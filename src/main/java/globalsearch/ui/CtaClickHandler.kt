/*
 * Each invocation reports the zero-state item's endCta to the view holder's callback.
 */
package globalsearch.ui

import com.raltanex.common.model.Cta

class CtaClickHandler(private val viewHolder: ConstraintViewHolder, private val item: GlobalSearchItem.ZeroStateItem) : (Cta) -> Unit {

    override fun invoke(it: Cta) {
        viewHolder.callback.onCtaClick(item.endCta)
    }

}
