/*
 * Routes CTAs for the detail activity. When the activity is live, a non-empty event name is
 * reported through the tracker on an IO coroutine in the activity's lifecycle scope. A "nav" CTA
 * with a non-empty Android navlink opens that deeplink.
 */
package app.telvizo.detail

import androidx.lifecycle.lifecycleScope
import com.raltanex.common.model.Cta

import app.investments.stockdetail.DeeplinkNavigator
import feature.stocks.ui.usminiapp.miniusstocksdetail.TelviZoDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.AppUtils

internal class TelviZoDetailPageNavigator(val activity: TelviZoDetailActivity?, val tracker: DeeplinkNavigator) {
    
    fun handleCta(cta: Cta?){
        // A null, finishing or destroyed activity drops the CTA, so neither tracking nor
        // navigation runs.
        if(activity == null || activity.isFinishing || activity.isDestroyed)
            return
        if(cta?.eventName?.isNotEmpty() == true && activity != null){
            activity.lifecycleScope.launch(Dispatchers.IO) {
                tracker.launchDeeplink(cta?.eventName!!)
            }
        }
        // Independent of the event check, so one CTA can be both reported and navigated.
        if(cta?.type=="nav" && cta.request?.navlink?.android?.isNotEmpty() == true && activity!=null){
            AppUtils.openDeeplink(activity, cta.request?.navlink?.android!!)
        }

    }

    /** Reports [cta]'s event; callers run it off the main thread. */
    fun logCtaEvent(cta: Cta) = tracker.launchDeeplink(cta.eventName.orEmpty())
}
