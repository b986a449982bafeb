/*
 * Handles widget CTA callbacks for a MarketDataPopup. It closes the popup and passes the CTA and
 * copy text to WidgetsListNavigator, using the popup's lazily created navigator.
 */
package app.dialogs

import androidx.fragment.app.FragmentActivity
import com.raltanex.common.model.Cta
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.common.widgetslistpage.ui.WidgetsListNavigator

class HelpClickListener(private val host: MarketDataPopup) : WidgetCallbacks {

    override fun triggerCta(cta: Cta?, textToBeCopied: String, saveShareImage: Boolean, extraParams: Map<String, Any?>?, continueCta: Cta?) {
        // The context is read before dismissing; it must be a FragmentActivity, or the cast
        // throws.
        val ctx = host.popup.contentView.context as FragmentActivity
        host.popup.dismiss()
        WidgetsListNavigator.handleCta(
            host.navigatorLazy.value,
            activity = ctx,
            ctaDetails = cta,
            textToBeCopied = textToBeCopied,
        )
    }
}
