/*
 * Turns each fund-transfer UI event from the view model into an action on the activity. Screen
 * events show or hide progress, blank the title, reset the view model's event to null through
 * clearNavigation, then add a fragment with its arguments into the fund transfer holder. Other
 * events start payments for a result, open a link, toggle loading, show a toast and close, or show
 * a sheet. The class implements a function of a nullable event, so it can be passed straight to an
 * observer of the events stream.
 */
package feature.stocks.ui.tordaria.fundtransfer

import android.content.Intent
import android.os.Bundle
import `in`.raltanex.R
import feature.payment.ui.genericPayment.paymentoptions.page.PaymentsActivity
import app.investments.ui.DraraNoFragment
import util.addFragment
import app.polling.RemittanceDetailFragment
import fundtransfer.processing.FundTransferStatusFragment
import zalrotra.ZalroTraFragment

internal class FundTransferUiEventHandler(
    private val activity: FundTransferActivity
) : (FundTransferViewModel.UiEvent?) -> Unit {

    override fun invoke(event: FundTransferViewModel.UiEvent?) {
        // A null event, such as the one clearNavigation sets, and any event not listed here fall
        // into the else branch and do nothing.
        when (event) {
            is FundTransferViewModel.UiEvent.OpenZalroTraScreen -> {
                FundTransferActivity.setProgressVisible(activity, true)
                activity.setTitle("")
                activity.viewModel.clearNavigation()
                val fragment = ZalroTraFragment()
                val bundle = Bundle()
                // The argument keys are plain string literals, so renaming one means changing the
                // code that reads that key as well.
                bundle.putBoolean("showErrorFlow", event.showErrorFlow)
                bundle.putString("docType", event.docType)
                fragment.arguments = bundle
                // The tag is fixed text, so anything that looks this fragment up by tag must use
                // exactly "ZalroTraFragment".
                activity.addFragment(
                    fragment,
                    R.id.fundTransferFragmentHolder,
                    false,
                    tag = "ZalroTraFragment"
                )
            }

            is FundTransferViewModel.UiEvent.OpenRemittanceDetailsScreen -> {
                FundTransferActivity.setProgressVisible(activity, true)
                activity.setTitle("")
                activity.viewModel.clearNavigation()
                val fragment = RemittanceDetailFragment()
                val bundle = Bundle()
                bundle.putString("basketId", event.basketId)
                fragment.arguments = bundle
                // The tag string differs from the class name, so lookups by tag must use
                // "ReviewRemittanceDetailsFragment" as written.
                activity.addFragment(
                    fragment,
                    R.id.fundTransferFragmentHolder,
                    false,
                    tag = "ReviewRemittanceDetailsFragment"
                )
            }

            is FundTransferViewModel.UiEvent.OpenFundTrasferProcessingScreen -> {
                // This is the only fragment case that hides progress instead of showing it.
                FundTransferActivity.setProgressVisible(activity, false)
                activity.setTitle("")
                activity.viewModel.clearNavigation()
                val newBundle = Bundle()
                newBundle.putString("basketId", event.basketId)
                val fragment = FundTransferStatusFragment()
                fragment.arguments = newBundle
                // No tag is given here, unlike the other fragment cases.
                activity.addFragment(fragment, R.id.fundTransferFragmentHolder, false)
            }

            is FundTransferViewModel.UiEvent.OpenPaymentScreen -> {
                activity.viewModel.clearNavigation()
                activity.setTitle("")
                // The basket id travels with the fixed source string "US_STOCKS_SBM".
                val intent = PaymentsActivity.createIntent(activity, event.basketId, "US_STOCKS_SBM")
                // The launcher is nullable, so if it is not set nothing is launched and the event
                // has still been cleared.
                activity.activityResultLauncher?.launch(Intent(intent))
            }

            is FundTransferViewModel.UiEvent.OpenFetchITRScreen -> {
                FundTransferActivity.setProgressVisible(activity, true)
                activity.setTitle("")
                activity.viewModel.clearNavigation()
                val fragment = DraraNoFragment()
                val bundle = Bundle()
                bundle.putString("sourceFlowType", event.sourceFlowType)
                bundle.putString("transferId", event.transferId)
                bundle.putString("userFlowType", event.userFlowType)
                // The boolean comes straight from the showBs query parameter that the view model
                // parsed.
                bundle.putBoolean("showBs", event.showBs)
                fragment.arguments = bundle
                activity.addFragment(
                    fragment,
                    R.id.fundTransferFragmentHolder,
                    false,
                    tag = "AutotrackITRFragment"
                )
            }

            is FundTransferViewModel.UiEvent.OpenDeeplink -> {
                activity.viewModel.clearNavigation()
                activity.openUrl(event.navlink, false)
                // shouldFinish defaults to true, and every OpenDeeplink the view model builds uses
                // that default, so opening such a link also closes this activity.
                if (event.shouldFinish) {
                    activity.finishAfterTransition()
                }
            }

            is FundTransferViewModel.UiEvent.OpenHome -> {
                // This branch only shows the loading indicator; no screen is added.
                activity.showLoading()
            }

            // HideLoading is a singleton object, so it is matched by equality and not with "is".
            FundTransferViewModel.UiEvent.HideLoading -> {
                activity.hideLoading()
            }

            is FundTransferViewModel.UiEvent.ShowInvalidStateToast -> {
                // The message defaults to "Invalid State", and the activity is closed right after
                // the toast.
                activity.showToast(event.msg)
                activity.finish()
            }

            is FundTransferViewModel.UiEvent.OpenWidgetBS -> {
                // The cta is nullable, so the bottom sheet data passed on can be null.
                activity.showBottomSheet(event.cta?.widgetBottomSheetData, activity)
            }

            else -> {}
        }
    }

}
