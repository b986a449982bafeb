/*
 * When called with true, it replaces any CommonBottomSheet tagged "CommonSheetDialog" with a sheet
 * saying the refresh has started. When called with false, it does nothing.
 */
package ppf.portfolio

import app.dialogs.CommonBottomSheet
import `in`.raltanex.R
import feature.aif.ui.other.ppf.PpfPortfolioActivity

internal class RefreshSuccessHandler(private val activity: PpfPortfolioActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            // Dismissing first leaves only one sheet under the shared tag, and
            // dismissAllowingStateLoss avoids an exception if state is already saved.
            val fragment = activity.supportFragmentManager
                .findFragmentByTag("CommonSheetDialog")
            if (fragment != null && fragment is CommonBottomSheet) {
                fragment.dismissAllowingStateLoss()
            }
            CommonBottomSheet.Factory.create(
                title = activity.getString(R.string.nps_refresh_init_title),
                content = activity.getString(R.string.nps_refresh_init_desc),
                ctaText = activity.getString(R.string.cta_done),
                iconRes = R.drawable.ic_refresh_circle,
            ).show(activity.supportFragmentManager, "CommonSheetDialog")
        }
    }
}
