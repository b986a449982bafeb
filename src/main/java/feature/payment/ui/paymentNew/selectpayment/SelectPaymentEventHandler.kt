/*
 * Renders the select-payment screen from the view model's state stream. Idle shows progress,
 * Failure hides it and shows the message, and Success hides it and then dispatches on the inner
 * state. ScreenData fills the header card and rebuilds one inflated row per bank.
 * CallToOpenWebview posts an open-webview action to the fragment's bankViewModel, and
 * AddAnotherBank launches the add-bank deeplink for a result. Every other outer or inner state is
 * ignored.
 */
package feature.payment.ui.paymentNew.selectpayment

import analytics.AnalyticsHelper
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.common.format.loadImageUrl
import app.resource.UiState
import app.ui.binding4.IconBinding
import app.ui.getLayoutInflater
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R
import payment.select.ui.BankSelectClickListener
import payment.state.PaymentViewModel
import compat.ColorResolver
import app.viewutil.ViewFinder as ChildViewFinder
class SelectPaymentEventHandler constructor(private val fragment: SelectPaymentFragment) :
    (UiState<SelectPaymentViewModel.UiState>) -> Unit {

    override fun invoke(state: UiState<SelectPaymentViewModel.UiState>) {
        when (state) {
            is UiState.Success -> {
                fragment.hideProgress()
                val uiState = state.data
                // The fragment's basket id feeds both the analytics event and the add-bank
                // deeplink.
                val basketId = fragment.basketIdArg
                when (uiState) {
                    is SelectPaymentViewModel.UiState.ScreenData -> {
                        // The binding must be non-null whenever a ScreenData state arrives, or
                        // this throws.
                        fragment.binding!!.apply {
                            AnalyticsHelper.trackFragmentPairs(
                                fragment,
                                "Payment_options_screen_viewed",
                                arrayOf(
                                    "subscriber_name" to uiState.subscriber,
                                    "basket_id" to basketId),
                                false)

                            // A blank or missing header logo leaves productLogoIv unchanged, while
                            // the text fields are set even when their values are null.
                            uiState.infoCard.let { infoCard ->
                                if (!infoCard.logo.isNullOrBlank()) {
                                    productLogoIv.loadImageUrl(infoCard.logo)
                                }
                                noteText.text = infoCard.productName
                                detailText.text = infoCard.subInfo

                                valueText.text = infoCard.label1
                                labelText.text = infoCard.value1
                            }
                            // Clearing first keeps a repeated ScreenData emission from appending
                            // duplicate rows.
                            bankListParent.removeAllViews()
                            uiState.userBankList.forEach { bank ->
                                val itemView: View =
                                    bankListParent.getLayoutInflater().inflate(
                                        R.layout.layout_payment_bank_item,
                                        bankListParent,
                                        false)

                                // A child view missing from the bank item layout is reported by its resource name
                                fun missingView(id: Int): Nothing =
                                    throw NullPointerException(
                                        "Missing required view with ID: " +
                                            itemView.resources.getResourceName(id))

                                val bankIconIv =
                                    ChildViewFinder.findChildViewById(itemView, R.id.bankIconIv) as ImageView?
                                        ?: missingView(R.id.bankIconIv)
                                val bankNameTv =
                                    ChildViewFinder.findChildViewById(itemView, R.id.bankNameTv) as MaterialTextView?
                                        ?: missingView(R.id.bankNameTv)
                                val tickIconIv =
                                    ChildViewFinder.findChildViewById(itemView, R.id.tickIconIv) as ImageView?
                                        ?: missingView(R.id.tickIconIv)
                                val unsupportedTv =
                                    ChildViewFinder.findChildViewById(itemView, R.id.unsupportedTv) as MaterialTextView?
                                        ?: missingView(R.id.unsupportedTv)

                                // The row layout's root must be a ConstraintLayout, or this cast
                                // throws.
                                IconBinding(itemView as ConstraintLayout, bankIconIv, bankNameTv,
                                    tickIconIv, unsupportedTv).apply {

                                    // The bank item travels with the row view as its tag.
                                    root.tag = bank

                                    if (!bank.icon.isBlank()) {
                                        bankIconIv.loadImageUrl(bank.icon)
                                    }
                                    // Shows the bank name, a hyphen and the last four characters
                                    // of the masked number. For example, name Alpha with XXXX1234
                                    // gives Alpha-1234, while a number shorter than four
                                    // characters gives Alpha- with nothing after the hyphen.
                                    bankNameTv.text =
                                        "${bank.bankName}-${
                                            if (bank.bankAccountNumber.length >= 4) {
                                                bank.bankAccountNumber.substring(
                                                    bank.bankAccountNumber.length - 4)
                                            } else {
                                                ""
                                            }
                                        }"
                                    // Unsupported banks get the label colour, the unsupported text
                                    // and no tick. Supported ones get the primary colour and the
                                    // tick.
                                    if (!bank.isSupported) {
                                        bankNameTv.setTextColor(
                                            ColorResolver.getColor(fragment.requireContext(),
                                                R.color.textColorLabels))
                                        unsupportedTv.visibility = View.VISIBLE
                                        tickIconIv.visibility = View.GONE
                                    } else {
                                        bankNameTv.setTextColor(
                                            ColorResolver.getColor(fragment.requireContext(),
                                                R.color.textColorPrimary))
                                        unsupportedTv.visibility = View.GONE
                                        tickIconIv.visibility = View.VISIBLE
                                    }
                                    // The listener is attached to every row, unsupported ones
                                    // included, and receives this binding along with the fragment.
                                    root.setOnClickListener(BankSelectClickListener(this,
                                        fragment))
                                    bankListParent.addView(root)
                                }
                            }
                            // The not-accepted notice shows when no bank is supported. This
                            // includes an empty bank list, because indexOfFirst then returns -1.
                            notAcceptedTv.isVisible =
                                uiState.userBankList.indexOfFirst { it.isSupported }.let {
                                    return@let it == -1
                                }
                            // Without valid banks the help icon becomes visible and the help sheet
                            // opens each time ScreenData is rendered. Otherwise the icon is
                            // INVISIBLE and still takes its space.
                            if (uiState.hasValidBanks) {
                                helpIconIv.visibility = View.INVISIBLE
                            } else if (!uiState.hasValidBanks) {
                                helpIconIv.visibility = View.VISIBLE
                                fragment.showHelpSheet()
                            }
                        }
                    }
                    is SelectPaymentViewModel.UiState.CallToOpenWebview -> {
                        // Posting to actionsLive passes the subscriber to the bankViewModel as an
                        // OpenPaymentWebview action.
                        fragment.bankViewModel.actionsLive.value =
                            PaymentViewModel.PaymentAction.OpenPaymentWebview(uiState.subscriber)
                    }
                    is SelectPaymentViewModel.UiState.AddAnotherBank -> {
                        // This runs only while the fragment is attached to an activity. The
                        // deeplink is built from the deeplink_host string and the basket id, and
                        // it is opened with the activity's package name only if resultLauncher is
                        // set.
                        fragment.activity?.let {
                            val deeplink =
                                "https://${fragment.getString(R.string.deeplink_host)}/profile/add-bank/?basket_id=$basketId"

                            fragment.resultLauncher?.let { result ->
                                fragment.openDeeplinkForResult(deeplink, result, it.packageName)
                            }
                        }
                    }
                    else -> {}
                }
            }
            is UiState.Idle -> {
                // Both suspend functions emit Idle before their network calls, so progress shows
                // during each request.
                fragment.showProgress()
            }
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(state.message)
            }
            else -> {}
        }
    }
}
