/*
 * Applies one ExploreFundDetailTabViewState to the fund detail tab fragment, checking each field
 * on its own so a single state can drive several UI actions in the order written. Loader
 * visibility is set on every call, while the other steps run only when their field is present. The
 * report-issue steps look up the sheet by its class simple name, the same tag it is shown with
 * further down, and act only while that sheet is visible.
 */
package app.mutualfunds.explore

import android.content.Intent
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.format.showFragmentToast
import app.common.view.setItems
import app.actions.FeatureBaseActivity
import com.raltanex.common.model.ExploreCalculatorData
import feature.mutualfunds.models.funddetails.ExploreFundDetailTabViewState
import feature.mutualfunds.ui.newexplore.ExploreFundDetailTabFragment
import reportissue.ReportIssueBottomSheet

internal class CaldaRioStateHandler(private val fragment: ExploreFundDetailTabFragment)
    : (ExploreFundDetailTabViewState) -> Unit {

    @Suppress("UNNECESSARY_SAFE_CALL")
    override fun invoke(viewState: ExploreFundDetailTabViewState) {
        // Every state sets the loader, so a state with showLoader false hides any progress still
        // showing.
        if (viewState.showLoader) {
            fragment.showProgress()
        } else {
            fragment.hideProgress()
        }

        if (viewState.errorMessage != null) {
            fragment.showError(viewState.errorMessage)
        }

        if (viewState.toastMessage != null) {
            fragment.showFragmentToast(viewState.toastMessage, Toast.LENGTH_SHORT)
        }

        if (viewState.calculatorData != null) {
            // Rebuilds the adapter's list in order, swapping each ExploreCalculatorData item for
            // the new data; e.g. [header, oldCalc, chart] becomes [header, newCalc, chart]. If the
            // adapter is null, setItems is skipped.
            val list = arrayListOf<Any>()
            fragment.adapter?.currentList?.iterator()?.forEach { data ->
                if (data is ExploreCalculatorData) {
                    list.add(viewState.calculatorData)
                } else {
                    list.add(data)
                }
            }
            fragment.adapter?.setItems(list, null)
        }
        // vga report an issue listener
        viewState.issueSubmitResult?.let { submitResult ->
            val reportIssueBottomSheet = fragment
                .childFragmentManager
                .findFragmentByTag(ReportIssueBottomSheet::class.java.simpleName)

            // Tag matches the one passed to show() below, so only a sheet this handler opened is
            // found.
            if (reportIssueBottomSheet != null && reportIssueBottomSheet is ReportIssueBottomSheet
                && reportIssueBottomSheet.isVisible
            ) {

                // Success dismisses the sheet, broadcasts the refresh, then goes back via the
                // activity; failure rebinds the still-open sheet's content.
                if (submitResult.isSuccess) {
                    reportIssueBottomSheet.dismiss()
                    LocalBroadcastManager.getInstance(fragment.requireContext())
                        // refreshes the account profiles
                        .sendBroadcast(Intent("INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH"))
                    fragment.activity?.onBackPressed()
                } else {
                    reportIssueBottomSheet.bindContent()
                }
                // The message is shown for success and failure alike, through the activity cast to
                // FeatureBaseActivity.
                if (!submitResult.message.isNullOrEmpty()) {
                    submitResult.message?.let {
                        (fragment.activity as FeatureBaseActivity).showErrorMessage(it)
                    }
                }
            }
        }

        viewState.updateReportIssueSelection?.let {

            // An empty selection list is ignored, so the sheet's current items are never replaced
            // with nothing.
            if (it.isNotEmpty()) {
                val reportIssueBottomSheet = fragment
                    .childFragmentManager
                    .findFragmentByTag(ReportIssueBottomSheet::class.java.simpleName)

                if (reportIssueBottomSheet != null && reportIssueBottomSheet is ReportIssueBottomSheet
                    && reportIssueBottomSheet.isVisible
                ) {
                    reportIssueBottomSheet.adapter.setItems(it, null)
                }
            }
        }

        // open report issue sheet for vga
        viewState.openReportIssue?.let { reportIssueTrigger ->
            ReportIssueBottomSheet().apply {
                // A new sheet is built for every trigger and shown with its class simple name as
                // tag, which the lookups above rely on.
                this.listener = fragment.ctaCallback
                this.description = reportIssueTrigger.title
                this.reportIssueData = reportIssueTrigger.reportIssueSheetData
            }.show(
                fragment.childFragmentManager,
                ReportIssueBottomSheet::class.java.simpleName
            )
        }

        if (viewState.closeVerifyAccountSheet) {
            fragment.dismissReportIssueSheet()
        }

        viewState.openNavLink?.let { navLink ->
            if (!navLink.isBlank()) {
                fragment.openDeeplink(navLink)
            }
        }
    }
}
