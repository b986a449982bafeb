/*
 * Holds the profile switch's one-shot UI state and turns CTAs into it. handleCta compares the
 * primary CTA type case-insensitively and posts a single state for open-profile, for report-issue
 * when sheet data is present, or for exit. Any other type posts a navigation link only if the CTA
 * passes its nav check.
 */
package profileswitch

import androidx.lifecycle.ViewModel
import app.data.coroutines.CommonRepository
import app.livedata.SingleLiveEvent
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.family.VerifyAccountReportIssueSheetData
import com.newrelic.agent.android.instrumentation.Instrumented
import fentatix.CtaEventTracker

@Instrumented
internal class ProfileSwitchViewModel(val commonRepo: CommonRepository, val accountsTracker: CtaEventTracker) : ViewModel() {
    val uiState = SingleLiveEvent<ProfileSwitchViewState>()
    /**
     * The same object as uiState, exposed under a second name.
     */
    val state: SingleLiveEvent<ProfileSwitchViewState> = uiState

    fun handleCta(title: String? = null, details: CtaDetails?, data: VerifyAccountReportIssueSheetData? = null) {
        val ctaType = details?.primary?.type
        if ("open-profile".equals(ctaType, true)) {
            uiState.value = ProfileSwitchViewState(openProfile = true)
        } else if ("report-issue".equals(ctaType, true) && data != null) {
            uiState.value = ProfileSwitchViewState(openReportIssue = OpenReportIssue(title, data))
        } else if ("exit".equals(ctaType, true)) {
            uiState.value = ProfileSwitchViewState(closeVerifyAccountSheet = true)
        } else {
            val navLink = details?.primary?.request?.navlink?.android
            if (details?.primary?.isValidNavCta() == true) {
                uiState.value = ProfileSwitchViewState(openNavLink = navLink)
            }
        }
    }
}
