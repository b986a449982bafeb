/*
 * Wraps the activity's navigator as a plain function, so each Cta passed in goes to handleCta with
 * the activity.
 */
package app.norlania

import com.raltanex.android.ui.norlania.NorlaNiaActivity
import com.raltanex.common.model.Cta

class CtaNavigationLambda(private val activity: NorlaNiaActivity) : (Cta) -> Unit {
    override fun invoke(cta: Cta) {
        activity.navigator.handleCta(activity, cta)
    }
}
