/*
 * Handles the debounced tap on the confirm-switch button. It first logs analytics events with the
 * current and recommended fund names, the additional earning and the position, all read from the
 * fragment. It then gates the switch: a blank risk profile sends the user to the risk-profile
 * update deeplink and stops there. Otherwise the fragment's view model runs handleGardaTo, but
 * only when the fragment reports the AOF signature as submitted.
 */
package app.gardato

import analytics.trackFragmentPairs
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.view.DebouncedClickListener
import app.data.coroutines.UserRepository
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import kotlinx.coroutines.launch
import stringutils.StringUtils

class ConfirmSwitchClickListener(private val fragment: RebalanceSummaryFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        fragment.trackFragmentPairs("Clicked on Confirm Switch - Switch Transaction", emptyArray(), false)
        val switchResponse = fragment.switchResponse
        val schemeName = switchResponse?.data?.currentFundDetails?.name ?: ""
        val switchedName = switchResponse?.data?.switchFundDetails?.name ?: ""
        val addedEarning = fragment.additionalEarning
        val position = fragment.position
        fragment.trackFragmentPairs(
            "switch confirmed",
            arrayOf("current fund" to schemeName, "recommended fund" to switchedName, "additional earnings" to addedEarning, "position" to position),
            false
        )

        val repository = UserRepository.getInstance((fragment.requireActivity().application as BaseApplication))
        val profile = repository.getAdvancedProfile()
        // When no cached profile exists, a fetch is launched but not awaited. This click then
        // carries on with a null profile and skips the risk-profile check.
        if (profile == null) {
            fragment.lifecycleScope.launch {
                repository.fetchAdvanceUserProfile()
            }
        }
        // This is true only when a non-null riskProfile is blank. A null profile or a null
        // riskProfile gives false.
        val riskProfileComplete = profile?.riskProfile?.let { StringUtils.isBlank(it) } ?: false
        if (riskProfileComplete) {
            val url = "https://" + fragment.getString(R.string.deeplink_host) + "/risk-profile/update"
            fragment.openDeeplink(url)
            return
        }
        if (fragment.isAOFSignatureSubmitted()) {
            fragment.viewModel.handleGardaTo()
        }
    }
}
