/*
 * Wraps the activity's widgetsListNavigator as a plain (Cta) -> Unit function, so a view binder
 * can hand it a CTA together with the activity.
 */
package app.genericsearch.listeners

import com.raltanex.common.genericSearch.GenericSearchActivity
import com.raltanex.common.model.Cta

class CtaNavigationHandler(
    private val activity: GenericSearchActivity
) : (Cta) -> Unit {

    override fun invoke(cta: Cta) {
        activity.widgetsListNavigator.handleCta(activity, cta)
    }
}
