/*
 * Forwards a clicked Cta to the holder listener's onCtaClicked.
 */
package valretra

import com.raltanex.common.model.Cta

class CtaClickListener(val holder: TopBannerViewHolder) : Function1<Cta, Unit> {
    override fun invoke(cta: Cta) {
        holder.listener.onCtaClicked(cta)
    }
}
