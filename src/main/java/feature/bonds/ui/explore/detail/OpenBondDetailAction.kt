/*
 * A single-argument callback that, given an ISIN, starts another bond detail screen from the
 * current activity using the Launcher's intent.
 */
package feature.bonds.ui.explore.detail

import kotlin.jvm.internal.Lambda

class OpenBondDetailAction(private val activity: BondDetailExploreActivity): Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(isin: String) {
        activity.startActivity(BondDetailExploreActivity.Launcher.createIntent(activity, isin))
    }
}
