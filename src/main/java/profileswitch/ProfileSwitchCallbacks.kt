/*
 * Routes verify-account sheet events to tracking and to the profile switch view model. Every
 * handler first records the CTA with a tracker. Report-issue and CTA events then go to handleCta,
 * which turns the CTA type into a one-shot view state. Link clicks instead dismiss the account
 * sheet and open the URL in the app.
 */
package profileswitch

import android.content.Context
import app.ui.AppUtils
import com.raltanex.common.customview.profilebubbles.ProfileSwitchView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.family.VerifyAccountReportIssueSheetData
import verifyaccount.VerifyAccountListener

internal class ProfileSwitchCallbacks(
    private val context: Context,
    private val view: ProfileSwitchView
) : VerifyAccountListener {
    /**
     * Only the primary CTA is tracked; title and sheet data pass through so that handleCta can
     * emit OpenReportIssue when the type is report-issue and the data is non-null.
     */
    override fun onReportIssue(title: String?, ctaDetails: CtaDetails?, reportIssueSheetData: VerifyAccountReportIssueSheetData?) {
        val viewModel = view.viewModel
        viewModel.accountsTracker.trackCta(ctaDetails?.primary)
        viewModel.handleCta(title = title, details = ctaDetails, data = reportIssueSheetData)
    }

    override fun onLinkClicked(cta: Cta?, urlStr: String) {
        view.accountsTracker.trackCta(cta)
        view.dismissAccountSheet()
        AppUtils.openUrlInApp(context, urlStr)
    }

    override fun onCtaSelected(ctaDetails: CtaDetails?) {
        val viewModel = view.viewModel
        viewModel.accountsTracker.trackCta(ctaDetails?.primary)
        viewModel.handleCta(details = ctaDetails)
    }
}
